/*
 * Gson-mapped page of question items with Pagination and a status flag. getPagination().hasMore()
 * is true for page 2 of 3 and false for page 3 of 3.
 */
package com.calvilio.ieltspractice.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionListPojo {

	@SerializedName("pagination")
	private Pagination pagination;

	@SerializedName("data")
	private List<QuestionItem> data;

	@SerializedName("status")
	private boolean status;

	public List<QuestionItem> getData(){
		return data;
	}

	public Pagination getPagination(){
		return pagination;
	}

	public boolean isStatus(){
		return status;
	}

}

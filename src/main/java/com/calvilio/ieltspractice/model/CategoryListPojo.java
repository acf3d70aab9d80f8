/*
 * Gson-mapped wrapper for one page of the category listing: items under "data", paging state under
 * "pagination" and a success flag under "status". A missing key leaves its field null or false.
 */
package com.calvilio.ieltspractice.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CategoryListPojo implements Serializable {

	@SerializedName("pagination")
	private Pagination pagination;

	@SerializedName("data")
	private List<CategoryItem> data;

	@SerializedName("status")
	private boolean status;

	public List<CategoryItem> getData(){
		return data;
	}

	public Pagination getPagination(){
		return pagination;
	}

	public boolean isStatus(){
		return status;
	}
}

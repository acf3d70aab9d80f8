/*
 * Gson-mapped page of cue cards with its Pagination and a status flag. The server message has no
 * getter and shows only in toString. Pagination defines no toString, so it prints as its class
 * name and hash.
 */
package com.calvilio.ieltspractice.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CueCardListPojo {

	@SerializedName("pagination")
	private Pagination pagination;

	@SerializedName("data")
	private List<CueCardItem> data;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public List<CueCardItem> getData(){
		return data;
	}

	public Pagination getPagination(){
		return pagination;
	}

	public boolean isStatus(){
		return status;
	}

	@Override
 	public String toString(){
		return 
			"CueCardListPojo{" + 
			"pagination = '" + pagination + '\'' + 
			",data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}

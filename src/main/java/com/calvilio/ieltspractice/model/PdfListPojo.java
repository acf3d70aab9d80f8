/*
 * Gson-mapped page of PDF items with its Pagination, a status flag and a server message that has
 * no getter. toString embeds the list and pagination through their own toString.
 */
package com.calvilio.ieltspractice.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PdfListPojo {

	@SerializedName("pagination")
	private Pagination pagination;

	@SerializedName("data")
	private List<PdfItem> data;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public List<PdfItem> getData(){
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
			"PdfListPojo{" + 
			"pagination = '" + pagination + '\'' + 
			",data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}

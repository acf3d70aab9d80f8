/*
 * Gson-mapped response listing PDF categories with a status flag. Unlike the other list wrappers
 * it has no pagination field. The message is reachable only through toString.
 */
package com.calvilio.ieltspractice.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PdfCategoryPojo implements Serializable {

	@SerializedName("data")
	private List<PdfCategoryItem> data;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public List<PdfCategoryItem> getData(){
		return data;
	}

	public boolean isStatus(){
		return status;
	}

	@Override
 	public String toString(){
		return 
			"PdfCatPojo{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}

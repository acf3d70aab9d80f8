/*
 * Gson-mapped record of one PDF document: title, file name, file URL, category id and name, and
 * timestamps, all kept as raw strings. Only title, the URL and the two dates are exposed.
 */
package com.calvilio.ieltspractice.model;

import com.google.gson.annotations.SerializedName;

public class PdfItem {

	@SerializedName("file_url")
	private String fileUrl;

	@SerializedName("file")
	private String file;

	@SerializedName("cat_id")
	private String catId;

	@SerializedName("id")
	private String id;

	@SerializedName("created_date")
	private String createdDate;

	@SerializedName("updated_date")
	private String updatedDate;

	@SerializedName("title")
	private String title;

	@SerializedName("category")
	private String category;

	public String getCreatedDate(){
		return createdDate;
	}

	/**
	 * Returns fileUrl (JSON "file_url"). The separate "file" field has no getter and appears only
	 * in toString.
	 */
	public String getFile(){
		return fileUrl;
	}


	public String getTitle(){
		return title;
	}

	public String getUpdatedDate(){
		return updatedDate;
	}

	@Override
 	public String toString(){
		return 
			"DataItem{" + 
			"file_url = '" + fileUrl + '\'' + 
			",file = '" + file + '\'' + 
			",cat_id = '" + catId + '\'' + 
			",id = '" + id + '\'' + 
			",created_date = '" + createdDate + '\'' + 
			",updated_date = '" + updatedDate + '\'' + 
			",title = '" + title + '\'' + 
			",category = '" + category + '\'' + 
			"}";
		}
}

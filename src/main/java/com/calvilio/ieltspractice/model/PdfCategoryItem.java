/*
 * Gson-mapped PDF category with its id, name and creation date, all strings. Serializable, and
 * toString labels it DataItem using the JSON key names.
 */
package com.calvilio.ieltspractice.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PdfCategoryItem implements Serializable {

	@SerializedName("name")
	private String name;

	@SerializedName("id")
	private String id;

	@SerializedName("created_date")
	private String createdDate;

	public String getId(){
		return id;
	}

	public String getName(){
		return name;
	}

	@Override
 	public String toString(){
		return 
			"DataItem{" + 
			"name = '" + name + '\'' + 
			",id = '" + id + '\'' + 
			",created_date = '" + createdDate + '\'' + 
			"}";
		}
}

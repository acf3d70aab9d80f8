/*
 * Gson-mapped record for one category listing entry, holding its category, title and description
 * as strings; Serializable, so instances can go into Intents or Bundles.
 */
package com.calvilio.ieltspractice.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryItem implements Serializable {

	@SerializedName("category")
	private String category;

	@SerializedName("description")
	private String description;

	@SerializedName("title")
	private String title;

	public String getCategory(){
		return category;
	}

	public String getDescription(){
		return description;
	}

	public String getTitle(){
		return title;
	}

}

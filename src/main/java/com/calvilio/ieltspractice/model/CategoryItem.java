package com.calvilio.ieltspractice.model;

import java.io.Serializable;

/**
 * Serializable, so any field added here must be of a Serializable type too.
 */
public class CategoryItem implements Serializable {

	@c.b.d.x.c_2("category")
	private String category;

	@c.b.d.x.c_2("description")
	private String description;

	@c.b.d.x.c_2("title")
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

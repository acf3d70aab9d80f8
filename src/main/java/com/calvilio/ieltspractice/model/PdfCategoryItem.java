package com.calvilio.ieltspractice.model;

import java.io.Serializable;

/**
 * The id is held as a string. createdDate has no getter and shows only in toString.
 */
public class PdfCategoryItem implements Serializable {

	@c.b.d.x.c_2("name")
	private String name;

	@c.b.d.x.c_2("id")
	private String id;

	@c.b.d.x.c_2("created_date")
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

package com.calvilio.ieltspractice.model;

import java.io.Serializable;
import java.util.List;

/**
 * Page of categories with pagination and status; unlike the others it has no message field.
 */
public class CategoryListPojo implements Serializable {

	@c.b.d.x.c_2("pagination")
	private Pagination pagination;

	@c.b.d.x.c_2("data")
	private List<CategoryItem> data;

	@c.b.d.x.c_2("status")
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

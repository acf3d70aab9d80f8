package com.calvilio.ieltspractice.model;

import java.util.List;

/**
 * Page of question items with pagination and status, with no message field or toString.
 */
public class QuestionListPojo {

	@c.b.d.x.c_2("pagination")
	private Pagination pagination;

	@c.b.d.x.c_2("data")
	private List<QuestionItem> data;

	@c.b.d.x.c_2("status")
	private boolean status;

	public List<QuestionItem> getData(){
		return data;
	}

	public Pagination getPagination(){
		return pagination;
	}

	public boolean isStatus(){
		return status;
	}

}

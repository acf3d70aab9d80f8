package com.calvilio.ieltspractice.model;

import java.util.List;

/**
 * Holds one page of cue cards with its pagination and status. Message has no getter and shows only
 * in toString.
 */
public class CueCardListPojo {

	@c.b.d.x.c_2("pagination")
	private Pagination pagination;

	@c.b.d.x.c_2("data")
	private List<CueCardItem> data;

	@c.b.d.x.c_2("message")
	private String message;

	@c.b.d.x.c_2("status")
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

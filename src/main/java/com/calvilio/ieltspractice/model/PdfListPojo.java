package com.calvilio.ieltspractice.model;

import java.util.List;

/**
 * One page of PDF items with pagination. As in CueCardListPojo, message is reachable only through
 * toString.
 */
public class PdfListPojo {

	@c.b.d.x.c_2("pagination")
	private Pagination pagination;

	@c.b.d.x.c_2("data")
	private List<PdfItem> data;

	@c.b.d.x.c_2("message")
	private String message;

	@c.b.d.x.c_2("status")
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

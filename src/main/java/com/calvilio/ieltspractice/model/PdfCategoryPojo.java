package com.calvilio.ieltspractice.model;

import java.io.Serializable;
import java.util.List;

/**
 * PDF category list with no pagination. Message is kept but has no getter.
 */
public class PdfCategoryPojo implements Serializable {

	@c.b.d.x.c_2("data")
	private List<PdfCategoryItem> data;

	@c.b.d.x.c_2("message")
	private String message;

	@c.b.d.x.c_2("status")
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

package com.calvilio.ieltspractice.model;

public class Pagination{

	public int getPageCount() {
		throw null;
	}
}

package com.calvilio.ieltspractice.model;

import com.google.gson.annotations.SerializedName;

/**
 * Where a page of a listing stands: its number, the number of pages and the total of matching
 * items.
 */
public class Pagination{

	@SerializedName("total")
	private int total;

	@SerializedName("page")
	private int page;

	@SerializedName("page_count")
	private int pageCount;

	public int getPageCount() {
		return pageCount;
	}

	public int getTotal() {
		return total;
	}

	public boolean hasMore() {
		return page < pageCount;
	}
}

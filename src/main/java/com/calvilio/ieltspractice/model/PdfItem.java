package com.calvilio.ieltspractice.model;

/**
 * Dates stay as the strings received; nothing here parses them.
 */
public class PdfItem {

	@c.b.d.x.c_2("file_url")
	private String fileUrl;

	@c.b.d.x.c_2("file")
	private String file;

	@c.b.d.x.c_2("cat_id")
	private String catId;

	@c.b.d.x.c_2("id")
	private String id;

	@c.b.d.x.c_2("created_date")
	private String createdDate;

	@c.b.d.x.c_2("updated_date")
	private String updatedDate;

	@c.b.d.x.c_2("title")
	private String title;

	@c.b.d.x.c_2("category")
	private String category;

	public String getCreatedDate(){
		return createdDate;
	}

	/**
	 * Returns fileUrl, not the file field. file, catId, id and category are seen only in toString.
	 */
	public String getFile(){
		return fileUrl;
	}


	public String getTitle(){
		return title;
	}

	public String getUpdatedDate(){
		return updatedDate;
	}

	@Override
 	public String toString(){
		return 
			"DataItem{" + 
			"file_url = '" + fileUrl + '\'' + 
			",file = '" + file + '\'' + 
			",cat_id = '" + catId + '\'' + 
			",id = '" + id + '\'' + 
			",created_date = '" + createdDate + '\'' + 
			",updated_date = '" + updatedDate + '\'' + 
			",title = '" + title + '\'' + 
			",category = '" + category + '\'' + 
			"}";
		}
}

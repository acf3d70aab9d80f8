package com.calvilio.ieltspractice.model;

/**
 * One cue card. Only answer, created date, subtitle and title have getters; the rest are seen only
 * through toString.
 */
public class CueCardItem {

	@c.b.d.x.c_2("is_active")
	private String isActive;

	@c.b.d.x.c_2("answer")
	private String answer;

	@c.b.d.x.c_2("subtitle")
	private String subtitle;

	@c.b.d.x.c_2("subtitle_short")
	private String subtitleShort;

	/**
	 * Stored as itemId but keyed "id" in its annotation and printed as "id" by toString.
	 */
	@c.b.d.x.c_2("id")
	private String itemId;

	@c.b.d.x.c_2("answer_short")
	private String answerShort;

	@c.b.d.x.c_2("created_date")
	private String createdDate;

	@c.b.d.x.c_2("updated_date")
	private String updatedDate;

	@c.b.d.x.c_2("title")
	private String title;

	@c.b.d.x.c_2("title_short")
	private String titleShort;

	public String getAnswer(){
		return answer;
	}

	public String getCreatedDate(){
		return createdDate;
	}

	public String getSubtitle(){
		return subtitle;
	}
	public String getTitle(){
		return title;
	}

	@Override
 	public String toString(){
		// The text is labelled DataItem, as in PdfItem and PdfCategoryItem, so a log line does not
		// tell these classes apart.
		return 
			"DataItem{" + 
			"is_active = '" + isActive + '\'' + 
			",answer = '" + answer + '\'' + 
			",subtitle = '" + subtitle + '\'' + 
			",subtitle_short = '" + subtitleShort + '\'' + 
			",id = '" + itemId + '\'' + 
			",answer_short = '" + answerShort + '\'' + 
			",created_date = '" + createdDate + '\'' + 
			",updated_date = '" + updatedDate + '\'' + 
			",title = '" + title + '\'' + 
			",title_short = '" + titleShort + '\'' + 
			"}";
		}
}

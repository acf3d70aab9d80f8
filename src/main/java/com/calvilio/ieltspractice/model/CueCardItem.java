/*
 * Gson-mapped cue card record that keeps all ten JSON fields as raw strings, including the active
 * flag and both dates. Only the answer, title, subtitle and creation date have getters. The short
 * variants, id, active flag and update date appear only in toString, which labels the record
 * DataItem and uses the JSON key names.
 */
package com.calvilio.ieltspractice.model;

import com.google.gson.annotations.SerializedName;

public class CueCardItem {

	@SerializedName("is_active")
	private String isActive;

	@SerializedName("answer")
	private String answer;

	@SerializedName("subtitle")
	private String subtitle;

	@SerializedName("subtitle_short")
	private String subtitleShort;

	@SerializedName("id")
	private String id;

	@SerializedName("answer_short")
	private String answerShort;

	/**
	 * The date stays as the server's text; nothing here parses or checks its format.
	 */
	@SerializedName("created_date")
	private String createdDate;

	@SerializedName("updated_date")
	private String updatedDate;

	@SerializedName("title")
	private String title;

	@SerializedName("title_short")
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
		return 
			"DataItem{" + 
			"is_active = '" + isActive + '\'' + 
			",answer = '" + answer + '\'' + 
			",subtitle = '" + subtitle + '\'' + 
			",subtitle_short = '" + subtitleShort + '\'' + 
			",id = '" + id + '\'' + 
			",answer_short = '" + answerShort + '\'' + 
			",created_date = '" + createdDate + '\'' + 
			",updated_date = '" + updatedDate + '\'' + 
			",title = '" + title + '\'' + 
			",title_short = '" + titleShort + '\'' + 
			"}";
		}
}

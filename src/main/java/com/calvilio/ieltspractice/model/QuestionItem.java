/*
 * Gson-mapped question-and-answer pair read from the "question" and "answer" keys as plain
 * strings.
 */
package com.calvilio.ieltspractice.model;

import com.google.gson.annotations.SerializedName;

public class QuestionItem{

	@SerializedName("question")
	private String question;

	@SerializedName("answer")
	private String answer;


	public String getAnswer(){
		return answer;
	}

	public String getQuestion(){
		return question;
	}


}

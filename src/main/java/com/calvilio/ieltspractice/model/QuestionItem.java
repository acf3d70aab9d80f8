package com.calvilio.ieltspractice.model;

/**
 * One question paired with its answer, exposed only through getters.
 */
public class QuestionItem{

	@c.b.d.x.c_2("question")
	private String question;

	@c.b.d.x.c_2("answer")
	private String answer;


	public String getAnswer(){
		return answer;
	}

	public String getQuestion(){
		return question;
	}


}

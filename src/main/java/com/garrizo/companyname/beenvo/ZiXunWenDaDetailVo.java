/*
 * One consultation question with its answers: the asker's address, phone, region, time and
 * question text as strings, plus a nested list of answer objects.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

/**
 * 场景：在线咨询列表中的一个问题及其回答
 */
public class ZiXunWenDaDetailVo extends BaseVo {
	private String registerUserUrl;
	private String mobilePhone;
	private String region;
	/**
	 * The time is kept as text, and no date format is enforced.
	 */
	private String consultQuestionTime;
	private String questionContent;
	/**
	 * Null until set, since the field has no initializer. A question with no answers may therefore
	 * hold either null or an empty list, depending on what was set.
	 */
	private ArrayList<ZiXunHuidaDetailVo> consultAnswerList;

	public String getRegisterUserUrl() {
		return registerUserUrl;
	}

	public void setRegisterUserUrl(String registerUserUrl) {
		this.registerUserUrl = registerUserUrl;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public String getConsultQuestionTime() {
		return consultQuestionTime;
	}

	public void setConsultQuestionTime(String consultQuestionTime) {
		this.consultQuestionTime = consultQuestionTime;
	}

	public String getQuestionContent() {
		return questionContent;
	}

	public void setQuestionContent(String questionContent) {
		this.questionContent = questionContent;
	}

	public ArrayList<ZiXunHuidaDetailVo> getConsultAnswerList() {
		return consultAnswerList;
	}

	public void setConsultAnswerList(ArrayList<ZiXunHuidaDetailVo> consultAnswerList) {
		this.consultAnswerList = consultAnswerList;
	}
}

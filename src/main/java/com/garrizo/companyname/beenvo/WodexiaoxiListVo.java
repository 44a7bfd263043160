/*
 * One page of messages: the detail list plus the total page count.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

/**
 * 场景：我的消息列表接口
 */
public class WodexiaoxiListVo extends BaseVo {
	/**
	 * Null until set, since the field has no initializer.
	 */
	private ArrayList<WodexiaoxiDetailVo> messageList;
	/**
	 * The page count is kept as a string.
	 */
	private String totalPages;

	public ArrayList<WodexiaoxiDetailVo> getMessageList() {
		return messageList;
	}

	public void setMessageList(ArrayList<WodexiaoxiDetailVo> messageList) {
		this.messageList = messageList;
	}

	public String getTotalPages() {
		return totalPages;
	}

	public void setTotalPages(String totalPages) {
		this.totalPages = totalPages;
	}
}

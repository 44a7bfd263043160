/*
 * Holds a pushed notification's message text; the rest of its fields come from BaseVo.
 */
package com.garrizo.companyname.service;

import com.garrizo.companyname.beenvo.BaseVo;

/**
 * 场景：消息推送接口
 */
public class NotificationVo extends BaseVo {
	private String messageContent;

	public String getMessageContent() {
		return messageContent;
	}

	public void setMessageContent(String messageContent) {
		this.messageContent = messageContent;
	}
}

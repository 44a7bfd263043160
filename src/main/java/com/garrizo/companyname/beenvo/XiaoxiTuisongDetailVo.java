/*
 * One push setting: a message type and its push flag, both strings.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：消息推送设置中的一项
 */
public class XiaoxiTuisongDetailVo extends BaseVo {
	private String messageType;
	/**
	 * The flag is text, so callers must compare the string; no boolean is derived here.
	 */
	private String messagePushFlag;

	public String getMessageType() {
		return messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public String getMessagePushFlag() {
		return messagePushFlag;
	}

	public void setMessagePushFlag(String messagePushFlag) {
		this.messagePushFlag = messagePushFlag;
	}
}

/*
 * One message in the message list, held as six strings plus a boolean delete mark, on top of
 * BaseVo.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：我的消息列表中的一条消息
 */
public class WodexiaoxiDetailVo extends BaseVo {
	private String messageId;
	private String messageTitle;
	private String messageContent;
	private String messageTime;
	private String messageType;
	/**
	 * The read state is a string, not a boolean, so callers must compare its text.
	 */
	private String readFlag;
	/**
	 * A primitive boolean, so each new message starts unmarked (false) and never reads as null. It
	 * is independent of readFlag.
	 */
	private boolean willDel;

	public String getMessageId() {
		return messageId;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	public String getMessageTitle() {
		return messageTitle;
	}

	public void setMessageTitle(String messageTitle) {
		this.messageTitle = messageTitle;
	}

	public String getMessageContent() {
		return messageContent;
	}

	public void setMessageContent(String messageContent) {
		this.messageContent = messageContent;
	}

	public String getMessageTime() {
		return messageTime;
	}

	public void setMessageTime(String messageTime) {
		this.messageTime = messageTime;
	}

	public String getMessageType() {
		return messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public String getReadFlag() {
		return readFlag;
	}

	public void setReadFlag(String readFlag) {
		this.readFlag = readFlag;
	}

	public boolean isWillDel() {
		return willDel;
	}

	public void setWillDel(boolean willDel) {
		this.willDel = willDel;
	}
}

/*
 * A title and content pair of strings, plus the resCode and resDesc it inherits from
 * beenvo.BaseVo.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：工商服务信息中的地址说明（标题、内容）
 */
public class BiaotiNeirongListVo extends BaseVo {
	private String title;
	private String content;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}

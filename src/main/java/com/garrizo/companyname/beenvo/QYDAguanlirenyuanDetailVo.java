/*
 * Holds one management person from the company file: a name and a post, both plain strings with no
 * checks.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：企业档案管理人员中的一人
 */
public class QYDAguanlirenyuanDetailVo extends BaseVo {
	private String name;
	private String post;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPost() {
		return post;
	}

	public void setPost(String post) {
		this.post = post;
	}
}

/*
 * One important document in the company file: a display name and the address it points to, both
 * stored as given.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：企业档案重要文件中的一个
 */
public class QYDAzhongyaowenjianDetailVo extends BaseVo {
	private String name;
	private String url;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}

/*
 * Holds one slide's image address; the setter and getter pass it through unchanged.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：轮播图中的一张
 */
public class LunbotuVo extends BaseVo {
	/** 图片地址 */
	private String imageUrl;

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
}

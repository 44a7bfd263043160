/*
 * Holds one image address for the registered-address detail view, passed through unchanged.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：注册地址详情中的一张图片
 */
public class ZhuCeDizhiLunBoDetailVo extends BaseVo {
	private String imageUrl;

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
}

/*
 * One registered address in the list: id, title, content, image address, type and price, all kept
 * as strings.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：注册地址列表中的一个地址
 */
public class ZhuCeDizhiListDetailVo extends BaseVo {
	private String addressId;
	private String title;
	private String content;
	private String imageUrl;
	/**
	 * The type is free text; this class keeps no set of allowed values.
	 */
	private String type;
	/**
	 * The price is text, so nothing here parses it, and a missing price reads as null.
	 */
	private String price;

	public String getAddressId() {
		return addressId;
	}

	public void setAddressId(String addressId) {
		this.addressId = addressId;
	}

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

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}
}

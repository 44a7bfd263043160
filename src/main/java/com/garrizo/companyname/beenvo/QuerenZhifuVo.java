/*
 * Carries payment confirmation data: one signed string plus seven separate payment parameters, all
 * strings stored and returned unchanged. The class does not check that either group is complete,
 * so unset fields read as null.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：确认支付接口（支付宝签名串，微信支付参数）
 */
public class QuerenZhifuVo extends BaseVo {
	/**
	 * A single prepared string, kept separate from the parameter fields below.
	 */
	private String signedData;
	private String appId;
	private String partnerId;
	private String prepayId;
	private String nonceStr;
	private String timestamp;
	private String packageValue;
	/**
	 * Held as received; this class neither computes nor verifies it.
	 */
	private String sign;

	public String getSignedData() {
		return signedData;
	}

	public void setSignedData(String signedData) {
		this.signedData = signedData;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getPartnerId() {
		return partnerId;
	}

	public void setPartnerId(String partnerId) {
		this.partnerId = partnerId;
	}

	public String getPrepayId() {
		return prepayId;
	}

	public void setPrepayId(String prepayId) {
		this.prepayId = prepayId;
	}

	public String getNonceStr() {
		return nonceStr;
	}

	public void setNonceStr(String nonceStr) {
		this.nonceStr = nonceStr;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getPackageValue() {
		return packageValue;
	}

	public void setPackageValue(String packageValue) {
		this.packageValue = packageValue;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}
}

/*
 * Holds a content string plus totalSum and prepaid amounts, all as text with plain accessors.
 */
package com.garrizo.companyname.beenvo;

public class HuoquYixuandeDLJZxinxVo extends BaseVo{

	private String content;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * These fields come after the content accessors, which Java allows; member order has no
	 * effect, so they behave as if declared at the top.
	 */
	private String totalSum;
	private String prepaid;
	public String getTotalSum() {
		return totalSum;
	}

	public void setTotalSum(String totalSum) {
		this.totalSum = totalSum;
	}

	public String getPrepaid() {
		return prepaid;
	}

	public void setPrepaid(String prepaid) {
		this.prepaid = prepaid;
	}


}

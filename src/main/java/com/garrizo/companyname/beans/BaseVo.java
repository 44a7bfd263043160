/*
 * Base of the older response beans here, carrying a lower-case rescode and resdesc pair as
 * strings; it is distinct from beenvo.BaseVo, which names them resCode and resDesc.
 */
package com.garrizo.companyname.beans;

import java.io.Serializable;

/**
 * 返回的基类（旧接口，小写的 rescode/resdesc）
 */
public class BaseVo implements Serializable {
	private String rescode;
	private String resdesc;

	public String getRescode() {
		return rescode;
	}

	public void setRescode(String rescode) {
		this.rescode = rescode;
	}

	public String getResdesc() {
		return resdesc;
	}

	public void setResdesc(String resdesc) {
		this.resdesc = resdesc;
	}
}

/*
 * Wraps a doAccountTaxList of DoAccountTaxVo items; the setter keeps the caller's list itself, and
 * the getter returns null until the setter has been called.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

public class HuoquDLJZfuwuListVo extends BaseVo{

	private ArrayList<DoAccountTaxVo> doAccountTaxList;

	public ArrayList<DoAccountTaxVo> getDoAccountTaxList() {
		return doAccountTaxList;
	}

	public void setDoAccountTaxList(ArrayList<DoAccountTaxVo> doAccountTaxList) {
		this.doAccountTaxList = doAccountTaxList;
	}

}

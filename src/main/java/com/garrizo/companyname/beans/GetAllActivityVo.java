/*
 * Wraps GetAllActivityInfoVo entries in result.
 */
package com.garrizo.companyname.beans;

import java.util.ArrayList;

public class GetAllActivityVo extends BaseVo{

	/**
	 * Java serialization compares this value on reading, so changing it stops earlier serialized
	 * forms from loading.
	 */
	private static final long serialVersionUID = 3996532938103826717L;
	
	private ArrayList<GetAllActivityInfoVo> result;

	public ArrayList<GetAllActivityInfoVo> getResult() {
		return result;
	}

	public void setResult(ArrayList<GetAllActivityInfoVo> result) {
		this.result = result;
	}
}

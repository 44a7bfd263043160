/*
 * Pairs a company-name identifier with a step-completion flag for the save-company-name scene.
 * Both are plain Strings, null until set.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：保存公司名称接口
 * 
 * */
public class BaocunGongsimingVo extends BaseVo{
	private String companyNameID;
	/**
	 * Only one value is noted, but any string is accepted and stored unchanged.
	 */
	private String finishedStepFlag; // 1完成第三步

	public String getFinishedStepFlag() {
		return finishedStepFlag;
	}

	public void setFinishedStepFlag(String finishedStepFlag) {
		this.finishedStepFlag = finishedStepFlag;
	}

	public String getCompanyNameID() {
		return companyNameID;
	}

	public void setCompanyNameID(String companyNameID) {
		this.companyNameID = companyNameID;
	}
}

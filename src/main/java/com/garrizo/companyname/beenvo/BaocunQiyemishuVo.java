/*
 * Pairs a secretary identifier with a step-completion flag for the save-company-secretary scene.
 * Both are plain Strings, null until their setters run.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：保存企业秘书接口
 * 
 * */
public class BaocunQiyemishuVo extends BaseVo{
	private String companySecretaryID;
	/**
	 * A String, not an enum, so values beyond the two noted ones are stored without complaint.
	 */
	private String finishedStepFlag; // 1：完成第十步，0：完成9步

	public String getFinishedStepFlag() {
		return finishedStepFlag;
	}

	public void setFinishedStepFlag(String finishedStepFlag) {
		this.finishedStepFlag = finishedStepFlag;
	}

	public String getCompanySecretaryID() {
		return companySecretaryID;
	}

	public void setCompanySecretaryID(String companySecretaryID) {
		this.companySecretaryID = companySecretaryID;
	}
}

/*
 * Pairs a contact identifier with a step-completion flag for the save-contact scene. Both are
 * plain Strings, null until set.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：保存联系人接口
 * 
 * */
public class BaocunLianxirenVo extends BaseVo{
	private String postContactID;
	/**
	 * Free text, so a value other than the noted one passes through unchecked.
	 */
	private String finishedStepFlag;// 1完成第二步

	public String getFinishedStepFlag() {
		return finishedStepFlag;
	}

	public void setFinishedStepFlag(String finishedStepFlag) {
		this.finishedStepFlag = finishedStepFlag;
	}

	public String getPostContactID() {
		return postContactID;
	}

	public void setPostContactID(String postContactID) {
		this.postContactID = postContactID;
	}
}

/*
 * Pairs a business-scope identifier with a step-completion flag for the save-business-scope scene.
 * Both are plain Strings, null until set.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：保存经营范围接口
 * 
 * */
public class BaocunjingyingfanweiVo extends BaseVo{
	private String businessScopeID;
	/**
	 * Stored as free text, so values other than the two noted ones are not rejected.
	 */
	private String finishedStepFlag; // 0 完成第七步  1完成第八步

	public String getFinishedStepFlag() {
		return finishedStepFlag;
	}

	public void setFinishedStepFlag(String finishedStepFlag) {
		this.finishedStepFlag = finishedStepFlag;
	}

	public String getBusinessScopeID() {
		return businessScopeID;
	}

	public void setBusinessScopeID(String businessScopeID) {
		this.businessScopeID = businessScopeID;
	}
}

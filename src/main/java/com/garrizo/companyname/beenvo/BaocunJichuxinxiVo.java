/*
 * Pairs a base-info identifier with a step-completion flag for the save-basic-info scene. Both are
 * plain Strings, null until set.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：保存基本信息接口
 * 
 * */
public class BaocunJichuxinxiVo extends BaseVo{
	private String baseInfoID;
	/**
	 * Accepts any text; nothing here restricts it to the noted value.
	 */
	private String finishedStepFlag;  //第一步作用： 0完成第一步第二小步

	public String getFinishedStepFlag() {
		return finishedStepFlag;
	}

	public void setFinishedStepFlag(String finishedStepFlag) {
		this.finishedStepFlag = finishedStepFlag;
	}

	public String getBaseInfoID() {
		return baseInfoID;
	}

	public void setBaseInfoID(String baseInfoID) {
		this.baseInfoID = baseInfoID;
	}
}

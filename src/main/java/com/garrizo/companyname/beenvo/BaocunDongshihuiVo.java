/*
 * Pairs a directorate identifier with a step-completion flag for the save-board scene. Both are
 * unchecked Strings that stay null until set.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：保存董事会接口
 * 
 * */
public class BaocunDongshihuiVo extends BaseVo{
	private String directorateID;
	/**
	 * Stored as free text, so a value outside the two noted ones is kept as is.
	 */
	private String finishedStepFlag;  //0完成第八步   1完成第九步

	public String getFinishedStepFlag() {
		return finishedStepFlag;
	}

	public void setFinishedStepFlag(String finishedStepFlag) {
		this.finishedStepFlag = finishedStepFlag;
	}

	public String getDirectorateID() {
		return directorateID;
	}

	public void setDirectorateID(String directorateID) {
		this.directorateID = directorateID;
	}
}

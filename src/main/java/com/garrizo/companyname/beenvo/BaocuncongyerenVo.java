/*
 * Pairs an employee identifier with a step-completion flag for the save-practitioner scene. Both
 * are plain Strings, null until set.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：保存从业人接口
 * 
 * */
public class BaocuncongyerenVo extends BaseVo{
	private String employeeID;
	/**
	 * Any string is accepted; the two noted values are not enforced.
	 */
	private String finishedStepFlag; // 0完成第5步，1完成第6步

	public String getFinishedStepFlag() {
		return finishedStepFlag;
	}

	public void setFinishedStepFlag(String finishedStepFlag) {
		this.finishedStepFlag = finishedStepFlag;
	}

	public String getEmployeeID() {
		return employeeID;
	}

	public void setEmployeeID(String employeeID) {
		this.employeeID = employeeID;
	}
}

/*
 * Holds one candidate trade name and whether it is chosen. The choice starts false and changes
 * only through setChoose.
 */
package com.garrizo.companyname.beenvo;

public class BeiyongshanghaoVo extends BaseVo{
	private String shanghao;
	private boolean Choose = false;
	public String getShanghao() {
		return shanghao;
	}
	public void setShanghao(String shanghao) {
		this.shanghao = shanghao;
	}
	public boolean isChoose() {
		return Choose;
	}
	/**
	 * The parameter differs from the field only in case, so the bare assignment still writes the
	 * field.
	 */
	public void setChoose(boolean choose) {
		Choose = choose;
	}
	
}

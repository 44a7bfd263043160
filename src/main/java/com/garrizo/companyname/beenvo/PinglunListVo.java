/*
 * One page of comment results: the list of comment details plus the page count.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

/**
 * 场景：评论列表接口
 */
public class PinglunListVo extends BaseVo {
	/**
	 * Has no initializer, so it is null until set; callers must not assume an empty list.
	 */
	private ArrayList<PinglunxiangqingVo> remarkList;
	/**
	 * The page count is kept as text, not as a number.
	 */
	private String totalPages;

	public ArrayList<PinglunxiangqingVo> getRemarkList() {
		return remarkList;
	}

	public void setRemarkList(ArrayList<PinglunxiangqingVo> remarkList) {
		this.remarkList = remarkList;
	}

	public String getTotalPages() {
		return totalPages;
	}

	public void setTotalPages(String totalPages) {
		this.totalPages = totalPages;
	}
}

/*
 * Shows one name per DongshiVo in the bottom sheet via TextRowAdapter, and exposes the held list,
 * whose index equals the row position.
 */
package com.garrizo.companyname.adapter;

import android.content.Context;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.DongshiVo;

import java.util.List;

/**
 * 董事会底部弹出框：法定代表人候选人（董事长/执行董事、经理）的姓名。
 */
public class DongshiHuiDibuAdapter extends TextRowAdapter<DongshiVo> {

	public DongshiHuiDibuAdapter(Context context) {
		super(context, R.layout.item_dongshihui, R.id.tv_xuanxiang);
	}

	/** 返回的就是setList传入的集合 */
	public List<DongshiVo> getList() {
		// Before any setList call, this is the empty list the base class starts with.
		return list;
	}

	@Override
	protected String[] getTexts(DongshiVo item, int position) {
		return new String[] { item.getName() };
	}
}

/*
 * Maps each expense entry to a two-column row of item_caiwushilist, the name into tv_left and the
 * amount into tv_right, via TextRowAdapter.
 */
package com.garrizo.companyname.adapter;

import android.content.Context;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.QYDAhuaDetaiVo;

/**
 * 财务室：花（支出）。每行左边名称，右边金额。
 */
public class CaiwushiAdapterHua extends TextRowAdapter<QYDAhuaDetaiVo> {

	public CaiwushiAdapterHua(Context context) {
		super(context, R.layout.item_caiwushilist, R.id.tv_left, R.id.tv_right);
	}

	@Override
	protected String[] getTexts(QYDAhuaDetaiVo item, int position) {
		// Only ¥ is prefixed to the raw string, so a sum of "12.5" shows as "¥12.5", with no
		// rounding or separators.
		return new String[] { item.getExpensesName(), "¥" + item.getExpensesSum() };
	}
}

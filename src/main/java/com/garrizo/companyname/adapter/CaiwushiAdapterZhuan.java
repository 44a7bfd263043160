/*
 * Maps each income entry to a two-column row of item_caiwushilist, the name into tv_left and the
 * amount into tv_right, via TextRowAdapter.
 */
package com.garrizo.companyname.adapter;

import android.content.Context;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.QYDAzhuanDetailVo;

/**
 * 财务室：赚（收入）。每行左边名称，右边金额。
 */
public class CaiwushiAdapterZhuan extends TextRowAdapter<QYDAzhuanDetailVo> {

	public CaiwushiAdapterZhuan(Context context) {
		super(context, R.layout.item_caiwushilist, R.id.tv_left, R.id.tv_right);
	}

	@Override
	protected String[] getTexts(QYDAzhuanDetailVo item, int position) {
		// The sum is shown with only a ¥ prefix, so "1000" shows as "¥1000" and is never parsed or
		// formatted.
		return new String[] { item.getIncomeName(), "¥" + item.getIncomeSum() };
	}
}

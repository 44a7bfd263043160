/*
 * Maps each debt entry to a two-column row of item_caiwushilist, the name into tv_left and the
 * amount into tv_right, via TextRowAdapter.
 */
package com.garrizo.companyname.adapter;

import android.content.Context;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.QYDAqianDetailVo;

/**
 * 财务室：欠（欠款）。每行左边名称，右边金额。
 */
public class CaiwushiAdapterQian extends TextRowAdapter<QYDAqianDetailVo> {

	public CaiwushiAdapterQian(Context context) {
		super(context, R.layout.item_caiwushilist, R.id.tv_left, R.id.tv_right);
	}

	@Override
	protected String[] getTexts(QYDAqianDetailVo item, int position) {
		// The amount string gets just a ¥ prefix, so "300" shows as "¥300"; a null sum shows as
		// "¥null".
		return new String[] { item.getOweName(), "¥" + item.getOweSum() };
	}
}

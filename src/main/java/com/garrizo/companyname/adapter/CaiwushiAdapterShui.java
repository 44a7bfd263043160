/*
 * Maps each tax entry to a two-column row of item_caiwushilist, the name into tv_left and the
 * amount into tv_right, via TextRowAdapter.
 */
package com.garrizo.companyname.adapter;

import android.content.Context;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.QYDAshuiDetailVo;

/**
 * 财务室：税（税费）。每行左边名称，右边金额。
 */
public class CaiwushiAdapterShui extends TextRowAdapter<QYDAshuiDetailVo> {

	public CaiwushiAdapterShui(Context context) {
		super(context, R.layout.item_caiwushilist, R.id.tv_left, R.id.tv_right);
	}

	@Override
	protected String[] getTexts(QYDAshuiDetailVo item, int position) {
		// The ¥ sign is joined to the raw string, so "80.00" shows as "¥80.00" with no
		// reformatting.
		return new String[] { item.getTaxName(), "¥" + item.getTaxSum() };
	}
}

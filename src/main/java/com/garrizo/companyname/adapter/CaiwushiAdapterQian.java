package com.garrizo.companyname.adapter;

import android.content.Context;

import com.garrizo.companyname.beenvo.QYDAqianDetailVo;

/**
 * 财务室：欠（欠款）。每行左边名称，右边金额。
 */
public class CaiwushiAdapterQian extends CaiwushiAdapter<QYDAqianDetailVo> {

	public CaiwushiAdapterQian(Context context) {
		super(context);
	}

	@Override
	String getName(QYDAqianDetailVo item) {
		return item.getOweName();
	}

	@Override
	String getSum(QYDAqianDetailVo item) {
		return item.getOweSum();
	}
}

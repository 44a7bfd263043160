package com.garrizo.companyname.adapter;

import android.content.Context;

import com.garrizo.companyname.beenvo.QYDAshuiDetailVo;

/**
 * 财务室：税（税费）。每行左边名称，右边金额。
 */
public class CaiwushiAdapterShui extends CaiwushiAdapter<QYDAshuiDetailVo> {

	public CaiwushiAdapterShui(Context context) {
		super(context);
	}

	@Override
	String getName(QYDAshuiDetailVo item) {
		return item.getTaxName();
	}

	@Override
	String getSum(QYDAshuiDetailVo item) {
		return item.getTaxSum();
	}
}

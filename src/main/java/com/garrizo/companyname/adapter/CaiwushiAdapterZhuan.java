package com.garrizo.companyname.adapter;

import android.content.Context;

import com.garrizo.companyname.beenvo.QYDAzhuanDetailVo;

/**
 * 财务室：赚（收入）。每行左边名称，右边金额。
 */
public class CaiwushiAdapterZhuan extends CaiwushiAdapter<QYDAzhuanDetailVo> {

	public CaiwushiAdapterZhuan(Context context) {
		super(context);
	}

	@Override
	String getName(QYDAzhuanDetailVo item) {
		return item.getIncomeName();
	}

	@Override
	String getSum(QYDAzhuanDetailVo item) {
		return item.getIncomeSum();
	}
}

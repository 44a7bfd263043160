package com.garrizo.companyname.adapter;

import android.content.Context;

import com.garrizo.companyname.beenvo.QYDAhuaDetaiVo;

/**
 * 财务室：花（支出）。每行左边名称，右边金额。
 */
public class CaiwushiAdapterHua extends CaiwushiAdapter<QYDAhuaDetaiVo> {

	public CaiwushiAdapterHua(Context context) {
		super(context);
	}

	@Override
	String getName(QYDAhuaDetaiVo item) {
		return item.getExpensesName();
	}

	@Override
	String getSum(QYDAhuaDetaiVo item) {
		return item.getExpensesSum();
	}
}

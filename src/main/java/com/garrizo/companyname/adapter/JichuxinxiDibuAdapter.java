/*
 * Shows a plain list of strings in the item_dibuxinxi bottom sheet, each string used as it is for
 * tv_xuanxiang.
 */
package com.garrizo.companyname.adapter;

import android.content.Context;

import com.garrizo.companyname.R;

/**
 * 基础信息底部弹出框：一行一个选项文字。
 */
public class JichuxinxiDibuAdapter extends TextRowAdapter<String> {

	public JichuxinxiDibuAdapter(Context context) {
		super(context, R.layout.item_dibuxinxi, R.id.tv_xuanxiang);
	}

	@Override
	protected String[] getTexts(String item, int position) {
		return new String[] { item };
	}
}

/*
 * Shows one company name per DLJZqiyeMingchengDetailVo in the item_dibuxinxi bottom-sheet row; the
 * companyId is not displayed and stays reachable through getItem(position).
 */
package com.garrizo.companyname.adapter;

import android.content.Context;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.DLJZqiyeMingchengDetailVo;

/**
 * 企业信息底部弹出框：一行一个企业名称。
 */
public class QiyexinxiDibuAdapter extends TextRowAdapter<DLJZqiyeMingchengDetailVo> {

	public QiyexinxiDibuAdapter(Context context) {
		super(context, R.layout.item_dibuxinxi, R.id.tv_xuanxiang);
	}

	@Override
	protected String[] getTexts(DLJZqiyeMingchengDetailVo item, int position) {
		return new String[] { item.getCompanyName() };
	}
}

/*
 * Shows only the trade name of each HangyemenleiVo in item_jingyingtedian, with TextRowAdapter
 * handling inflation and row recycling.
 */
package com.garrizo.companyname.adapter;

import android.content.Context;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.HangyemenleiVo;

/**
 * 行业门类/大类/中类列表：一行一个行业名称。
 */
public class JYTDmenleiAdapter extends TextRowAdapter<HangyemenleiVo> {

	public JYTDmenleiAdapter(Context context) {
		super(context, R.layout.item_jingyingtedian, R.id.tv_mingzi);
	}

	@Override
	protected String[] getTexts(HangyemenleiVo item, int position) {
		// The trade code is not displayed in this list.
		return new String[] { item.getTradeName() };
	}
}

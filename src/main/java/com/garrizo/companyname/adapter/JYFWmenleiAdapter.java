/*
 * Lists industry entries as code-and-name rows in item_jingyingfanwei via TextRowAdapter; the same
 * HangyemenleiVo type also feeds JYTDmenleiAdapter, which shows names only.
 */
package com.garrizo.companyname.adapter;

import android.content.Context;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.HangyemenleiVo;

/**
 * 行业小类列表：每行行业代码和行业名称。
 */
public class JYFWmenleiAdapter extends TextRowAdapter<HangyemenleiVo> {

	public JYFWmenleiAdapter(Context context) {
		super(context, R.layout.item_jingyingfanwei, R.id.tv_bianhao, R.id.tv_mingzi);
	}

	@Override
	protected String[] getTexts(HangyemenleiVo item, int position) {
		// The code comes first and the name second, matching tv_bianhao then tv_mingzi.
		return new String[] { item.getTradeCode(), item.getTradeName() };
	}
}

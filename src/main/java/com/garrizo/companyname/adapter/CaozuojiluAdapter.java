/*
 * Lists business operation records as two-text rows of item_caozuojilu through TextRowAdapter,
 * with the time going to tv_shijian and the action to tv_buzhou.
 */
package com.garrizo.companyname.adapter;

import android.content.Context;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.YeWucaozuoJiluDetailVo;

/**
 * 业务操作记录：每行操作时间和所做的操作。
 */
public class CaozuojiluAdapter extends TextRowAdapter<YeWucaozuoJiluDetailVo> {

	public CaozuojiluAdapter(Context context) {
		super(context, R.layout.item_caozuojilu, R.id.tv_shijian, R.id.tv_buzhou);
	}

	@Override
	protected String[] getTexts(YeWucaozuoJiluDetailVo item, int position) {
		// The array order must match the order of the ids passed to super.
		return new String[] { item.getDoActionDatetime(), item.getAction() };
	}
}

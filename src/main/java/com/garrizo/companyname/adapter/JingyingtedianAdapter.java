/*
 * Lists each TradeRecommendationVo's characteristic text in item_jingyingtedian, the same row
 * layout JYTDmenleiAdapter uses for trade names, with TextRowAdapter doing the view work.
 */
package com.garrizo.companyname.adapter;

import android.content.Context;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.TradeRecommendationVo;

/**
 * 常用经营特点列表：一行一个经营特点。
 */
public class JingyingtedianAdapter extends TextRowAdapter<TradeRecommendationVo> {

	public JingyingtedianAdapter(Context context) {
		super(context, R.layout.item_jingyingtedian, R.id.tv_mingzi);
	}

	@Override
	protected String[] getTexts(TradeRecommendationVo item, int position) {
		return new String[] { item.getTradeCharacteristic() };
	}
}

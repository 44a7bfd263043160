/*
 * Fills the bottom-sheet list with one date string per CaiwuJianBaoriqiDetailVo, letting
 * TextRowAdapter inflate item_dibuxinxi and recycle rows.
 */
package com.garrizo.companyname.adapter;

import android.content.Context;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.CaiwuJianBaoriqiDetailVo;

/**
 * 财务室底部弹出框：可选的财务简报日期，一行一个。
 */
public class CaiwuDibuAdapter extends TextRowAdapter<CaiwuJianBaoriqiDetailVo> {

	public CaiwuDibuAdapter(Context context) {
		super(context, R.layout.item_dibuxinxi, R.id.tv_xuanxiang);
	}

	@Override
	protected String[] getTexts(CaiwuJianBaoriqiDetailVo item, int position) {
		// The date string is shown unformatted, exactly as held in the item.
		return new String[] { item.getDoAccountTaxDate() };
	}
}

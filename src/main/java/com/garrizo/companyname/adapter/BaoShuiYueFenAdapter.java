/*
 * Shows each tax-month record as one text row, using TextRowAdapter's inflation and view recycling
 * with the item_baoshuiyuefen layout.
 */
package com.garrizo.companyname.adapter;

import android.content.Context;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.DilijizhangJiluXinxiListDetailVo;

/**
 * 代理记账订单详情：已报税的月份，每行"月份  状态"。
 */
public class BaoShuiYueFenAdapter extends TextRowAdapter<DilijizhangJiluXinxiListDetailVo> {

	public BaoShuiYueFenAdapter(Context context) {
		super(context, R.layout.item_baoshuiyuefen, R.id.tv_text);
	}

	@Override
	protected String[] getTexts(DilijizhangJiluXinxiListDetailVo item, int position) {
		// One string for the single text view; a null month or status prints as "null" in the row.
		return new String[] { item.getMonth() + "  " + item.getStatus() };
	}
}

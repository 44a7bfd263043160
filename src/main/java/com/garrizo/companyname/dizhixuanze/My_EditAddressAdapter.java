/*
 * List adapter for picking a province, city or district; each String item becomes one row.
 */
package com.garrizo.companyname.dizhixuanze;

import android.content.Context;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.TextRowAdapter;

/**
 * 省、市、区县选择列表：一行一个名称。保存调用者的集合，之后往里加的也会显示。
 */
public class My_EditAddressAdapter extends TextRowAdapter<String> {

	public My_EditAddressAdapter(Context context) {
		super(context, R.layout.dz_edit_address_items, R.id.tv_cityName);
	}

	/**
	 * Returns a one-element array, so each row shows just the item itself.
	 */
	@Override
	protected String[] getTexts(String item, int position) {
		return new String[] { item };
	}
}

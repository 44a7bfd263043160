/*
 * Shows province or city names as text rows via TextRowAdapter, and toggles the imgview_expand
 * arrow on each row from the type fixed at construction.
 */
package com.garrizo.companyname.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.garrizo.companyname.R;

/**
 * 个人资料地区修改：省或市的名称。"province"时每行带箭头（还要选市），"city"时不带。
 */
public class Z_EditAddressAdapter extends TextRowAdapter<String> {

	private String type;

	public Z_EditAddressAdapter(Context context, String type) {
		super(context, R.layout.z_edit_address_items, R.id.tv_cityName);
		this.type = type;
	}

	@Override
	protected String[] getTexts(String item, int position) {
		return new String[] { item };
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		convertView = super.getView(position, convertView, parent);
		// This is set on every bind, because a recycled row would otherwise keep whatever
		// visibility it had; any type other than "province" hides the arrow.
		convertView.findViewById(R.id.imgview_expand).setVisibility("province".equals(type) ? View.VISIBLE : View.GONE);
		return convertView;
	}
}

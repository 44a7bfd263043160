/*
 * Lists regions by name in the z_edit_address_items row shared with Z_EditAddressAdapter, but
 * never touches that row's expand arrow, so the arrow keeps the layout's default.
 */
package com.garrizo.companyname.adapter;

import android.content.Context;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.ZhucediquyuVo;

/**
 * 注册地址政策规定：一行一个地区，点击进入该地区的政策。
 */
public class ZhucequyuAddressAdapter extends TextRowAdapter<ZhucediquyuVo> {

	public ZhucequyuAddressAdapter(Context context) {
		super(context, R.layout.z_edit_address_items, R.id.tv_cityName);
	}

	@Override
	protected String[] getTexts(ZhucediquyuVo item, int position) {
		return new String[] { item.getRegion() };
	}
}

/*
 * Lists management staff as numbered rows of item_guanlirenyuan through TextRowAdapter, filling
 * the number, name and post into three text views.
 */
package com.garrizo.companyname.adapter;

import android.content.Context;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.QYDAguanlirenyuanDetailVo;

/**
 * 企业档案管理人员：每行序号、姓名、职务。
 */
public class QYDAguanlirenyuanAdapter extends TextRowAdapter<QYDAguanlirenyuanDetailVo> {

	public QYDAguanlirenyuanAdapter(Context context) {
		super(context, R.layout.item_guanlirenyuan, R.id.tv_xuhao, R.id.tv_xingming, R.id.tv_zhiwu);
	}

	@Override
	protected String[] getTexts(QYDAguanlirenyuanDetailVo item, int position) {
		// The number comes from the position, not the item: position 0 shows "1" and position 4
		// shows "5".
		return new String[] { (position + 1) + "", item.getName(), item.getPost() };
	}
}

/*
 * Fills the region grid with one name per QuyuVo and, after TextRowAdapter binds the text,
 * recolors each cell by the open flag that matches the current FlyApplication.mokuaijilu value.
 */
package com.garrizo.companyname.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.FlyApplication;
import com.garrizo.companyname.beenvo.QuyuVo;

import java.util.ArrayList;

/**
 * 区划宫格：一格一个省/市/区县名称。当前模块（FlyApplication.mokuaijilu 0工商注册 1代理记账 2注册地址）
 * 未开通的地区用weikaifang背景，已开通的用kaifang背景。
 */
public class MorenGradViewAdapter extends TextRowAdapter<QuyuVo> {

	public MorenGradViewAdapter(Context context, ArrayList<QuyuVo> list) {
		super(context, R.layout.xuanzequhua, R.id.tv_quhua);
		// Keeps the caller's list object itself, so later edits to it show after
		// notifyDataSetChanged.
		setList(list);
	}

	@Override
	protected String[] getTexts(QuyuVo item, int position) {
		return new String[] { item.getName() };
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		convertView = super.getView(position, convertView, parent);
		QuyuVo vo = list.get(position);
		// 开通标志"0"为未开通；其他模块不分开通与否，和宿主的点击判断一致
		String kaitong = null;
		// mokuaijilu must be non-null here; any value other than "0", "1" or "2" leaves kaitong
		// null, which falls through to the kaifang background.
		if (FlyApplication.mokuaijilu.equals("0")) {
			kaitong = vo.getIcrOpenFlag();
		} else if (FlyApplication.mokuaijilu.equals("1")) {
			kaitong = vo.getPaOpenFlag();
		} else if (FlyApplication.mokuaijilu.equals("2")) {
			kaitong = vo.getAddrOpenFlag();
		}
		((TextView[]) convertView.getTag())[0].setBackgroundResource("0".equals(kaitong) ? R.drawable.weikaifang : R.drawable.kaifang);
		return convertView;
	}
}

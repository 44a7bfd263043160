/*
 * Shows contact entries from a list set by the caller. Each row shows a name, the landline and
 * mobile numbers, the mail address, and the address with its detail. Every call to getView
 * inflates a fresh item_lianxiren view and fills it directly.
 */
package com.garrizo.companyname.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.LianxirenXiangqingVo;

import java.util.List;

public class LianxirenAdapter extends BaseAdapter
{
	private Context context;
	/**
	 * This field stays null until setList is called, and getCount reads it, so setList must come
	 * before the list is shown.
	 */
	private List<LianxirenXiangqingVo> list;
	private String flag="";

	public List<LianxirenXiangqingVo> getList() {
		return list;
	}

	public void setList(List<LianxirenXiangqingVo> list) {
		this.list = list;
	}

	public LianxirenAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new view is inflated on every call and convertView is never reused.
		View view = LayoutInflater.from(context).inflate(R.layout.item_lianxiren, null);
		
		TextView name = (TextView) view.findViewById(R.id.tv_mingzi);
		TextView dianhua = (TextView) view.findViewById(R.id.tv_dianhua);
		TextView youxiang = (TextView) view.findViewById(R.id.tv_youxiang);
		TextView dizhi = (TextView) view.findViewById(R.id.tv_dizhi);
		name.setText(list.get(position).getName());//联系人姓名
		// The two numbers are joined by two spaces; for example, "123" and "456" give "123  456".
		// A missing value prints as "null".
		dianhua.setText(list.get(position).getPhone()+"  "+list.get(position).getMobilePhone());//联系人电话
		youxiang.setText(list.get(position).getMail());//电子信箱
		// The address and its detail are joined the same way, with two spaces.
		dizhi.setText(list.get(position).getAddress()+"  "+list.get(position).getAddressDetail());//联系人地址
		
		return view;
	}

}

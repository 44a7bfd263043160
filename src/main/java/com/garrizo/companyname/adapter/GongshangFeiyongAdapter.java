/*
 * Lists fee rows for a company-registration detail screen, each with a fee name, a market price
 * and a second price. A second price of exactly "0" is shown as free.
 */
package com.garrizo.companyname.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.GongshangzhuceicrServiceVo;

import java.util.List;

/**
 * 工商注册界面的详情费用adapter
 */
public class GongshangFeiyongAdapter extends BaseAdapter{

	private Context context;
	private List<GongshangzhuceicrServiceVo> list;
	private String flag = "";
	
	public GongshangFeiyongAdapter(Context context) {
		
		this.context = context;
	}

	public List<GongshangzhuceicrServiceVo> getList() {
		return list;
	}

	public void setList(List<GongshangzhuceicrServiceVo> list) {
		this.list = list;
	}

	@Override
	public int getCount() {
		// The list is null until setList is called, so setList must be called before the adapter
		// is attached.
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
		// A new row is inflated on every call, because convertView is not reused.
		View view = LayoutInflater.from(context).inflate(R.layout.item_gongshangfeiyong, null);
		TextView tvFeiyongming = (TextView)view.findViewById(R.id.tvFeiyongmingcheng);
		TextView tvShichangjia = (TextView)view.findViewById(R.id.tvShichangjia);
		TextView tvQMBjia = (TextView)view.findViewById(R.id.tvQimingbaojia);
		tvFeiyongming.setText(list.get(position).getFeeName());
		tvShichangjia.setText(list.get(position).getMarketPrice()+"元");
		// An exact string "0" shows 免费, while any other value gets 元 added, so "300" becomes
		// "300元".
		if(list.get(position).getQmbPrice().equals("0"))
			tvQMBjia.setText("免费");
		else
			tvQMBjia.setText(list.get(position).getQmbPrice()+"元");
		return view;
	}

}

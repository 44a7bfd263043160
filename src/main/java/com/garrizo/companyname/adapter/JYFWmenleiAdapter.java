package com.garrizo.companyname.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.HangyemenleiVo;

import java.util.ArrayList;

/**
 * 行业小类列表：每行行业代码和行业名称。
 */
public class JYFWmenleiAdapter extends BaseAdapter {

	private ArrayList<HangyemenleiVo> list = new ArrayList<HangyemenleiVo>();
	private LayoutInflater inflater;

	public JYFWmenleiAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	/** 保存调用者的集合，调用者原地刷新后notifyDataSetChanged */
	public void setList(ArrayList<HangyemenleiVo> list) {
		this.list = list;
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
		ViewHolder vh;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_jingyingfanwei, null);
			vh = new ViewHolder();
			vh.tvBianhao = (TextView) convertView.findViewById(R.id.tv_bianhao);
			vh.tvMingzi = (TextView) convertView.findViewById(R.id.tv_mingzi);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		vh.tvBianhao.setText(list.get(position).getTradeCode());
		vh.tvMingzi.setText(list.get(position).getTradeName());
		return convertView;
	}

	class ViewHolder {
		TextView tvBianhao, tvMingzi;
	}
}

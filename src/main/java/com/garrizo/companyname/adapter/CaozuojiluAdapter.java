package com.garrizo.companyname.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.YeWucaozuoJiluDetailVo;

import java.util.ArrayList;

/**
 * 业务操作记录：每行操作时间和所做的操作。
 */
public class CaozuojiluAdapter extends BaseAdapter {

	private ArrayList<YeWucaozuoJiluDetailVo> list = new ArrayList<YeWucaozuoJiluDetailVo>();
	private LayoutInflater inflater;

	public CaozuojiluAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	/** 保存调用者的集合，调用者原地刷新后notifyDataSetChanged */
	public void setList(ArrayList<YeWucaozuoJiluDetailVo> list) {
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
			convertView = inflater.inflate(R.layout.item_caozuojilu, null);
			vh = new ViewHolder();
			vh.tvShijian = (TextView) convertView.findViewById(R.id.tv_shijian);
			vh.tvBuzhou = (TextView) convertView.findViewById(R.id.tv_buzhou);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		vh.tvShijian.setText(list.get(position).getDoActionDatetime());
		vh.tvBuzhou.setText(list.get(position).getAction());
		return convertView;
	}

	class ViewHolder {
		TextView tvShijian, tvBuzhou;
	}
}

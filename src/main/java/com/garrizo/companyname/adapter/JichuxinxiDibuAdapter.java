package com.garrizo.companyname.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrizo.companyname.R;

import java.util.ArrayList;

/**
 * 基础信息底部弹出框：一行一个选项文字。
 */
public class JichuxinxiDibuAdapter extends BaseAdapter {

	private ArrayList<String> list = new ArrayList<String>();
	private LayoutInflater inflater;

	public JichuxinxiDibuAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	/** 保存调用者的集合，调用者原地刷新后notifyDataSetChanged */
	public void setList(ArrayList<String> list) {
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
			convertView = inflater.inflate(R.layout.item_dibuxinxi, null);
			vh = new ViewHolder();
			vh.tvText = (TextView) convertView.findViewById(R.id.tv_xuanxiang);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		vh.tvText.setText(list.get(position));
		return convertView;
	}

	class ViewHolder {
		TextView tvText;
	}
}

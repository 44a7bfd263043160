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
 * 财务室的四个列表（赚、花、税、欠）共用：每行左边名称，右边金额。
 */
public abstract class CaiwushiAdapter<T> extends BaseAdapter {

	private ArrayList<T> list = new ArrayList<T>();
	private LayoutInflater inflater;

	public CaiwushiAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	/** 保存调用者的集合，调用者原地刷新后notifyDataSetChanged */
	public void setList(ArrayList<T> list) {
		this.list = list;
	}

	/** 一行的名称 */
	abstract String getName(T item);

	/** 一行的金额 */
	abstract String getSum(T item);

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
			convertView = inflater.inflate(R.layout.item_caiwushilist, null);
			vh = new ViewHolder();
			vh.tvLeft = (TextView) convertView.findViewById(R.id.tv_left);
			vh.tvRight = (TextView) convertView.findViewById(R.id.tv_right);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		vh.tvLeft.setText(getName(list.get(position)));
		vh.tvRight.setText("¥" + getSum(list.get(position)));
		return convertView;
	}

	class ViewHolder {
		TextView tvLeft, tvRight;
	}
}

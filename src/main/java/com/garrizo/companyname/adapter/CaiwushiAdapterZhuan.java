package com.garrizo.companyname.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.QYDAzhuanDetailVo;

import java.util.ArrayList;

/**
 * 财务室：赚（收入）。每行左边名称，右边金额。
 */
public class CaiwushiAdapterZhuan extends BaseAdapter {

	private ArrayList<QYDAzhuanDetailVo> list = new ArrayList<QYDAzhuanDetailVo>();
	private LayoutInflater inflater;

	public CaiwushiAdapterZhuan(Context context) {
		inflater = LayoutInflater.from(context);
	}

	/** 保存调用者的集合，调用者原地刷新后notifyDataSetChanged */
	public void setList(ArrayList<QYDAzhuanDetailVo> list) {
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
			convertView = inflater.inflate(R.layout.item_caiwushilist, null);
			vh = new ViewHolder();
			vh.tvLeft = (TextView) convertView.findViewById(R.id.tv_left);
			vh.tvRight = (TextView) convertView.findViewById(R.id.tv_right);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		vh.tvLeft.setText(list.get(position).getIncomeName());
		vh.tvRight.setText("¥" + list.get(position).getIncomeSum());
		return convertView;
	}

	class ViewHolder {
		TextView tvLeft, tvRight;
	}
}

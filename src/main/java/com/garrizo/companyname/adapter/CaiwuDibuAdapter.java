package com.garrizo.companyname.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.CaiwuJianBaoriqiDetailVo;

import java.util.ArrayList;

/**
 * 财务室底部弹出框：可选的财务简报日期，一行一个。
 */
public class CaiwuDibuAdapter extends BaseAdapter {

	private ArrayList<CaiwuJianBaoriqiDetailVo> list = new ArrayList<CaiwuJianBaoriqiDetailVo>();
	private LayoutInflater inflater;

	public CaiwuDibuAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	/** 保存调用者的集合，调用者原地刷新后notifyDataSetChanged */
	public void setList(ArrayList<CaiwuJianBaoriqiDetailVo> list) {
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
		vh.tvText.setText(list.get(position).getDoAccountTaxDate());
		return convertView;
	}

	class ViewHolder {
		TextView tvText;
	}
}

package com.garrizo.companyname.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.DongshiVo;

import java.util.ArrayList;

/**
 * 董事会底部弹出框：法定代表人候选人（董事长/执行董事、经理）的姓名。
 */
public class DongshiHuiDibuAdapter extends BaseAdapter {

	private ArrayList<DongshiVo> list = new ArrayList<DongshiVo>();
	private LayoutInflater inflater;

	public DongshiHuiDibuAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	/** 返回的就是setList传入的集合 */
	public ArrayList<DongshiVo> getList() {
		return list;
	}

	/** 保存调用者的集合，调用者原地刷新后notifyDataSetChanged */
	public void setList(ArrayList<DongshiVo> list) {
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
			convertView = inflater.inflate(R.layout.item_dongshihui, null);
			vh = new ViewHolder();
			vh.tvText = (TextView) convertView.findViewById(R.id.tv_xuanxiang);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		vh.tvText.setText(list.get(position).getName());
		return convertView;
	}

	class ViewHolder {
		TextView tvText;
	}
}

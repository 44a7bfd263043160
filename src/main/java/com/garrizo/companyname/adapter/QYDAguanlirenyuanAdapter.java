package com.garrizo.companyname.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.QYDAguanlirenyuanDetailVo;

import java.util.ArrayList;

/**
 * 企业档案管理人员：每行序号、姓名、职务。
 */
public class QYDAguanlirenyuanAdapter extends BaseAdapter {

	private ArrayList<QYDAguanlirenyuanDetailVo> list = new ArrayList<QYDAguanlirenyuanDetailVo>();
	private LayoutInflater inflater;

	public QYDAguanlirenyuanAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	/** 保存调用者的集合，调用者往里追加后notifyDataSetChanged */
	public void setList(ArrayList<QYDAguanlirenyuanDetailVo> list) {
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
			convertView = inflater.inflate(R.layout.item_guanlirenyuan, null);
			vh = new ViewHolder();
			vh.tvXuhao = (TextView) convertView.findViewById(R.id.tv_xuhao);
			vh.tvXingming = (TextView) convertView.findViewById(R.id.tv_xingming);
			vh.tvZhiwu = (TextView) convertView.findViewById(R.id.tv_zhiwu);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		vh.tvXuhao.setText((position + 1) + "");
		vh.tvXingming.setText(list.get(position).getName());
		vh.tvZhiwu.setText(list.get(position).getPost());
		return convertView;
	}

	class ViewHolder {
		TextView tvXuhao, tvXingming, tvZhiwu;
	}
}

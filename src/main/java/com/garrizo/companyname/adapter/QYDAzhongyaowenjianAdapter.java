package com.garrizo.companyname.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.HTML_Activity;
import com.garrizo.companyname.beenvo.QYDAzhongyaowenjianDetailVo;

import java.util.ArrayList;

/**
 * 企业档案重要文件：每行文件名称，点"详情"在HTML_Activity里打开文件地址。
 */
public class QYDAzhongyaowenjianAdapter extends BaseAdapter {

	private ArrayList<QYDAzhongyaowenjianDetailVo> list = new ArrayList<QYDAzhongyaowenjianDetailVo>();
	private Context context;
	private LayoutInflater inflater;

	public QYDAzhongyaowenjianAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	/** 保存调用者的集合，调用者往里追加后notifyDataSetChanged */
	public void setList(ArrayList<QYDAzhongyaowenjianDetailVo> list) {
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
			convertView = inflater.inflate(R.layout.item_qydazhongyaowenjian, null);
			vh = new ViewHolder();
			vh.tvMingcheng = (TextView) convertView.findViewById(R.id.tv_mingcheng);
			vh.tvXiangqing = (TextView) convertView.findViewById(R.id.tv_xiangqing);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		final QYDAzhongyaowenjianDetailVo vo = list.get(position);
		vh.tvMingcheng.setText(vo.getName());
		// 每次绑定都换监听，打开的是本行的文件
		vh.tvXiangqing.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, HTML_Activity.class);
				intent.putExtra("title", vo.getName());
				intent.putExtra("url", vo.getUrl());
				context.startActivity(intent);
			}
		});
		return convertView;
	}

	class ViewHolder {
		TextView tvMingcheng, tvXiangqing;
	}
}

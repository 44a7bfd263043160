package com.garrizo.companyname.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.TradeRecommendationVo;

import java.util.ArrayList;

/**
 * 常用经营特点列表：一行一个经营特点。
 */
public class JingyingtedianAdapter extends BaseAdapter {

	private ArrayList<TradeRecommendationVo> list = new ArrayList<TradeRecommendationVo>();
	private LayoutInflater inflater;

	public JingyingtedianAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	/** 保存调用者的集合，调用者原地刷新后notifyDataSetChanged */
	public void setList(ArrayList<TradeRecommendationVo> list) {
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
			convertView = inflater.inflate(R.layout.item_jingyingtedian, null);
			vh = new ViewHolder();
			vh.tvText = (TextView) convertView.findViewById(R.id.tv_mingzi);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		vh.tvText.setText(list.get(position).getTradeCharacteristic());
		return convertView;
	}

	class ViewHolder {
		TextView tvText;
	}
}

package com.garrizo.companyname.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.DilijizhangJiluXinxiListDetailVo;

import java.util.ArrayList;

/**
 * 代理记账订单详情：已报税的月份，每行"月份  状态"。
 */
public class BaoShuiYueFenAdapter extends BaseAdapter {

	private ArrayList<DilijizhangJiluXinxiListDetailVo> list = new ArrayList<DilijizhangJiluXinxiListDetailVo>();
	private LayoutInflater inflater;

	public BaoShuiYueFenAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	/** 保存调用者的集合，调用者原地刷新后notifyDataSetChanged */
	public void setList(ArrayList<DilijizhangJiluXinxiListDetailVo> list) {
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
			convertView = inflater.inflate(R.layout.item_baoshuiyuefen, null);
			vh = new ViewHolder();
			vh.tvYuefen = (TextView) convertView.findViewById(R.id.tv_text);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		vh.tvYuefen.setText(list.get(position).getMonth() + "  " + list.get(position).getStatus());
		return convertView;
	}

	class ViewHolder {
		TextView tvYuefen;
	}
}

package com.garrizo.companyname.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.ZhucediquyuVo;

import java.util.ArrayList;

/**
 * 注册地址政策规定：一行一个地区，点击进入该地区的政策。
 */
public class ZhucequyuAddressAdapter extends BaseAdapter {

	/** 先给空集合，宿主在setList之前就设置了adapter */
	private ArrayList<ZhucediquyuVo> list = new ArrayList<ZhucediquyuVo>();
	private LayoutInflater inflater;

	public ZhucequyuAddressAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	public void setList(ArrayList<ZhucediquyuVo> list) {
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
			convertView = inflater.inflate(R.layout.z_edit_address_items, null);
			vh = new ViewHolder();
			vh.tvDiqu = (TextView) convertView.findViewById(R.id.tv_cityName);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		vh.tvDiqu.setText(list.get(position).getRegion());
		return convertView;
	}

	class ViewHolder {
		TextView tvDiqu;
	}
}

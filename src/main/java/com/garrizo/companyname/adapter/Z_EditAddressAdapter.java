package com.garrizo.companyname.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrizo.companyname.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人资料地区修改：省或市的名称。"province"时每行带箭头（还要选市），"city"时不带。
 */
public class Z_EditAddressAdapter extends BaseAdapter {

	private List<String> list = new ArrayList<String>();
	private LayoutInflater inflater;
	private String type;

	public Z_EditAddressAdapter(Context context, String type) {
		inflater = LayoutInflater.from(context);
		this.type = type;
	}

	public void setList(List<String> list) {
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
			vh.tvName = (TextView) convertView.findViewById(R.id.tv_cityName);
			vh.imgExpand = (ImageView) convertView.findViewById(R.id.imgview_expand);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		vh.tvName.setText(list.get(position));
		vh.imgExpand.setVisibility("province".equals(type) ? View.VISIBLE : View.GONE);
		return convertView;
	}

	class ViewHolder {
		TextView tvName;
		ImageView imgExpand;
	}
}

package com.garrizo.companyname.dizhixuanze;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrizo.companyname.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 省、市、区县选择列表：一行一个名称。保存调用者的集合，之后往里加的也会显示。
 */
public class My_EditAddressAdapter extends BaseAdapter {

	private List<?> list = new ArrayList<Object>();
	private LayoutInflater inflater;

	public My_EditAddressAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	public void setList(List<?> list) {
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
			convertView = inflater.inflate(R.layout.dz_edit_address_items, null);
			vh = new ViewHolder();
			vh.tvName = (TextView) convertView.findViewById(R.id.tv_cityName);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		vh.tvName.setText(String.valueOf(list.get(position)));
		return convertView;
	}

	class ViewHolder {
		TextView tvName;
	}
}

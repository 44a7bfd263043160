/*
 * Lists recommended registration addresses, each showing its address type and its total price as a
 * whole number of yuan, with a link that opens the item's detail page. Rows are recycled through a
 * ViewHolder, and the click listener is attached again on each bind.
 */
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
import com.garrizo.companyname.beenvo.GongshangtuijiandizhiVo;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class GongshangzhuceTuijiandizhiAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private ArrayList<GongshangtuijiandizhiVo> list = new ArrayList<GongshangtuijiandizhiVo>();
	private DecimalFormat df = new DecimalFormat("0");// 金额格式化（不保留小数）
	private String gszc = "";

	public GongshangzhuceTuijiandizhiAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
	}

	public ArrayList<GongshangtuijiandizhiVo> getList() {
		return list;
	}

	public void setList(ArrayList<GongshangtuijiandizhiVo> list) {
		// Replaces the list reference. The rows change only after notifyDataSetChanged.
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
		ViewHolder vhHolder;
		View view = convertView;
		if (view == null) {
			view = inflater.inflate(R.layout.item_tuijianjizhi, null);
			vhHolder = new ViewHolder();
			vhHolder.content = (TextView) view.findViewById(R.id.tv_text);
			vhHolder.quxiangqing = (TextView) view.findViewById(R.id.tv_xiangqing);
			view.setTag(vhHolder);
		} else {
			vhHolder = (ViewHolder) view.getTag();
		}
		// The price string must parse as a double, or parseDouble throws. For example, "1234.6" is
		// shown as "1235元".
		gszc = df.format(Double.parseDouble(list.get(position).getQmbTotalPrice()));
		vhHolder.content.setText(list.get(position).getRegisterAddressType() + "    " + gszc + "元");

		// Captured per bind, so a recycled row opens the URL of the item it currently shows.
		final String url = list.get(position).getDetailUrl();
		vhHolder.quxiangqing.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Opens HTML_Activity and passes the detail URL to it under the key "url".
				Intent intent = new Intent(context,HTML_Activity.class);
				intent.putExtra("url", url);
				context.startActivity(intent);
			}
		});
		return view;
	}

	class ViewHolder {
		TextView content;

		TextView quxiangqing;
	}
}

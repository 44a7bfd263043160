/*
 * Shows DoAccountTaxVo entries as two-text rows: the content, and a price prefixed with a yuan
 * sign. Rows are recycled through a ViewHolder kept in the view's tag, so getView inflates only
 * when the list has no view to reuse.
 */
package com.garrizo.companyname.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.DoAccountTaxVo;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class DLJZdibuOneAdapter extends BaseAdapter {
	
	private DecimalFormat df = new DecimalFormat("0");
	private String jzbs = "";
	private LayoutInflater inflater;
	private ArrayList<DoAccountTaxVo> list = new ArrayList<DoAccountTaxVo>();
	private Context context;
	
	public DLJZdibuOneAdapter(Context context) {
		super();
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	public ArrayList<DoAccountTaxVo> getList() {
		return list;
	}

	/**
	 * Replaces the list reference without calling notifyDataSetChanged, so the caller must notify
	 * before the view refreshes.
	 */
	public void setList(ArrayList<DoAccountTaxVo> list) {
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
		// The holder is created only for a freshly inflated row; a recycled row already carries it
		// in its tag, which the next line reads in both cases.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_dailijizhangdibu, null);
			ViewHolder holder = new ViewHolder();
			holder.content1 = (TextView) convertView.findViewById(R.id.tv_text1);
			holder.content2 = (TextView) convertView.findViewById(R.id.tv_text2);
			convertView.setTag(holder);
		}
		ViewHolder holder = (ViewHolder) convertView.getTag();
		holder.content1.setText(list.get(position).getContent());
		// The price is appended as returned, e.g. 300 shows as "¥300"; no number formatting is
		// applied here.
		holder.content2.setText("¥" + list.get(position).getAccountTaxQmbPrice());
		return convertView;
	}
	
	/**
	 * Caches both text views so findViewById runs once per inflated row.
	 */
	class ViewHolder {
		TextView content1, content2;
	}

}

/*
 * Shows each YoumingkuVo as a single text row built from region, firm, trade characteristic and
 * organization form, followed by two spaces and the pass rate with a percent sign. list has no
 * initial value, so setList must be called before the adapter is attached, because getCount reads
 * its size.
 */
package com.garrizo.companyname.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.YoumingkuVo;

import java.util.List;

public class YoumingKuGongsimingchengAdapter extends BaseAdapter{
	private Context context;
	private List<YoumingkuVo> list;
	/**
	 * Static and shared by all instances of this class; it starts at -1.
	 */
	public static int flag=-1;
	public static int getFlag() {
		return flag;
	}
	public static void setFlag(int flag) {
		YoumingKuGongsimingchengAdapter.flag = flag;
	}
	public YoumingKuGongsimingchengAdapter(Context context){
		this.context=context;
	}
	
	public List<YoumingkuVo> getList() {
		return list;
	}
	public void setList(List<YoumingkuVo> list) {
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		View v=LayoutInflater.from(context).inflate(R.layout.item_gongsimingcheng, null);
		TextView name=(TextView) v.findViewById(R.id.tv_mingzi);
		// A getter that returns null shows up as the text "null" in the row, because string
		// concatenation converts null to that word.
		name.setText(list.get(position).getRegion()+list.get(position).getFirm()+
				list.get(position).getTradeCharacteristic()+list.get(position).getOrganizationForm()+"  "+list.get(position).getPassRate()+"%");
		return v;
	}
}

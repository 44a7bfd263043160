/*
 * Binds a list of YoumingkuVo entries to rows that each show a joined name with a pass-rate
 * percentage, plus a checked or unchecked icon chosen from the entry's isChoose flag. The list
 * must be supplied through setList before the adapter is attached, because getCount reads its size
 * directly.
 */
package com.garrizo.companyname.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.YoumingkuVo;

import java.util.List;

public class BeiyongshanghaoAdapter extends BaseAdapter {

	private List<YoumingkuVo> list;
	private Context context;
	public static int flag =-1;
	public static int getFlag() {
		return flag;
	}
	public static void setFlag(int flag) {
		BeiyongshanghaoAdapter.flag = flag;
	}
	public BeiyongshanghaoAdapter(Context context) {
		this.context = context;

	}
	public List<YoumingkuVo> getList() {
		return list;
	}

	public void setList(List<YoumingkuVo> list) {
		this.list = list;
	}
	

	@Override
	public int getCount() {
		// Throws a NullPointerException if setList has not been called yet, since the list field
		// starts out null.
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
		// A fresh row is inflated on every call and convertView is never reused, so each row
		// starts from the layout's defaults.
		convertView = LayoutInflater.from(context).inflate(R.layout.item_beiyongshanghao, null);
		ImageView xuanze = (ImageView) convertView.findViewById(R.id.img_gudong);
		TextView name = (TextView) convertView.findViewById(R.id.tv_mingzi);
		// Region, firm, trade characteristic and organization form are joined with no separator,
		// then two spaces and the rate, e.g. a pass rate of 85 ends the text with "  85%".
		name.setText(list.get(position).getRegion()+list.get(position).getFirm()+list.get(position).getTradeCharacteristic()+list.get(position).getOrganizationForm()+"  "+list.get(position).getPassRate()+"%");	
		if(list.get(position).isChoose()){
			xuanze.setImageResource(R.drawable.duoxuan_yes);
		}else{
			xuanze.setImageResource(R.drawable.duoxuan_no);

		}
		return convertView;
	}
	
	

}

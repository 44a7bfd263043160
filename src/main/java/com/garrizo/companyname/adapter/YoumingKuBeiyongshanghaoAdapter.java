/*
 * Shows each YoumingkuVo as one row with a concatenated name line and a selection icon. The text
 * joins region, firm, trade characteristic and organization form, then two spaces and the pass
 * rate with a percent sign, so a pass rate of 85 ends in "  85%". isChoose picks between two
 * checkbox drawables. list has no initial value, so setList must run before the adapter is
 * attached, because getCount reads its size directly.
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

public class YoumingKuBeiyongshanghaoAdapter extends BaseAdapter{
	private Context context;
	private List<YoumingkuVo> list;
	/**
	 * Static, so one value is shared by every instance of this class; it starts at -1.
	 */
	public static int flag=-1;
	public static int getFlag() {
		return flag;
	}
	public static void setFlag(int flag) {
		YoumingKuBeiyongshanghaoAdapter.flag = flag;
	}
	public YoumingKuBeiyongshanghaoAdapter(Context context){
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
		// A new row is inflated on every call, so the icon and text are always set from the
		// current item and never carried over.
		View v=LayoutInflater.from(context).inflate(R.layout.item_beiyongshanghao, null);
		ImageView xuanze=(ImageView) v.findViewById(R.id.img_gudong);
		TextView name=(TextView) v.findViewById(R.id.tv_mingzi);
		name.setText(list.get(position).getRegion()+list.get(position).getFirm()+
				list.get(position).getTradeCharacteristic()+list.get(position).getOrganizationForm()+"  "+list.get(position).getPassRate()+"%");
		if(list.get(position).isChoose()){
			xuanze.setImageResource(R.drawable.duoxuan_yes);
		}else{
			xuanze.setImageResource(R.drawable.duoxuan_no);
		}
		return v;
	}
}

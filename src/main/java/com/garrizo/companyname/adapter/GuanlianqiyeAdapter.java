/*
 * Lists related companies as rows showing region, firm name, trade characteristic, trade
 * organization and address. Views are cached in a ViewHolder and reused across recycled rows.
 */
package com.garrizo.companyname.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.TonghangshiyongshanghaoVo;

import java.util.ArrayList;

public class GuanlianqiyeAdapter extends BaseAdapter {

	private ArrayList<TonghangshiyongshanghaoVo> list = new ArrayList<TonghangshiyongshanghaoVo>();
	private Context context;
	private  LayoutInflater inflater;
	
	public GuanlianqiyeAdapter(Context context) {
		this.context = context;
		inflater =  LayoutInflater.from(context);
	}
	
	public ArrayList<TonghangshiyongshanghaoVo> getList() {
		return list;
	}

	/**
	 * Replaces the list reference rather than copying it. The list refreshes only after
	 * notifyDataSetChanged.
	 */
	public void setList(ArrayList<TonghangshiyongshanghaoVo> list) {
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
		View view = convertView;
		ViewHolder vhHolder;
		// Lookups are done once per inflated view and stored in its tag, and recycled views take
		// them from the tag.
		if(view == null){
			view = inflater.inflate(R.layout.guanlianxinxi_item, null);
			vhHolder = new ViewHolder();
			vhHolder.tvChengshi = (TextView)view.findViewById(R.id.tv_chengshi);
			vhHolder.tvGongsi = (TextView)view.findViewById(R.id.tv_gongsi);
			vhHolder.tvQiyeguanli = (TextView)view.findViewById(R.id.tv_qiyeguanli);
			vhHolder.tvJingyingxingshi = (TextView)view.findViewById(R.id.tv_jingyingxingshi);
			vhHolder.tvWeizhi = (TextView)view.findViewById(R.id.tv_weizhi);
			view.setTag(vhHolder);
		}else{
			vhHolder = (ViewHolder) view.getTag();
		}
			// All five fields are written on every bind, so a recycled view never keeps another
			// company's text.
			vhHolder.tvChengshi.setText(list.get(position).getRegion());
			vhHolder.tvGongsi.setText(list.get(position).getFirm());
			vhHolder.tvQiyeguanli.setText(list.get(position).getTradeCharacteristic());
			vhHolder.tvJingyingxingshi.setText(list.get(position).getTradeOrganization());
			vhHolder.tvWeizhi.setText(list.get(position).getCompanyAddress());
		return view;
	}
	
	/**
	 * Holds the five text views found when the row was inflated.
	 */
	class ViewHolder{
		TextView tvChengshi,tvGongsi,tvQiyeguanli,tvJingyingxingshi,tvWeizhi;
	}

}

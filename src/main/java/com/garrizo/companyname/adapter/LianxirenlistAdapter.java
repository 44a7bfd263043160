/*
 * Shows contact entries that are appended through setData, reusing row views via a ViewHolder.
 * Each row shows the name, the mobile then landline number, the mail address and the address with
 * its detail. It also shows a selector image unless the item's default flag is "1". The static
 * LiuchengLianxirenActivity.where is read on every draw, and a value of "1" hides that image for
 * all rows.
 */
package com.garrizo.companyname.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.AbstractActivity;
import com.garrizo.companyname.activity.LiuchengLianxirenActivity;
import com.garrizo.companyname.beenvo.LianxirenXiangqingVo;
import com.garrizo.companyname.widget.PullToRefreshView;

import java.util.ArrayList;

public class LianxirenlistAdapter extends BaseAdapter
{
	private AbstractActivity context;
	private LayoutInflater inflater;

	private TextView messageText;
	private PullToRefreshView mPullToRefreshView;

	/**
	 * setData adds to this list, so earlier rows remain.
	 */
	private ArrayList<LianxirenXiangqingVo> data = new ArrayList<LianxirenXiangqingVo>();

	private int willDELPisition = -1;
	private int olderWillDELPisition = -1;
	
	
	
	public int getWillDELPisition() {
		return willDELPisition;
	}

	public void setWillDELPisition(int willDELPisition) {
		this.willDELPisition = willDELPisition;
	}

	public int getOlderWillDELPisition() {
		return olderWillDELPisition;
	}

	public void setOlderWillDELPisition(int olderWillDELPisition) {
		this.olderWillDELPisition = olderWillDELPisition;
	}

	public ArrayList<LianxirenXiangqingVo> getData() {
		return data;
	}

	public void setData(ArrayList<LianxirenXiangqingVo> data) {
		this.data.addAll(data);
	}

	public LianxirenlistAdapter(AbstractActivity context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) 
	{
		ViewHolder vh;
		
			// Inflates a row only when there is no recycled view, and keeps the holder in its tag.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_lianxiren, null);
				vh = new ViewHolder();
				vh.imgXuanze = (ImageView) convertView.findViewById(R.id.img_lianxiren);
				vh.tvName = (TextView) convertView.findViewById(R.id.tv_mingzi);
				vh.tvDianhua = (TextView) convertView.findViewById(R.id.tv_dianhua);
				vh.tvYouxiang = (TextView) convertView.findViewById(R.id.tv_youxiang);
				vh.tvDizhi =(TextView)convertView.findViewById(R.id.tv_dizhi);
				convertView.setTag(vh);
			} else {
				vh = (ViewHolder) convertView.getTag();
			}
			
			vh.tvName.setText(data.get(position).getName());
			// The mobile number comes first here, separated from the landline number by a single
			// space.
			vh.tvDianhua.setText(data.get(position).getMobilePhone()+" "+data.get(position).getPhone());
			vh.tvYouxiang.setText(data.get(position).getMail());
			vh.tvDizhi.setText(data.get(position).getAddress()+" "+data.get(position).getAddressDetail());
			
			
			
			// Visibility is set on both branches, so a recycled view never carries over another
			// row's state. A null default flag throws.
			if(data.get(position).getDefaultFlag().equals("1"))
			{
				vh.imgXuanze.setVisibility(View.GONE);
			}
			else
			{
				vh.imgXuanze.setVisibility(View.VISIBLE);
			}
			
			// This check runs after the default-flag check, so it wins: when where is "1", the
			// image is hidden even for non-default rows.
			if(LiuchengLianxirenActivity.where.equals("1"))
			{
				vh.imgXuanze.setVisibility(View.GONE);
			}
			
		return convertView;
	}

	

	/**
	 * Holds the views found once for a row.
	 */
	class ViewHolder 
	{
		public TextView tvName,tvDianhua,tvYouxiang,tvDizhi;
		public ImageView imgXuanze,imgShanchu;
	}

}

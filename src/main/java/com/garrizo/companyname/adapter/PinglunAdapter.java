/*
 * Shows a list of comments, each with an avatar, the commenter's masked phone number, the text,
 * the time and a bracketed region. The constructor prepares one FinalBitmap loader and a default
 * avatar bitmap that every row shares. setData replaces the list, and getView builds a fresh row
 * each time, loading the avatar from its URL.
 */
package com.garrizo.companyname.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.PinglunxiangqingVo;
import com.mysql.jdbc.StringUtils;

import java.util.ArrayList;

import net.tsz.afinal.FinalBitmap;

public class PinglunAdapter extends BaseAdapter 
{
	/**
	 * This field is overwritten on every getView call; only the view's tag keeps each row's
	 * holder.
	 */
	ViewHolder vh;
	ArrayList<PinglunxiangqingVo> list = new ArrayList<PinglunxiangqingVo>();
	Context context;
	private LayoutInflater inflater;
	private FinalBitmap fb;
	private Bitmap bmp;
	public PinglunAdapter(Context context)
	{
		this.context = context;
		inflater = LayoutInflater.from(context);
		fb = FinalBitmap.create(context);
		// The default avatar is decoded once and reused for every row as both the loading image
		// and the failure image.
		bmp=BitmapFactory.decodeResource(context.getResources(), R.drawable.morentouxiang);
	}
	
	public ArrayList<PinglunxiangqingVo> getData() 
	{
		return list;
	}

	public void setData(ArrayList<PinglunxiangqingVo> list) 
	{
		// Keeps the caller's list itself instead of copying it.
		this.list = list;
	}
	@Override
	public int getCount()
	{
		return list.size();
	}

	@Override
	public Object getItem(int position) 
	{
		return list.get(position);
	}

	@Override
	public long getItemId(int position) 
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		// Inflates a new view on every call and ignores convertView.
		View view = LayoutInflater.from(context).inflate(R.layout.pinglun_item, null);
		vh = new ViewHolder();
		vh.imgHead = (ImageView) view.findViewById(R.id.img_pingluntou);
		vh.tvName = (TextView) view.findViewById(R.id.tv_name);
		vh.tvDetial = (TextView) view.findViewById(R.id.tv_pinglun);
		vh.tvTime = (TextView) view.findViewById(R.id.tv_time);
		vh.tvWeizhi=(TextView)view.findViewById(R.id.tv_weizhi);

		view.setTag(vh);
		fb.display(vh.imgHead,list.get(position).getHeadImageUrl(), bmp, bmp);
		String phone = list.get(position).getMobilePhone();//获取电话号码
		// Keeps the first seven characters and appends "****"; for example "12345678901" becomes
		// "1234567****". A number shorter than seven characters is kept whole; null throws.
		phone = phone.substring(0,Math.min(7, phone.length()))+"****";//只显示电话号码前七位
		vh.tvName.setText(phone);//评论人
		vh.tvDetial.setText(list.get(position).getRemarkContent());//评论详情
		vh.tvTime.setText(list.get(position).getRemarkTime());//评论时间
		// The region is tested for null or empty text with the MySQL connector's StringUtils.
		// Either case shows "[未知]"; otherwise a region such as "X" shows as "[X]".
		if(StringUtils.isNullOrEmpty(list.get(position).getRegion()))
		{
			vh.tvWeizhi.setText("[未知]");
		}
		else
		{
			vh.tvWeizhi.setText("["+list.get(position).getRegion()+"]");//评论地点
		}
		return view;
	}
	
	class ViewHolder
	{
		ImageView imgHead;
		TextView tvName;
		TextView tvDetial;
		TextView tvTime;
		TextView tvWeizhi;
	}

}

/*
 * Shows each ZhuCeDizhiListDetailVo as a row with an image loaded by FinalBitmap plus title,
 * content, type and price text. New rows are inflated and their views stored in a ViewHolder set
 * as the tag; recycled rows read the holder back from their tag. setData swaps in the given list,
 * and getCount reads that list directly.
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
import com.garrizo.companyname.beenvo.ZhuCeDizhiListDetailVo;

import java.util.ArrayList;

import net.tsz.afinal.FinalBitmap;

public class ZhuCeDiZhiAdapter extends BaseAdapter {
	ArrayList<ZhuCeDizhiListDetailVo> list = new ArrayList<ZhuCeDizhiListDetailVo>();
	/**
	 * Refers to the holder of the most recently inflated row. Binding uses the holder read from
	 * each row's own tag instead.
	 */
	ViewHolder vh;
	Context context;
	private LayoutInflater inflater;
	private FinalBitmap fb;
	private Bitmap bmp;

	public ZhuCeDiZhiAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		fb = FinalBitmap.create(context);
		// Default image, decoded once and used for every row both while loading and on failure.
		bmp=BitmapFactory.decodeResource(context.getResources(), R.drawable.default_dizhi);
	}

	public ArrayList<ZhuCeDizhiListDetailVo> getData() {
		return list;
	}

	public void setData(ArrayList<ZhuCeDizhiListDetailVo> list) {
		this.list = list;
	}

	class ViewHolder {
		ImageView imgPic;
		TextView tvMingzi;
		TextView tvDizhi;
		TextView tvLeixing;
		TextView tvJiaqian;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int arg0) {
		return list.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		View v;
		// Only a new row gets fresh findViewById lookups; a recycled convertView already carries
		// its holder in the tag.
		if (convertView==null)
		{
			v=LayoutInflater.from(context).inflate(R.layout.item_zhucedizhi, null);
			this.vh = new ViewHolder();
			this.vh.imgPic = (ImageView) v.findViewById(R.id.img_pic);
			this.vh.tvMingzi = (TextView) v.findViewById(R.id.tv_mingzi);
			this.vh.tvDizhi = (TextView) v.findViewById(R.id.tv_dizhidetail);
			this.vh.tvLeixing = (TextView) v.findViewById(R.id.tv_leixing);
			this.vh.tvJiaqian = (TextView) v.findViewById(R.id.tv_jiaqian);
			v.setTag(this.vh);
		}else{
			v=convertView;
		}
		
		 ViewHolder vh=(ViewHolder) v.getTag();
		 // All five views are bound on every call, so a recycled row shows only the current item's
		 // values.
		 fb.display(vh.imgPic, list.get(position).getImageUrl(), bmp, bmp);
		 vh.tvMingzi.setText(list.get(position).getTitle());
		 vh.tvDizhi.setText(list.get(position).getContent());
		 vh.tvLeixing.setText(list.get(position).getType());
		 vh.tvJiaqian.setText(list.get(position).getPrice());

		return v;
	}

}

/*
 * Binds one row per ZiXunHuidaDetailVo for the answer list nested inside each question card: an
 * avatar loaded through FinalBitmap, the answer time and the answer text. The list is fixed in the
 * constructor, and ZaiXianZiXunAdapter creates a new instance on every bind of a question row that
 * has answers. Rows are recycled through a ViewHolder stored in the view tag.
 */
package com.garrizo.companyname.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.AbstractActivity;
import com.garrizo.companyname.beenvo.ZiXunHuidaDetailVo;

import java.util.ArrayList;

import net.tsz.afinal.FinalBitmap;

public class ZiXunHuiDaAdapter extends BaseAdapter {
	private AbstractActivity context;
	/**
	 * Must be non-null, because getCount calls size() on it.
	 */
	private ArrayList<ZiXunHuidaDetailVo> list;
	private LayoutInflater inflater;
	FinalBitmap fb;
	Bitmap bmp;
	public ZiXunHuiDaAdapter(AbstractActivity context, ArrayList<ZiXunHuidaDetailVo> list) {
		this.context = context;
		fb = FinalBitmap.create(context);
		this.list = list;
		this.inflater = LayoutInflater.from(context);
		// Decoded once per adapter. Because the question adapter builds a new adapter on every
		// bind of a row with answers, this resource is decoded again on each such bind.
		bmp=BitmapFactory.decodeResource(context.getResources(), R.drawable.morentouxiang);
	}

	class ViewHolder {
		private ImageView imgHead;
		private TextView mingzi;
		public TextView shijian;
		public TextView huida;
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
	public View getView(final int position, View convertView, ViewGroup group) {
		ViewHolder vh ;
		// A new row is inflated and its views are looked up once. Otherwise the holder is read
		// back from the recycled view's tag.
		if (convertView == null) 
		{
			vh = new ViewHolder();
			convertView = inflater.inflate(R.layout.zuxun_huida_item, null);
			//头像
			vh.imgHead = (ImageView) convertView.findViewById(R.id.img_huidatou);
			//名字
			vh.mingzi = (TextView) convertView.findViewById(R.id.tv_name);
			//时间
			vh.shijian = (TextView) convertView.findViewById(R.id.tv_time);
			//回答内容
			vh.huida = (TextView) convertView.findViewById(R.id.tv_huida);
			convertView.setTag(vh);
		}else{
			vh=(ViewHolder)convertView.getTag();
		}
		fb.display(vh.imgHead, list.get(position).getUserUrl(), bmp,bmp);
		vh.shijian.setText(list.get(position).getConsultAnswerTime());
		vh.huida.setText(list.get(position).getAnswerContent());
		return convertView;
	}
	
}

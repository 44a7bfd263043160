/*
 * Shows each ZiXunWenDaDetailVo as a question card: an avatar loaded by FinalBitmap, a masked
 * phone number, the region in square brackets, the question time and the question text. Rows are
 * recycled through a ViewHolder stored in the view tag. When an item has answers, a nested
 * MyListView is shown with a new ZiXunHuiDaAdapter over that answer list; otherwise the nested
 * list is hidden. setData replaces the backing list reference instead of appending.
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
import com.garrizo.companyname.beenvo.ZiXunWenDaDetailVo;
import com.garrizo.companyname.widget.MyListView;
import com.mysql.jdbc.StringUtils;

import java.util.ArrayList;

import net.tsz.afinal.FinalBitmap;

public class ZaiXianZiXunAdapter extends BaseAdapter {
	/**
	 * Package-private and initially empty, so getCount returns 0 until setData is called.
	 */
	ArrayList<ZiXunWenDaDetailVo> data = new ArrayList<ZiXunWenDaDetailVo>();

	public ArrayList<ZiXunWenDaDetailVo> getData() {
		return data;
	}

	public void setData(ArrayList<ZiXunWenDaDetailVo> data) {
		this.data = data;
	}

	private LayoutInflater inflater;
	private AbstractActivity context;
	private FinalBitmap fb;
	private Bitmap defaultPic;
	public ZaiXianZiXunAdapter(AbstractActivity context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		// Decoded once in the constructor rather than once per row.
		defaultPic = BitmapFactory.decodeResource(context.getResources(), R.drawable.morentouxiang);
		fb=FinalBitmap.create(context);
	}


	class ViewHolder {
		private ImageView imgHead;
		private TextView shouji;
		private TextView diqu;
		public TextView shijian;
		public TextView wenti;
		private MyListView lvHuida;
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
	public View getView(final int position, View convertView, ViewGroup group) {
		View view = convertView;
		if (view == null) {
			view = inflater.inflate(R.layout.zuxun_wenti_item, null);
			ViewHolder vh = new ViewHolder();
			//头像
			vh.imgHead = (ImageView) view.findViewById(R.id.img_wentitou);
			//手机
			vh.shouji = (TextView) view.findViewById(R.id.tv_name);
			//地区
			vh.diqu = (TextView) view.findViewById(R.id.tv_weizhi);
			//时间
			vh.shijian = (TextView) view.findViewById(R.id.tv_time);
			//问题
			vh.wenti = (TextView) view.findViewById(R.id.tv_wenti);
			//所有回答
			vh.lvHuida = (MyListView) view.findViewById(R.id.lv_huida);
			view.setTag(vh);
		}

		ViewHolder vh = (ViewHolder) view.getTag();
		
		//头像
		 fb.display(vh.imgHead, data.get(position).getRegisterUserUrl(), defaultPic, defaultPic);
		//手机
		if(!StringUtils.isNullOrEmpty(data.get(position).getMobilePhone())){
			// Keeps the first seven characters and appends four asterisks, e.g. "12345678901"
			// becomes "1234567****". A number shorter than seven characters is kept whole
			// before the asterisks.
			String phone = data.get(position).getMobilePhone();
			phone=phone.substring(0, Math.min(7, phone.length()))+"****";
			vh.shouji.setText(phone);
		}else{
			// Clears the text explicitly, because a recycled row may still show the previous
			// item's number.
			vh.shouji.setText("");
		}
		
		//地区
		vh.diqu.setText("[" + data.get(position).getRegion() + "]");
		//时间
		vh.shijian.setText(data.get(position).getConsultQuestionTime());
		//问题
		vh.wenti.setText(data.get(position).getQuestionContent());
		//回答
		if (data.get(position).getConsultAnswerList().size() > 0) {
			vh.lvHuida.setVisibility(View.VISIBLE);
			vh.lvHuida.setAdapter(new ZiXunHuiDaAdapter(context, data.get(position).getConsultAnswerList()));
		}else{
			vh.lvHuida.setVisibility(View.GONE);
		}
		return view;
	}
	

}

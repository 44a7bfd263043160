/*
 * Lists YoumingkuVo items by firm name only, each with a selection icon chosen by isChoose. Row
 * views are recycled through a ViewHolder kept in the view tag. setData appends to the current
 * list, so repeated calls accumulate items. A XiaoxiListener can be stored and read back through
 * its setter and getter.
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
import com.garrizo.companyname.beenvo.YoumingkuVo;

import java.util.ArrayList;

public class YoumingkuBeiyongshanghaosAdapter extends BaseAdapter {
	private ArrayList<YoumingkuVo> data = new ArrayList<YoumingkuVo>();
	public ArrayList<YoumingkuVo> getData() {
		return data;
	}

	public void setData(ArrayList<YoumingkuVo> data) {
		// Appends rather than replaces, and the data list object itself is kept.
		this.data.addAll(data);
	}

	private LayoutInflater inflater;
	private AbstractActivity context;
	
	public YoumingkuBeiyongshanghaosAdapter(AbstractActivity context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}
	
	public interface XiaoxiListener {
		void getList();
	}
	
	private XiaoxiListener xiaoxiListener;

	public XiaoxiListener getXiaoxiListener() {
		return xiaoxiListener;
	}

	public void setXiaoxiListener(XiaoxiListener xiaoxiListener) {
		this.xiaoxiListener = xiaoxiListener;
	}



	class ViewHolder {
		public TextView tvYoumingkuming;
		public ImageView xuanze;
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
		// findViewById runs once per inflated row; recycled rows take their holder from the tag.
		if (view == null) {
			view = inflater.inflate(R.layout.item_beiyongshanghao, null);
			ViewHolder vh = new ViewHolder();
			vh.tvYoumingkuming = (TextView) view.findViewById(R.id.tv_mingzi);
			vh.xuanze = (ImageView) view.findViewById(R.id.img_gudong);
			view.setTag(vh);
		}

		ViewHolder vh = (ViewHolder) view.getTag();
		vh.tvYoumingkuming.setText(data.get(position).getFirm());
		// Both branches set the image, so a recycled row never keeps the previous item's selection
		// icon.
		if (data.get(position).isChoose()) {
			vh.xuanze.setImageResource(R.drawable.duoxuan_yes);
		}else{
			vh.xuanze.setImageResource(R.drawable.duoxuan_no);
		}

		return view;
	}
}

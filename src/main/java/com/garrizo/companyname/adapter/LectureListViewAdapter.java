/*
 * Lists items with an image downloaded from a URL, content text and a creation date. The list is
 * replaced wholesale through setList, and getView reuses row views through a ViewHolder stored in
 * each view's tag. Image loading is handed to afinal's FinalBitmap for each row as it is drawn.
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
import com.garrizo.companyname.beans.ExcerptListItemVo;

import java.util.ArrayList;

import net.tsz.afinal.FinalBitmap;

// 讲座ListView的adapter
public class LectureListViewAdapter extends BaseAdapter 
{

	private Context context;
	private LayoutInflater inflater;
	/**
	 * Starts empty so getCount returns 0 before setList is called.
	 */
	private ArrayList<ExcerptListItemVo> list=new ArrayList<ExcerptListItemVo>();
	
	
	
	public LectureListViewAdapter(Context context) {
		this.context=context;
		inflater=LayoutInflater.from(context);
	}

	public ArrayList<ExcerptListItemVo> getList() {
		return list;
	}

	public void setList(ArrayList<ExcerptListItemVo> list) {
		// Keeps the caller's list itself, so later changes to it appear after
		// notifyDataSetChanged.
		this.list = list;
	}



	@Override
	public int getCount() {
		return list.size();//返回adapter的长度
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
		ViewHolder vh;
		// Rows are inflated only when nothing can be recycled, and the holder is kept in the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.lecture_item, null);
			vh = new ViewHolder();
			//初始化
			vh.image = (ImageView) convertView.findViewById(R.id.lecture_Image);
			vh.textView = (TextView) convertView.findViewById(R.id.lecture_Text);
			vh.time=(TextView)convertView.findViewById(R.id.lecture_Time);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		//填充数据
		FinalBitmap fb = FinalBitmap.create(context);//图片加载器
		// FinalBitmap is given the image view and the item's URL and fills that view with the
		// picture.
		fb.display(vh.image, list.get(position).getPictureImageUrl());//下载图片
		vh.textView.setText(list.get(position).getExcerptContent());
		vh.time.setText(list.get(position).getCreateDate());
		return convertView;
	}

	/**
	 * Caches the three child views of a lecture_item row.
	 */
	class ViewHolder {
		ImageView image;//头部图片
		TextView textView;//内容
		TextView time;//时间
		
	}

}

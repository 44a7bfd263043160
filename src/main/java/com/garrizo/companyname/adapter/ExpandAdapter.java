/*
 * Feeds an expandable list in which each group row shows a name with a chosen or unchosen check
 * image. The single child row under it shows the item's include text and its pre-permit text. The
 * group name comes from itemNames and everything else comes from items at the same index.
 */
package com.garrizo.companyname.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.HuoqujingyingxiangmuExpadVo;
import com.mysql.jdbc.StringUtils;

import java.util.ArrayList;

/**
 * Every group has exactly one child, built from items at the group's index. itemNames and
 * items must therefore be parallel lists of equal length.
 */
public class ExpandAdapter extends BaseExpandableListAdapter {
	private Context context = null;

	private ArrayList<String> itemNames;
	private ArrayList<HuoqujingyingxiangmuExpadVo> items;
	
	/**
	 * Both lists are kept by reference, so the caller's later edits appear after
	 * notifyDataSetChanged.
	 */
	public ExpandAdapter(Context con, ArrayList<String> itemNames, ArrayList<HuoqujingyingxiangmuExpadVo> items) {

		context = con;
		this.itemNames = itemNames;
		this.items = items;
	}

	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	public boolean hasStableIds() {
		return true;
	}

	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// Reuses the recycled view and only creates a new one when there is none to reuse.
		if (convertView == null) {
			convertView = (LinearLayout) View.inflate(context, R.layout.item_jingyingfanwei_jingyingxiangmu, null);
		}
		ImageView imgXuanze=(ImageView)convertView.findViewById(R.id.img_xuanze);
		TextView tvXiangmu = (TextView) convertView.findViewById(R.id.tv_xiangmu);
		tvXiangmu.setText(itemNames.get(groupPosition));
		// The check image mirrors the item's isChoose flag. Toggling that flag and refreshing the
		// list updates the image.
		if (items.get(groupPosition).isChoose()) {
			imgXuanze.setImageResource(R.drawable.duoxuan_yes);
		}else {
			imgXuanze.setImageResource(R.drawable.duoxuan_no);
		}
		return convertView;
	}

	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	public int getGroupCount() {
		return itemNames.size();
	}

	public Object getGroup(int groupPosition) {
		return itemNames.get(groupPosition);
	}

	public int getChildrenCount(int groupPosition) {
		
		return 1;
	}
	
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		if (convertView == null) {
			convertView = (LinearLayout) View.inflate(context, R.layout.item_jingyingfanwei_jingyingxiangmu_second, null);
		}
		TextView tvBaohan = (TextView) convertView.findViewById(R.id.tv_baohan);
		TextView tvQianzhixuke = (TextView) convertView.findViewById(R.id.tv_qianzhixuke);
		
		// Text comes from items at groupPosition, not childPosition, because each group has a
		// single child.
		tvBaohan.setText("包含：" +items.get(groupPosition).getInclude());
		tvQianzhixuke.setText("前置许可要求：" +items.get(groupPosition).getPreAdministration());
			
		// Each line is hidden when its value is null or empty, so its label never shows alone. For
		// example, an empty preAdministration leaves only the 包含 line visible.
		if (StringUtils.isNullOrEmpty(items.get(groupPosition).getPreAdministration())) {
			tvQianzhixuke.setVisibility(View.GONE);
		} else {
			tvQianzhixuke.setVisibility(View.VISIBLE);
		}
		if (StringUtils.isNullOrEmpty(items.get(groupPosition).getInclude())) {
			tvBaohan.setVisibility(View.GONE);
		} else {
			tvBaohan.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	/**
	 * Gives the same id, 0, to every child, because each group has one child.
	 */
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	/**
	 * The child object is the same item that drives the group's check image, while getGroup
	 * returns only the name.
	 */
	public Object getChild(int groupPosition, int childPosition) {
		return items.get(groupPosition);
	}

	private TextView buildTextView() {
		TextView textView = new TextView(context);
		AbsListView.LayoutParams parmas = new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT,AbsListView.LayoutParams.WRAP_CONTENT);
		textView.setLayoutParams(parmas);
		textView.setPadding(30, 5, 5, 3);
		return textView;
	}

}

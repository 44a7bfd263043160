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
 * Every group has exactly one child, built from routeWords at the group's index. routeName and
 * routeWords must therefore be parallel lists of equal length.
 */
public class ExpandAdapter extends BaseExpandableListAdapter {
	private Context context = null;

	private ArrayList<String> routeName;
	private ArrayList<HuoqujingyingxiangmuExpadVo> routeWords;
	
	public ExpandAdapter(Context con, ArrayList<String> routeName, ArrayList<HuoqujingyingxiangmuExpadVo> routeWords) {

		context = con;
		this.routeName = routeName;
		this.routeWords = routeWords;
	}

	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	public boolean hasStableIds() {
		return true;
	}

	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = (LinearLayout) View.inflate(context, R.layout.item_jingyingfanwei_jingyingxiangmu, null);
		}
		ImageView imgXuanze=(ImageView)convertView.findViewById(R.id.img_xuanze);
		TextView gengGai = (TextView) convertView.findViewById(R.id.tv_xiangmu);
		gengGai.setText(routeName.get(groupPosition));
		// Both branches set the icon, so a recycled group view never keeps another group's check
		// state.
		if (routeWords.get(groupPosition).isChoose()) {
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
		return routeName.size();
	}

	public Object getGroup(int groupPosition) {
		return routeName.get(groupPosition);
	}

	/**
	 * Fixed at one child per group, whatever groupPosition is.
	 */
	public int getChildrenCount(int groupPosition) {
		
		return 1;
	}
	
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		if (convertView == null) {
			convertView = (LinearLayout) View.inflate(context, R.layout.item_jingyingfanwei_jingyingxiangmu_second, null);
		}
		TextView itemTextView1 = (TextView) convertView.findViewById(R.id.tv_baohan);
		TextView itemTextView2 = (TextView) convertView.findViewById(R.id.tv_qianzhixuke);
		
		// Text comes from routeWords at groupPosition, not childPosition, because each group has a
		// single child.
		itemTextView1.setText("包含：" +routeWords.get(groupPosition).getInclude());
		itemTextView2.setText("前置许可要求：" +routeWords.get(groupPosition).getPreAdministration());
			
		// A line whose value is null or empty is hidden, instead of showing a label with nothing
		// after it.
		if (StringUtils.isNullOrEmpty(routeWords.get(groupPosition).getPreAdministration())) {
			itemTextView2.setVisibility(View.GONE);
		} else {
			itemTextView2.setVisibility(View.VISIBLE);
		}
		if (StringUtils.isNullOrEmpty(routeWords.get(groupPosition).getInclude())) {
			itemTextView1.setVisibility(View.GONE);
		} else {
			itemTextView1.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	public Object getChild(int groupPosition, int childPosition) {
		return routeWords.get(groupPosition);
	}

	private TextView buildTextView() {
		TextView textView = new TextView(context);
		AbsListView.LayoutParams parmas = new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT,AbsListView.LayoutParams.WRAP_CONTENT);
		textView.setLayoutParams(parmas);
		textView.setPadding(30, 5, 5, 3);
		return textView;
	}

}

/*
 * Shows DongshiVo entries as "name--duty" rows, where the duty text is looked up in
 * ShujuZu.dongshizhuwu using the entry's position string as the index. It keeps the same
 * swipe-delete index fields and setters as DongshihuiJjingliAdapter, but getView attaches no touch
 * or click handler here, so the delete button stays hidden.
 */
package com.garrizo.companyname.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.AbstractActivity;
import com.garrizo.companyname.beenvo.DongshiVo;
import com.garrizo.companyname.util.constants.ShujuZu;
import com.garrizo.companyname.widget.PullToRefreshView;

import java.util.ArrayList;

public class DongshihuidongshiAdapter extends BaseAdapter {
	private ArrayList<DongshiVo> data = new ArrayList<DongshiVo>();
	private LayoutInflater inflater;
	private AbstractActivity context;
	private float x;//点下去的x坐标
	private float y;//点下去的y坐标
	private float ux;
	private float uy;
	private TextView messageText;
	private PullToRefreshView mPullToRefreshView;//下拉刷新和加载更多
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
	public ArrayList<DongshiVo> getData() {
		return data;
	}

	public void setData(ArrayList<DongshiVo> data) {
		// Appends to the list already held rather than replacing it.
		this.data.addAll(data);
	}

	public DongshihuidongshiAdapter(AbstractActivity context) {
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_dongshijianshijingli, null);
			ViewHolder mViewHolder = new ViewHolder();
			mViewHolder.tvYoumingkuming = (TextView) convertView
					.findViewById(R.id.tv_youmingkuming);
			mViewHolder.tvShanchu = (TextView) convertView
					.findViewById(R.id.tv_shanchu);
			mViewHolder.tvHengxian = (TextView) convertView
					.findViewById(R.id.tv_hengxian);
			// The button is hidden only when the row is inflated, and nothing in this adapter
			// shows it again.
			mViewHolder.tvShanchu.setVisibility(View.GONE);
			convertView.setTag(mViewHolder);
		}
		final ViewHolder vhHolder = (ViewHolder) convertView.getTag();
		// An entry whose position is "6" hides the divider line and any other value shows it; both
		// cases are set on every bind because rows are recycled.
		if (data.get(position).getPosition().equals("6")) {
			vhHolder.tvHengxian.setVisibility(View.GONE);
		} else {
			vhHolder.tvHengxian.setVisibility(View.VISIBLE);
		}
		// getPosition must be a numeric string within the array bounds, e.g. "2" shows the name,
		// "--" and dongshizhuwu[2], while a non-numeric value throws NumberFormatException.
		vhHolder.tvYoumingkuming.setText(data.get(position).getName() + "--" + ShujuZu.dongshizhuwu[Integer.parseInt(data.get(position).getPosition())]);
		return convertView;
	}
	/**
	 * Holds the name, delete and divider views, found once per inflated row.
	 */
	class ViewHolder {
		public TextView tvYoumingkuming;
		public TextView tvShanchu;
		public TextView tvHengxian;
	}
}

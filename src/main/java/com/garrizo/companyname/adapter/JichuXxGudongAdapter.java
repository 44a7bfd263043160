/*
 * Shows a read-only list of items, each with a name, a capital amount followed by a unit suffix,
 * and an icon chosen by a numeric flag. setData appends rows, and getView recycles row views
 * through a ViewHolder kept in each view's tag. The unit suffix comes from static state in
 * QiYeXinXiTianxieActivity, so that state must hold a usable index before the list draws.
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
import com.garrizo.companyname.activity.QiYeXinXiTianxieActivity;
import com.garrizo.companyname.beenvo.NiSheLiQiYeXxGudongVo;
import com.garrizo.companyname.util.constants.ShujuZu;
import com.garrizo.companyname.widget.PullToRefreshView;

import java.util.ArrayList;

public class JichuXxGudongAdapter extends BaseAdapter
{
	private AbstractActivity context;
	private LayoutInflater inflater;

	private TextView messageText;
	private PullToRefreshView mPullToRefreshView;

	/**
	 * setData appends to this list instead of replacing it.
	 */
	private ArrayList<NiSheLiQiYeXxGudongVo> data = new ArrayList<NiSheLiQiYeXxGudongVo>();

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

	public ArrayList<NiSheLiQiYeXxGudongVo> getData() {
		return data;
	}

	public void setData(ArrayList<NiSheLiQiYeXxGudongVo> data) {
		this.data.addAll(data);
	}

	public JichuXxGudongAdapter(AbstractActivity context) {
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

		ViewHolder vh;
		// A new row is inflated only when there is no recycled view; otherwise the cached holder
		// is reused.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_gudong, null);
			vh = new ViewHolder();
			vh.tvGudongName = (TextView) convertView.findViewById(R.id.tv_mingzi);
			vh.tvChuzi = (TextView) convertView.findViewById(R.id.tv_qianshu);
			vh.imgBiaoshi = (ImageView) convertView.findViewById(R.id.img_biaoshi);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		// Concatenating with "" turns a null name into the text "null" instead of failing.
		vh.tvGudongName.setText(""+data.get(position).getShareholderName());
		// The suffix is ShujuZu.danwei at the index parsed from
		// QiYeXinXiTianxieActivity.currencyUnit; for example, "1" selects danwei[1]. Non-numeric
		// text or an index outside the array throws.
		vh.tvChuzi.setText(data.get(position).getProvideCapitalSum()+ShujuZu.danwei[Integer.parseInt(QiYeXinXiTianxieActivity.currencyUnit)]);
		
		
		
		// Flag 0 sets picziranren and flag 1 sets picfaren. Any other value leaves the image
		// unchanged, so a recycled view keeps the icon of the row it showed before. Non-numeric
		// text throws.
		switch (Integer.parseInt(data.get(position).getShareholderFlag())) {
		case 0:
			vh.imgBiaoshi.setImageResource(R.drawable.picziranren);
			break;
		case 1:
			vh.imgBiaoshi.setImageResource(R.drawable.picfaren);
			break;
		}
		
		return convertView;
	}

	

	/**
	 * Holds the two text views and the icon for one row.
	 */
	class ViewHolder 
	{
		public TextView tvGudongName, tvChuzi;
		public ImageView imgBiaoshi;
	}

}

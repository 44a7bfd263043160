/*
 * Builds one row per XufeijiluDetailVo in list, showing its pay date, order content and amounts
 * with a "¥" prefix. getView branches on getFirstRechargeFlag: "0" fills the deposit,
 * remaining-amount and total rows, and any other value hides the first two and shows only the
 * total. Within each branch getPayStatus, and getPayWay in the second, choose the label suffix and
 * whether the text is red or black. setList replaces the backing list with the reference it is
 * given.
 */
package com.garrizo.companyname.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.XufeijiluDetailVo;

import java.util.ArrayList;
import java.util.List;

public class XufeijiluAdapter extends BaseAdapter{
	/**
	 * Starts as an empty list, so getCount returns 0 and the adapter can be attached before
	 * setList is called.
	 */
	private List<XufeijiluDetailVo> list=new ArrayList<XufeijiluDetailVo>();
	private Context context;
	private String flag="";
	public XufeijiluAdapter(Context context){
		this.context=context;
	}
	
	public List<XufeijiluDetailVo> getList() {
		return list;
	}

	public void setList(List<XufeijiluDetailVo> list) {
		this.list = list;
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A fresh view is inflated on every call and convertView is ignored. Visibility and text
		// colours set below therefore start from the layout's defaults rather than from a
		// previously bound record.
		View v=LayoutInflater.from(context).inflate(R.layout.item_xufeijilu, null);
		TextView zhifuriqi=(TextView) v.findViewById(R.id.tv_zhifuriqi);
		TextView yewutaocan=(TextView) v.findViewById(R.id.tv_yewutaocan);
		TextView dingjin=(TextView) v.findViewById(R.id.tv_dingjin);
		LinearLayout lyDingjin=(LinearLayout) v.findViewById(R.id.ly_dingjin);
		TextView yukuan=(TextView) v.findViewById(R.id.tv_yukuan);
		LinearLayout lyYukuan=(LinearLayout) v.findViewById(R.id.ly_yukuan);
		TextView zongjin=(TextView) v.findViewById(R.id.tv_zongjine);
		
		zhifuriqi.setText(list.get(position).getPayDate());
		yewutaocan.setText(list.get(position).getOrderContent());
		
		// Only the exact string "0" takes this branch. A null or any other flag falls to the else
		// branch, because equals is called on the literal.
		if("0".equals(list.get(position).getFirstRechargeFlag())){
			//首充，被分离了
			if("0".equals(list.get(position).getPayStatus())){
				yukuan.setText("¥"+list.get(position).getSurplusAmount()+"【已选择线下支付】");
				yukuan.setTextColor(Color.RED);
			}else{
				yukuan.setText("¥"+list.get(position).getSurplusAmount()+"【已线下支付】");
				yukuan.setTextColor(Color.BLACK);
			}
			dingjin.setText("¥"+list.get(position).getDeposit()+"【已在线支付】");
			zongjin.setText("¥"+list.get(position).getTotalAmount());
		}else{
			//非首充，直接是个字总金额
			lyDingjin.setVisibility(View.GONE);
			lyYukuan.setVisibility(View.GONE);
			// Pay way "0" gives a black total with one suffix, whatever the pay status. Otherwise
			// the pay status picks red for "0" and black for everything else.
			if("0".equals(list.get(position).getPayWay())){
				zongjin.setText("¥"+list.get(position).getTotalAmount()+"【已在线支付】");
				zongjin.setTextColor(Color.BLACK);
			}else{
				if("0".equals(list.get(position).getPayStatus())){
					zongjin.setText("¥"+list.get(position).getTotalAmount()+"【已选择线下支付】");
					zongjin.setTextColor(Color.RED);
				}else{
					zongjin.setText("¥"+list.get(position).getTotalAmount()+"【已线下支付】");
					zongjin.setTextColor(Color.BLACK);
				}
			}
		}
		return v;
	}

	
}

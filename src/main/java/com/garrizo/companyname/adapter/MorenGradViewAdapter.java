package com.garrizo.companyname.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.FlyApplication;
import com.garrizo.companyname.beenvo.QuyuVo;

import java.util.ArrayList;

/**
 * 区划宫格：一格一个省/市/区县名称。当前模块（FlyApplication.mokuaijilu 0工商注册 1代理记账 2注册地址）
 * 未开通的地区用weikaifang背景，已开通的用kaifang背景。
 */
public class MorenGradViewAdapter extends BaseAdapter {

	private ArrayList<QuyuVo> list;
	private LayoutInflater inflater;

	public MorenGradViewAdapter(Context context, ArrayList<QuyuVo> list) {
		inflater = LayoutInflater.from(context);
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.xuanzequhua, null);
			vh = new ViewHolder();
			vh.tvQuhua = (TextView) convertView.findViewById(R.id.tv_quhua);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		QuyuVo vo = list.get(position);
		vh.tvQuhua.setText(vo.getName());
		// 开通标志"0"为未开通；其他模块不分开通与否，和宿主的点击判断一致
		String kaitong = null;
		if (FlyApplication.mokuaijilu.equals("0")) {
			kaitong = vo.getIcrOpenFlag();
		} else if (FlyApplication.mokuaijilu.equals("1")) {
			kaitong = vo.getPaOpenFlag();
		} else if (FlyApplication.mokuaijilu.equals("2")) {
			kaitong = vo.getAddrOpenFlag();
		}
		vh.tvQuhua.setBackgroundResource("0".equals(kaitong) ? R.drawable.weikaifang : R.drawable.kaifang);
		return convertView;
	}

	class ViewHolder {
		TextView tvQuhua;
	}
}

/*
 * Shows one row per shareholder entry from a list supplied through setList, filling in the name,
 * the capital contribution and a percentage on a newly inflated row. The list starts null, so
 * setList must run before the adapter is attached. setList does not call notifyDataSetChanged, so
 * the caller has to trigger a refresh after swapping lists.
 */
package com.garrizo.companyname.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.GudongxinxiDetailVo;

import java.util.List;

public class QYDAgudongAdapter extends BaseAdapter {

    private List<GudongxinxiDetailVo> list;
    private Context context;
    private String flag = "";

    public QYDAgudongAdapter(Context context) {
        this.context = context;
    }

    public List<GudongxinxiDetailVo> getList() {
        return list;
    }

    public void setList(List<GudongxinxiDetailVo> list) {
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
        LayoutInflater inflater = LayoutInflater.from(this.context);
        convertView = inflater.inflate(R.layout.item_gudongxinxi, null);
        TextView tvGudong = (TextView) convertView.findViewById(R.id.tv_name);
        TextView tvChuzi = (TextView) convertView.findViewById(R.id.tv_chuzi);
        TextView tvBaifenbi = (TextView) convertView.findViewById(R.id.tv_bili);


        tvGudong.setText(list.get(position).getShareholderName());
        tvChuzi.setText(list.get(position).getProvideCapitalSum());
        tvBaifenbi.setText(list.get(position).getProvideCapitalPercent() + "%");

        return convertView;
    }
}

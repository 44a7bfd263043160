/*
 * Shows shareholder rows with a type label, the name, an ID number and the contribution with a
 * currency unit. Rows are recycled through a ViewHolder tag, and all four texts are rewritten on
 * each bind so reused rows show no stale values.
 */
package com.garrizo.companyname.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.NiSheLiQiYeXxGudongVo;
import com.garrizo.companyname.util.constants.ShujuZu;

import java.util.ArrayList;

public class XinxiGudongAdapter extends BaseAdapter {

    private ArrayList<NiSheLiQiYeXxGudongVo> list = new ArrayList<NiSheLiQiYeXxGudongVo>();
    private LayoutInflater inflater;
    private Context context;

    public XinxiGudongAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    public ArrayList<NiSheLiQiYeXxGudongVo> getList() {
        return list;
    }

    /**
     * Replaces the held reference without copying or notifying, so later changes to the caller's
     * list appear at the next refresh.
     */
    public void setList(ArrayList<NiSheLiQiYeXxGudongVo> list) {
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
    public View getView(int position, View convertView, ViewGroup group) {
        View view = convertView;
        ViewHolder vh;
        if (view == null) {
            view = this.inflater.inflate(R.layout.item_xinxigudong, null);
            vh = new ViewHolder();
            vh.tvGudong = (TextView) view.findViewById(R.id.tv_gudong);
            vh.tvMingzi = (TextView) view.findViewById(R.id.tv_mingzi);
            vh.tvZhengjianhao = (TextView) view.findViewById(R.id.tv_zhengjianhao);
            vh.tvZijin = (TextView) view.findViewById(R.id.tv_jinqian);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }

        // With the constant first, a null flag falls to the else branch: only "0" gives the
        // natural-person label, and every other value, null included, gives the legal-person
        // label.
        if ("0".equals(list.get(position).getShareholderFlag())) {
            vh.tvGudong.setText("股东类型：自然人股东");
        } else {
            vh.tvGudong.setText("股东类型：法人股东");
        }
        vh.tvMingzi.setText("股东：" + list.get(position).getShareholderName());
        vh.tvZhengjianhao.setText("证件号：" + list.get(position).getLicenseCode());
        // The unit code is parsed as an index into ShujuZu.danwei, so a sum "100" with unit "1"
        // shows danwei[1] directly after 100. A non-numeric unit throws, and so does an index
        // beyond the end of the array.
        vh.tvZijin.setText("出资额：" + list.get(position).getProvideCapitalSum()
                + ShujuZu.danwei[Integer.parseInt(list.get(position).getCurrencyUnit())]);

        return view;
    }

    class ViewHolder {

        TextView tvMingzi;
        TextView tvGudong;
        TextView tvZijin;
        TextView tvZhengjianhao;
    }

}

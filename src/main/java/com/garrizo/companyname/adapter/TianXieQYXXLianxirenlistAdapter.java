/*
 * Binds contact entries to list rows, showing the name, the joined phone numbers, the mail and the
 * joined address, and hiding the marker image for the contact flagged as default. Rows are
 * recycled through a ViewHolder stored as the view tag, and every bound text is rewritten on each
 * call so reused rows show no stale text. setData appends to the held list instead of replacing
 * it, and the two deletion-position fields are only read and written through their accessors.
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
import com.garrizo.companyname.beenvo.LianxirenXiangqingVo;
import com.garrizo.companyname.widget.PullToRefreshView;

import java.util.ArrayList;

public class TianXieQYXXLianxirenlistAdapter extends BaseAdapter {
    private ArrayList<LianxirenXiangqingVo> data = new ArrayList<LianxirenXiangqingVo>();
    private LayoutInflater inflater;
    private AbstractActivity context;
    /**
     * Both positions start at -1, which is not a valid list index.
     */
    private int willDELPisition = -1, olderWillDELPisition = -1;
    private PullToRefreshView mPullToRefreshView;
    private TextView messageText;
    private float x, ux, y, uy;

    public TianXieQYXXLianxirenlistAdapter(AbstractActivity context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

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

    public ArrayList<LianxirenXiangqingVo> getData() {
        return data;
    }

    /**
     * Adds the given items after those already held, so passing the same list twice doubles the
     * rows. It does not call notifyDataSetChanged, so the caller must refresh.
     */
    public void setData(ArrayList<LianxirenXiangqingVo> data) {
        this.data.addAll(data);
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
    public View getView(final int position, View convertView, final ViewGroup group) {
        View view = convertView;
        final ViewHolder vh;
        // A null convertView means there is no row to reuse, so one is inflated and its child
        // views are cached in a holder tag; otherwise the holder is read back from the tag.
        if (view == null) {
            view = this.inflater.inflate(R.layout.item_lianxiren, null);
            vh = new ViewHolder();
            vh.imgXuanze = (ImageView) view.findViewById(R.id.img_lianxiren);
            vh.tvName = (TextView) view.findViewById(R.id.tv_mingzi);
            vh.tvDianhua = (TextView) view.findViewById(R.id.tv_dianhua);
            vh.tvYouxiang = (TextView) view.findViewById(R.id.tv_youxiang);
            vh.tvDizhi = (TextView) view.findViewById(R.id.tv_dizhi);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }

        vh.tvName.setText(this.data.get(position).getName());
        // The two parts are joined with one space, so a mobile "A" and a phone "B" show as "A B";
        // a null part is printed as the text null.
        vh.tvDianhua.setText(data.get(position).getMobilePhone() + " " + data.get(position).getPhone());
        vh.tvYouxiang.setText(data.get(position).getMail());
        vh.tvDizhi.setText(data.get(position).getAddress() + " " + data.get(position).getAddressDetail());
        // Only the exact flag "1" hides the image and any other value shows it; a null flag throws
        // here.
        if (data.get(position).getDefaultFlag().equals("1"))
            vh.imgXuanze.setVisibility(View.GONE);
        else
            vh.imgXuanze.setVisibility(View.VISIBLE);

        return view;
    }


    class ViewHolder {
        public TextView tvName, tvDianhua, tvYouxiang, tvDizhi;
        public ImageView imgXuanze, imgShanchu;
    }

}

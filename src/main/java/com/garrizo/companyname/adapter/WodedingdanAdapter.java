/*
 * Renders order rows with the order number, the amount with a currency sign, the order time, a
 * type label, a status text and the content. The type code "0" to "3" picks the type label and
 * also the ShujuZu status table that the numeric status indexes. Unknown type codes leave the type
 * and status views as inflated. The list is null until setList is called, and setList does not
 * notify the view.
 */
package com.garrizo.companyname.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.WodeDingdanDetlVo;
import com.garrizo.companyname.util.constants.ShujuZu;

import java.util.List;

public class WodedingdanAdapter extends BaseAdapter {

    private List<WodeDingdanDetlVo> list;
    private Context context;
    private String flag = "";

    public WodedingdanAdapter(Context context) {
        this.context = context;
    }

    public List<WodeDingdanDetlVo> getList() {
        return list;
    }

    public void setList(List<WodeDingdanDetlVo> list) {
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
        convertView = inflater.inflate(R.layout.item_wodedingdan, null);
        TextView tvDingdanhao = (TextView) convertView.findViewById(R.id.tv_dingdanhao);
        TextView tvDingdanjin = (TextView) convertView.findViewById(R.id.tv_dingdanjin);
        TextView tvXiadanshijian = (TextView) convertView.findViewById(R.id.tv_xiadanshijian);
        TextView tvDingdanleixing = (TextView) convertView.findViewById(R.id.tv_dingdanleixing);
        TextView tvDingdanneirong = (TextView) convertView.findViewById(R.id.tv_dingdanneirong);
        TextView tvDingdanzhuangtai = (TextView) convertView.findViewById(R.id.tv_dingdanzhuangtai);

        tvDingdanhao.setText(list.get(position).getOrderCode());
        // The amount is prefixed as plain text, so an order sum "99.00" shows as "¥99.00" with no
        // number formatting.
        tvDingdanjin.setText("¥" + list.get(position).getOrderSum());
        tvXiadanshijian.setText(list.get(position).getOrderTime());
        // The status must be a decimal integer string; parseInt throws for null, empty or
        // non-numeric text. It is parsed before the type is checked, so this applies to every
        // order type.
        int statue = Integer.parseInt(list.get(position).getOrderStatus());
        // equals is called on the type, so a null type throws; types compare as strings, so "00"
        // matches none of the branches.
        if (list.get(position).getOrderType().equals("0")) {
            tvDingdanleixing.setText("工商注册服务");
            // Statuses 0 to 7 each index the table with the same value, for example status 3 reads
            // dingdanzhuangtaiGSZC[3]. Any other status hits default and leaves the status text at
            // the layout default.
            switch (statue) {
                case 0:
                    tvDingdanzhuangtai.setText(ShujuZu.dingdanzhuangtaiGSZC[statue]);
                    break;
                case 1:
                    tvDingdanzhuangtai.setText(ShujuZu.dingdanzhuangtaiGSZC[statue]);
                    break;
                case 2:
                    tvDingdanzhuangtai.setText(ShujuZu.dingdanzhuangtaiGSZC[statue]);
                    break;
                case 3:
                    tvDingdanzhuangtai.setText(ShujuZu.dingdanzhuangtaiGSZC[statue]);
                    break;
                case 4:
                    tvDingdanzhuangtai.setText(ShujuZu.dingdanzhuangtaiGSZC[statue]);
                    break;
                case 5:
                    tvDingdanzhuangtai.setText(ShujuZu.dingdanzhuangtaiGSZC[statue]);
                    break;
                case 6:
                    tvDingdanzhuangtai.setText(ShujuZu.dingdanzhuangtaiGSZC[statue]);
                    break;
                case 7:
                    tvDingdanzhuangtai.setText(ShujuZu.dingdanzhuangtaiGSZC[statue]);
                    break;
                default:
                    break;
            }


        } else if (list.get(position).getOrderType().equals("1")) {
            tvDingdanleixing.setText("代理记账服务");

            // This branch maps statuses 0 to 9 to its own table; any other status leaves the
            // status text untouched.
            switch (statue) {
                case 0:
                    tvDingdanzhuangtai.setText(ShujuZu.dingdanzhuangtaiDLJZ[statue]);
                    break;
                case 1:
                    tvDingdanzhuangtai.setText(ShujuZu.dingdanzhuangtaiDLJZ[statue]);

                    break;
                case 2:
                    tvDingdanzhuangtai.setText(ShujuZu.dingdanzhuangtaiDLJZ[statue]);

                    break;
                case 3:
                    tvDingdanzhuangtai.setText(ShujuZu.dingdanzhuangtaiDLJZ[statue]);

                    break;
                case 4:
                    tvDingdanzhuangtai.setText(ShujuZu.dingdanzhuangtaiDLJZ[statue]);

                    break;
                case 5:
                    tvDingdanzhuangtai.setText(ShujuZu.dingdanzhuangtaiDLJZ[statue]);

                    break;
                case 6:
                    tvDingdanzhuangtai.setText(ShujuZu.dingdanzhuangtaiDLJZ[statue]);

                    break;
                case 7:
                    tvDingdanzhuangtai.setText(ShujuZu.dingdanzhuangtaiDLJZ[statue]);

                    break;
                case 8:
                    tvDingdanzhuangtai.setText(ShujuZu.dingdanzhuangtaiDLJZ[statue]);

                    break;
                case 9:
                    tvDingdanzhuangtai.setText(ShujuZu.dingdanzhuangtaiDLJZ[statue]);

                    break;
                default:
                    break;
            }


        } else if (list.get(position).getOrderType().equals("2")) {
            tvDingdanleixing.setText("地址服务");

            // Only statuses 0 to 2 are mapped for this type.
            switch (statue) {
                case 0:
                    tvDingdanzhuangtai.setText(ShujuZu.dingdanzhuangtaiZCDZ[statue]);
                    break;
                case 1:
                    tvDingdanzhuangtai.setText(ShujuZu.dingdanzhuangtaiZCDZ[statue]);
                    break;
                case 2:
                    tvDingdanzhuangtai.setText(ShujuZu.dingdanzhuangtaiZCDZ[statue]);
                    break;
                default:
                    break;
            }


        } else if (list.get(position).getOrderType().equals("3")) {
            // For type "3" the label comes from the order's own description, only status 0 gets a
            // fixed text, and no ShujuZu table is used.
            tvDingdanleixing.setText(list.get(position).getOrderTypeDesc());
            switch (statue) {
                case 0:
                    tvDingdanzhuangtai.setText("未支付");
                    break;
                default:
                    break;
            }
        }


        // Content is set after the type branches, so it appears for every order type, unknown ones
        // included.
        tvDingdanneirong.setText(list.get(position).getOrderContent());

        return convertView;
    }
}

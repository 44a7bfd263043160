/*
 * Lists user messages, colouring each title by its read flag and picking an icon and a bracketed
 * category prefix from the numeric message type. Rows are recycled through a ViewHolder tag. Each
 * row's delete text is shown only when the item is marked for deletion, and it opens a
 * confirmation dialog whose delete button runs a MyAsyncTask that calls RemoteImpl.deleteMessage.
 * On result code "0000" the item is removed from the held list and the view is refreshed. setData
 * keeps the caller's list object and notifies at once, and the XiaoxiListener is only stored and
 * returned here.
 */
package com.garrizo.companyname.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.AbstractActivity;
import com.garrizo.companyname.beenvo.BaseVo;
import com.garrizo.companyname.beenvo.WodexiaoxiDetailVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.MyAsyncTask;

import java.util.ArrayList;

public class WodexiaoxiAdapter extends BaseAdapter {
    private ArrayList<WodexiaoxiDetailVo> data = new ArrayList<WodexiaoxiDetailVo>();
    private LayoutInflater inflater;
    private AbstractActivity context;
    private XiaoxiListener xiaoxiListener;

    public WodexiaoxiAdapter(AbstractActivity context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public XiaoxiListener getXiaoxiListener() {
        return xiaoxiListener;
    }

    public void setXiaoxiListener(XiaoxiListener xiaoxiListener) {
        this.xiaoxiListener = xiaoxiListener;

    }

    public ArrayList<WodexiaoxiDetailVo> getData() {
        return data;
    }

    /**
     * Replaces the reference instead of copying, so removals made by the delete flow also change
     * the list the caller passed in.
     */
    public void setData(ArrayList<WodexiaoxiDetailVo> data) {

        this.data = data;
        notifyDataSetChanged();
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
    public View getView(final int position, View convertView, ViewGroup group) {
        View view = convertView;
        final ViewHolder vh;
        if (view == null) {
            view = this.inflater.inflate(R.layout.item_wodexiaoxi, null);
            vh = new ViewHolder();
            vh.imgPic = (ImageView) view.findViewById(R.id.img_pic);
            vh.tvYewu = (TextView) view.findViewById(R.id.tv_tongzhititle);
            vh.tvShijian = (TextView) view.findViewById(R.id.tv_shijian);
            vh.btShanchu = (TextView) view.findViewById(R.id.tv_shanchu);
            vh.tvShuoming = (TextView) view.findViewById(R.id.tv_shuoming);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        vh.tvShuoming.setText(data.get(position).getMessageContent());
        vh.tvShijian.setText(data.get(position).getMessageTime());

        // Only "0" and "1" set a colour; on a recycled row any other flag keeps the colour of the
        // item shown there before, and a null flag throws.
        if (data.get(position).getReadFlag().equals("0")) {
            vh.tvYewu.setTextColor(Color.BLUE);
        } else if (data.get(position).getReadFlag().equals("1")) {
            vh.tvYewu.setTextColor(Color.GRAY);
        }

        // The type must parse as an integer; values outside 0 to 6 match no case, so the icon and
        // title keep whatever the reused row last displayed.
        switch (Integer.parseInt(data.get(position).getMessageType())) {
            case 0:// 0 - 系统通知
                vh.imgPic.setImageResource(R.drawable.xitongtongzhi);
                vh.tvYewu.setText("【系统通知】" + data.get(position).getMessageTitle());
                break;
            case 1:// 1 - 业务通知
                vh.imgPic.setImageResource(R.drawable.yewutongzhi);
                vh.tvYewu.setText("【业务通知】" + data.get(position).getMessageTitle());
                break;
            case 2:// 2 - 工商税务
                vh.imgPic.setImageResource(R.drawable.gongshangshui);
                vh.tvYewu.setText("【工商税务】" + data.get(position).getMessageTitle());
                break;
            case 3:// 3 - 知识产权
                vh.imgPic.setImageResource(R.drawable.zhishichanquan);
                vh.tvYewu.setText("【知识产权】" + data.get(position).getMessageTitle());
                break;
            case 4:// 4 - 法律维权
                vh.imgPic.setImageResource(R.drawable.falvweiquan);
                vh.tvYewu.setText("【法律维权】" + data.get(position).getMessageTitle());
                break;
            case 5:// 5 - 企名宝公告
                vh.imgPic.setImageResource(R.drawable.gonggao);
                vh.tvYewu.setText("【企名宝公告】" + data.get(position).getMessageTitle());
                break;
            case 6:// 6 - 小宝提醒
                vh.imgPic.setImageResource(R.drawable.xiaobaotixing);
                vh.tvYewu.setText("【小宝提醒】" + data.get(position).getMessageTitle());
                break;
        }

        vh.btShanchu.setVisibility(View.GONE);
        // Visibility follows isWillDel on every bind, so a recycled row never keeps a delete
        // button from another item.
        if (data.get(position).isWillDel()) {
            vh.btShanchu.setVisibility(View.VISIBLE);
        } else {
            vh.btShanchu.setVisibility(View.GONE);
        }
        // A new listener is attached on each bind, replacing the one from the row's previous item,
        // so the captured position matches the data now shown.
        vh.btShanchu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The item is captured at click time, so the later removal targets this object by
                // equals rather than by a position that could shift while the request runs.
                final WodexiaoxiDetailVo item = data.get(position);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("确定要删除吗？");// 设置提示标题
                builder.setCancelable(false);// 点空白处是否关闭此对话框

                // The negative button carries the delete action and the positive button cancels;
                // swapping them changes which label starts the request.
                builder.setNegativeButton("删除",
                        new android.content.DialogInterface.OnClickListener() {
                            // 点击"删除"后的监听器
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {

                                new MyAsyncTask<Void, Void, BaseVo>(context, false) {

                                    @Override
                                    public BaseVo before(Void... params)
                                            throws Exception {
                                        // The server call sends the message id of the
                                        // captured item.
                                        return RemoteImpl.getInstance().deleteMessage(item.getMessageId());
                                    }

                                    @Override
                                    public void after(BaseVo result) {
                                        // "0000" is the only code treated as success; any other
                                        // code shows the server's description and leaves the list
                                        // unchanged. A null result or a null code throws here.
                                        if (result.getResCode().equals("0000")) {
                                            showShortToastMessage("已删除");
                                            // The item is removed before notifyDataSetChanged so
                                            // the list redraws without the deleted message.
                                            data.remove(item);
                                            notifyDataSetChanged();

                                        } else {
                                            showShortToastMessage(result.getResDesc());
                                        }
                                    }

                                    @Override
                                    public void exception() {
                                    }
                                }
                                        .execute();
                            }
                        }
                );
                // A null listener means the cancel button only closes the dialog.
                builder.setPositiveButton("取消", null);
                builder.show();
            }
        });


        return view;
    }


    class ViewHolder {
        public TextView tvYewu, tvShijian, btShanchu, tvShuoming;
        public ImageView imgPic;
    }

    public interface XiaoxiListener {

        public void getList();
    }
}

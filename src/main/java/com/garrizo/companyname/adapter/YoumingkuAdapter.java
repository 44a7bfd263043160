/*
 * Lists YoumingkuVo items in recycled rows and lets the user delete one through a confirmation
 * dialog. setData appends to the current list, so repeated calls accumulate items. When an item's
 * isWillDel is set, its row shows a delete text; tapping it opens a dialog whose delete button
 * calls deleteExcellentName on RemoteImpl from a MyAsyncTask. On result code "0000" the adapter
 * shows a toast and calls the registered XiaoxiListener's getList; any other code shows the
 * response's description as a toast.
 */
package com.garrizo.companyname.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.AbstractActivity;
import com.garrizo.companyname.beenvo.BaseVo;
import com.garrizo.companyname.beenvo.YoumingkuVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.MyAsyncTask;

import java.util.ArrayList;

public class YoumingkuAdapter extends BaseAdapter {
	private ArrayList<YoumingkuVo> data = new ArrayList<YoumingkuVo>();
	public ArrayList<YoumingkuVo> getData() {
		return data;
	}

	public void setData(ArrayList<YoumingkuVo> data) {
		// Adds the given items after the current ones. The data list object stays the same, so a
		// reference obtained from getData keeps seeing later additions.
		this.data.addAll(data);
	}

	private LayoutInflater inflater;
	private AbstractActivity context;
	
	public YoumingkuAdapter(AbstractActivity context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}
	
	/**
	 * Callback the owner registers through setXiaoxiListener. Its getList is invoked after a
	 * delete returns "0000".
	 */
	public interface XiaoxiListener {
		void getList();
	}
	
	private XiaoxiListener xiaoxiListener;

	public XiaoxiListener getXiaoxiListener() {
		return xiaoxiListener;
	}

	public void setXiaoxiListener(XiaoxiListener xiaoxiListener) {
		this.xiaoxiListener = xiaoxiListener;
	}



	class ViewHolder {
		public TextView tvYoumingkuming;
		public TextView tvShanchu;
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
		// Only a newly inflated row creates a holder. Recycled rows reuse the holder stored in
		// their tag and skip the findViewById lookups.
		if (view == null) {
			view = inflater.inflate(R.layout.item_youmingku, null);
			ViewHolder vh = new ViewHolder();
			vh.tvYoumingkuming = (TextView) view.findViewById(R.id.tv_youmingkuming);
			vh.tvShanchu = (TextView) view.findViewById(R.id.tv_shanchu);
			view.setTag(vh);
		}

		ViewHolder vh = (ViewHolder) view.getTag();
		vh.tvYoumingkuming.setText(data.get(position).getRegion()+data.get(position).getFirm()+
				data.get(position).getTradeCharacteristic()+data.get(position).getOrganizationForm()+"  "+
				data.get(position).getPassRate()+"%");
		vh.tvShanchu.setVisibility(View.GONE);	
		// A recycled row can still carry the visible state from a previous item, so both branches
		// set the visibility explicitly.
		if (data.get(position).isWillDel()) {
			vh.tvShanchu.setVisibility(View.VISIBLE);
		}else{
			vh.tvShanchu.setVisibility(View.GONE);
		}
		// A new listener is attached on every bind and replaces the one from the row's previous
		// item, so a tap acts on the current position.
		vh.tvShanchu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final YoumingkuVo item = data.get(position);
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setTitle("确定要删除吗？");
				// With cancellation off, the dialog closes only through one of its two buttons.
				builder.setCancelable(false);
				builder.setNegativeButton("删除",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface arg0,
												int arg1) {
								new MyAsyncTask<Void, Void, BaseVo>(context,
										false) {

									@Override
									public BaseVo before(Void... arg0)
											throws Exception {
										// Uses the item taken from the row when its delete
										// button was tapped.
										return RemoteImpl.getInstance().deleteExcellentName(item.getExcellentNameID());
									}

									@Override
									public void after(BaseVo result) {
										// Only the exact code "0000" leads to the toast and the
										// listener call. This adapter removes nothing from data
										// itself; refreshing the rows is left to the listener's
										// getList.
										if (result.getResCode().equals("0000")) {
											showShortToastMessage("已删除");
											xiaoxiListener.getList();
										} else {
											showShortToastMessage(result.getResDesc());
										}
									}

									// Left empty, so a failed call produces no message from this
									// adapter.
									@Override
									public void exception() {

									}
								}.execute();
							}
						});
				// A null listener makes this button only dismiss the dialog.
				builder.setPositiveButton("取消", null);
				builder.show();
			}
		});

		return view;
	}
}

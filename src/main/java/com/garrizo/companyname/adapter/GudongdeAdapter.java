/*
 * Backs a list of items that each show a provider name and a capital value, with a delete button
 * revealed by a sideways swipe. getView draws each row from the item's willDel flag, and one touch
 * listener per row turns gestures into state changes. A swipe of more than 40 pixels marks the
 * row, and a plain tap either hides a shown button or opens a detail screen. The delete button
 * asks for confirmation, then calls RemoteImpl off the main thread and drops the item on success.
 * willDELPisition and olderWillDELPisition are shared between the listeners and getView, and
 * getView uses them to choose which button to animate away.
 */
package com.garrizo.companyname.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.AbstractActivity;
import com.garrizo.companyname.activity.FarenGudongActivity;
import com.garrizo.companyname.activity.FlyApplication;
import com.garrizo.companyname.activity.ZiranrenGudongActivity;
import com.garrizo.companyname.beenvo.BaseVo;
import com.garrizo.companyname.beenvo.HuoqujichuxinxichuzirenVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.MyAsyncTask;
import com.garrizo.companyname.widget.PullToRefreshView;

import java.util.ArrayList;

public class GudongdeAdapter extends BaseAdapter
{
	private AbstractActivity context;
	private LayoutInflater inflater;

	private TextView messageText;
	private PullToRefreshView mPullToRefreshView;

	/**
	 * Rows are drawn in this list's order; setData appends to it, so passing the same items twice
	 * shows them twice.
	 */
	private ArrayList<HuoqujichuxinxichuzirenVo> data = new ArrayList<HuoqujichuxinxichuzirenVo>();

	/**
	 * Index of the row currently marked for deletion, or -1 when none is marked. A swipe sets it,
	 * and cancelling or a successful delete resets it to -1.
	 */
	private int willDELPisition = -1;
	/**
	 * Index of the row whose button must animate out on the next redraw. getView consumes it once
	 * and sets it back to -1.
	 */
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

	public ArrayList<HuoqujichuxinxichuzirenVo> getData() {
		return data;
	}

	public void setData(ArrayList<HuoqujichuxinxichuzirenVo> data) {
		// Adds to the existing rows rather than replacing them; the caller triggers the redraw.
		this.data.addAll(data);
	}

	public GudongdeAdapter(AbstractActivity context) {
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
		// The id is only the position, so ids shift after an item is removed.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder vh;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_gudong, null);
			vh = new ViewHolder();
			vh.tvGudongName = (TextView) convertView.findViewById(R.id.tv_mingzi);
			vh.tvChuzi = (TextView) convertView.findViewById(R.id.tv_qianshu);
			vh.tvShanchu = (TextView) convertView.findViewById(R.id.tv_shanchu);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}

		vh.tvGudongName.setText(data.get(position).getProvider());
		vh.tvChuzi.setText(data.get(position).getCapital());

		// Hide first so a recycled view never keeps another row's button.
		vh.tvShanchu.setVisibility(View.GONE);
		// Visibility follows the item's own willDel flag, so a marked row stays open after
		// scrolling.
		if (data.get(position).isWillDel()) {
		
			vh.tvShanchu.setVisibility(View.VISIBLE);
		} else {
			// Example: row 1 is open and row 3 is swiped, so older becomes 1 and will becomes 3.
			// On the redraw, row 1 has willDel false and matches older, so it plays the "out"
			// animation once and older returns to -1.
			if (position == olderWillDELPisition) 
			{
				// 删除按钮消失时添加动画
				Animation animation = AnimationUtils.loadAnimation(
						this.context, R.anim.out);
				vh.tvShanchu.startAnimation(animation);
				vh.tvShanchu.setVisibility(View.GONE);
				olderWillDELPisition = -1;// 恢复初始值
			}
		}

		// The listeners are bound again on every call so that a recycled view answers for the
		// position it now shows.
		setconvertViewOnTouch(position, convertView, vh);
		return convertView;
	}

	// 手指触碰逻辑处理函数
	private float x;
	/**
	 * These coordinates are shared by all rows and keep the last touch's down and up points.
	 */
	private float y;
	private float ux;
	private float uy;

	private void setconvertViewOnTouch(final int position,
			View convertView, ViewHolder vhHolder) 
	{
		convertView.setOnTouchListener(new View.OnTouchListener() 
		{

			@Override
			public boolean onTouch(View arg, MotionEvent event) 
			{

				ViewHolder vh = (ViewHolder) arg.getTag();

				if (event.getAction() == MotionEvent.ACTION_DOWN) 
				{
					x = event.getX();
					y = event.getY();
				} 
				else if (event.getAction() == MotionEvent.ACTION_UP) 
				{

					ux = event.getX();
					uy = event.getY();

					if (null != vh.tvShanchu) 
					{
						// The horizontal travel between down and up decides the gesture, in either
						// direction. For example, down at x=100 and up at x=150 is a swipe, while
						// up at x=120 counts as a tap.
						if (Math.abs(x - ux) > 40) 
						{

							// Swiping the row that is already open changes nothing.
							if (willDELPisition != position) 
							{
							
								// The previous row loses its mark before it is recorded as the one
								// to animate out.
								if (willDELPisition != -1) 
								{
									data.get(willDELPisition)
											.setWillDel(false);
								}

								olderWillDELPisition = willDELPisition;
								willDELPisition = position;
								notifyDataSetChanged();
								data.get(position)
										.setWillDel(true);
								// The button is shown directly for the touched view, and the flag
								// set above keeps it shown when notifyDataSetChanged redraws the
								// list.
								vh.tvShanchu.setVisibility(View.VISIBLE);

								Animation animation = AnimationUtils.loadAnimation(GudongdeAdapter.this.context, R.anim.in);
								vh.tvShanchu.startAnimation(animation);
							}
						} 
						else 
						{
							// A tap on an open row only closes its button; the item stays in the
							// list.
							if (vh.tvShanchu.getVisibility() == View.VISIBLE) 
							{
								// 取消删除状态
								data.get(position)
										.setWillDel(false);// 只是取消标记，不是删除
								// 删除按钮消失时添加动画
								Animation animation = AnimationUtils.loadAnimation(
												GudongdeAdapter.this.context,
												R.anim.out);
								vh.tvShanchu.startAnimation(animation);
								vh.tvShanchu.setVisibility(View.GONE);
								willDELPisition = -1;
								// Both indexes end at -1, so getView has no pending out-animation
								// to replay.
								olderWillDELPisition = willDELPisition;
							} 
							else 
							{			
								// A flag of "0" opens ZiranrenGudongActivity and any other value
								// opens FarenGudongActivity, each receiving shareholderID. A null
								// flag throws here.
								if(data.get(position).getShareholderFlag().equals("0"))
								{
									//自然人
									Intent intent = new Intent(context, ZiranrenGudongActivity.class);
									intent.putExtra("shareholderID", data.get(position).getShareholderID());
									context.startActivity(intent);
								}
								else
								{
									//法人
									Intent intent = new Intent(context, FarenGudongActivity.class);
									intent.putExtra("shareholderID", data.get(position).getShareholderID());
									context.startActivity(intent);
								}
							}

						}
					}

					// Hands scrolling back to the parent list once the finger lifts.
					arg.getParent().requestDisallowInterceptTouchEvent(false);
				} 
				else if (event.getAction() == MotionEvent.ACTION_MOVE) 
				{
					ux = event.getX();
					uy = event.getY();
					// A move counts as sideways when dx is greater than half of dy. For example,
					// dx=30 and dy=50 gives 30 > 25, so the list is stopped from intercepting and
					// does not scroll.
					if (Math.abs(x - ux) > Math.abs(y - uy) * 0.5) 
					{
						arg.getParent().requestDisallowInterceptTouchEvent(
								true);
					}
				} 
				else 
				{
					arg.getParent().requestDisallowInterceptTouchEvent(false);
				}
				// Every event is consumed, so the row never produces ordinary click events; taps
				// are handled in the ACTION_UP branch instead.
				return true;
			}
		});
		vhHolder.tvShanchu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) 
			{
				// The item is captured when the button is clicked, and later it is removed by
				// reference, so index shifts during the request do not matter.
				final HuoqujichuxinxichuzirenVo item = data.get(position);
				AlertDialog.Builder br = new AlertDialog.Builder(context);
				br.setTitle("确定要删除吗？");
				br.setCancelable(false);
				// The negative button carries the delete action; the positive button has a null
				// listener and just closes the dialog.
				br.setNegativeButton("删除",new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,int which) 
									{
										new MyAsyncTask<Void, Void, BaseVo>(context, false) 
										{
											@Override
											public BaseVo before(Void... params)throws Exception 
											{
												// Uses the global order code and the flag and ID of
												// the item taken when its delete button was tapped.
												return RemoteImpl.getInstance().deleteShareholder(FlyApplication.orderCode,
														item.getShareholderFlag(),
														item.getShareholderID());
											}

											@Override
											public void after(BaseVo result) 
											{
												// Only a result code of "0000" removes the item and
												// clears the mark. Any other code shows the server's
												// description and leaves the list unchanged.
												if (result.getResCode().equals("0000")) 
												{
													showShortToastMessage("已删除");
													data.remove(item);	
													willDELPisition = -1;
													notifyDataSetChanged();
												} 
												else 
												{
													showShortToastMessage(result.getResDesc());
												}
											}

											@Override
											public void exception() 
											{
											}
										}.execute();
									}
								});
				br.setPositiveButton("取消", null);
				br.show();
			}
		});
	}

	/**
	 * Caches the three text views found once per inflated row and is stored in the row's tag.
	 */
	class ViewHolder 
	{
		public TextView tvGudongName, tvChuzi, tvShanchu;
	}

}

/*
 * Lists JingliVo entries, each with a delete button that a horizontal swipe reveals and a
 * confirmed tap removes through a remote delete call. Swipe state lives in each item's willDel
 * flag and in two adapter indexes: willDELPisition, the row now showing its button, and
 * olderWillDELPisition, the row whose button should animate closed on its next bind. The touch
 * listener updates these and calls notifyDataSetChanged, and getView then reads them to show, hide
 * or animate the button. The down coordinates x and y are adapter fields shared by every row's
 * listener, so they hold only the latest touch.
 */
package com.garrizo.companyname.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.garrizo.companyname.activity.FlyApplication;
import com.garrizo.companyname.beenvo.BaseVo;
import com.garrizo.companyname.beenvo.JingliVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.MyAsyncTask;
import com.garrizo.companyname.widget.PullToRefreshView;

import java.util.ArrayList;

public class DongshihuiJjingliAdapter extends BaseAdapter {
	private ArrayList<JingliVo> data = new ArrayList<JingliVo>();
	private LayoutInflater inflater;
	private AbstractActivity context;
	private float x;//点下去的x坐标
	private float y;//点下去的y坐标
	private float ux;
	private float uy;
	private TextView messageText;
	private PullToRefreshView mPullToRefreshView;//下拉刷新和加载更多
	/**
	 * -1 means no row currently shows its delete button.
	 */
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
	public ArrayList<JingliVo> getData() {
		return data;
	}

	public void setData(ArrayList<JingliVo> data) {
		// Appends instead of replacing, so repeated calls add to the items already held.
		this.data.addAll(data);
	}

	public DongshihuiJjingliAdapter(AbstractActivity context) {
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
		
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_youmingku, null);
			ViewHolder mViewHolder = new ViewHolder();
			mViewHolder.tvYoumingkuming = (TextView) convertView
					.findViewById(R.id.tv_youmingkuming);
			mViewHolder.tvShanchu = (TextView) convertView
					.findViewById(R.id.tv_shanchu);
			convertView.setTag(mViewHolder);
		}
		final ViewHolder vhHolder = (ViewHolder) convertView.getTag();
		// Hidden first because a recycled row may still show the button from the item it displayed
		// before.
		vhHolder.tvShanchu.setVisibility(View.GONE);
		if (data.get(position).isWillDel()) {
			vhHolder.tvShanchu.setVisibility(View.VISIBLE);
		} else {
			// 收起上一次显示删除按钮的条目
			if(position == olderWillDELPisition){
				Animation animation = AnimationUtils.loadAnimation(context, R.anim.out);
				vhHolder.tvShanchu.startAnimation(animation);
				vhHolder.tvShanchu.setVisibility(View.GONE);
				olderWillDELPisition = -1;
			}
			
		}

		// The listener is reattached on every bind so its captured position matches the item now
		// shown in the recycled row.
		setconvertViewOnTouch(position, convertView, vhHolder);
		return convertView;
	}
	//横向滑动显示/收起删除按钮，点击删除按钮后确认删除
	private void setconvertViewOnTouch(final int position,final View convertView,final ViewHolder vhHolder){
		
		convertView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The tag of the touched view is the same holder as vhHolder, because the listener
				// is set on this row's convertView.
				ViewHolder holder = (ViewHolder) v.getTag();
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// 能在一开始点下的时候获取他的X坐标
					x = event.getX();
					y = event.getY();
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					ux = event.getX();
					uy = event.getY();
					if (holder.tvShanchu != null) {
						float f = Math.abs(x - ux);
						// Horizontal travel over 40 pixels between down and up counts as a swipe,
						// e.g. down at x=100 and up at x=150 gives 50 and opens the button, while
						// 30 is treated as a tap.
						if (f > 40) {
							// Swiping the row that is already open does nothing; otherwise the
							// previously open item is cleared and recorded in olderWillDELPisition
							// so its next bind animates it closed.
							if (willDELPisition != position) {
								if (willDELPisition != -1) {
									data.get(willDELPisition).setWillDel(false);
								}
								olderWillDELPisition = willDELPisition;
								willDELPisition = position;
								notifyDataSetChanged();
								// The redraw requested above runs later, so this flag is already
								// set when getView rebinds the row, while the button is shown on
								// this holder at once.
								data.get(position).setWillDel(true);
								holder.tvShanchu.setVisibility(View.VISIBLE);
								Animation animation = AnimationUtils.loadAnimation(context, R.anim.in);
								holder.tvShanchu.startAnimation(animation);
							}
						} else {
							// A short move on an open row acts as a tap that closes it.
							if (holder.tvShanchu.getVisibility() == View.VISIBLE) {
								data.get(position).setWillDel(false);
								Animation animation = AnimationUtils.loadAnimation(
										context, R.anim.out);
								holder.tvShanchu.startAnimation(animation);
								holder.tvShanchu.setVisibility(View.GONE);
								willDELPisition = -1;
								// Assigned after willDELPisition becomes -1, so both indexes end
								// at -1 and no later bind replays the out animation.
								olderWillDELPisition = willDELPisition;
							}
						}
					}
					// Lets the parent list intercept later gestures again.
					v.getParent().requestDisallowInterceptTouchEvent(false);
				}else if(event.getAction() == MotionEvent.ACTION_MOVE){
					ux = event.getX();
					uy = event.getY();
					// Movement counts as horizontal when x travel exceeds half the y travel, e.g.
					// dx 30 against dy 50 (30 > 25) stops the list from taking the gesture as a
					// scroll.
					if(Math.abs((x-ux)) > Math.abs(y-uy)*0.5 ){
						v.getParent().requestDisallowInterceptTouchEvent(true);
					}
				}else {
					v.getParent().requestDisallowInterceptTouchEvent(false);
				}
				// ListView总会有一个点击事件。所以只需在onTouch事件中的DOWN和UP即可实现，效果是一样的
				return true;
			}
		});
		
		vhHolder.tvShanchu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The item object is captured at tap time, and the success branch removes it by
				// reference rather than by position.
				final JingliVo item = data.get(position);
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setTitle("确定要删除吗？");
				builder.setCancelable(false);
				builder.setNegativeButton("删除",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								// The remote delete runs in before, and its result is handled in
								// after.
								new MyAsyncTask<Void, Void, BaseVo>(context,false) {

									@Override
									public BaseVo before(Void... params)
											throws Exception {
										// Uses the item taken from the row when its delete button
										// was tapped.
										BaseVo baseVo = RemoteImpl.getInstance().deleteDirector(FlyApplication.orderCode, "2", item.getDirectorateID());
										return baseVo;
									}

									@Override
									public void after(BaseVo baseVo) {
										
										// On "0000" the item is removed and willDELPisition is
										// reset to -1; any other code shows the server's resDesc
										// and keeps the row.
										if (baseVo.getResCode().equals("0000")) {
											showShortToastMessage("已删除");
											data.remove(item);
											willDELPisition = -1;
											notifyDataSetChanged();
										} else {
											showShortToastMessage(baseVo.getResDesc());
										}
									}

									@Override
									public void exception() {

									}
								}.execute();
								
							}
						});
				// The negative button deletes and the positive one cancels; a null listener just
				// dismisses the dialog.
				builder.setPositiveButton("取消", null);
				builder.show();
			}
		});
	}

	class ViewHolder {
		public TextView tvYoumingkuming;
		public TextView tvShanchu;
	}
}

/*
 * Backs a list of JianshiVo rows in which a sideways swipe reveals a row's delete button, and
 * tapping that button deletes the record on the server after a confirmation dialog. getView binds
 * each row from the item's willDel flag and attaches a touch listener and a delete-click listener.
 * The touch listener updates willDELPisition and olderWillDELPisition, and getView reads them on
 * the next bind to show the button or play the hide animation once. Revealing one row clears the
 * row revealed before it, so at most one row holds the revealed state.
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
import com.garrizo.companyname.beenvo.JianshiVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.MyAsyncTask;
import com.garrizo.companyname.widget.PullToRefreshView;

import java.util.ArrayList;

public class DongshihuijianshiAdapter extends BaseAdapter {
	private AbstractActivity context;
	private ArrayList<JianshiVo> data= new ArrayList<JianshiVo>();
	private TextView messageText;
///////////////以下成员为侧滑用的/////////////////
	private int willDELPisition = -1;
	/**
	 * Start point of the current gesture, shared by the touch listeners of all rows.
	 */
	private float x;
	private float y;
	private float ux;
	private float uy;
	/**
	 * Row whose delete button should slide out on its next bind, or -1 for none.
	 */
	private int olderWillDELPisition = -1;
	private LayoutInflater inflater;
	
	public DongshihuijianshiAdapter(AbstractActivity context) {
		this.context = context;
		inflater =  LayoutInflater.from(context);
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
	public ArrayList<JianshiVo> getData() {
		return data;
	}

	/**
	 * Appends to the held list instead of replacing it, so passing the same batch twice lists
	 * every item twice.
	 */
	public void setData(ArrayList<JianshiVo> data) {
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
    private PullToRefreshView mPullToRefreshView;
    class ViewHolder {
    	
    	public TextView tvYoumingkuming;
        
    	public TextView tvShanchu;
    }
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		 View view = convertView;
		 ViewHolder vhHolder;
         if(view==null){
             view = inflater.inflate(R.layout.item_youmingku, null);
             vhHolder = new ViewHolder();
             vhHolder.tvYoumingkuming =(TextView)view.findViewById(R.id.tv_youmingkuming);
           
             vhHolder.tvShanchu = (TextView)view.findViewById(R.id.tv_shanchu);
            
             view.setTag(vhHolder);
         }else{
        	 vhHolder = (ViewHolder) view.getTag();
         }
         // Hidden first because a recycled view may still show the button from the item it held
         // before.
         vhHolder.tvShanchu.setVisibility(View.GONE);
         if (data.get(position).isWillDel()) {
        	 vhHolder.tvShanchu.setVisibility(View.VISIBLE);
 		}else {
			// A row that just lost its revealed state plays the slide-out animation here, and the
			// reset to -1 makes it play on this one bind only.
			if (position == olderWillDELPisition) {
				Animation animation = AnimationUtils.loadAnimation(context, R.anim.out);
				 vhHolder.tvShanchu.startAnimation(animation);
				 vhHolder.tvShanchu.setVisibility(View.GONE);
				olderWillDELPisition = -1;
			}
		}
        // Listeners are attached again on every bind so the captured position matches the item
        // this recycled view now shows.
        setconvertViewOnTouch( position, view,vhHolder);
		return view;
	}
	
	private void setconvertViewOnTouch(final int position,View view,final ViewHolder vhHolder) {
		
			
		view.setOnTouchListener(new View.OnTouchListener() {

			

			@Override
			public boolean onTouch(View view, MotionEvent event) {
				final ViewHolder holder = (ViewHolder) view.getTag();
			
				if(event.getAction()==MotionEvent.ACTION_DOWN)
				{
					x=event.getX();
					y=event.getY();
				}
				else if(event.getAction()==MotionEvent.ACTION_UP)
				{
					ux=event.getX();
					uy=event.getY();
				
					
					// A horizontal travel above 40 pixels counts as a swipe. For example, down at
					// x=100 and up at x=160 gives 60, which counts; a tap falls to the else
					// branch.
					if (holder.tvShanchu!=null && Math.abs(x-ux)>40 ) {//抬起时判断该View的删除按钮是否为null避免报错
						// Swiping the row that is already revealed changes nothing. Otherwise the
						// previous item is cleared and recorded so that its button animates out.
						if (willDELPisition != position) {
							if (willDELPisition != -1) {
								data.get(willDELPisition).setWillDel(false);
							}
							olderWillDELPisition = willDELPisition;
							willDELPisition	 = position;
							// The refresh rebinds rows on a later layout pass, and by then the
							// flag set below is already true.
							notifyDataSetChanged();
							data.get(position).setWillDel(true);
							holder.tvShanchu.setVisibility(View.VISIBLE);
							Animation animation = AnimationUtils.loadAnimation(context, R.anim.in);
							 holder.tvShanchu.startAnimation(animation);
							
						}
						
					}
					else {
						// A tap on a revealed row hides its button and leaves both position fields
						// at -1, so no other row animates afterwards.
						if (holder.tvShanchu!=null&&holder.tvShanchu.getVisibility()==View.VISIBLE) {
							data.get(position).setWillDel(false);
							Animation animation = AnimationUtils.loadAnimation(context, R.anim.out);
							holder.tvShanchu.startAnimation(animation);
							holder.tvShanchu.setVisibility(View.GONE);
							willDELPisition = -1;
							olderWillDELPisition = willDELPisition;
						}
						
					}
					view.getParent().requestDisallowInterceptTouchEvent(false);
				}
				
				else if(event.getAction()==MotionEvent.ACTION_MOVE)
			    {
					ux=event.getX();
					uy=event.getY();
					// Travel that is mostly sideways keeps the parent list from taking the gesture
					// as a scroll. For example, dx=30 and dy=40 gives 30 > 20.
					if(Math.abs(x-ux)>Math.abs(y-uy)*0.5)
						view.getParent().requestDisallowInterceptTouchEvent(true);
				}
				else 
					view.getParent().requestDisallowInterceptTouchEvent(false);
				
				
				return true;
			}
			
		});
		
		
		
		vhHolder.tvShanchu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				final JianshiVo item = data.get(position);
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setTitle("确定要删除吗？");
				builder.setCancelable(false);
				builder.setNegativeButton("删除", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						new MyAsyncTask<Void, Void, BaseVo>(context, false) {

							@Override
							public BaseVo before(Void... params) throws Exception {
								
								// Uses the item taken from the row when its delete button was
								// tapped. The same item is removed on success.
								return RemoteImpl.getInstance().deleteDirector(FlyApplication.orderCode, "1", item.getDirectorateID());
							}


							@Override
							public void after(BaseVo result) {
								// Only code "0000" counts as success. Any other code shows the
								// server's description and leaves the list unchanged.
								if (result.getResCode().equals("0000")) {
									showShortToastMessage("已删除");
									// Removes by object, so the right item goes even if positions
									// shifted while the request was running.
									data.remove(item);
									// 被删除的条目不再处于侧滑状态
									willDELPisition = -1;
									notifyDataSetChanged();
								}else {
									showShortToastMessage(result.getResDesc());
								}
							}

							@Override
							public void exception() {
								
							}
						}.execute();
					}
				});
				builder.setPositiveButton("取消", null);
				builder.show();
			}
		});
		
		
	}
	
}

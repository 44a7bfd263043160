/*
 * Paged message list for the logged-in user, with pull-to-refresh. A user with an empty USER_IDD
 * is sent to the login screen instead. getXiaoxi fetches page pagenum with page size 10, appends
 * the results, and advances pagenum on success. A header pull clears the list and restarts at page
 * 1, and a footer pull loads the next page, with flag letting only one pull-triggered request run
 * at a time. Tapping an unread message marks it read on the server, and tapping a read one toggles
 * its willDel state.
 */
package com.garrizo.companyname.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.WodexiaoxiAdapter;
import com.garrizo.companyname.beenvo.BaseVo;
import com.garrizo.companyname.beenvo.WodexiaoxiDetailVo;
import com.garrizo.companyname.beenvo.WodexiaoxiListVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.MyAsyncTask;
import com.garrizo.companyname.widget.PullToRefreshView;

import java.util.ArrayList;

public class WodeXiaoxiListActivity extends AbstractActivity implements
		PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {
	
	private ListView lvXiaoxi;
	private ArrayList<WodexiaoxiDetailVo> listXiaoxi;
	/**
	 * Next page to request; it advances only after a successful response.
	 */
	private int pagenum =1;
	/**
	 * False while a pull-triggered request runs; after() and exception() set it back to true.
	 */
	private boolean flag =true;
	/**
	 * True only until the first response arrives, so only the initial load shows the progress
	 * dialog.
	 */
	private boolean isShowDialog =true;
	private WodexiaoxiAdapter adapter;
	private TextView tvWupinglun;
	 private PullToRefreshView mPullToRefreshView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		templateButtonRight0.setVisibility(View.GONE);
		titleView.setText("消息列表");
		setContentView(R.layout.wodexiaoxi);
		setUpView();
		addListener();
		if(FlyApplication.USER_IDD.equals("")){
			Intent intent =new Intent(this,LoginActivity.class);
			startActivity(intent);
			finish();
		}else{
		getXiaoxi();
		}
	}
	private void addListener() {
		lvXiaoxi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// A readFlag of "0" sends the read mark; any other value toggles willDel and
				// redraws the list.
				if(listXiaoxi.get(arg2).getReadFlag().equals("0")){
					biaojiYidu(arg2);
				}else{
				if(listXiaoxi.get(arg2).isWillDel()){
					listXiaoxi.get(arg2).setWillDel(false);
					adapter.notifyDataSetChanged();
				}else{
					listXiaoxi.get(arg2).setWillDel(true);
					adapter.notifyDataSetChanged();
				}
				
			}}
		});

	}

	private void setUpView() {
		tvWupinglun=(TextView)findViewById(R.id.tv_wupinglun);
		lvXiaoxi = (ListView) findViewById(R.id.listview);
		lvXiaoxi.setDivider(null);// 去除listView边框
		mPullToRefreshView = (PullToRefreshView) findViewById(R.id.main_pull_refresh_view);
		mPullToRefreshView.setOnHeaderRefreshListener(this);
		mPullToRefreshView.setOnFooterRefreshListener(this);
		listXiaoxi = new ArrayList<WodexiaoxiDetailVo>();
		adapter = new WodexiaoxiAdapter(this);
		lvXiaoxi.setAdapter(adapter);

	}
	public void getXiaoxi(){
		MyAsyncTask<Void, Void, WodexiaoxiListVo> task = new MyAsyncTask<Void, Void, WodexiaoxiListVo>(this,isShowDialog) {
			@Override
			public WodexiaoxiListVo before(Void... params) throws Exception {
				
				return RemoteImpl.getInstance().getMessageList(pagenum+"","10");
			}

			@Override
			public void after(WodexiaoxiListVo result) {
				isShowDialog=false;
				mPullToRefreshView.onFooterRefreshComplete();
				mPullToRefreshView.onHeaderRefreshComplete();
				flag =true;
				if (result.getResCode().equals("0000")) {
					// Rows are appended, then pagenum advances, so loading page 1 leaves pagenum
					// at 2.
					listXiaoxi.addAll(result.getMessageList());
					pagenum++;
				} else {
					if(!result.getResCode().equals("0000")){
						showShortToastMessage(result.getResDesc());
					}
					
				}
				// Runs for both success and error codes, so list and pull-view state are refreshed
				// either way.
				getMessage(result);
			}
			@Override
			public void exception() {
				Log.i("aaaaa", "===========");
				flag =true;
				mPullToRefreshView.onFooterRefreshComplete();
				mPullToRefreshView.onHeaderRefreshComplete();
				}
		};
		task.execute();
	} 
	/**
	 * 获取主页面信息
	 * 
	 * @param result
	 */
	private void getMessage(WodexiaoxiListVo result) {
		if (result.getResCode().equals("0000")) {
			if(result.getMessageList()!=null){
			adapter.setData(listXiaoxi);	
			}
			if(adapter.getData().size()<1){
				tvWupinglun.setVisibility(View.VISIBLE);
			}
			// With totalPages "3", after page 3 pagenum is 4 and 3 < 4 disables loading more;
			// after page 2 pagenum is 3 and it stays enabled.
			if (Integer.parseInt(result.getTotalPages()) < pagenum) {
				mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
			} else {
				mPullToRefreshView.setEnablePullLoadMoreDataStatus(true);
			}
		} else {
			mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
		}
		// The whole pull view is hidden whenever the adapter holds no rows, after a failure too.
		if (adapter.getData().size() < 1) {
			mPullToRefreshView.setVisibility(View.GONE);
		} else {
			mPullToRefreshView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		if(flag){
		flag=false;
		getXiaoxi();
		}
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		if(flag){
		flag=false;
		// Clearing and resetting to page 1 happen before the fetch, so a failed refresh leaves the
		// list empty.
		listXiaoxi.clear();
		pagenum=1;
		getXiaoxi();
		}
	}
	//标记已读
	private void biaojiYidu(final int postion){
		// postion is final so the background step and after() refer to the same list item; on
		// "0000" the local readFlag becomes "1", so the next tap on it toggles deletion instead.
		new ItktAsyncTask<Void, Void, BaseVo>(){

			@Override
			public BaseVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().markMessageRead(listXiaoxi.get(postion).getMessageId());
			}
			
			@Override
			public void after(BaseVo result) {
				if (result.getResCode().equals("0000")) {
					listXiaoxi.get(postion).setReadFlag("1");
					adapter.notifyDataSetChanged();
					showShortToastMessage("标记为已读");
				} else {
					showShortToastMessage(result.getResDesc());
				}
				
			}
			
			@Override
			public void exception() {
				
			}
		}.execute();
	}
}

/*
 * Shows a paged list of messages with pull-to-refresh. getData fetches the page in pagenum, ten
 * items at a time, appends it to listXiaoxi and then calls getMessage, which hands that list to
 * the adapter and turns load-more on or off from the total page count. A header pull restarts from
 * page 1 with an empty list, and a footer pull fetches the next page. flag stops a second request
 * from starting while one is running. Tapping a row toggles its willDel mark.
 */
package com.garrizo.companyname.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.WodexiaoxiTestAdapter;
import com.garrizo.companyname.beenvo.WodexiaoxiDetailVo;
import com.garrizo.companyname.beenvo.WodexiaoxiListVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.FlyUtil;
import com.garrizo.companyname.util.LogUtil;
import com.garrizo.companyname.widget.PullToRefreshView;

import java.util.ArrayList;

import net.tsz.afinal.FinalBitmap;

//优名库列表
public class WodexiaoxiTestActivity extends AbstractActivity implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {


	private Button btTijiao;
	private FinalBitmap fb;
	private ListView  lvPinglun;
	 private ImageView imgQimingbaochachong, imgGongshangzhuce, imgDailijizhang;
	 private Bitmap bmp;
	 
	private ArrayList<WodexiaoxiDetailVo> listXiaoxi;
	private TextView tvWupinglun;
	
	private PullToRefreshView mPullToRefreshView;
	private ListView lvXiaoxi;
	private WodexiaoxiTestAdapter adapter;

	/**
	 * The next page to request. After a successful load it is incremented, so once the first page
	 * arrives it is 2; a header refresh sets it back to 1.
	 */
	private int pagenum=1;  //初始加载第几页
	/**
	 * True only while no request is running. onCreate and both refresh handlers clear it before
	 * starting a load, and after() and exception() set it back, so pulls made during a request are
	 * ignored.
	 */
	private boolean flag = true; //防止重复加载数据
	private boolean isShowDialog = true;
	private String type="6";
	private String objectId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		objectId=getIntent().getStringExtra("objectId");
		templateButtonRight0.setVisibility(View.GONE);
		titleView.setText("优名库");
		setContentView(R.layout.youmingku);

		setUpView();
		addListener();
		flag = false;
		
		getData();
	}

	
	
	private void getData() {
new ItktAsyncTask<Void, Void, WodexiaoxiListVo>() {
		
		@Override
		public WodexiaoxiListVo before(Void... params)
				throws Exception {
			return RemoteImpl.getInstance().getMessageList(pagenum+"", "10");
		}
		
		@Override
		public void after(WodexiaoxiListVo result) {
			// Both indicators are ended whichever gesture started the request, since getData does
			// not know which one did.
			mPullToRefreshView.onFooterRefreshComplete();
			mPullToRefreshView.onHeaderRefreshComplete();
			
			flag=true;
			
			// On failure pagenum is left unchanged, so the next footer pull asks for the same page
			// again.
			if(result.getResCode().equals("0000")){
				// Pages are appended, so listXiaoxi accumulates every page loaded since the
				// last header refresh.
				listXiaoxi.addAll(result.getMessageList());
				pagenum++;
				
				
			}else{
				showShortToastMessage(result.getResDesc());
			}
			// Runs on failure too, so getMessage can turn off load-more when the response code is
			// not "0000".
			getMessage(result);
		}

		@Override
		public void exception() {
			mPullToRefreshView.onFooterRefreshComplete();
			mPullToRefreshView.onHeaderRefreshComplete();
			flag=true;
		}
	}.execute();
	}



	private void addListener() {
		
		btTijiao.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				FlyUtil.intentForward(WodexiaoxiTestActivity.this, GongshangzhuceActivity.class);
				
			}
		});
		
		
		lvXiaoxi.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				showShortToastMessage(arg2+"");
				//如果当前点击data是点击过的那么就取消点击
				if(listXiaoxi.get(arg2).isWillDel()){
					listXiaoxi.get(arg2).setWillDel(false);
					adapter.notifyDataSetChanged();
				}else{
					listXiaoxi.get(arg2).setWillDel(true);
					adapter.notifyDataSetChanged();
				}
				LogUtil.i("*********************");
				
			}

		});
		}




	private void setUpView() {
		btTijiao=(Button) findViewById(R.id.bt_mashangdanglaoban);
		
		fb=FinalBitmap.create(this);
		
		listXiaoxi = new ArrayList<WodexiaoxiDetailVo>();
		bmp=BitmapFactory.decodeResource(getResources(), R.drawable.defaltpic);
		
		tvWupinglun=(TextView) findViewById(R.id.tv_wupinglun);
		
		lvXiaoxi=(ListView) findViewById(R.id.listview);
		lvXiaoxi.setDivider(null);//去分割线
		
		mPullToRefreshView=(PullToRefreshView) findViewById(R.id.main_pull_refresh_view);
		mPullToRefreshView.setOnHeaderRefreshListener(this);
		mPullToRefreshView.setOnFooterRefreshListener(this);
		
		adapter = new WodexiaoxiTestAdapter(this);
		
		lvXiaoxi.setAdapter(adapter);
	}

	/** 刷新列表显示和上拉加载状态 */
	private void getMessage(WodexiaoxiListVo result) {
		if (result.getResCode().equals("0000")) {
			if (result.getMessageList() != null) {
				adapter.setData(listXiaoxi);
				adapter.notifyDataSetChanged();
			}
			// The empty hint is made visible only after a successful response that leaves no items
			// loaded.
			if(listXiaoxi.size()<1){
				tvWupinglun.setVisibility(View.VISIBLE);
			}
			
			// pagenum already points past the page just loaded. With totalPages "3", loading page
			// 2 makes pagenum 3 and keeps load-more on; loading page 3 makes it 4, and 3 < 4 turns
			// it off. A non-numeric totalPages makes parseInt throw NumberFormatException.
			if(Integer.parseInt(result.getTotalPages())<pagenum){
				mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
			}else{
				mPullToRefreshView.setEnablePullLoadMoreDataStatus(true);
			}
			
		}else{
			mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
		}
		// The whole pull view is hidden while the adapter has no rows and shown once it has any.
		if (adapter.getData().size() < 1) {
			mPullToRefreshView.setVisibility(View.GONE);
		} else {
			mPullToRefreshView.setVisibility(View.VISIBLE);
		}
	}


	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// Requests the page in pagenum without clearing anything, so its rows are appended below
		// the ones already shown.
		if(flag){
			flag = false;
			getData();
		}
		
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		if(flag){
			flag = false;
			// Restarts from page 1 and empties both the list and the adapter data before the
			// request, so the fresh first page does not appear under stale rows.
			pagenum = 1;
			listXiaoxi.clear();
			adapter.getData().clear();
			adapter.notifyDataSetChanged();
			getData();
		}

	}

}

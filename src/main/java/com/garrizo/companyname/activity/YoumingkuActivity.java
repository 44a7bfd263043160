/*
 * Paged list screen for the excellent-name list, with pull-to-refresh at top and bottom and a
 * button that opens GongshangzhuceActivity. getData requests page pagenum through
 * RemoteImpl.getExcellentNameList, appends a successful page to youmingkuList, advances pagenum
 * and passes the response to getMessage, which feeds the adapter and switches load-more and the
 * empty views. Header refresh and the adapter's XiaoxiListener callback both reset pagenum to 1
 * and clear both lists before refetching. flag is cleared when a pull starts a request and set
 * again when it ends, so pulls during a request are ignored.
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
import com.garrizo.companyname.adapter.YoumingkuAdapter;
import com.garrizo.companyname.beenvo.YoumingkuListVo;
import com.garrizo.companyname.beenvo.YoumingkuVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.FlyUtil;
import com.garrizo.companyname.widget.PullToRefreshView;

import java.util.ArrayList;

import net.tsz.afinal.FinalBitmap;

public class YoumingkuActivity extends AbstractActivity implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {

	private PullToRefreshView mPullToRefreshView;
	private ListView lvYoumingku;
	private TextView tvWupinglun;
	
	private YoumingkuAdapter adapter;
	private ArrayList<YoumingkuVo> youmingkuList;
	/**
	 * Next page to request; starts at 1 and grows by one per successful response.
	 */
	private int pagenum = 1;
	/**
	 * True while no pull-started request is running; the refresh handlers check it and after or
	 * exception restore it.
	 */
	private boolean flag = true;
	private boolean isShowDialog = true;
	private FinalBitmap fb;
	private Bitmap bmp;
	private ImageView imgQimingbaochachong;
	private ImageView imgDailijizhang;
	private ImageView imgGongshangzhuce;
	
	private ListView lvPinglun;
	private Button btTijiao;
	private String objectId;
	private String type = "6";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		objectId = getIntent().getStringExtra("objectId");
		templateButtonRight0.setVisibility(View.GONE);
		titleView.setText("优名库");
		setContentView(R.layout.youmingku);
		setUpView();
		addListener();
		getData();
	}

	private void getData() {
		new ItktAsyncTask<Void, Void, YoumingkuListVo>() {

			@Override
			public YoumingkuListVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getExcellentNameList(
						pagenum + "", "100", "1");
			}

			@Override
			public void after(YoumingkuListVo result) {
				// Both indicators are stopped because the same request serves header and footer
				// pulls.
				mPullToRefreshView.onFooterRefreshComplete();
				mPullToRefreshView.onHeaderRefreshComplete();
				flag = true;
				if (result.getResCode().equals("0000")) {
					youmingkuList.addAll(result.getExcellentNameList());
					// pagenum moves only on success, so a failed page is requested again with the
					// same number on the next pull.
					pagenum++;
				} else {
					showShortToastMessage(result.getResDesc());
				}
				getMessage(result);
				// mainBody, hidden in setUpView, appears once the first response or failure
				// arrives.
				mainBody.setVisibility(View.VISIBLE);
			}

			@Override
			public void exception() {
				mPullToRefreshView.onFooterRefreshComplete();
				mPullToRefreshView.onHeaderRefreshComplete();
				flag = true;
				mainBody.setVisibility(View.VISIBLE);

			}

		}.execute();
	}

	private void addListener() {
		btTijiao.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				FlyUtil.intentForward(YoumingkuActivity.this,GongshangzhuceActivity.class);
			}
		});
		
		lvYoumingku.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Toggles the willDel mark on the tapped entry of youmingkuList and redraws the
				// list.
				if(youmingkuList.get(position).isWillDel()){
					youmingkuList.get(position).setWillDel(false);
					adapter.notifyDataSetChanged();
				}else{
					youmingkuList.get(position).setWillDel(true);
					adapter.notifyDataSetChanged();
				}
			}
		});

	}

	private void setUpView() {
		// Kept hidden until getData answers, so the empty layout is not shown before the first
		// page.
		mainBody.setVisibility(View.GONE);
		btTijiao = (Button) findViewById(R.id.bt_mashangdanglaoban);
		fb = FinalBitmap.create(this);
		youmingkuList = new ArrayList<YoumingkuVo>();
		bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.defaltpic);
		tvWupinglun = (TextView) findViewById(R.id.tv_wupinglun);
		lvYoumingku = (ListView) findViewById(R.id.listview);
		lvYoumingku.setDivider(null);
		mPullToRefreshView = (PullToRefreshView) findViewById(R.id.main_pull_refresh_view);
		mPullToRefreshView.setOnHeaderRefreshListener(this);
		mPullToRefreshView.setOnFooterRefreshListener(this);
		adapter = new YoumingkuAdapter(this);
		adapter.setXiaoxiListener(new MyXiaoxiListener());
		lvYoumingku.setAdapter(adapter);
	}

	private class MyXiaoxiListener implements YoumingkuAdapter.XiaoxiListener {

		@Override
		public void getList() {
			// Same reset as onHeaderRefresh, but it neither checks nor clears flag before
			// fetching.
			pagenum = 1;
			youmingkuList.clear();
			adapter.getData().clear();
			adapter.notifyDataSetChanged();
			getData();
		}

	}

	private void getMessage(YoumingkuListVo result) {
		if (result.getResCode().equals("0000")) {
			
			if(result.getExcellentNameList() != null){
				adapter.setData(result.getExcellentNameList());
				adapter.notifyDataSetChanged();
			}
			
			if (youmingkuList.size() < 1) {
				tvWupinglun.setVisibility(View.VISIBLE);
			}
			// pagenum was already advanced, so the test compares against the next page: with
			// totalPages 3, loading page 3 makes pagenum 4 and 3 < 4 turns load-more off.
			if (Integer.parseInt(result.getTotalPages()) < pagenum) {
				mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
			} else {
				mPullToRefreshView.setEnablePullLoadMoreDataStatus(true);
			}
		} else {
			mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
		}
		// The pull view is hidden whenever the adapter holds no rows, e.g. after an empty first
		// page or a failed first request.
		if (adapter.getData().size() < 1) {
			mPullToRefreshView.setVisibility(View.GONE);
		} else {
			mPullToRefreshView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		if (flag) {
			flag = false;
			getData();
		}
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		if (flag) {
			flag = false;
			// Resetting pagenum and both lists first makes the refetch start at page 1 with
			// nothing left from earlier pages.
			pagenum = 1;
			youmingkuList.clear();
			adapter.getData().clear();
			adapter.notifyDataSetChanged();
			getData();
		}
	}
}

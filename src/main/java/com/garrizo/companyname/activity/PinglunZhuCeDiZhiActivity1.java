/*
 * Shows a paged list of comments for one address, whose addressId comes from the intent and is
 * sent to RemoteImpl.getAddressAppraiseList, 10 items a page. getPinglun runs the fetch in a
 * MyAsyncTask; after appends the page to pinglunList, advances pagenum and calls getMessage, which
 * binds the adapter and sets the empty text and the load-more state. onResume and a header pull
 * restart from page 1 with a cleared list, a footer pull fetches the next page, and flag keeps
 * pull-started loads from overlapping.
 */
package com.garrizo.companyname.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ListView;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.PinglunAdapter;
import com.garrizo.companyname.beenvo.PinglunListVo;
import com.garrizo.companyname.beenvo.PinglunxiangqingVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.MyAsyncTask;
import com.garrizo.companyname.widget.PullToRefreshView;
import com.garrizo.companyname.widget.PullToRefreshView.OnFooterRefreshListener;
import com.garrizo.companyname.widget.PullToRefreshView.OnHeaderRefreshListener;

import java.util.ArrayList;

import net.tsz.afinal.FinalBitmap;

public class PinglunZhuCeDiZhiActivity1 extends AbstractActivity implements OnHeaderRefreshListener,
		OnFooterRefreshListener {

	/**
	 * Address key for every fetch, read from the intent in onCreate.
	 */
	private String addressId;
	private Bitmap bmp;
	private FinalBitmap fb;
	private ArrayList<PinglunxiangqingVo> pinglunList;
	private String objectId;
	/**
	 * Next page to request, counting from 1; advanced only after a "0000" response.
	 */
	private int pagenum = 1;
	private PullToRefreshView mPullToRefreshView;
	/**
	 * True when no pull-started load is pending; reset in both after and exception.
	 */
	private boolean flag = true;
	private boolean isShowDialog = true;
	private String remarkType = "0"; // 姓名曾查重备案，企业机构备案，代理记帐
	private String pageTotal = "";
	private ListView lvPinglun;
	private PinglunAdapter adapter;

	private TextView tvWupinglun;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		remarkType = getIntent().getStringExtra("remarkType");
		templateButtonRight0.setVisibility(View.GONE);
		addressId = getIntent().getStringExtra("addressId");
		titleView.setText("热门评论");
		templateButtonRight.setVisibility(View.GONE);
		// Must come before setUpView, which looks up views in this layout.
		setContentView(R.layout.pinglunzhucedizhi);
		setUpView();
		addListener();
	}

	@Override
	protected void onResume() {
		super.onResume();
		pagenum = 1;
		adapter.getData().clear();
		adapter.notifyDataSetChanged();
		getPinglun(remarkType);
	}

	private void addListener() {

		templateButtonRight.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (isLogin()) {
					Intent intent = new Intent(PinglunZhuCeDiZhiActivity1.this, FabiiaPingLunActivity.class);
					intent.putExtra("remarkType", remarkType);
					startActivity(intent);
				}
			}
		});

	}

	private void setUpView() {
		fb = FinalBitmap.create(this);
		bmp = BitmapFactory.decodeResource(this.getResources(), R.drawable.defaltpic);

		tvWupinglun = (TextView) findViewById(R.id.tv_wupinglun);
		lvPinglun = (ListView) findViewById(R.id.listview);
		lvPinglun.setDivider(null);
		pinglunList = new ArrayList<PinglunxiangqingVo>();
		adapter = new PinglunAdapter(this);
		// The adapter gets pinglunList here and again in getMessage after each successful page.
		adapter.setData(pinglunList);
		lvPinglun.setAdapter(adapter);
		mPullToRefreshView = (PullToRefreshView) findViewById(R.id.main_pull_refresh_view);
		mPullToRefreshView.setOnHeaderRefreshListener(this);
		mPullToRefreshView.setOnFooterRefreshListener(this);
	}

	public void getPinglun(final String remarkType) {
		// Runs with the dialog flag false on every load.
		new MyAsyncTask<Void, Void, PinglunListVo>(this, false) {

			@Override
			public PinglunListVo before(Void... params) throws Exception {
				// pagenum is read when the background work runs.
				return RemoteImpl.getInstance().getAddressAppraiseList(addressId, pagenum + "", "10");// 加入分页之后pagenum基数为1
			}

			@Override
			public void after(PinglunListVo result) {
				mPullToRefreshView.onFooterRefreshComplete();
				mPullToRefreshView.onHeaderRefreshComplete();
				flag = true;
				if (result.getResCode().equals("0000")) {
					if (result.getRemarkList() != null) {
						pinglunList.addAll(result.getRemarkList());
					}
					// On failure only a toast appears and pagenum stays, so the next footer pull
					// repeats the same page.
					pagenum++;
				} else {
					showShortToastMessage(result.getResDesc());
				}
				getMessage(result);
			}

			@Override
			public void exception() {
				Log.i("aaaaa", "===========");
				// A failed request leaves the list and pagenum unchanged and only ends the refresh
				// state.
				flag = true;

				mPullToRefreshView.onFooterRefreshComplete();
				mPullToRefreshView.onHeaderRefreshComplete();
			}
		}.execute();

	}

	private void getMessage(PinglunListVo result) {
		if (result.getResCode().equals("0000")) {
			if (result.getRemarkList() != null) {
				adapter.setData(pinglunList);
				adapter.notifyDataSetChanged();
			}
			if (pinglunList.size() < 1) {
				tvWupinglun.setVisibility(View.VISIBLE);
			} else {
				tvWupinglun.setVisibility(View.GONE);
			}
			// pagenum already points past the loaded page, e.g. totalPages "2" after page 2 gives
			// 2 < 3, turning load-more off.
			if (Integer.parseInt(result.getTotalPages()) < pagenum) {
				mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
			} else {
				mPullToRefreshView.setEnablePullLoadMoreDataStatus(true);
			}
		} else {
			mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
		}
		// With an empty adapter the pull view is hidden.
		if (adapter.getData().size() < 1) {
			mPullToRefreshView.setVisibility(View.GONE);
		} else {
			mPullToRefreshView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// Ignores footer pulls while an earlier pull-started load is pending.
		if (flag) {
			flag = false;
			getPinglun(remarkType);// 每页加载10条，
		}
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {

		if (flag) {
			flag = false;
			// A header pull clears the list and restarts from page 1.
			pagenum = 1;
			adapter.getData().clear();
			adapter.notifyDataSetChanged();
			getPinglun(remarkType);// 每页加载10条，
		}

	}
}

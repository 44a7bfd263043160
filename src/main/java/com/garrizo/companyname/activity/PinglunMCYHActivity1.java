/*
 * Shows a paged list of comments for one of three categories, "0", "1" or "2", chosen by an intent
 * extra and then by three tab views. getPinglun fetches page pagenum, 10 items at a time, from
 * RemoteImpl.getRemarkList inside a MyAsyncTask. Its after callback appends the items to
 * pinglunList and advances pagenum, then getMessage binds the adapter and sets the empty text and
 * the load-more state. onResume, the tab clicks and a header pull all restart from page 1 with an
 * emptied list, while a footer pull fetches the next page. The flag field stops pulls from
 * overlapping, and requestCount drops responses that a newer request has replaced.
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

public class PinglunMCYHActivity1 extends AbstractActivity implements OnHeaderRefreshListener, OnFooterRefreshListener {
	private Bitmap bmp;
	private FinalBitmap fb;
	private ArrayList<PinglunxiangqingVo> pinglunList;
	private String objectId;
	/**
	 * Next page to request, counting from 1; it grows only after a "0000" response.
	 */
	private int pagenum = 1;
	private PullToRefreshView mPullToRefreshView;
	/**
	 * True when no pull-started load is pending; the refresh callbacks clear it and after or
	 * exception set it back.
	 */
	private boolean flag = true;
	/**
	 * Passed to MyAsyncTask; after sets it false, so later loads run with false.
	 */
	private boolean isShowDialog = true;
	/**
	 * Counts started requests; only the most recent one may change the list and page counter.
	 */
	private int requestCount = 0;
	/**
	 * Category code sent to getRemarkList; onCreate replaces this default with the intent extra.
	 */
	private String remarkType = "0"; // 姓名曾查重备案，企业机构备案，代理记帐
	private String pageTotal = "";
	private TextView tvQimingbaochachong, tvGongshangzhuce, tvDailijizhang;
	private TextView tvQimingbaochachongdibu, tvGongshangzhucedibu, tvDailijizhangdibu;
	private ListView lvPinglun;
	private PinglunAdapter adapter;

	private TextView tvWupinglun;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		remarkType = getIntent().getStringExtra("remarkType");
		templateButtonRight0.setVisibility(View.GONE);
		titleView.setText("热门评论");
		templateButtonRight1.setText("评论");
		templateButtonRight0.setVisibility(View.GONE);
		templateButtonRight1.setVisibility(View.VISIBLE);
		// Must run before setUpView, whose findViewById calls need this layout.
		setContentView(R.layout.pinglun);
		setUpView();
		addListener();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each return to the foreground rebuilds the list from page 1, including after the comment
		// screen opened below.
		pagenum = 1;
		adapter.getData().clear();
		adapter.notifyDataSetChanged();
		getPinglun(remarkType);
	}

	private void addListener() {

		templateButtonRight.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The comment screen opens only when isLogin() is true, and it receives the
				// current category.
				if (isLogin()) {
					Intent intent = new Intent(PinglunMCYHActivity1.this, FabiiaPingLunActivity.class);
					intent.putExtra("remarkType", remarkType);
					startActivity(intent);
				}
			}
		});
		tvQimingbaochachong.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				remarkType = "0";
				pagenum = 1;

				tvQimingbaochachongdibu.setVisibility(View.VISIBLE);
				tvGongshangzhucedibu.setVisibility(View.GONE);
				tvDailijizhangdibu.setVisibility(View.GONE);
				tvWupinglun.setVisibility(View.GONE);
				// Clearing before the fetch keeps the new category's first page from being
				// appended after the old category's items.
				pinglunList.clear();
				adapter.notifyDataSetChanged();
				getPinglun(remarkType);
				templateButtonRight.setVisibility(View.VISIBLE);
			}
		});
		tvGongshangzhuce.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				remarkType = "1";
				pagenum = 1;
				tvQimingbaochachongdibu.setVisibility(View.GONE);
				tvGongshangzhucedibu.setVisibility(View.VISIBLE);
				tvDailijizhangdibu.setVisibility(View.GONE);
				tvWupinglun.setVisibility(View.GONE);
				pinglunList.clear();
				adapter.notifyDataSetChanged();
				getPinglun(remarkType);
				templateButtonRight.setVisibility(View.GONE);
			}
		});
		tvDailijizhang.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				remarkType = "2";
				pagenum = 1;
				tvQimingbaochachongdibu.setVisibility(View.GONE);
				tvGongshangzhucedibu.setVisibility(View.GONE);
				tvDailijizhangdibu.setVisibility(View.VISIBLE);
				tvWupinglun.setVisibility(View.GONE);
				pinglunList.clear();
				adapter.notifyDataSetChanged();
				getPinglun(remarkType);
				templateButtonRight.setVisibility(View.GONE);
			}
		});
	}

	private void setUpView() {
		fb = FinalBitmap.create(this);
		pinglunList = new ArrayList<PinglunxiangqingVo>();
		bmp = BitmapFactory.decodeResource(this.getResources(), R.drawable.defaltpic);

		tvQimingbaochachong = (TextView) findViewById(R.id.tv_gongsiqiming);
		tvQimingbaochachongdibu = (TextView) findViewById(R.id.tv_gongsiqiming_dibu);
		tvGongshangzhuce = (TextView) findViewById(R.id.tv_gongshangzhuce);
		tvGongshangzhucedibu = (TextView) findViewById(R.id.tv_gongshangzhuce_dibu);
		tvDailijizhang = (TextView) findViewById(R.id.tv_dailijizhang);
		tvDailijizhangdibu = (TextView) findViewById(R.id.tv_dailijizhang_dibu);

		tvWupinglun = (TextView) findViewById(R.id.tv_wupinglun);
		lvPinglun = (ListView) findViewById(R.id.listview);
		lvPinglun.setDivider(null);
		mPullToRefreshView = (PullToRefreshView) findViewById(R.id.main_pull_refresh_view);
		mPullToRefreshView.setOnHeaderRefreshListener(this);
		mPullToRefreshView.setOnFooterRefreshListener(this);
		adapter = new PinglunAdapter(this);
		lvPinglun.setAdapter(adapter);

		// Sets the first underline and button state from the intent category in the same way the
		// tab handlers do.
		if (remarkType.equals("0")) {
			tvQimingbaochachongdibu.setVisibility(View.VISIBLE);
			tvGongshangzhucedibu.setVisibility(View.GONE);
			tvDailijizhangdibu.setVisibility(View.GONE);
			templateButtonRight.setVisibility(View.VISIBLE);
		}
		if (remarkType.equals("1")) {
			tvQimingbaochachongdibu.setVisibility(View.GONE);
			tvGongshangzhucedibu.setVisibility(View.VISIBLE);
			tvDailijizhangdibu.setVisibility(View.GONE);
			templateButtonRight.setVisibility(View.GONE);
		}
		if (remarkType.equals("2")) {
			tvQimingbaochachongdibu.setVisibility(View.GONE);
			tvGongshangzhucedibu.setVisibility(View.GONE);
			tvDailijizhangdibu.setVisibility(View.VISIBLE);
			templateButtonRight.setVisibility(View.GONE);
		}
	}

	public void getPinglun(final String remarkType) {
		// Ticket for this request, e.g. tab "1" starts request 3 and tab "2" then starts 4; when 3
		// returns, 3 != 4, so it neither appends nor advances pagenum.
		final int request = ++requestCount;
		new MyAsyncTask<Void, Void, PinglunListVo>(this, isShowDialog) {

			@Override
			public PinglunListVo before(Void... params) throws Exception {
				// pagenum is read when the background work runs, not when getPinglun is called.
				return RemoteImpl.getInstance().getRemarkList(remarkType, pagenum + "", "10");// 加入分页之后pagenum基数为1
			}

			@Override
			public void after(PinglunListVo result) {
				isShowDialog = false;
				// Indicators and flag are reset before the staleness check, so a dropped response
				// still ends the pull animation and allows new pulls.
				mPullToRefreshView.onFooterRefreshComplete();
				mPullToRefreshView.onHeaderRefreshComplete();
				flag = true;
				if (request != requestCount) {
					return;
				}
				if (result.getResCode().equals("0000")) {
					if (result.getRemarkList() != null) {
						pinglunList.addAll(result.getRemarkList());
					}
					// A failed response only shows a toast and keeps pagenum, so the next footer
					// pull asks for the same page again.
					pagenum++;
				} else {
					showShortToastMessage(result.getResDesc());
				}
				getMessage(result);
			}

			@Override
			public void exception() {
				Log.i("aaaaa", "===========");

				// On a failed request the list and pagenum stay as they were; only the refresh
				// state is ended.
				mPullToRefreshView.onFooterRefreshComplete();
				mPullToRefreshView.onHeaderRefreshComplete();
				flag = true;
			}
		}.execute();

	}

	/**
	 * Runs after pinglunList and pagenum are updated, so pagenum already names the next page here.
	 */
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
			// E.g. totalPages "3": after page 3, pagenum is 4 and 3 < 4 turns load-more off; after
			// page 2, pagenum is 3 and it stays on.
			if (Integer.parseInt(result.getTotalPages()) < pagenum) {
				mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
			} else {
				mPullToRefreshView.setEnablePullLoadMoreDataStatus(true);
			}
		} else {
			mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
		}
		// When the adapter holds nothing, the whole pull view is hidden.
		if (adapter.getData().size() < 1) {
			mPullToRefreshView.setVisibility(View.GONE);
		} else {
			mPullToRefreshView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// Footer pulls are ignored while an earlier pull-started load is still pending.
		if (flag) {
			flag = false;
			getPinglun(remarkType);// 每页加载10条，
		}
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {

		if (flag) {
			flag = false;
			// A header pull drops everything loaded so far and starts again from page 1.
			pagenum = 1;
			adapter.getData().clear();
			adapter.notifyDataSetChanged();
			getPinglun(remarkType);// 每页加载10条，
		}

	}
}

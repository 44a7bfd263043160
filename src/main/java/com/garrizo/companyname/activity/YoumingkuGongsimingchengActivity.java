/*
 * Shows the user's saved company names in a pull-to-refresh list and returns the tapped name to
 * the calling screen. onResume resets paging and starts getData, which fetches one page of up to
 * 100 names in the background. Its after callback appends the page to youmingkuList, advances
 * pagenum and hands the page to getMessage, which fills the adapter and toggles the empty hint,
 * the load-more footer and the list's visibility. The flag field keeps header and footer pulls
 * from overlapping a running request. Tapping a row sends the item back as "GongSiMingCheng" and
 * closes the screen.
 */
package com.garrizo.companyname.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.YoumingkuAdapter;
import com.garrizo.companyname.beenvo.YoumingkuListVo;
import com.garrizo.companyname.beenvo.YoumingkuVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.MyAsyncTask;
import com.garrizo.companyname.widget.PullToRefreshView;

import java.util.ArrayList;

import net.tsz.afinal.FinalBitmap;

/**
 * 优名库列表，选中后将公司名称返回给调用方
 */
public class YoumingkuGongsimingchengActivity extends AbstractActivity implements PullToRefreshView.OnHeaderRefreshListener,
		PullToRefreshView.OnFooterRefreshListener {
	/**
	 * Next page to request, counted from 1. It is reset to 1 on resume and on a header pull, and
	 * advanced only after a successful load.
	 */
	private int pagenum = 1;
	private ListView lvYoumingku;
	/**
	 * Every item loaded since the last reset, in page order. The item click reads it by row
	 * position.
	 */
	private ArrayList<YoumingkuVo> youmingkuList;
	private YoumingkuAdapter adapter;
	private Bitmap bmp;
	private FinalBitmap fb;
	/**
	 * Blocks overlapping loads. A pull starts a request only while this is true; it is cleared
	 * when the pull starts and set again when the request finishes or fails.
	 */
	private boolean flag = true;
	/**
	 * Static list that is replaced with a new empty list each time the right button is clicked.
	 */
	public static ArrayList<Activity> listActivity;
	private TextView tvWupinglun;
	private PullToRefreshView mPullToRefreshView;
	private boolean isShowDialog = true;
	private String objectId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		templateButtonRight.setVisibility(View.GONE);
		templateButtonRight0.setBackgroundResource(R.drawable.lianxirenjia);
		titleView.setText("优名库");
		// Static marker on GongsimingchengActivity, set to "2" each time this screen is created.
		GongsimingchengActivity.firstIn = "2" ;
		setContentView(R.layout.youmingku_gongsimingcheng);

		setUpView();
		addListener();
	}

	@Override
	protected void onResume() {
		// This runs after onCreate and again on every return, so the list is always reloaded from
		// page 1. Setting flag to false ignores pulls until that request completes.
		super.onResume();
		// 当前页归一
		pagenum = 1;
		// 清空数据
		youmingkuList.clear();
		adapter.getData().clear();
		adapter.notifyDataSetChanged();
		flag = false;
		// 请求数据
		getData();
	}

	private void addListener() {
		lvYoumingku.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// For type 0 to 3 the result code equals QiYeXinXiTianxieActivity.type. For any
				// other value the screen closes with no result set. arg2 indexes youmingkuList,
				// whose pages the adapter also holds in the same order, so rows and items line up.
				if (QiYeXinXiTianxieActivity.type==0) {
					Intent it = new Intent();
					it.putExtra("GongSiMingCheng",
							youmingkuList.get(arg2));
					
					setResult(0, it);
				}else if (QiYeXinXiTianxieActivity.type==1) {
					Intent it = new Intent();
					it.putExtra("GongSiMingCheng",
							youmingkuList.get(arg2));
					
					setResult(1, it);
					
				}else if (QiYeXinXiTianxieActivity.type==2) {
					
					Intent it = new Intent();
					it.putExtra("GongSiMingCheng",
							youmingkuList.get(arg2));
					
					setResult(2, it);
				}else if (QiYeXinXiTianxieActivity.type==3) {
					Intent it = new Intent();
					it.putExtra("GongSiMingCheng",
							youmingkuList.get(arg2));
					setResult(3, it);
					
				}
				
				finish();
			}

		});

		templateButtonRight.setOnClickListener(new View.OnClickListener() {

			@Override

			public void onClick(View v) {
				listActivity = new ArrayList<Activity>();
				Intent intent = new Intent(
						YoumingkuGongsimingchengActivity.this,
						JiayoumingkuActivity.class);
				// The add-name screen is opened with typeYMK 2.
				intent.putExtra("typeYMK", 2);
				startActivity(intent);
			}
		});
	}

	private void setUpView() {

		fb = FinalBitmap.create(this);
		youmingkuList = new ArrayList<YoumingkuVo>();

		bmp = BitmapFactory.decodeResource(getResources(), R.drawable.defaltpic);
		tvWupinglun = (TextView) findViewById(R.id.tv_wupinglun);
		lvYoumingku = (ListView) findViewById(R.id.listview);
		lvYoumingku.setDivider(null);// 去掉ListView的分割线
		// pul刷新控件
		mPullToRefreshView = (PullToRefreshView) findViewById(R.id.main_pull_refresh_view);
		mPullToRefreshView.setOnHeaderRefreshListener(this);
		mPullToRefreshView.setOnFooterRefreshListener(this);
		adapter = new YoumingkuAdapter(this);
		lvYoumingku.setAdapter(adapter);
	}

	/**
	 * 获取网络数据
	 */
	private void getData() {
		// Each request asks for page pagenum with a page size of "100".
		new MyAsyncTask<Void, Void, YoumingkuListVo>(this, false) {

			@Override
			public YoumingkuListVo before(Void... params) throws Exception {
				// 网络请求
				return RemoteImpl.getInstance().getExcellentNameList(
						pagenum + "", "100", "0");
			}

			@Override
			public void after(YoumingkuListVo result) {
				// Both refresh indicators are stopped because the request may have come from
				// either pull, or from onResume.
				mPullToRefreshView.onFooterRefreshComplete();
				mPullToRefreshView.onHeaderRefreshComplete();
				flag = true;
				if (result.getResCode().equals("0000")) {
					if (result.getExcellentNameList().size() > 0) {
						templateButtonRight.setVisibility(View.GONE);
					} else {

						templateButtonRight.setVisibility(View.VISIBLE);
					}

					templateButtonRight.setVisibility(View.VISIBLE);
					// The page is appended before pagenum is advanced, so the next footer pull
					// fetches the following page.
					youmingkuList.addAll(result.getExcellentNameList());
					pagenum++;
				} else {
					// On a non-"0000" code pagenum stays the same, so the next pull asks for the
					// same page again.
					showShortToastMessage(result.getResDesc());
				}
				// getMessage runs for success and error codes alike. On an error it only disables
				// load-more and updates visibility.
				getMessage(result);
			}

			@Override
			public void exception() {
				mPullToRefreshView.onFooterRefreshComplete();
				mPullToRefreshView.onHeaderRefreshComplete();
				flag = true;
			}

		}.execute();
	}

	private void getMessage(YoumingkuListVo result) {
		if (result.getResCode().equals("0000")) {
			if (result.getExcellentNameList() != null) {
				// The adapter is given just this page's list, not youmingkuList.
				adapter.setData(result.getExcellentNameList());
				adapter.notifyDataSetChanged();

			}

			if (youmingkuList.size() < 1) {

				tvWupinglun.setVisibility(View.VISIBLE);

				tvWupinglun.setText("哎呀！没有任何可选用的公司名称或商号，点击右上角的“+”，核一个去吧");
			} else {
				tvWupinglun.setVisibility(View.GONE);
			}

			// Because pagenum was already advanced, load-more turns off once it passes the total.
			// Example: with totalPages "2", page 1 leaves pagenum 2 and load-more stays on, while
			// page 2 leaves pagenum 3 and load-more turns off.
			if (Integer.parseInt(result.getTotalPages()) < pagenum) {
				mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
			} else {
				mPullToRefreshView.setEnablePullLoadMoreDataStatus(true);
			}
		} else {
			mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
		}

		// The whole refresh view is hidden while the adapter has no rows, leaving only the empty
		// hint.
		if (adapter.getData().size() < 1) {
			mPullToRefreshView.setVisibility(View.GONE);
		} else {
			mPullToRefreshView.setVisibility(View.VISIBLE);
		}
	}

	// 底部刷新
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		if (flag) {
			flag = false;
			getData();
		}
	}

	// 头部刷新
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		if (flag) {
			flag = false;
			// 当前页归一
			pagenum = 1;
			// 清空数据
			youmingkuList.clear();
			adapter.getData().clear();
			adapter.notifyDataSetChanged();
			// 请求数据
			getData();
		}
	}

}

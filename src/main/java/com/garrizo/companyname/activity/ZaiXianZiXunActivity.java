/*
 * Shows a paged list of consultation entries with pull-to-refresh and lets the user submit a new
 * question. getData requests page pagenum with 10 items, appends the results to list and
 * increments pagenum. It then passes the response to getMessage, which hands list to the adapter
 * and switches load-more and the list's visibility. flag guards against overlapping loads: the
 * refresh handlers run only when it is true and set it false, and getData's callbacks set it back.
 * A header refresh and a successful submission both clear list, pagenum and the adapter data
 * before reloading page 1.
 */
package com.garrizo.companyname.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.ZaiXianZiXunAdapter;
import com.garrizo.companyname.beenvo.BaseVo;
import com.garrizo.companyname.beenvo.ZiXunVo;
import com.garrizo.companyname.beenvo.ZiXunWenDaDetailVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.widget.PullToRefreshView;
import com.mysql.jdbc.StringUtils;

import java.util.ArrayList;

/***
 * 在线咨询
 */
public class ZaiXianZiXunActivity extends AbstractActivity implements PullToRefreshView.OnHeaderRefreshListener,PullToRefreshView.OnFooterRefreshListener{
	
	private ZaiXianZiXunAdapter adapter;
	private ListView lvWangqi;
	private ArrayList<ZiXunWenDaDetailVo> list;
	private EditText etWenti;
	private PullToRefreshView mPullToRefreshView;
	/**
	 * The next page to request, starting at 1 and advanced after each successful load.
	 */
	private int pagenum=1;
	/**
	 * True when no page load is in progress.
	 */
	private boolean flag=true;
	private Button btTijiao;
	private boolean isShowDialog = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("在线咨询");
		setContentView(R.layout.zuxun);
		setUpView();
		// Loads the first page as soon as the screen is built.
		getData();
		addListener();
	}

	private void addListener() {
		btTijiao.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Only an empty field is rejected; whitespace-only text is submitted.
				if(StringUtils.isNullOrEmpty(etWenti.getText().toString())){
					showShortToastMessage("请输入您的问题");
				}else{
					tijiaoWenti();
				}
			}
		});	
	}

	private void setUpView() {
		adapter = new ZaiXianZiXunAdapter(this);
		lvWangqi = (ListView) findViewById(R.id.lv_wangqiliebiao);
		lvWangqi.setAdapter(adapter);
		etWenti = (EditText)findViewById(R.id.et_wenti);
		btTijiao = (Button)findViewById(R.id.bt_tijiao);
		list = new ArrayList<ZiXunWenDaDetailVo>();
		mPullToRefreshView = (PullToRefreshView) findViewById(R.id.main_pull_refresh_view);
		mPullToRefreshView.setOnHeaderRefreshListener(this);
		mPullToRefreshView.setOnFooterRefreshListener(this);
	}
	public void getData(){
		new ItktAsyncTask<Void, Void, ZiXunVo>() {

			@Override
			public ZiXunVo before(Void... params) throws Exception {
				// The page number and the fixed page size of 10 are both sent as strings.
				return RemoteImpl.getInstance().getConsultList(pagenum+"","10");
			}

			@Override
			public void after(ZiXunVo result) {
				// Both indicators are completed whichever pull started the load.
				mPullToRefreshView.onFooterRefreshComplete();
				mPullToRefreshView.onHeaderRefreshComplete();
				flag=true;
				if (result.getResCode().equals("0000")) {
					if (result.getConsultList() != null) {
						// Pages are appended, so list keeps growing until a refresh or a
						// submission resets it.
						list.addAll(result.getConsultList());
					}
					// pagenum advances on any success code, even when the page list is null.
					pagenum++;
					getMessage(result);
				} else {
					showShortToastMessage(result.getResDesc());
				}
			}

			@Override
			public void exception() {
				// Only the busy flag is restored; pagenum is not advanced, so the next pull
				// retries the same page.
				mPullToRefreshView.onFooterRefreshComplete();
				mPullToRefreshView.onHeaderRefreshComplete();
				flag=true;
			}
		}.execute();
	}
	private void tijiaoWenti(){
		new ItktAsyncTask<Void, Void, BaseVo>() {

			@Override
			public BaseVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().saveConsult(etWenti.getText().toString(),FlyApplication.region);
			}

			@Override
			public void after(BaseVo result) {
				if (result.getResCode().equals("0000")) {
					showShortToastMessage("提交成功");
					etWenti.setText("");
					// Keeps the pull handlers from starting a second load while this reload is
					// running.
					flag=false;
					list.clear();
					pagenum = 1;
					adapter.getData().clear();
					adapter.notifyDataSetChanged();
					getData();
				} else {
					showShortToastMessage(result.getResDesc());
				}
			}

			@Override
			public void exception() {

			}
		}.execute();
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
			// Both the local list and the adapter's own data are cleared, so the reload starts
			// from an empty view.
			list.clear();
			pagenum = 1;
			adapter.getData().clear();
			adapter.notifyDataSetChanged();
			getData();
		}
	}
	private void getMessage(ZiXunVo result){
		if (result.getResCode().equals("0000")) {
			if (result.getConsultList() != null) {
				adapter.setData(list);
				adapter.notifyDataSetChanged();
			}
			// With totalPages "3", loading page 3 leaves pagenum at 4, and 3 < 4 turns load-more
			// off. After page 2, pagenum is 3, so load-more stays on.
			if (Integer.parseInt(result.getTotalPages()) < pagenum) {
				mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
			} else {
				mPullToRefreshView.setEnablePullLoadMoreDataStatus(true);
			}
		} else {
			mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
		}
		// The whole pull view is hidden when there are no entries and shown again once there are.
		if (adapter.getData().size() < 1) {
			mPullToRefreshView.setVisibility(View.GONE);
		} else {
			mPullToRefreshView.setVisibility(View.VISIBLE);
		}
	}
}

/*
 * Selection screen over the same paged excellent-name list, where up to three entries are picked
 * as backup trade names for GongsimingchengActivity. onCreate sets GongsimingchengActivity.firstIn
 * and empties its static listBeiyongShanghao, tapping rows toggles each entry's choose flag, and
 * the save button copies the chosen entries into that shared list and closes when there are at
 * most three. Loading, paging and refresh follow the flow of YoumingkuActivity: getData fetches
 * page pagenum, after appends it and advances the page, getMessage updates the adapter and
 * load-more, and flag blocks overlapping pulls. The right title button opens JiayoumingkuActivity
 * instead and closes this screen.
 */
package com.garrizo.companyname.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.YoumingkuBeiyongshanghaosAdapter;
import com.garrizo.companyname.beenvo.YoumingkuListVo;
import com.garrizo.companyname.beenvo.YoumingkuVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.widget.PullToRefreshView;

import java.util.ArrayList;

import net.tsz.afinal.FinalBitmap;

public class YoumingkuBeiyongshanghaosActivity extends AbstractActivity
		implements PullToRefreshView.OnHeaderRefreshListener,
		PullToRefreshView.OnFooterRefreshListener {

	private PullToRefreshView mPullToRefreshView;
	private ListView lvYoumingku;
	private TextView tvWupinglun;
	/**
	 * Static list shared across screens; here it is only assigned, a new empty list each time the
	 * right title button is tapped.
	 */
	public static ArrayList<Activity> listActivity;

	private YoumingkuBeiyongshanghaosAdapter adapter;
	private ArrayList<YoumingkuVo> youmingkuList;
	private int pagenum = 1;
	private boolean flag = true;
	private boolean isShowDialog = true;
	private FinalBitmap fb;
	private Bitmap bmp;
	private Button btBaocun;
	private String objectId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		templateButtonRight0.setBackgroundResource(R.drawable.lianxirenjia);
		titleView.setText("优名库");
		
		// Static state of GongsimingchengActivity is reset on entry, so leaving without saving
		// leaves listBeiyongShanghao empty.
		GongsimingchengActivity.firstIn = "2";
		GongsimingchengActivity.listBeiyongShanghao.clear();

		setContentView(R.layout.beiyongshanghao);
		setUpView();
		addListener();
		getData();
	}

	private void addListener() {
		lvYoumingku.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
					long arg3) {
				// Toggles the choose flag on the entry in youmingkuList; the save button reads
				// these flags.
				if (!youmingkuList.get(pos).isChoose()) {
					youmingkuList.get(pos).setChoose(true);
				} else {
					youmingkuList.get(pos).setChoose(false);
				}

				adapter.notifyDataSetChanged();

			}
		});

		templateButtonRight.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				listActivity = new ArrayList<Activity>();
				Intent in = new Intent(YoumingkuBeiyongshanghaosActivity.this,
						JiayoumingkuActivity.class);
				// typeYMK 1 is passed to JiayoumingkuActivity, and finish removes this screen so
				// Back from there does not return to it.
				in.putExtra("typeYMK", 1);
				startActivity(in);
				finish();
			}
		});

		btBaocun.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Cleared first so repeated saves do not stack entries from earlier taps.
				GongsimingchengActivity.listBeiyongShanghao.clear();

				// Entries are copied in list order, e.g. picks at rows 0, 2 and 5 give a list of
				// three and the screen closes, while a fourth pick trips the limit below.
				for (int i = 0; i < youmingkuList.size(); i++) {
					if (youmingkuList.get(i).isChoose()) {
						GongsimingchengActivity.listBeiyongShanghao
								.add(youmingkuList.get(i));
					}
				}
				
				// With more than three picks the screen stays open, and the shared list is
				// emptied so no over-limit selection is handed back.
				if(GongsimingchengActivity.listBeiyongShanghao.size() > 3){
					GongsimingchengActivity.listBeiyongShanghao.clear();
					Toast.makeText(YoumingkuBeiyongshanghaosActivity.this, "最多选座位3个商号", Toast.LENGTH_SHORT).show();
				}else{
					finish();
				}
			}
		});
	}

	private void setUpView() {
		btBaocun = (Button) findViewById(R.id.bt_mashangdanglaoban);
		fb = FinalBitmap.create(this);
		youmingkuList = new ArrayList<YoumingkuVo>();
		bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.defaltpic);
		tvWupinglun = (TextView) findViewById(R.id.tv_wupinglun);
		lvYoumingku = (ListView) findViewById(R.id.listview);
		// Unlike YoumingkuActivity, mainBody is left visible and the rows keep the default
		// divider.
		mPullToRefreshView = (PullToRefreshView) findViewById(R.id.main_pull_refresh_view);
		mPullToRefreshView.setOnHeaderRefreshListener(this);
		mPullToRefreshView.setOnFooterRefreshListener(this);
		adapter = new YoumingkuBeiyongshanghaosAdapter(this);
		lvYoumingku.setAdapter(adapter);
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
				mPullToRefreshView.onFooterRefreshComplete();
				mPullToRefreshView.onHeaderRefreshComplete();
				// flag is restored on success and on failure alike, so the next pull can start a
				// request.
				flag = true;
				if (result.getResCode().equals("0000")) {
					youmingkuList.addAll(result.getExcellentNameList());
					// pagenum grows only on success; a failed page is asked for again on the next
					// pull.
					pagenum++;
				} else {
					showShortToastMessage(result.getResDesc());
				}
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
				adapter.setData(result.getExcellentNameList());
				adapter.notifyDataSetChanged();
			}

			if (youmingkuList.size() < 1) {
				tvWupinglun.setVisibility(View.VISIBLE);
			}
			// Load-more stays on until pagenum passes totalPages, e.g. totalPages 2 after page 2
			// gives pagenum 3 and switches it off.
			if (Integer.parseInt(result.getTotalPages()) < pagenum) {
				mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
			} else {
				mPullToRefreshView.setEnablePullLoadMoreDataStatus(true);
			}
		} else {
			mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
		}
		// With an empty adapter the whole pull view is hidden.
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
			// Resets to page 1 and clears both lists, which also drops every choose mark set so
			// far, before refetching.
			pagenum = 1;
			youmingkuList.clear();
			adapter.getData().clear();
			adapter.notifyDataSetChanged();
			getData();
		}
	}
}

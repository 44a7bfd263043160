/*
 * Lists the top-level trade categories fetched from the server and, when one is tapped, starts
 * JingyingfanweiActivitySecond with its trade code under the "tradeCode" extra. It also starts the
 * shared viewList, which the later selection screens join so the last one can finish every screen
 * of the chain at once.
 */
package com.garrizo.companyname.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.JYTDmenleiAdapter;
import com.garrizo.companyname.beenvo.HangyemenleiListVo;
import com.garrizo.companyname.beenvo.HangyemenleiVo;
import com.garrizo.companyname.service.imp.RemoteImpl;

import java.util.ArrayList;

/**
 * 行业门类选择
 */

public class JingyingfanweiActivityFirst extends AbstractActivity {

	/** 行业ListView */
	private ListView lvJingyingtedian;

	/** 门类集合 */
	private ArrayList<HangyemenleiVo> list;

	/** 门类适配器 */
	private JYTDmenleiAdapter adapter;

	/** 门类代码 */
	private String tradeCode = "";

	/** 行业选择流程中打开的Activity */
	public static ArrayList<AbstractActivity> viewList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("请选择行业");
		setContentView(R.layout.jingyingtedian);
		setupView();
		addListener();
		getData();
	}

	private void getData() {
		new ItktAsyncTask<Void, Void, HangyemenleiListVo>() {

			@Override
			public HangyemenleiListVo before(Void... params) throws Exception {
				HangyemenleiListVo vo = RemoteImpl.getInstance()
						.getTradeCategory();
				return vo;
			}

			@Override
			public void after(HangyemenleiListVo result) {
				if (result.getResCode().equals("0000")) {
					// Rows are appended to the list the adapter already holds, so notifying the
					// adapter is enough to show them; an error code only shows the server's
					// message.
					list.addAll(result.getTradeCategoryList());
					adapter.notifyDataSetChanged();
				} else {
					showShortToastMessage(result.getResDesc());
				}
			}

			@Override
			public void exception() {

			}
		}.execute();
	}

	private void addListener() {
		lvJingyingtedian.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// arg2 is the tapped row's position, which indexes list directly because the
				// adapter shows that same list.
				tradeCode = list.get(arg2).getTradeCode();
				Intent intent = new Intent(JingyingfanweiActivityFirst.this, 
						JingyingfanweiActivitySecond.class);
				intent.putExtra("tradeCode", tradeCode);
				startActivity(intent);
			}
		});
	}

	private void setupView() {
		// Each new instance replaces the static list, dropping any earlier chain; the Second and
		// Thrid screens add to it and need it created here first.
		viewList = new ArrayList<AbstractActivity>();
		viewList.add(this);
		list = new ArrayList<HangyemenleiVo>();
		adapter = new JYTDmenleiAdapter(this);
		adapter.setList(list);
		lvJingyingtedian = (ListView) findViewById(R.id.lv_jingyingtedian);
		lvJingyingtedian.setAdapter(adapter);
	}
}

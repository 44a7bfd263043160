/*
 * Lists the trade categories from RemoteImpl.getTradeCategory and opens
 * JingyingtedianActivitySecond with the tapped category's trade code. This is the first of a chain
 * of pages (Second, Thrid, Forth), each of which adds itself to the static viewList created here,
 * so the last page can finish all of them at once. setupView must run before getData, because the
 * task appends its result to list, the same list handed to the adapter.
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

public class JingyingtedianActivityFirst extends AbstractActivity {

	
	private String tradeCode = "";
	private ListView lvJingyingtedian;
	private JYTDmenleiAdapter adapter; // 经营特点菜单类适配器
	private ArrayList<HangyemenleiVo> list; // 行业菜单集合
	
	/**
	 * Shared across the chain; later pages add to it, and JingyingtedianActivityForth finishes
	 * every entry.
	 */
	public static ArrayList<AbstractActivity> viewList; // 要销毁的页面集合
	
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
	
	/**
	 * 获取数据
	 */
	private void getData() {
		new ItktAsyncTask<Void, Void, HangyemenleiListVo>() {

			@Override
			public HangyemenleiListVo before(Void... params) throws Exception {
				HangyemenleiListVo data = RemoteImpl.getInstance().getTradeCategory();
				return data;
			}

			@Override
			public void after(HangyemenleiListVo result) {
				// Only "0000" is treated as success; otherwise resDesc is toasted, and exception()
				// is empty, so errors leave the list blank.
				if (result.getResCode().equals("0000")) {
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
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// position indexes list directly, in the order the server returned the categories.
				tradeCode = list.get(position).getTradeCode();
				Intent intent = new Intent(JingyingtedianActivityFirst.this,JingyingtedianActivitySecond.class);
				intent.putExtra("tradeCode", tradeCode);
				startActivity(intent);
			}

		});
	}
	private void setupView() {
		// A fresh list is made each time this page is created, so pages registered earlier drop
		// out of it; every later page relies on it being non-null.
		viewList = new ArrayList<AbstractActivity>();
		viewList.add(this);
		list = new ArrayList<HangyemenleiVo>();
		adapter = new JYTDmenleiAdapter(JingyingtedianActivityFirst.this);
		adapter.setList(list);
		lvJingyingtedian = (ListView) findViewById(R.id.lv_jingyingtedian);
		lvJingyingtedian.setAdapter(adapter);
	}

}

/*
 * Second page of the chain. It loads the major trade types under the category code received from
 * JingyingtedianActivityFirst and passes the tapped type's trade code on to
 * JingyingtedianActivityThrid. It registers itself in JingyingtedianActivityFirst.viewList so that
 * JingyingtedianActivityForth can finish it. setupView creates list and the adapter before
 * getData's task appends to that list.
 */
package com.garrizo.companyname.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.JYTDmenleiAdapter;
import com.garrizo.companyname.beenvo.HangyedaleiListVo;
import com.garrizo.companyname.beenvo.HangyemenleiVo;
import com.garrizo.companyname.service.imp.RemoteImpl;

import java.util.ArrayList;

public class JingyingtedianActivitySecond extends AbstractActivity {

	private String tradeCode = "";
	private String tradeCode2 = "";
	private ListView lvJingyingtedian;
	private JYTDmenleiAdapter adapter; // 经营特点菜单类适配器
	private ArrayList<HangyemenleiVo> list; // 行业菜单集合
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Category code from the previous page; it becomes null if the extra is missing.
		tradeCode = getIntent().getStringExtra("tradeCode");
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
		new ItktAsyncTask<Void, Void, HangyedaleiListVo>() {

			@Override
			public HangyedaleiListVo before(Void... params) throws Exception {
				HangyedaleiListVo data = RemoteImpl.getInstance().getTradeMajorType(tradeCode);
				return data;
			}

			@Override
			public void after(HangyedaleiListVo result) {
				// A response of "0000" is appended to list and shown; any other code toasts
				// resDesc, while exception() leaves the list empty.
				if (result.getResCode().equals("0000")) {
					list.addAll(result.getTradeMajorTypeList());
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
				// Overwrites the incoming code with the tapped row's code; position indexes list
				// directly.
				tradeCode = list.get(position).getTradeCode();
				Intent intent = new Intent(JingyingtedianActivitySecond.this,JingyingtedianActivityThrid.class);
				intent.putExtra("tradeCode", tradeCode);
				startActivity(intent);
			}

		});
	}
	private void setupView() {
		// Requires viewList to exist already, which holds only when JingyingtedianActivityFirst
		// was opened first.
		JingyingtedianActivityFirst.viewList.add(this);
		list = new ArrayList<HangyemenleiVo>();
		adapter = new JYTDmenleiAdapter(JingyingtedianActivitySecond.this);
		adapter.setList(list);
		lvJingyingtedian = (ListView) findViewById(R.id.lv_jingyingtedian);
		lvJingyingtedian.setAdapter(adapter);
	}

}

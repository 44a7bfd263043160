/*
 * Second step of trade selection: fetches the major types under the category code received in the
 * "tradeCode" extra and, on tap, starts JingyingfanweiActivityThrid with the chosen type's code.
 * The screen adds itself to JingyingfanweiActivityFirst.viewList so the final step can close it.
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

/**
 * 行业大类选择
 */

public class JingyingfanweiActivitySecond extends AbstractActivity {

	/** 行业ListView */
	private ListView lvJingyingtedian;

	/** 大类别集合 */
	private ArrayList<HangyemenleiVo> list;

	/** 大类别适配器 */
	private JYTDmenleiAdapter adapter;

	/** 行业代码 */
	private String tradeCode = "";

	private String tradeCode2 = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The extra is read before getData runs, since the request is built from tradeCode.
		tradeCode = getIntent().getStringExtra("tradeCode");
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("请选择行业");
		setContentView(R.layout.jingyingtedian);
		setupView();
		addListener();
		getData();
	}

	private void getData() {
		new ItktAsyncTask<Void, Void, HangyedaleiListVo>() {

			@Override
			public HangyedaleiListVo before(Void... params) throws Exception {
				HangyedaleiListVo vo = RemoteImpl.getInstance()
						.getTradeMajorType(tradeCode);
				return vo;
			}

			@Override
			public void after(HangyedaleiListVo result) {
				if (result.getResCode().equals("0000")) {
					// Results go into the list bound to the adapter, which is then told to redraw;
					// an error code only shows the message.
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
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// The field is overwritten with the child code that is passed on; getData has
				// already used the incoming value.
				tradeCode = list.get(arg2).getTradeCode();
				Intent intent = new Intent(JingyingfanweiActivitySecond.this,
						JingyingfanweiActivityThrid.class);
				intent.putExtra("tradeCode", tradeCode);
				startActivity(intent);
			}
		});
	}

	private void setupView() {
		// Relies on JingyingfanweiActivityFirst having created viewList; starting this screen
		// without it would throw a NullPointerException here.
		JingyingfanweiActivityFirst.viewList.add(this);
		list = new ArrayList<HangyemenleiVo>();
		adapter = new JYTDmenleiAdapter(this);
		adapter.setList(list);
		lvJingyingtedian = (ListView) findViewById(R.id.lv_jingyingtedian);
		lvJingyingtedian.setAdapter(adapter);
	}
}

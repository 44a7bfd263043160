/*
 * Shows the trade categories that belong to the trade code passed in by the caller, and forwards
 * the tapped entry's own trade code to Jingyingfanwei_xiangmu_expaderActivity. onCreate reads the
 * "tradeCode" extra and builds the list and adapter in setupView. It then attaches the click
 * handler and starts the background fetch, whose rows are appended to the list the adapter was
 * given. setupView also adds this screen to the static JingyingxiangmuActivityFirst.viewList,
 * which the following screen walks to finish every registered screen at once.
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
 * @Description: 经营项目——选择行业界面
 *
 */
public class JingyingxiangmuActivitySecond extends AbstractActivity {

	private ListView lvJingyingtedian;
	private JYTDmenleiAdapter adapter;
	/**
	 * Given to the adapter in setupView; a successful fetch appends rows here and then calls
	 * notifyDataSetChanged so the ListView redraws them.
	 */
	private ArrayList<HangyemenleiVo> list;
	/**
	 * Holds the code received from the caller, then is overwritten with the tapped row's code just
	 * before it is forwarded; getStringExtra yields null when the extra is absent, replacing this
	 * default.
	 */
	private String tradeCode = "";
	private String tradeCode2 = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read before getData runs, because the remote call in the task is made with this value.
		tradeCode = this.getIntent().getStringExtra("tradeCode");
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("请选择行业");
		setContentView(R.layout.jingyingtedian);
		// Order matters: setupView assigns lvJingyingtedian, list and adapter, which addListener
		// and the fetch's after step both use.
		setupView();
		addListener();
		getData();
	}

	private void getData() {
		new ItktAsyncTask<Void, Void, HangyedaleiListVo>() {
			@Override
			public HangyedaleiListVo before(Void... params) throws Exception {
				// Asks the remote service for the categories under the code read in onCreate; the
				// result goes to after.
				return RemoteImpl.getInstance().getTradeMajorType(tradeCode);
			}

			@Override
			public void after(HangyedaleiListVo result) {
				// "0000" marks success, and the returned rows are added to any already in the list
				// rather than replacing them; any other code shows the server's description as a
				// toast.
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
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// arg2 is the tapped row's position, which indexes list because the adapter was
				// set with that list.
				tradeCode = (list.get(arg2)).getTradeCode();
				Intent intent = new Intent(JingyingxiangmuActivitySecond.this,
						Jingyingfanwei_xiangmu_expaderActivity.class);
				intent.putExtra("tradeCode", tradeCode);
				startActivity(intent);
			}
		});
	}

	private void setupView() {
		// Registered so the final selection screen can finish this one along with the others in
		// the chain.
		JingyingxiangmuActivityFirst.viewList.add(this);
		list = new ArrayList<HangyemenleiVo>();
        adapter = new JYTDmenleiAdapter(this);
		adapter.setList(list);
		lvJingyingtedian = (ListView) findViewById(R.id.lv_jingyingtedian);
		lvJingyingtedian.setAdapter(adapter);
	}

}

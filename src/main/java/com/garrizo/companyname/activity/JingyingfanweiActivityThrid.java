/*
 * Final step of trade selection: loads the trade names under the code from the "tradeCode" extra.
 * A tap stores the chosen entry in JingyingfanweiActivity.yewu and requests the business items for
 * its code. When that answer arrives, every screen in JingyingfanweiActivityFirst.viewList, this
 * one included, is finished, which brings the scope screen back so its onResume can read the
 * shared fields. At most one business item is handed over per pick.
 */
package com.garrizo.companyname.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.JYFWmenleiAdapter;
import com.garrizo.companyname.beenvo.HangyeXiaoleiListVo;
import com.garrizo.companyname.beenvo.HangyemenleiVo;
import com.garrizo.companyname.beenvo.HuoqujingyingxiangmuExpadListVo;
import com.garrizo.companyname.service.imp.RemoteImpl;

import java.util.ArrayList;

/**
 * 行业小类选择
 */

public class JingyingfanweiActivityThrid extends AbstractActivity {

	/** 行业ListView */
	private ListView lvJingyingtedian;

	/** 行业集合 */
	private ArrayList<HangyemenleiVo> list;

	/** 行业适配器 */
	private JYFWmenleiAdapter adapter;

	/** 行业代码（上个界面传来的） */
	private String tradeCode = "";

	private String tradeCode2 = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tradeCode = getIntent().getStringExtra("tradeCode");
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("请选择行业");
		setContentView(R.layout.jingyingtedian);
		setupView();
		addListener();
		getData();
	}

	private void getData() {
		new ItktAsyncTask<Void, Void, HangyeXiaoleiListVo>() {
			@Override
			public HangyeXiaoleiListVo before(Void... params) throws Exception {
				HangyeXiaoleiListVo vo = RemoteImpl.getInstance().getTradeName(tradeCode);
				return vo;
			}

			@Override
			public void after(HangyeXiaoleiListVo result) {
				if (result.getResCode().equals("0000")) {
					// Names are appended to the list the adapter shows, then the adapter is
					// notified so the rows appear.
					list.addAll(result.getTradeNameList());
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
				// yewu is set before the item request, so the scope screen shows the picked trade
				// code and name even when that request returns an error.
				JingyingfanweiActivity.yewu = list.get(arg2);
				String code = list.get(arg2).getTradeCode();
				// The tapped entry's own code is sent, not the tradeCode field received from the
				// previous step.
				getZhuyingfanwei(code);
			}
		});
	}

	/**
	 * 获取经营项目
	 */
	private void getZhuyingfanwei(final String tradeCode) {
		new ItktAsyncTask<Void, Void, HuoqujingyingxiangmuExpadListVo>() {

			@Override
			public HuoqujingyingxiangmuExpadListVo before(Void... params) throws Exception {
				HuoqujingyingxiangmuExpadListVo vo = RemoteImpl.getInstance().getBusinessItems(FlyApplication.orderCode, tradeCode);
				return vo;
			}

			@Override
			public void after(HuoqujingyingxiangmuExpadListVo result) {
				if (result.getResCode().equals("0000")) {
					// The shared list is cleared and then given only the first returned item, if
					// any; the scope screen appends it to its item text and clears the list again.
					JingyingfanweiActivity.listJingyingxiangmu.clear();
					if (!result.getBusinessItemList().isEmpty()) {
						JingyingfanweiActivity.listJingyingxiangmu.add(result.getBusinessItemList().get(0));
					}
					// Finishing every registered screen, First and Second included, returns
					// control to the scope screen.
					for (int i = 0; i < JingyingfanweiActivityFirst.viewList
							.size(); i++) {
						JingyingfanweiActivityFirst.viewList.get(i).finish();
					}
				} else {
					// On an error code the message is shown and the chain is closed the same way,
					// leaving listJingyingxiangmu as it was.
					showShortToastMessage(result.getResDesc());
					for (int i = 0; i < JingyingfanweiActivityFirst.viewList
							.size(); i++) {
						JingyingfanweiActivityFirst.viewList.get(i).finish();
					}
				}
			}

			@Override
			public void exception() {

			}
		}.execute();
		
	}

	private void setupView() {
		// Registering here lets the item request's result close this screen along with the earlier
		// steps.
		JingyingfanweiActivityFirst.viewList.add(this);
		list = new ArrayList<HangyemenleiVo>();
		adapter = new JYFWmenleiAdapter(this);
		adapter.setList(list);
		lvJingyingtedian = (ListView) findViewById(R.id.lv_jingyingtedian);
		lvJingyingtedian.setAdapter(adapter);
	}
}

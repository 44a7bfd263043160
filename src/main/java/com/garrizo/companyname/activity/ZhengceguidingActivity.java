/*
 * Lists registration regions fetched from the server and opens the policy screen for the tapped
 * one. setupView creates the backing list and adapter before getData fills them. The item listener
 * reads that same list by position to pass the region name and policy ID on.
 */
package com.garrizo.companyname.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.ZhucequyuAddressAdapter;
import com.garrizo.companyname.beenvo.ZhucediquyuListVo;
import com.garrizo.companyname.beenvo.ZhucediquyuVo;
import com.garrizo.companyname.service.imp.RemoteImpl;

import java.util.ArrayList;

public class ZhengceguidingActivity extends AbstractActivity {

	private ListView lvZhucedi;
	private ZhucequyuAddressAdapter adapter;
	/**
	 * Holds the regions in the same order as the adapter, so a tap position indexes it directly.
	 * It stays empty until the load succeeds.
	 */
	private ArrayList<ZhucediquyuVo> list;
	private String city = "";
	private String citycode = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("注册地址政策规定");
		setContentView(R.layout.zhengceguiding);
		setupView();
		addListener();
		getData();
	}

	private void getData() {
		new ItktAsyncTask<Void, Void, ZhucediquyuListVo>() {
			@Override
			public ZhucediquyuListVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getRegisterRegionList();
			}

			@Override
			public void after(ZhucediquyuListVo result) {
				if (result.getResCode().equals("0000")) {
					// The same response list feeds both the local list and the adapter, which
					// keeps positions aligned. For example, a tap on row 2 sends the region at
					// index 2.
					list.addAll(result.getRegisterRegionList());
					adapter.setList(result.getRegisterRegionList());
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
		lvZhucedi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Intent intent = new Intent(ZhengceguidingActivity.this,
						ZhengcedizhiguidingsecondActivity.class);
				// ZhengcedizhiguidingsecondActivity reads the extras "city" and "citycode".
				// citycode carries the address-policy ID it uses for its lookup.
				intent.putExtra("city", list.get(arg2).getRegion());
				intent.putExtra("citycode", list.get(arg2).getAddressPolicyID());
				startActivity(intent);
			}
		});
	}

	private void setupView() {
		// Created before getData runs, so after() has a list to add to.
		list = new ArrayList<ZhucediquyuVo>();
		adapter = new ZhucequyuAddressAdapter(this);
		lvZhucedi = (ListView) findViewById(R.id.lv_zhucedi);
		lvZhucedi.setAdapter(adapter);
	}
}

/*
 * Shows the address-registration policy text for one region chosen on the previous screen.
 * onCreate reads the region name and policy ID from the Intent extras and uses the name in the
 * title. getData then fetches the policy through RemoteImpl on a MyAsyncTask and fills the two
 * text views.
 */
package com.garrizo.companyname.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.ZhucediZhengceGuidingVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.MyAsyncTask;

public class ZhengcedizhiguidingsecondActivity extends AbstractActivity {
	private String cityCode;
	private String city;
	private TextView tvShuoming, tvTeshuShuoming;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ZhengceguidingActivity's item click puts both extras. "citycode" holds the region's
		// address-policy ID, which getAddressPolicy is queried with.
		cityCode = getIntent().getStringExtra("citycode");
		city = getIntent().getStringExtra("city");

		titleView.setText(city + " 注册地址政策规定");
		templateButtonRight.setVisibility(View.GONE);
		setContentView(R.layout.zhucedizhengceguiding);
		setupView();
		addListener();
		// getData must run after setupView, because after() writes into the views that setupView
		// looks up.
		getData();
	}

	private void getData() {
		new MyAsyncTask<Void, Void, ZhucediZhengceGuidingVo>(this, false) {

			@Override
			public ZhucediZhengceGuidingVo before(Void... params)
					throws Exception {
				return RemoteImpl.getInstance().getAddressPolicy(cityCode);
			}

			@Override
			public void after(ZhucediZhengceGuidingVo result) {
				// On success, the general and special descriptions go to separate views. Otherwise
				// the server's description is toasted and both views stay empty.
				if (result.getResCode().equals("0000")) {
					tvShuoming.setText(result.getAddressPolicy());
					tvTeshuShuoming.setText(result.getSpecialDescription());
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
	}


	@SuppressLint("SetJavaScriptEnabled")
	private void setupView() {
		tvShuoming = (TextView) findViewById(R.id.tvShuoming);
		tvTeshuShuoming = (TextView) findViewById(R.id.tvTeshuShuoming);
	}
}

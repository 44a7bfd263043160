/*
 * Lets the user type a comment and submit it for an order. The remark type and order code come
 * from the intent; a tap on the submit button checks the text and then calls addRemark, which
 * posts it and closes the screen on success.
 */
package com.garrizo.companyname.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.BaseVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.TextUtil;

/**
 * 发表评论Activity
 * 
 */
public class FabiiaPingLunActivity extends AbstractActivity {
	private Button btTijiao;
	private EditText etShuru;
	private String remarkType = "";
	private String orderCode = "";

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// Overwrites the empty default, so a missing extra leaves null here and that null is what
		// the request sends.
		remarkType = intent.getStringExtra("remarkType");
		orderCode = intent.getStringExtra("orderCode");
		this.titleView.setText("发表评论");
		templateButtonRight.setVisibility(View.GONE);
		setContentView(R.layout.fabiaopinglun);
		setUpView();
		addListener();
	}

	private void setUpView() {
		etShuru = (EditText) findViewById(R.id.et_shuru);
		etShuru.setText("");
		btTijiao = (Button) findViewById(R.id.bt_tijiao);
	}

	private void addListener() {
		btTijiao.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				String context = etShuru.getText().toString();
				// Empty input stops here with a toast and no request.
				if (!TextUtil.stringIsNotNull(context)) {
					showShortToastMessage("请输入评论内容");
					return;
				}
				addRemark(remarkType, context);

			}
		});
	}

	public void addRemark(final String type, final String context) {
		new ItktAsyncTask<Void, Void, BaseVo>() {
			@Override
			public BaseVo before(Void... params) throws Exception {
				// Sends FlyApplication.districtPinglun together with the type, text and the order
				// code read in onCreate.
				return RemoteImpl.getInstance().addRemark(
						FlyApplication.districtPinglun, type, context, orderCode);
			}

			@Override
			public void after(BaseVo result) {
				// On 0000 the server's description is toasted and the activity finishes; any other
				// code keeps the screen open with the typed text so it can be resubmitted.
				if (result.getResCode().equals("0000")) {
					showShortToastMessage(result.getResDesc());
					finish();
				} else {
					showShortToastMessage("添加失败");
				}
			}

			@Override
			public void exception() {

			}
		}.execute();
	}
}

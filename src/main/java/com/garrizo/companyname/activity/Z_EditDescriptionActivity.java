/*
 * Edits the user's personal description. The text saved under "intro" is loaded into the box. On
 * confirm the text is trimmed and length-checked, then URL-encoded and sent with updateUserInfo.
 * The plain text is written back to "intro" only when the server returns "0000". The cancel icon
 * only clears the box.
 */
package com.garrizo.companyname.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beans.BaseVo;
import com.garrizo.companyname.service.imp.RemoteImpl0;
import com.garrizo.companyname.util.SharedPreferenceUtil;
import com.garrizo.companyname.util.TextUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class Z_EditDescriptionActivity extends AbstractActivity implements
		View.OnClickListener {
	Intent intent;
	private EditText edtDirections;
	private ImageView btnCancel;
	private String introduce;
	private String introduceText;
	public static final int Dec_TAG = 27;
	private String name;
	private String birthday;
	private String sex;
	private String mail;
	private String phone;
	private String intro;
	private String address;// 地址

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		templateButtonRight0.setVisibility(View.GONE);
		templateButtonRight1.setVisibility(View.VISIBLE);
		templateButtonRight1.setText("确定");
		titleView.setText("修改个人说明");
		setContentView(R.layout.z_edit_personinfo);

		initView();

		templateButtonRight.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
	}

	private void initView() {
		edtDirections = (EditText) findViewById(R.id.edit_edit_personinfo);
		btnCancel = (ImageView) findViewById(R.id.btn_edit_cancel);

		edtDirections.setText(SharedPreferenceUtil.getString(this, "intro"));

	}

	private void getContent() {
		new ItktAsyncTask<Void, Void, BaseVo>() {
			@Override
			public BaseVo before(Void... arg0) throws Exception {

				// The description goes first. name, birthday, sex and address are passed as they
				// stand, and nothing in this class assigns them.
				return RemoteImpl0.getInstance().updateUserInfo(introduce,
						name, birthday, "", sex, address);
			}

			@Override
			public void after(BaseVo result) {
				// Only a "0000" code stores the new text locally. Every response shows the
				// server's message.
				if (result.getRescode().equals("0000")) {
					showShortToastMessage(result.getResdesc());
					SharedPreferenceUtil.saveString(
							Z_EditDescriptionActivity.this, "intro",
							introduceText);
				} else {
					showShortToastMessage(result.getResdesc());
				}
			}

			public void exception() {

			}
		}.execute();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_right:
			introduce = edtDirections.getText().toString().trim();
			int describeLenght = TextUtil.getTextLength(introduce);
			// Text whose TextUtil length is above 60 is rejected with a toast and no request is
			// sent.
			if (describeLenght > 60) {
				showShortToastMessage("最多输入30个字哦");
			} else {
				// The unencoded text is kept so that the stored value is readable, not
				// percent-encoded.
				introduceText = introduce;
				try {
					// The URL-encoded text is what is sent; the plain text is saved under "intro"
					// on success.
					introduce = URLEncoder.encode(introduce, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				getContent();
			}
			break;
		case R.id.btn_edit_cancel:
			edtDirections.setText("");
			break;
		}

	}
}

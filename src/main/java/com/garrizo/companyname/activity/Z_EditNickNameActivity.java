/*
 * Edits the user's nickname. The saved "nickName" is shown first. On confirm the trimmed text must
 * have a TextUtil length of 4 to 20 and pass ValidUtil.validName. A name equal to the stored one
 * just shows a success toast. Otherwise updateUserInfo is sent, and the new name is saved locally
 * only when the server returns "0000".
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
import com.garrizo.companyname.util.ValidUtil;

public class Z_EditNickNameActivity extends AbstractActivity implements
		View.OnClickListener {
	Intent intent;
	private EditText edtNickName;
	private ImageView btnCancel;
	private String name;
	private String birthday;
	private String sex;
	private String mail;
	private String phone;
	private String intro;
	private String address;// 地址
	public static final int RUN_TAG = 277;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		templateButtonRight0.setVisibility(View.GONE);
		templateButtonRight1.setVisibility(View.VISIBLE);
		templateButtonRight1.setText("确定");
		titleView.setText("修改昵称");
		setContentView(R.layout.z_edit_nickname);

		initView();

		templateButtonRight.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
	}

	private void initView() {
		edtNickName = (EditText) findViewById(R.id.edit_edit_nickName);
		btnCancel = (ImageView) findViewById(R.id.btn_edit_cancel);

		edtNickName.setText(SharedPreferenceUtil.getString(this, "nickName"));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_right:
			name = edtNickName.getText().toString().trim();
			int nickNameLenght = TextUtil.getTextLength(name);
			// Both ends of the range are inclusive. Example: a length of 3 or 21 is rejected,
			// while 4 or 20 goes on to the name check.
			if (nickNameLenght > 20) {
				showShortToastMessage("昵称格式不正确，请重新输入");
			
			} else if (TextUtil.getTextLength(name) < 4) {
				showShortToastMessage("昵称格式不正确，请重新输入");
			} else {
				String vailname = ValidUtil.validName(name);
				// validName returns an empty string for a valid name, and otherwise the message to
				// show.
				if (!vailname.equals("")) {
					showShortToastMessage(vailname);
				} else {
					// No request is sent when the name is unchanged.
					if (name.equals(SharedPreferenceUtil.getString(this,
							"nickName"))) {
						showShortToastMessage("操作成功");
					} else {

						new ItktAsyncTask<Void, Void, BaseVo>() {
							@Override
							public BaseVo before(Void... arg0) throws Exception {

								// The nickname goes second. intro, birthday, sex and address are
								// passed as they stand, and nothing in this class assigns them.
								return RemoteImpl0.getInstance()
										.updateUserInfo(intro, name, birthday,
												"", sex, address);
							}

							@Override
							public void after(BaseVo result) {

								if (!result.getRescode().equals("0000")) {
									showShortToastMessage(result.getResdesc());
								} else {
									showShortToastMessage(result.getResdesc());
									// The stored nickname changes only on a "0000" code, so later
									// "unchanged" checks compare against what the server accepted.
									SharedPreferenceUtil
											.saveString(
													Z_EditNickNameActivity.this,
													"nickName", name);
								}
							}

							public void exception() {

							}
						}.execute();
					}

				}
			}
			break;
		case R.id.btn_edit_cancel:
			edtNickName.setText("");
			break;
		}
	}

}

/*
 * Runs the second recovery step: setting a new password for the number passed in as phoneNum. On
 * commit the new and confirm entries are checked in turn, and only the first failing check is
 * reported. When both pass, the new password is MD5-hashed to lowercase on the background thread
 * and sent with the number. A 0000 reply shows the server message and closes the screen.
 */
package com.garrizo.companyname.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.BaseVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.MD5;

public class Z_FindPwdActivity_Two extends AbstractActivity implements
		android.view.View.OnClickListener {
	private EditText newPwdEdit;
	private String newPwd;
	private String ackPwd;
	private EditText ackPwdEdit;
	private TextView newPwd_warn;
	private TextView ackPwd_warn;
	private boolean newPwd_flag;
	private boolean ackPwd_flag;
	private Button commitBtn;
	private String phone;
	MD5 md5;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		templateButtonRight0.setVisibility(View.GONE);
		titleView.setText("重置密码");
		setContentView(R.layout.z_resetpwd_two);
		// Set by Z_FindPwdActivity just before it starts this screen.
		phone = getIntent().getStringExtra("phoneNum");
		initView();
		addListener();
	}

	private void initView() {
		md5 = new MD5();
		newPwdEdit = (EditText) findViewById(R.id.new_reg);
		ackPwdEdit = (EditText) findViewById(R.id.ack_reg);
		newPwd_warn = (TextView) findViewById(R.id.newpwd_wrong);
		ackPwd_warn = (TextView) findViewById(R.id.ackpwd_wrong);
		commitBtn = (Button) findViewById(R.id.btn_commit);
	}

	private void getContent() {
		newPwd = newPwdEdit.getText().toString();
		ackPwd = ackPwdEdit.getText().toString();
		// Lengths from 6 to 21 pass. A 5-character or a 22-character entry shows the length
		// warning and nothing is sent.
		if (newPwd.length() < 6 || newPwd.length() > 21) {
			newPwd_warn.setVisibility(View.VISIBLE);
			newPwd_warn.setText("密码由6-16位字母或数字组成");
		} else if (newPwd.equals("")) {
			newPwd_warn.setVisibility(View.VISIBLE);
			newPwd_warn.setText("新密码不能为空哦！");
		} else if (ackPwd.equals("")) {
			ackPwd_warn.setVisibility(View.VISIBLE);
			ackPwd_warn.setText("确认密码不能为空哦！");
		} else if (!ackPwd.equals(newPwd)) {
			showShortToastMessage("两次密码不一样哦，请重新输入！");
		} else {
			new ItktAsyncTask<Void, Void, BaseVo>() {

				@Override
				public BaseVo before(Void... params) throws Exception {
					// Overwrites the newPwd field with the lowercase hash, so after the request
					// the field holds the hash rather than the typed text.
					newPwd = md5.getMD5ofStr(newPwd).toLowerCase();
					return RemoteImpl.getInstance().resetPassword(phone,
							newPwd);
				}

				@Override
				public void after(BaseVo result) {
					if (result.getResCode().equals("0000")) {
						showShortToastMessage(result.getResDesc());
						finish();
					} else {
						showShortToastMessage(result.getResDesc());
					}

				}

				@Override
				public void exception() {

				}

			}.execute();
		}

	}

	private void addListener() {
		commitBtn.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_commit:
			// Hides both warnings first, so only the result of this attempt stays on screen.
			newPwd_warn.setVisibility(View.GONE);
			ackPwd_warn.setVisibility(View.GONE);
			getContent();
			break;
		}
	}
}

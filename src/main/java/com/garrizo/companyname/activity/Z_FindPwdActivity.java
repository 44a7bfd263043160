/*
 * Runs the first step of password recovery: checking the phone number, sending an SMS code and
 * checking that code. Tapping the code button first asks the server about the number. If the reply
 * is not 0000, getConfig validates the number and requests an SMS code, then starts a 60-second
 * countdown that locks the button. Tapping reset runs configAndReset, which checks the number and
 * the code locally and then with the server. On success it hands the number to
 * Z_FindPwdActivity_Two and closes.
 */
package com.garrizo.companyname.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.BaseVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.ValidUtil;

public class Z_FindPwdActivity extends AbstractActivity implements
		android.view.View.OnClickListener {
	private EditText phoneEdit;
	private String phone;
	private EditText configEdit;
	private Button configBtn;
	private Button resetBtn;
	private String code;
	private MyCount mc;
	private TextView textWarn;
	private TextView phoneWarn;
	private boolean phoneFlag;
	private boolean codeFlag;
	private Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The window feature has to be requested before any content is added, so this runs before
		// super.onCreate and setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		templateButtonRight0.setVisibility(View.GONE);
		titleView.setText("找回密码");
		setContentView(R.layout.forget_pwd);
		initView();
		addListener();
	}

	@Override
	protected void onDestroy() {
		// mc exists only once a code has been sent; cancelling it stops ticks from writing to the
		// button of a destroyed activity.
		if (mc != null) {
			mc.cancel();
		}
		super.onDestroy();
	}

	private void initView() {
		phoneEdit = (EditText) findViewById(R.id.edittext_forgotPwd_phone);
		configEdit = (EditText) findViewById(R.id.edit_forgotPwd_code);
		configBtn = (Button) findViewById(R.id.btn_forgotPwd_code);
		resetBtn = (Button) findViewById(R.id.btn_forgotPwd_resetPwd);
		textWarn = (TextView) findViewById(R.id.tv_Prompt);
		phoneWarn = (TextView) findViewById(R.id.tv_phoneWarn);
		intent = new Intent();
	}

	/**
	 * Stores the trimmed number in the phone field, which the background request reads. The
	 * request is sent only when validPhone returns an empty message.
	 */
	private void getConfig() {
		phone = phoneEdit.getText().toString().trim();
		String vaildPhone = ValidUtil.validPhone(phone);
		if (!(vaildPhone.equals(""))) {
			phoneWarn.setVisibility(View.VISIBLE);
			phoneWarn.setText(vaildPhone);
			phoneFlag = false;
		} else {
			phoneWarn.setVisibility(View.GONE);
			phoneFlag = true;
		}
		if (phoneFlag) {
			new ItktAsyncTask<Void, Void, BaseVo>() {

				@Override
				public BaseVo before(Void... params) throws Exception {
					return RemoteImpl.getInstance().getSMSCheckCode(phone, "1");
				}

				@Override
				public void after(BaseVo result) {
					// A 0000 reply whose description is the empty-query text counts as an unknown
					// user, so no timer is started.
					if (result.getResCode().equals("0000")) {
						if (result.getResDesc().equals("查询为空")) {
							showShortToastMessage("用户不存在");
						} else {
							showShortToastMessage("正在获取验证码，请稍后....");
							showShortToastMessage("验证码已发送，注意查收");
							// 60000 ms with 1000 ms ticks gives about sixty onTick calls, each
							// relabelling and disabling configBtn until onFinish enables it again.
							mc = new MyCount(60000, 1000);
							mc.start();
						}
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

	// 判断验证码是否一致以及手机号是否有效
	private void configAndReset() {
		// Both checks always run, so the phone and code warnings are both refreshed on one tap.
		phone = phoneEdit.getText().toString().trim();
		code = configEdit.getText().toString().trim();
		String vaildPhone = ValidUtil.validPhone(phone);
		if (!(vaildPhone.equals(""))) {
			phoneWarn.setVisibility(View.VISIBLE);
			phoneWarn.setText(vaildPhone);
			phoneFlag = false;
		} else {
			phoneWarn.setVisibility(View.GONE);
			phoneFlag = true;
		}
		if (code.equals("")) {
			textWarn.setVisibility(View.VISIBLE);
			textWarn.setText("请输入验证码");
			codeFlag = false;
		} else {
			textWarn.setVisibility(View.GONE);
			codeFlag = true;
		}
		if (codeFlag && phoneFlag) {

			new ItktAsyncTask<Void, Void, BaseVo>() {

				@Override
				public BaseVo before(Void... params) throws Exception {
					return RemoteImpl.getInstance().checkSMSCheckCode(phone,
							code);
				}

				@Override
				public void after(BaseVo result) {
					if (result.getResCode().equals("0000")) {
						showShortToastMessage(result.getResDesc());
						textWarn.setVisibility(View.INVISIBLE);
						phoneWarn.setVisibility(View.INVISIBLE);
						// Z_FindPwdActivity_Two reads the number back under the key phoneNum.
						// finish removes this screen, so Back does not return to it.
						intent.putExtra("phoneNum", phone);
						intent.setClass(Z_FindPwdActivity.this,
								Z_FindPwdActivity_Two.class);
						startActivity(intent);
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
		configBtn.setOnClickListener(this);
		resetBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_forgotPwd_code:
			// 判断手机是否注册
			new ItktAsyncTask<Void, Void, BaseVo>() {

				@Override
				public BaseVo before(Void... params) throws Exception {
					// A 0000 reply here stops with a toast. Any other code goes on to getConfig,
					// which validates the number again and sends the SMS request.
					return RemoteImpl.getInstance().isRegistered(phoneEdit.getText().toString().trim());
				}

				@Override
				public void after(BaseVo result) {
					if (result.getResCode().equals("0000")) {
						showShortToastMessage("该手机号尚未注册");
					} else {
						getConfig();
					}
				}

				@Override
				public void exception() {

				}

			}.execute();
			break;
		case R.id.btn_forgotPwd_resetPwd:
			configAndReset();
			break;
		}

	}

	/**
	 * Counts down the wait before another code can be requested, using configBtn from the
	 * enclosing activity.
	 */
	class MyCount extends CountDownTimer {

		public MyCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);

		}

		@Override
		public void onFinish() {
			configBtn.setClickable(true);
			configBtn.setText("重新获取");
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Integer division drops the remainder, e.g. 42500 ms left shows (42).
			configBtn.setText("请等待60秒(" + millisUntilFinished / 1000 + ")");
			configBtn.setClickable(false);
		}

	}

}

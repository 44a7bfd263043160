/*
 * Lets the user change the account's phone number in two stages, driven by two buttons. The code
 * button first compares the lowercase MD5 of the typed password with the value stored under
 * "passwordET" and validates the phone number. It then asks the server whether the number is
 * registered and, if so, requests an SMS code and starts a 60-second countdown that makes the code
 * button unclickable. The reset button validates the phone and code and has the server verify the
 * code. Only when that succeeds does xiugaiShouji send the hashed password, phone and code, save
 * the new phone in preferences and close the screen.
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
import com.garrizo.companyname.util.MD5;
import com.garrizo.companyname.util.SharedPreferenceUtil;
import com.garrizo.companyname.util.ValidUtil;

public class Z_XiugaiShoujiActivity extends AbstractActivity implements
		View.OnClickListener {
	/**
	 * mima is the current-password field; it is hashed again in both getConfig and xiugaiShouji.
	 */
	private EditText phoneEdit, configEdit,mima;
	private Button configBtn, resetBtn;
	private TextView textWarn, phoneWarn;
	private String code;
	/**
	 * codeFlag and phoneFlag are recomputed on every click and only decide whether that same call
	 * goes on to a request.
	 */
	private boolean codeFlag;
	private boolean phoneFlag;
	private String phone;
	/**
	 * Kept so onDestroy can cancel a countdown that is still running.
	 */
	private MyCount mc;
	private Intent intent;
	private MD5 MD5;// MD5加密

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before content is added, so this comes before
		// super.onCreate and setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		templateButtonRight0.setVisibility(View.GONE);
		titleView.setText("修改手机号码");
		setContentView(R.layout.xiugaishoujihao);
		initView();
		addListener();
	}

	private void initView() {
		MD5=new MD5();
		mima=(EditText)findViewById(R.id.et_mima);
		phoneEdit = (EditText) findViewById(R.id.edittext_forgotPwd_phone);
		configEdit = (EditText) findViewById(R.id.edit_forgotPwd_code);
		configBtn = (Button) findViewById(R.id.btn_forgotPwd_code);
		resetBtn = (Button) findViewById(R.id.btn_forgotPwd_resetPwd);
		textWarn = (TextView) findViewById(R.id.tv_Prompt);
		phoneWarn = (TextView) findViewById(R.id.tv_phoneWarn);
		intent = new Intent();
	}

	/*
	 * 获取验证码按钮点击事件
	 */
	private void getConfig() {
		// A wrong password stops the flow here, before any validation or network call.
		if(!MD5.getMD5ofStr(mima.getText().toString()).toLowerCase().equals(SharedPreferenceUtil.getString(this, "passwordET"))){
			showShortToastMessage("密码不正确");
		}else{
				phone = phoneEdit.getText().toString().trim();
				// A non-empty return is the message shown under the phone field; only an empty
				// return lets the registration check run.
				String vaildPhone = ValidUtil.validPhone(phone);// 验证手机号
				if (!vaildPhone.equals("")) {
					phoneWarn.setVisibility(View.VISIBLE);
					phoneWarn.setText(vaildPhone);
					phoneFlag = false;
				} else {
					phoneWarn.setVisibility(View.GONE);
					phoneFlag = true;
				}
				if (phoneFlag == true) {
					getPhoneRegister();
				}
		}
	}

	/*
	 * 重置按钮点击事件
	 */
	private void configAndReset() {
		// Both fields are read again at click time, so edits made after the code was sent are
		// used.
		phone = phoneEdit.getText().toString().trim();
		code = configEdit.getText().toString().trim();
		String vaildPhone = ValidUtil.validPhone(phone);// 验证手机号
		if (!vaildPhone.equals("")) {
			phoneWarn.setVisibility(View.VISIBLE);
			phoneWarn.setText(vaildPhone);
			phoneFlag = false;
		} else {
			phoneWarn.setVisibility(View.GONE);
			phoneFlag = true;
		}

		// Only emptiness is checked locally; whether the code is correct is left to the server.
		if (code.equals("")) {
			textWarn.setVisibility(View.VISIBLE);
			textWarn.setText("请输入验证码");
			codeFlag = false;
		} else {
			textWarn.setVisibility(View.GONE);
			codeFlag = true;
		}
		// Both checks run before this test, so both warnings can appear at once.
		if (codeFlag == true && phoneFlag == true) {
			new ItktAsyncTask<Void, Void, BaseVo>() {

				@Override
				public BaseVo before(Void... params) throws Exception {
					return RemoteImpl.getInstance().checkSMSCheckCode(phone,
							code);
				}

				@Override
				public void after(BaseVo result) {
					// Only result code "0000" moves on to the actual change; any other code shows
					// the server's description.
					if (result.getResCode().equals("0000")) {
						textWarn.setVisibility(View.INVISIBLE);
						phoneWarn.setVisibility(View.INVISIBLE);
						xiugaiShouji();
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
			getConfig();
			break;
		case R.id.btn_forgotPwd_resetPwd:
			configAndReset();
			break;
		default:
			break;
		}
	}

	/**
	 * 修改手机号码
	 */
	private void xiugaiShouji() {
		new ItktAsyncTask<Void, Void, BaseVo>() {
			@Override
			public BaseVo before(Void... params) throws Exception {
				// The password is sent as a lowercase MD5 hex string, the same form used for the
				// local check.
				String pwd = MD5.getMD5ofStr(mima.getText().toString().trim())
						.toLowerCase();
				return RemoteImpl.getInstance().modifyMobilePhone(pwd, phone, configEdit.getText().toString().trim());

			}

			@Override
			public void after(BaseVo result) {

				if (result.getResCode().equals("0000")) {
					// 下次启动用新手机号自动登录
					SharedPreferenceUtil.saveString(Z_XiugaiShoujiActivity.this, "phone", phone);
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

	/**
	 * 检测手机号是否注册
	 */
	private void getPhoneRegister() {
		new ItktAsyncTask<Void, Void, BaseVo>() {
			@Override
			public BaseVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().isRegistered(phoneEdit.getText().toString());
			}

			@Override
			public void after(BaseVo result) {
				// Only "0000" from the registration check leads to requesting an SMS code.
				if (result.getResCode().equals("0000")) {
					showShortToastMessage("正在获取验证码，请稍后...");
					// The SMS request is started inside after(), so it runs only once the
					// registration check has finished.
					new ItktAsyncTask<Void, Void, BaseVo>() {
						@Override
						public BaseVo before(Void... params) throws Exception {
							return RemoteImpl.getInstance().getSMSCheckCode(
									phone, "2");
						}

						@Override
						public void after(BaseVo result) {
							if (result.getResCode().equals("0000")) {
								// A success code that carries this particular description is
								// reported as an unknown user, and no countdown starts.
								if (result.getResDesc().equals("查询为空")) {
									showShortToastMessage("用户不存在");
								} else {
									showShortToastMessage("验证码已发送，请查收");
									showShortToastMessage("获取验证码成功");
									// 60000 ms in 1000 ms steps gives about one tick per second
									// for a minute.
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
				} else {
					showShortToastMessage(result.getResDesc());
				}
			}

			@Override
			public void exception() {

			}
		}.execute();
	}

	@Override
	protected void onDestroy() {
		// Cancelling stops onTick from touching the views of a destroyed activity.
		if (mc != null) {
			mc.cancel();
		}
		super.onDestroy();
	}

	class MyCount extends CountDownTimer {
		public MyCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			configBtn.setClickable(true);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			textWarn.setVisibility(View.VISIBLE);
			// Integer division turns the milliseconds into whole seconds, e.g. 45300 ms left shows
			// 45.
			textWarn.setText("请等待60秒("+millisUntilFinished / 1000+"),才可重新获取验证码");
			// The button is disabled again on every tick and re-enabled only in onFinish.
			configBtn.setClickable(false);
		}
	}

}

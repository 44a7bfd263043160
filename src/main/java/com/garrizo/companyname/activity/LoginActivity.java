/*
 * Signs the user in with a phone number and password. A click on the login button trims both
 * inputs, checks them with ValidUtil, and either shows a warning or runs getContent. getContent
 * MD5-hashes the password and calls the remote login. On success the user id and phone go into
 * FlyApplication and SharedPreferences and the screen closes; the two text links open registration
 * or password recovery.
 */
package com.garrizo.companyname.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.LoginVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.MD5;
import com.garrizo.companyname.util.SharedPreferenceUtil;
import com.garrizo.companyname.util.ValidUtil;
import com.mysql.jdbc.StringUtils;

import net.tsz.afinal.FinalBitmap;

public class LoginActivity extends AbstractActivity implements
		View.OnClickListener {

	private EditText accountEdit;
	private EditText pwdEdit;
	private TextView forgetPwd;
	private TextView register;
	private Button loginBtns;
	private String phone;
	private String pwd;
	private Intent intent;
	String vaildPhone;
	String validPwd;
	private boolean phoneFlag;
	private boolean pwdFalg;
	private TextView phoneWarn;
	private TextView pwdWarn;
	private MD5 MD5;
	private Bitmap bp;
	private String image;
	private FinalBitmap fb;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content view is set, so this call comes
		// before super.onCreate and setContentView.
		super.requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);

		titleView.setText("登录");
		templateButtonRight.setVisibility(View.GONE);
		setContentView(R.layout.login);

		// Saved credentials are read only when a phone number is stored; both values are replaced
		// by the text inputs on the next login click.
		if(!StringUtils.isNullOrEmpty(SharedPreferenceUtil.getString(this,"phone"))){
			phone = SharedPreferenceUtil.getString(this,"phone");
			pwd = SharedPreferenceUtil.getString(this,"password");
		}

		MD5 = new MD5();
		initView();
		addListener();
	}

	private void initView() {
		fb = FinalBitmap.create(this);

		bp = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.personcenter);

		accountEdit = (EditText) this.findViewById(R.id.account);
		pwdEdit = (EditText) this.findViewById(R.id.pwd);
		forgetPwd = (TextView) this.findViewById(R.id.forgetpwd);
		register = (TextView) this.findViewById(R.id.regist);

		phoneWarn = (TextView) this.findViewById(R.id.phone_warn);
		pwdWarn = (TextView) this.findViewById(R.id.pwd_warn);

		loginBtns = (Button) this.findViewById(R.id.loginssss);
		// One Intent is shared by the register and forgot-password clicks, each of which sets its
		// own target class before starting it.
		intent = new Intent();
	}

	private void addListener() {
		loginBtns.setOnClickListener(this);
		forgetPwd.setOnClickListener(this);
		register.setOnClickListener(this);
	}

	private void isVaild(String phone, String pwd) {
		// ValidUtil returns "" for valid input and a warning message otherwise; the message is
		// kept in vaildPhone and validPwd for onClick to display.
		vaildPhone = ValidUtil.validPhone(phone);
		if (!vaildPhone.equals("")) {
			phoneFlag = false;
		} else {
			phoneWarn.setVisibility(View.GONE);
			phoneFlag = true;
		}
		validPwd = ValidUtil.validPassword(pwd);
		if (!validPwd.equals("")) {
			pwdFalg = false;
		} else {
			phoneWarn.setVisibility(View.GONE);
			pwdFalg = true;
		}
	}

	public void getContent() {
		new ItktAsyncTask<Void, Void, LoginVo>() {

			@Override
			public LoginVo before(Void... arg0) throws Exception {
				// The pwd field is overwritten with the lower-case MD5 hex hash, so after this
				// line it no longer holds the typed text; the hash is what gets sent and what is
				// saved below.
				pwd = (MD5.getMD5ofStr(pwd)).toLowerCase();

				return RemoteImpl.getInstance().loginRegister(phone, pwd);
			}

			@Override
			public void after(LoginVo loginVo) {
				if (loginVo.getResCode().equals("0000")) {

					// A "0000" code whose description is "查询为空" means the query found no user, so
					// it is reported as an unknown user rather than as a successful login.
					if (loginVo.getResDesc().equals("查询为空")) {
						showShortToastMessage("用户不存在");
					} else {
						showShortToastMessage("登录成功");
						FlyApplication.USER_IDD = loginVo.getRegisterUserID();
						FlyApplication.PHONE_NUMBER = phone;
						SharedPreferenceUtil.saveString(LoginActivity.this,
								"passwordMD5", pwd);
						SharedPreferenceUtil.saveString(LoginActivity.this,
								"passwordET", pwd);
						SharedPreferenceUtil
								.saveString(LoginActivity.this, "phone", phone);
						SharedPreferenceUtil.saveString(LoginActivity.this,
								"USER_IDD", FlyApplication.USER_IDD);
						SharedPreferenceUtil.saveString(LoginActivity.this,
								"isFirstRegister", "0");
						finish();
					}
				} else {
					showShortToastMessage(loginVo.getResDesc());
				}

			}

			@Override
			public void exception() {

			}

		}.execute();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.loginssss:
			// Both warnings are cleared first so only the current attempt's message remains.
			phoneWarn.setVisibility(View.GONE);
			pwdWarn.setVisibility(View.GONE);
			phone = accountEdit.getText().toString().trim();
			pwd = pwdEdit.getText().toString().trim();
			isVaild(phone, pwd);
			if (!phoneFlag || !pwdFalg) {
				// When both inputs fail, only the phone warning is shown.
				if (!phoneFlag) {
					phoneWarn.setVisibility(View.VISIBLE);
					phoneWarn.setText(vaildPhone);
				} else if (!pwdFalg) {
					pwdWarn.setVisibility(View.VISIBLE);
					pwdWarn.setText(validPwd);
				}
			}else{
				getContent();
			}
			break;
		case R.id.regist:
			intent.setClass(this, RegistActivity.class);
			startActivity(intent);
			break;
		case R.id.forgetpwd:
			intent.setClass(this, Z_FindPwdActivity.class);
			startActivity(intent);
			break;
		}

	}
}

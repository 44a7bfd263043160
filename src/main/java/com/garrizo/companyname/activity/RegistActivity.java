/*
 * Runs phone-number registration in three stages. Tapping the verify-phone button first asks the
 * server whether the number is already taken, then requests an SMS code and starts a 60-second
 * countdown on that button. Tapping register checks the phone, password, confirmation, code and
 * agreement box locally and then checks network access. After that it chains asynchronous calls:
 * verify the SMS code, register with an MD5 hash of the password, and log in with the same hash.
 * Each call starts only from a "0000" result of the one before it. A successful login stores the
 * user fields in FlyApplication and SharedPreferences and closes the screen.
 */
package com.garrizo.companyname.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.BaseVo;
import com.garrizo.companyname.beenvo.LoginVo;
import com.garrizo.companyname.beenvo.ZhuceVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.MD5;
import com.garrizo.companyname.util.NetWorkUtil;
import com.garrizo.companyname.util.SharedPreferenceUtil;
import com.garrizo.companyname.util.ValidUtil;
import com.garrizo.companyname.util.constants.ShujuZu;

public class RegistActivity extends AbstractActivity implements View.OnClickListener {
	private EditText account,password,ackPassword,ackCode;
	private CheckBox agree;
	private Button regist,configBtn;
	private TextView userAgreement;
	/**
	 * sure holds the agreement state that the checkbox handler toggles, and it starts at 1.
	 */
	private int sure=1,show;
	private String accountText,pwdText,ackPwdText,regConfig;
	/**
	 * These flags are recomputed on every register tap from the current field contents.
	 */
	private boolean accountFlag,ackPwdFlag,passwordFalg,phoneRegisterFlag,codeFlag;
	private MD5 md5;
	private MyCount mc;
	private MD5 MD5;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A window feature has to be requested before the content view is set, so this call comes
		// first.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);  
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		
		MD5 = new MD5();
		
		init();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the countdown so that no later tick or finish updates the button of a destroyed
		// screen.
		if (mc != null) {
			mc.cancel();
		}
	}
	
	private void init(){
		account = (EditText) findViewById(R.id.et_phone);
		password= (EditText) findViewById(R.id.password);
		ackPassword = (EditText) findViewById(R.id.ackpassword);
		ackCode = (EditText) findViewById(R.id.code);
		
		regist= (Button) findViewById(R.id.registBtn);
		configBtn = (Button) findViewById(R.id.ackphone);
		agree=(CheckBox) findViewById(R.id.cb_agree);
		userAgreement = (TextView) findViewById(R.id.bt_useragreement);
		show =0;
		
		titleView.setText("注册");
		// Html.fromHtml turns the <u> tag into underlined text.
		userAgreement.setText(Html.fromHtml("<u>我已阅读并同意注册协议</u>"));
		password.setInputType(InputType.TYPE_CLASS_TEXT|
		InputType.TYPE_TEXT_VARIATION_PASSWORD);
		ackPassword.setInputType(InputType.TYPE_CLASS_TEXT|
		InputType.TYPE_TEXT_VARIATION_PASSWORD);
		
		templateButtonRight.setVisibility(View.GONE);
		
		// All four views share the single onClick switch below, which dispatches on view id.
		regist.setOnClickListener(this);
		configBtn.setOnClickListener(this);
		agree.setOnClickListener(this);
		userAgreement.setOnClickListener(this);
	}

	public void protocol() {
		// 进入协议的网页
		Intent intent = new Intent(this,HTML_Activity.class);
		// The agreement page URL comes from a constant in ShujuZu; HTML_Activity receives it under
		// the "url" key.
		intent.putExtra("url", ShujuZu.zhanghaozhuce);
		startActivity(intent);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ackphone:
			accountText = account.getText().toString().trim();
			// An empty number gets its own prompt. Otherwise validPhone returns "" for a valid
			// number or an error text that is shown as a toast.
			if(!accountText.equals("")){
				String ackPhone = ValidUtil.validPhone(accountText);
				if(ackPhone.equals("")){
					getPhoneRegister();
				}else{
					showShortToastMessage(ackPhone);
				}
			}else{
				showShortToastMessage("请输入手机号");
			}
			break;
		case R.id.cb_agree:
			// The handler decides the new state from sure, not from the checkbox's own toggle:
			// starting at 1, the first tap unchecks the box and shows weitongyi, and the next tap
			// checks it and shows tongyi.
			if(sure==1){
				agree.setChecked(false);
				sure=0;
				agree.setBackgroundResource(R.drawable.weitongyi);
			}else{
				agree.setChecked(true);
				sure=1;
				agree.setBackgroundResource(R.drawable.tongyi);
			}
			break;
		case R.id.bt_useragreement:
			protocol();
			break;
		case R.id.registBtn:
			accountText = account.getText().toString().trim();
			pwdText = password.getText().toString().trim();
			ackPwdText = ackPassword.getText().toString().trim();
			regConfig = ackCode.getText().toString().trim();
			String phoneTip = ValidUtil.validPhone(accountText);
			// The ValidUtil convention is that an empty string means valid, and any other text is
			// the message to show.
			if(!phoneTip.equals("")){
				accountFlag=false;
			}else{
				accountFlag=true;
			}
			String pwdTip = ValidUtil.validPassword(pwdText);
			if(!pwdTip.equals("")){
				passwordFalg=false;
			}else{
				passwordFalg=true;
			}
			String ackPwdTip = ackPwdText;
			// The confirmation must be non-empty and equal to the trimmed password; for example,
			// "abc" against "abd" gives the mismatch message.
			if(ackPwdTip.equals("")){
				ackPwdFlag=false;
				ackPwdTip = "请再次输入密码";
			}else if(!ackPwdTip.equals(pwdText)){
				ackPwdFlag=false;
				ackPwdTip = "两次密码输入不一致";
			} else{
				ackPwdFlag=true;
			}
			if(agree.isChecked()){
				// Server calls happen only when the agreement is checked, all three flags are true
				// and a code was typed.
				if(accountFlag && ackPwdFlag && passwordFalg && !regConfig.equals("")){
					NetWorkUtil.getNetWorkInfoType(this);
					// getNetWorkInfoType refreshes the static NO_NETWORK flag, which is read right
					// after it.
					if (NetWorkUtil.NO_NETWORK) {
						notNetWorkInfo(0);
						return;
					}else{
						configCode();
					}
				}else{
					// Only the first failing field is reported, in the order phone, password,
					// confirmation, code.
					if(!accountFlag){
						showShortToastMessage(phoneTip);
					}else if(!passwordFalg){
						showShortToastMessage(pwdTip);
					}else if(!ackPwdFlag){
						showShortToastMessage(ackPwdTip);
					}else if(regConfig.equals("")){
						showShortToastMessage("请输入验证码");
					}
				}
			}else{
				Toast.makeText(this, "请阅读并同意用户注册协议", Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}
	
	private boolean getPhoneRegister(){
		new ItktAsyncTask<Void, Void, BaseVo>(){

			@Override
			public BaseVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().isRegistered(accountText);
			}

			@Override
			public void after(BaseVo result) {
				// Any code other than "0000" is treated as an already registered number, and no
				// SMS is requested.
				if(!result.getResCode().equals("0000")){
					showShortToastMessage("该手机号已注册，请直接登录");
					phoneRegisterFlag=false;
				}else{
					phoneRegisterFlag=true;
					showShortToastMessage("正在获取验证码，请稍后...");
					new ItktAsyncTask<Void, Void, BaseVo>() {
						@Override
						public BaseVo before(Void... params) throws Exception {
							// Requests the SMS code with type "0".
							return RemoteImpl.getInstance().getSMSCheckCode(accountText, "0");
						}
						@Override
						public void after(BaseVo result) {
							if (result!=null) {
								if (result.getResCode().equals("0000")) {
									showShortToastMessage("验证码已发送，请查收");
									// Runs for 60 000 ms and ticks every 1 000 ms, so the button
									// stays locked for about a minute.
									mc = new MyCount(60 * 1000, 1000);
									mc.start();
								} else {
									showShortToastMessage(result.getResDesc());
								}
							} else {
								showShortToastMessage("系统忙！请稍后再试！");
							}
						}
						@Override
						public void exception() {
						}
					}.execute();
				}
			}

			@Override
			public void exception() {
				
			}
			
		}.execute();
		return phoneRegisterFlag;
	}
	
	private boolean configCode(){
		new ItktAsyncTask<Void, Void, BaseVo>(){

			@Override
			public BaseVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().checkSMSCheckCode(accountText, regConfig);
			}

			@Override
			public void after(BaseVo result) {
				// A code other than "0000" stops the chain here; registration is attempted only
				// after the code is accepted.
				if(!result.getResCode().equals("0000")){
					showShortToastMessage("验证码不正确或已过期，请重新获取验证码");
					codeFlag=false;
				}else{
					codeFlag=true;
					new ItktAsyncTask<Void, Void, ZhuceVo>(){

						// Set in before and read again in after and by the nested login task, so
						// the same hash is sent to register, sent to login and stored.
						private String pwd = "";
						
						@Override
						public ZhuceVo before(Void... params) throws Exception {
							// The password is sent as the lower-case MD5 hex of the trimmed text
							// and is never sent as typed.
							pwd = MD5.getMD5ofStr(pwdText).toLowerCase();
							return RemoteImpl.getInstance().register(
									accountText, pwd,regConfig);
						}

						@Override
						public void after(ZhuceVo result) {
							if("0000".equals(result.getResCode())){
								showShortToastMessage(result.getResDesc());
								
								// 注册成功,存储用户名和密码
								SharedPreferenceUtil.saveString(RegistActivity.this, "phoneNum", accountText);
								// The stored "password" value is the hash, not the typed password.
								SharedPreferenceUtil.saveString(RegistActivity.this, "password", pwd);
								
								// 执行登录操作
								new ItktAsyncTask<Void, Void, LoginVo>(){

									@Override
									public LoginVo before(Void... params)
											throws Exception {
										return RemoteImpl.getInstance().loginRegister(accountText,
												pwd);
									}

									@Override
									public void after(LoginVo result) {
										if("0000".equals(result.getResCode())){
											// 与LoginActivity一样记下登录的用户
											FlyApplication.USER_IDD = result.getRegisterUserID();
											FlyApplication.PHONE_NUMBER = accountText;
											SharedPreferenceUtil.saveString(RegistActivity.this, "passwordMD5", pwd);
											SharedPreferenceUtil.saveString(RegistActivity.this, "passwordET", pwd);
											SharedPreferenceUtil.saveString(RegistActivity.this, "phone", accountText);
											SharedPreferenceUtil.saveString(RegistActivity.this, "USER_IDD", FlyApplication.USER_IDD);
											// 已经登录,存储登录提示为1
											SharedPreferenceUtil.saveString(RegistActivity.this, "auto", "1");
											
											// The screen closes only after login also returns
											// "0000"; on any other code its description is shown
											// as a toast.
											finish();
										}else{
											showShortToastMessage(result.getResDesc());
										}
									}

									@Override
									public void exception() {
										
									}
									
								}.execute();
							}else{
								showShortToastMessage("注册失败");
							}
						}

						@Override
						public void exception() {
							
						}
						
					}.execute();
				}
			}

			@Override
			public void exception() {
				
			}
			
		}.execute();
		return codeFlag;
	}
	
	/*定义一个倒计时的内部类*/  
	class MyCount extends CountDownTimer {  
		public MyCount(long millisInFuture, long countDownInterval) {  
			super(millisInFuture, countDownInterval);  
		}  
		@Override  
		public void onFinish() {  
			// Re-enables the button once the countdown ends, so the user can request a new code.
			configBtn.setClickable(true);
			configBtn.setText("重新获取");
		}  
		@Override  
		public void onTick(long millisUntilFinished) {  
			configBtn.setClickable(false); 
			// Integer division drops the fraction; for example, 59400 ms left shows 59.
			configBtn.setText("请等待60秒(" + millisUntilFinished / 1000
			+ ")");
		}  
	}
	
}

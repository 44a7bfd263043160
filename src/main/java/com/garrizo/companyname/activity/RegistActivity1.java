/*
 * Registration screen: it checks the phone number, password and nickname, shows a warning under
 * each field that fails, and sends them to the remote service in an async task only when all three
 * pass. On a "0000" result code the returned userId is saved to shared preferences and the screen
 * closes. Any other code shows the server's description, and a null result shows a generic
 * server-error toast. The other two buttons just close the screen.
 */
package com.garrizo.companyname.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beans.RegistResultVo;
import com.garrizo.companyname.service.imp.RemoteImpl0;
import com.garrizo.companyname.util.MD5;
import com.garrizo.companyname.util.SharedPreferenceUtil;
import com.garrizo.companyname.util.TextUtil;
import com.garrizo.companyname.util.ValidUtil;

import java.util.Timer;
import java.util.TimerTask;

/*
 * 注册页面
 */
public class RegistActivity1 extends AbstractActivity {

	private Button register_login, register, cancleBtn;
	public static Handler handler;
	private String phoneStr, pwdStr, nickStr;
	private EditText phoneNum, password, nickName;
	// 错误提醒文本
	private TextView phone_warn, pwd_warn, nick_warn;
	// 标识符
	private boolean phoneFlag, pwdFlag, nickFlag;
	private MD5 MD5;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate so the value is already in place when the base class's
		// onCreate runs.
		isTemplate = false;
		// Android requires window features to be requested before content is added, so this must
		// come before setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register);
		MD5 = new MD5();
		initView();
		click();
	}

	@Override
	protected void onDestroy() {
		// Stops the Timer's background thread, which started when the tExit field was created
		// along with the activity.
		tExit.cancel();
		super.onDestroy();
	}

	private void initView() {
		register_login = (Button) findViewById(R.id.to_login);
		register = (Button) findViewById(R.id.to_register);
		cancleBtn = (Button) findViewById(R.id.register_back);
		phoneNum = (EditText) findViewById(R.id.phoneNum_reg);
		password = (EditText) findViewById(R.id.password_reg);
		nickName = (EditText) findViewById(R.id.nick_reg);
		phone_warn = (TextView) findViewById(R.id.phone_wrong);
		pwd_warn = (TextView) findViewById(R.id.pwd_wrong);
		nick_warn = (TextView) findViewById(R.id.nick_wrong);
	}

	/**
	 * 校验输入，通过后提交注册并保存userId
	 */
	private void loadInfo() {
		// Fills phoneStr, pwdStr, nickStr and the three flags; the task below reads those fields,
		// so validation must run first.
		isVaild();
		if (phoneFlag && nickFlag && pwdFlag) {
			new AbstractActivity.ItktAsyncTask<Void, Void, RegistResultVo>() {
				@SuppressWarnings("unused")
				private String pwd = "";

				@Override
				public RegistResultVo before(Void... params) throws Exception {
					// Sends the trimmed values that isVaild stored in the fields.
					return RemoteImpl0.getInstance().getRegistResult(phoneStr, pwdStr,nickStr);
				}

				@Override
				public void after(RegistResultVo result) {
					if (result != null) {
						// Only the code "0000" counts as success; the userId is stored under the
						// "userId" key before the screen closes.
						if (result.getRescode().equals("0000")) {
							// 保存userId
							SharedPreferenceUtil.saveString(RegistActivity1.this, "userId", result.getUserId());
							Toast.makeText(getApplicationContext(), "注册成功", Toast.LENGTH_SHORT).show();							
							finish();
						} else {
							showShortToastMessage(result.getResdesc()); 
						}
					} else {
						showShortToastMessage("服务器异常,请稍后再试！");
					}
				}

				@Override
				public void exception() {

				}
			}.execute();
		}
	}

	/**
	 * 合法校验
	 */
	public void isVaild() {
		// Every field is read and checked on each call, so all three warnings are refreshed
		// together instead of stopping at the first failure.
		phoneStr = phoneNum.getText().toString().trim();
		pwdStr = password.getText().toString().trim();
		nickStr = nickName.getText().toString().trim();
		// 手机号码合法校验
		String validPhone = ValidUtil.validPhone(phoneStr);
		// ValidUtil returns an empty string for valid input and otherwise a message, which becomes
		// the warning text.
		if (!validPhone.equals("")) {
			phone_warn.setVisibility(View.VISIBLE);
			phone_warn.setText(validPhone);
			phoneFlag = false;
		} else {
			phone_warn.setVisibility(View.GONE);
			phoneFlag = true;
		}

		// 密码合法校验
		String vailPwd = ValidUtil.validPassword(pwdStr);
		if (!vailPwd.equals("")) {
			pwd_warn.setVisibility(View.VISIBLE);
			pwd_warn.setText(vailPwd);
			pwdFlag = false;
		} else {
			pwd_warn.setVisibility(View.GONE);
			pwdFlag = true;
		}

		// 昵称长度校验
		if (TextUtil.getTextLength(nickStr) < 4) {
			nick_warn.setVisibility(View.VISIBLE);
			nick_warn.setText("昵称不能少于四位");
			nickFlag = false;
		} else if (TextUtil.getTextLength(nickStr) > 20) {
			nick_warn.setVisibility(View.VISIBLE);
			nick_warn.setText("昵称不能超过20位");
			nickFlag = false;
		} else if (!ValidUtil.validName(nickStr).equals("")) {
			nick_warn.setVisibility(View.VISIBLE);
			nick_warn.setText("昵称中不能存在空格");
			nickFlag = false;
		} else {
			nick_warn.setVisibility(View.GONE);
			nickFlag = true;
		}

	}

	private Boolean isExit1 = false;

	// 是否有任务在执行
	private Boolean hasTask = false;

	/**
	 * Created together with the activity and cancelled in onDestroy.
	 */
	private Timer tExit = new Timer();

	private TimerTask task = new TimerTask() {
		@Override
		public void run() {
			isExit1 = false;
			hasTask = true;
		}

	};

	/**
	 * The to_login and register_back buttons both only close this screen; to_register is the only
	 * one that validates and submits.
	 */
	private void click() {
		// 返回
		register_login.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
					finish();
			}
		});
		// 注册
		register.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				loadInfo();
			}
		});

		cancleBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
	}
}

/*
 * Drives the registration screen under Robolectric against the server that AppTest provides.
 * regist() reaches the screen through the login screen's register button. askCode() asks for an
 * SMS code for a number, and submit() types a code and the same password twice and submits. The
 * tests read back the code the server recorded, then check the stored user and the saved login
 * state. They also check that a taken number and a superseded code are refused, and that the
 * agreement link matches the one on the more screen.
 */
package com.garrizo.companyname.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.garrizo.companyname.AppTest;
import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.FlyApplication;
import com.garrizo.companyname.activity.GengduoActivity;
import com.garrizo.companyname.activity.HTML_Activity;
import com.garrizo.companyname.activity.LoginActivity;
import com.garrizo.companyname.activity.RegistActivity;
import com.garrizo.companyname.server.ReplacementServer;
import com.garrizo.companyname.util.SharedPreferenceUtil;
import com.garrizo.companyname.util.constants.ShujuZu;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

public class RegistTest extends AppTest {
	/**
	 * The number the tests register. takenNumberGetsNoCode uses 13800000000 instead, which the
	 * server reports as already registered.
	 */
	private static final String PHONE = "13700000000";

	/** 注册页，从登录页的“注册”打开 */
	private RegistActivity regist() {
		LoginActivity login = open(LoginActivity.class, null);
		login.findViewById(R.id.regist).performClick();
		// The login screen only records the intent it started; opening RegistActivity with that
		// intent gives it the extras the real navigation carries.
		return open(RegistActivity.class, shadowOf(login).getNextStartedActivity());
	}

	private void askCode(RegistActivity a, String phone) {
		((EditText) a.findViewById(R.id.et_phone)).setText(phone);
		a.findViewById(R.id.ackphone).performClick();
	}

	private void submit(RegistActivity a, String code) {
		((EditText) a.findViewById(R.id.code)).setText(code);
		((EditText) a.findViewById(R.id.password)).setText("abc123");
		((EditText) a.findViewById(R.id.ackpassword)).setText("abc123");
		a.findViewById(R.id.registBtn).performClick();
	}

	@Test
	public void registersWithSmsCodeAndIsLoggedIn() throws Exception {
		final RegistActivity a = regist();
		askCode(a, PHONE);
		// The code exists only on the server, so the test waits until one is recorded for the
		// number and then types that same code.
		waitFor(() -> server.lastCode(PHONE) != null);
		submit(a, server.lastCode(PHONE));
		// Finishing the screen marks a successful registration, so the checks below run only after
		// the request has come back.
		waitFor(() -> a.isFinishing());
		JSONObject u = server.user(PHONE);
		// The server keeps the MD5 digest of the password, not the password itself.
		assertEquals(ReplacementServer.md5("abc123"), u.getString("password"));
		// 和登录页登录后一样：当前用户、下次启动自动登录用的手机号和密码
		assertEquals(u.getString("registerUserID"), FlyApplication.USER_IDD);
		assertEquals(u.getString("registerUserID"), SharedPreferenceUtil.getString(a, "USER_IDD"));
		assertEquals(PHONE, SharedPreferenceUtil.getString(a, "phone"));
		assertEquals(u.getString("password"), SharedPreferenceUtil.getString(a, "passwordMD5"));
		// No value in the config preferences equals the plain password, so only its digest is kept
		// on the device.
		assertFalse(a.getSharedPreferences("config", 0).getAll().containsValue("abc123"));
	}

	@Test
	public void takenNumberGetsNoCode() throws Exception {
		RegistActivity a = regist();
		askCode(a, "13800000000");
		waitFor(() -> "该手机号已注册，请直接登录".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(server.lastCode("13800000000"));
	}

	@Test
	public void oldCodeIsRefused() throws Exception {
		final RegistActivity a = regist();
		askCode(a, PHONE);
		waitFor(() -> server.lastCode(PHONE) != null);
		final String old = server.lastCode(PHONE);
		// Lets 61 seconds of main-looper time pass before the second request, so any timed work
		// the first request posted has run by then.
		ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
		a.findViewById(R.id.ackphone).performClick();
		// Waiting until the recorded code differs from old ensures it was replaced, so submitting
		// old tries a superseded code rather than the current one.
		waitFor(() -> !old.equals(server.lastCode(PHONE)));
		submit(a, old);
		waitFor(() -> "验证码不正确或已过期，请重新获取验证码".equals(ShadowToast.getTextOfLatestToast()));
		// A refused code leaves no user created for the number.
		assertNull(server.user(PHONE));
	}

	@Test
	public void agreementOpensFromRegistrationAndFromMore() {
		RegistActivity a = regist();
		a.findViewById(R.id.bt_useragreement).performClick();
		// The intent the registration screen started for the agreement, kept to compare with the
		// one the more screen starts.
		Intent fromRegist = next(a);
		GengduoActivity more = open(GengduoActivity.class, null);
		more.findViewById(R.id.ly_yonhuxieyi).performClick();
		Intent fromMore = next(more);
		assertEquals(HTML_Activity.class.getName(), fromMore.getComponent().getClassName());
		assertEquals(fromRegist.getComponent(), fromMore.getComponent());
		assertEquals(fromRegist.getStringExtra("url"), fromMore.getStringExtra("url"));
		HTML_Activity page = open(HTML_Activity.class, fromMore);
		// The web view's last loaded URL equals the registration agreement constant, so the shared
		// url extra reaches the page.
		assertEquals(ShujuZu.zhanghaozhuce, shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl());
	}
}

/*
 * Tests the account settings screen against the replacement server with a user already logged in.
 * The tests cover editing nickname and sex, changing the password, and changing the phone number
 * with an SMS code, plus refusals for a wrong password and for a number the server rejects.
 * Results are read back from the server's user record or from the app's shared preferences.
 */
package com.garrizo.companyname.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.garrizo.companyname.AppTest;
import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.FlyApplication;
import com.garrizo.companyname.activity.ZhanghushezhiActivity;
import com.garrizo.companyname.activity.Z_XiugaiShoujiActivity;
import com.garrizo.companyname.server.ReplacementServer;
import com.garrizo.companyname.util.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AccountSettingsTest extends AppTest {
	private static final String PHONE = "13800000000", NEW_PHONE = "13700000000";

	/** 已登录，如登录页所记 */
	@Before
	public void login() {
		// Logging in is done by hand: the user id is set and the MD5 of the password is stored
		// under "passwordET". The wrong-password phone change is refused without waiting on the
		// server, so that check runs against local data.
		FlyApplication.USER_IDD = server.user(PHONE).getString("registerUserID");
		SharedPreferenceUtil.saveString(RuntimeEnvironment.getApplication(), "passwordET", ReplacementServer.md5("123456"));
	}

	private void set(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/** 账户设置，资料到了才显示 */
	private ZhanghushezhiActivity settings() throws Exception {
		final ZhanghushezhiActivity a = open(ZhanghushezhiActivity.class, null);
		// The basic-info layout becomes visible only once the profile reply has arrived, so fields
		// are read and edited after that.
		waitFor(() -> a.findViewById(R.id.ly_jibenxinxi).isShown());
		return a;
	}

	private void changePassword(ZhanghushezhiActivity a, String old, String newPassword) {
		// The password form is opened first. The same bt_mashangdanglaoban button saves nickname
		// and sex in savesNicknameAndSex.
		a.findViewById(R.id.bt_mimaxiugai).performClick();
		set(a, R.id.et_jiumima, old);
		set(a, R.id.et_xinmima, newPassword);
		set(a, R.id.et_qurenxinmima, newPassword);
		a.findViewById(R.id.bt_mashangdanglaoban).performClick();
	}

	/** 修改手机号页（账户设置里的“修改”），输入密码和新号码，获取验证码 */
	private Z_XiugaiShoujiActivity changePhone(ZhanghushezhiActivity s, String password, String phone) {
		s.findViewById(R.id.tv_xiugai).performClick();
		// The page is built from the intent the settings screen started, so it gets whatever
		// extras that screen put on it.
		Z_XiugaiShoujiActivity a = open(Z_XiugaiShoujiActivity.class, shadowOf(s).getNextStartedActivity());
		set(a, R.id.et_mima, password);
		set(a, R.id.edittext_forgotPwd_phone, phone);
		// Requesting the code is the step that checks the password and the number.
		a.findViewById(R.id.btn_forgotPwd_code).performClick();
		return a;
	}

	@Test
	public void savesNicknameAndSex() throws Exception {
		ZhanghushezhiActivity a = settings();
		assertEquals("张先生", ((EditText) a.findViewById(R.id.et_nicheng)).getText().toString());
		set(a, R.id.et_nicheng, "王女士");
		a.findViewById(R.id.ly_nv).performClick();
		a.findViewById(R.id.bt_mashangdanglaoban).performClick();
		waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
		// Clicking ly_nv is stored on the server as sex "1".
		assertEquals("王女士", server.user(PHONE).getString("nickname"));
		assertEquals("1", server.user(PHONE).getString("sex"));
	}

	@Test
	public void changesThePasswordAndThePhoneTakesTheNewOne() throws Exception {
		ZhanghushezhiActivity a = settings();
		changePassword(a, "123456", "abc123");
		waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
		// The server holds the MD5 of the new password, and the app keeps that same hash under
		// "passwordMD5". No preference value equals the plain text.
		assertEquals(ReplacementServer.md5("abc123"), server.user(PHONE).getString("password"));
		assertEquals(server.user(PHONE).getString("password"), SharedPreferenceUtil.getString(a, "passwordMD5"));
		assertFalse(a.getSharedPreferences("config", 0).getAll().containsValue("abc123"));
		// The phone change now accepts "abc123", which shows that the password check uses the new
		// password.
		changePhone(a, "abc123", NEW_PHONE);
		waitFor(() -> server.lastCode(NEW_PHONE) != null);
	}

	@Test
	public void changesThePhoneWithAnSmsCode() throws Exception {
		final Z_XiugaiShoujiActivity a = changePhone(settings(), "123456", NEW_PHONE);
		waitFor(() -> server.lastCode(NEW_PHONE) != null);
		set(a, R.id.edit_forgotPwd_code, server.lastCode(NEW_PHONE));
		a.findViewById(R.id.btn_forgotPwd_resetPwd).performClick();
		waitFor(() -> a.isFinishing());
		// The same user id now belongs to the new number, and the record under the old number is
		// gone.
		assertEquals(FlyApplication.USER_IDD, server.user(NEW_PHONE).getString("registerUserID"));
		assertNull(server.user(PHONE));
		assertEquals(NEW_PHONE, SharedPreferenceUtil.getString(a, "phone"));
	}

	@Test
	public void takenNumberGetsNoCode() throws Exception {
		changePhone(settings(), "123456", "13900000000");
		waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
		// The refusal means no code was ever issued for that number.
		assertNull(server.lastCode("13900000000"));
	}

	@Test
	public void wrongPasswordIsRefused() throws Exception {
		ZhanghushezhiActivity a = settings();
		changePassword(a, "111111", "abc123");
		waitFor(() -> "原密码不正确".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(ReplacementServer.md5("123456"), server.user(PHONE).getString("password"));
		changePhone(a, "111111", NEW_PHONE);
		// The toast is checked without waitFor: this refusal is shown straight from the click,
		// with no server round trip.
		assertEquals("密码不正确", ShadowToast.getTextOfLatestToast());
		assertNull(server.lastCode(NEW_PHONE));
	}
}

/*
 * Tests logging in with phone and password, the refusal of a wrong password, and logging out from
 * the personal centre. Each test checks the global user id and what ends up in the "config" shared
 * preferences.
 */
package com.garrizo.companyname.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;

import com.garrizo.companyname.AppTest;
import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.FlyApplication;
import com.garrizo.companyname.activity.GerenzhongxinActivity;
import com.garrizo.companyname.activity.LoginActivity;
import com.garrizo.companyname.util.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {
	/**
	 * The helper only fills in the fields and clicks; callers wait for the outcome themselves.
	 */
	private LoginActivity login(String phone, String password) {
		LoginActivity a = open(LoginActivity.class, null);
		((EditText) a.findViewById(R.id.account)).setText(phone);
		((EditText) a.findViewById(R.id.pwd)).setText(password);
		a.findViewById(R.id.loginssss).performClick();
		return a;
	}

	@Test
	public void logsInWithPhoneAndPassword() throws Exception {
		final LoginActivity a = login("13800000000", "123456");
		waitFor(() -> a.isFinishing());
		assertEquals(server.user("13800000000").getString("registerUserID"), FlyApplication.USER_IDD);
		// Only the server's password hash is kept under "passwordMD5", and no preference holds the
		// plain password.
		assertEquals(server.user("13800000000").getString("password"), SharedPreferenceUtil.getString(a, "passwordMD5"));
		assertFalse(a.getSharedPreferences("config", 0).getAll().containsValue("123456"));
	}

	@Test
	public void wrongPasswordIsRefused() throws Exception {
		final LoginActivity a = login("13800000000", "654321");
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
		// A failed login leaves the screen open and the user id still empty, as the base class's
		// setup left it.
		assertTrue(!a.isFinishing() && FlyApplication.USER_IDD.isEmpty());
	}

	@Test
	public void logsOutFromThePersonalCentre() throws Exception {
		final LoginActivity login = login("13800000000", "123456");
		waitFor(() -> login.isFinishing());
		final GerenzhongxinActivity a = open(GerenzhongxinActivity.class, null);
		waitFor(() -> a.findViewById(R.id.white_layout).isShown());
		a.findViewById(R.id.bt_mashangdanglaoban).performClick();
		// The logout confirmation's positive button is clicked, and idling then runs the posted
		// work so that finishing and clearing take effect.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(a.isFinishing());
		assertEquals("", FlyApplication.USER_IDD);
		// The stored user id and the hash are both cleared to "".
		assertEquals("", SharedPreferenceUtil.getString(a, "USER_IDD"));
		assertEquals("", SharedPreferenceUtil.getString(a, "passwordMD5"));
	}
}

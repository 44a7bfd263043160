package com.garrizo.companyname.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.garrizo.companyname.AppTest;
import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.FlyApplication;
import com.garrizo.companyname.activity.LoginActivity;
import com.garrizo.companyname.util.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {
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
		assertEquals(server.user("13800000000").getString("password"), SharedPreferenceUtil.getString(a, "passwordMD5"));
	}

	@Test
	public void wrongPasswordIsRefused() throws Exception {
		final LoginActivity a = login("13800000000", "654321");
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
		assertTrue(!a.isFinishing() && FlyApplication.USER_IDD.isEmpty());
	}
}

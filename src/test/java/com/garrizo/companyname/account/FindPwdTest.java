/*
 * Tests password recovery started from the login screen's forgotten-password link. The flow
 * requests an SMS code, verifies it, sets a new password on the second step, and then checks that
 * a code already used is refused.
 */
package com.garrizo.companyname.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.garrizo.companyname.AppTest;
import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.LoginActivity;
import com.garrizo.companyname.activity.Z_FindPwdActivity;
import com.garrizo.companyname.activity.Z_FindPwdActivity_Two;
import com.garrizo.companyname.server.ReplacementServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FindPwdTest extends AppTest {
	private static final String PHONE = "13800000000";

	/** 找回密码第一步，从登录页的“忘记密码”打开 */
	private Z_FindPwdActivity findPwd() {
		LoginActivity login = open(LoginActivity.class, null);
		login.findViewById(R.id.forgetpwd).performClick();
		// The first step is built from the intent the login screen started.
		return open(Z_FindPwdActivity.class, shadowOf(login).getNextStartedActivity());
	}

	private void verify(Z_FindPwdActivity a, String code) {
		((EditText) a.findViewById(R.id.edit_forgotPwd_code)).setText(code);
		a.findViewById(R.id.btn_forgotPwd_resetPwd).performClick();
	}

	/** 走完找回密码，返回用过的验证码 */
	private String recover() throws Exception {
		final Z_FindPwdActivity a = findPwd();
		((EditText) a.findViewById(R.id.edittext_forgotPwd_phone)).setText(PHONE);
		a.findViewById(R.id.btn_forgotPwd_code).performClick();
		// The code is taken from the server, which records the last code it sent to each number.
		waitFor(() -> server.lastCode(PHONE) != null);
		String code = server.lastCode(PHONE);
		verify(a, code);
		// A successful verification shows up as a started second-step screen.
		waitFor(() -> next(a) != null);
		final Z_FindPwdActivity_Two two = open(Z_FindPwdActivity_Two.class, next(a));
		((EditText) two.findViewById(R.id.new_reg)).setText("newpw1");
		((EditText) two.findViewById(R.id.ack_reg)).setText("newpw1");
		two.findViewById(R.id.btn_commit).performClick();
		// The second step finishing means the new password was accepted.
		waitFor(() -> two.isFinishing());
		return code;
	}

	@Test
	public void recoversThePasswordWithAnSmsCode() throws Exception {
		recover();
		assertEquals(ReplacementServer.md5("newpw1"), server.user(PHONE).getString("password"));
	}

	@Test
	public void usedCodeIsRefused() throws Exception {
		String used = recover();
		Z_FindPwdActivity a = findPwd();
		((EditText) a.findViewById(R.id.edittext_forgotPwd_phone)).setText(PHONE);
		// No new code is requested, so the code from recover() is still the latest one but has
		// already been used. The refusal keeps the first step open.
		verify(a, used);
		waitFor(() -> "验证码不正确或已过期".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(a.isFinishing());
	}
}

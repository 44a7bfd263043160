/*
 * Tests the "more" screen and the screens around it: each row's destination, the hotline call,
 * cache clearing, the version check against the server's version record, the push switches,
 * feedback sending and its length limit, and behaviour when logged out. login() only sets the
 * global user id, so tests that skip it run logged out.
 */
package com.garrizo.companyname.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garrizo.companyname.AppTest;
import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.AboutUsActivity;
import com.garrizo.companyname.activity.BangzhusActivity;
import com.garrizo.companyname.activity.FlyApplication;
import com.garrizo.companyname.activity.GengduoActivity;
import com.garrizo.companyname.activity.LoginActivity;
import com.garrizo.companyname.activity.ShezhiActivity;
import com.garrizo.companyname.activity.VersionUpgradeActivity;
import com.garrizo.companyname.activity.WodeXiaoxiListActivity;
import com.garrizo.companyname.activity.YijianActivity;
import com.garrizo.companyname.fragment.MainActivity;
import com.garrizo.companyname.widget.SlipButton;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

public class MoreTest extends AppTest {
	private void login() {
		FlyApplication.USER_IDD = server.user("13800000000").getString("registerUserID");
	}

	/** 点“更多”里的一行，返回打开的页面 */
	private Intent row(GengduoActivity a, int id) {
		a.findViewById(id).performClick();
		// getNextStartedActivity consumes the intent, so each call returns the screen started by
		// this click.
		return shadowOf(a).getNextStartedActivity();
	}

	private String title(Activity a) {
		return ((TextView) a.findViewById(R.id.tv_id)).getText().toString();
	}

	@Test
	public void rowsOpenHelpAboutSettingsAndTheHotline() {
		login();
		GengduoActivity a = open(GengduoActivity.class, null);
		assertEquals("帮助", title(open(BangzhusActivity.class, row(a, R.id.ly_bangzhu))));
		assertEquals("关于", title(open(AboutUsActivity.class, row(a, R.id.ly_guanyuqimingbao))));
		// The settings row is checked by its target class only and is not opened.
		assertEquals(ShezhiActivity.class.getName(), row(a, R.id.ly_shezhi).getComponent().getClassName());
		a.findViewById(R.id.ly_dianhua).performClick();
		// The call is placed only after the dialog is confirmed, so the call intent is read after
		// idling.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		Intent call = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:010-55550123", call.getDataString());
	}

	@Test
	public void clearsTheCache() throws Exception {
		FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "x"));
		out.write(new byte[5000]);
		out.close();
		GengduoActivity a = open(GengduoActivity.class, null);
		TextView size = (TextView) a.findViewById(R.id.tv_huancundaxiao);
		// The 5000-byte file written above is shown as "5KB".
		assertEquals("5KB", size.getText().toString());
		a.findViewById(R.id.ly_qingchuhuancun).performClick();
		assertEquals("0KB", size.getText().toString());
		// Clearing updates the label and also empties the cache directory.
		assertEquals(0, a.getCacheDir().list().length);
	}

	@Test
	public void versionCheckOffersTheUpgradeOnlyWhenTheServerHasANewerOne() throws Exception {
		GengduoActivity a = open(GengduoActivity.class, null);
		a.findViewById(R.id.ly_gengxinbanben).performClick();
		waitFor(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
		// With the seeded version the app reports it is up to date. Raising the server's
		// versionCode to "42" makes the server's version the newer one.
		server.seed.getJSONObject("version").put("versionCode", "42");
		a.findViewById(R.id.ly_gengxinbanben).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "升级到最新版本".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
		// In this dialog the negative button is the one that starts the upgrade screen.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		Intent up = shadowOf(a).getNextStartedActivity();
		// The download address ends with the seeded versionUrl, so the app builds the full address
		// around it.
		assertTrue(up.getStringExtra("downloadUrl").endsWith(server.seed.getJSONObject("version").getString("versionUrl")));
		final VersionUpgradeActivity v = open(VersionUpgradeActivity.class, up);
		waitFor(() -> v.findViewById(R.id.bt_mashangdanglaoban) != null);
	}

	@Test
	public void pushSettingsShowAndToggleTheServersFlags() throws Exception {
		login();
		JSONObject push = new JSONObject();
		push.put("1", "1");
		server.user("13800000000").put("push", push);
		final ShezhiActivity a = open(ShezhiActivity.class, null);
		final SlipButton business = (SlipButton) a.findViewById(R.id.slipButton1);
		// The parent's only text identifies this switch as the one for message type 1.
		assertEquals("业务通知|", texts((View) business.getParent())); // the switch of message type 1
		// The server's flag "1" shows as unchecked. SlipButton has no getter, so its private field
		// is read through reflection.
		waitFor(() -> !(Boolean) ReflectionHelpers.getField(business, "checked"));
		business.performClick();
		waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
		// push is the same object held in the server's user record, so the server's write shows up
		// in it.
		assertEquals("0", push.getString("1"));
	}

	@Test
	public void sendsFeedback() throws Exception {
		login();
		GengduoActivity more = open(GengduoActivity.class, null);
		final YijianActivity a = open(YijianActivity.class, row(more, R.id.ly_yijianfankui));
		((EditText) a.findViewById(R.id.et_activity_yijian_content)).setText("希望增加发票查询");
		a.findViewById(R.id.bt_mashangdanglaoban).performClick();
		waitFor(() -> a.isFinishing());
		assertEquals("希望增加发票查询", server.rows("feedbacks").get(0).getString("feedbackContent"));
	}

	@Test
	public void feedbackTypedPastTheLimitIsCut() {
		YijianActivity a = open(YijianActivity.class, null);
		EditText content = (EditText) a.findViewById(R.id.et_activity_yijian_content);
		// 150 characters are entered with the cursor at the end. One more character is then
		// committed through the input connection, as a keyboard would do it, and it is cut with a
		// toast.
		content.setText(new String(new char[150]).replace('\0', 'a'));
		content.setSelection(150);
		content.requestFocus();
		content.onCreateInputConnection(new EditorInfo()).commitText("b", 1);
		assertEquals("你输入的字数已经超过了限制！", ShadowToast.getTextOfLatestToast());
		assertEquals(150, content.length());
		assertEquals(150, content.getSelectionStart());
	}

	@Test
	public void loggedOutUserIsSentToLoginOrRefused() throws Exception {
		MainActivity main = open(MainActivity.class, null);
		main.findViewById(R.id.bt_gerenzhongxin).performClick();
		// A logged-out tap on the personal centre leads to login.
		assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		GengduoActivity more = open(GengduoActivity.class, null);
		assertEquals(LoginActivity.class.getName(), row(more, R.id.ly_shezhi).getComponent().getClassName());
		WodeXiaoxiListActivity messages = open(WodeXiaoxiListActivity.class, null);
		// The messages screen finishes at once and starts login.
		assertTrue(messages.isFinishing());
		assertEquals(LoginActivity.class.getName(), shadowOf(messages).getNextStartedActivity().getComponent().getClassName());
		// 意见反馈不先登录，服务器拒绝
		final YijianActivity a = open(YijianActivity.class, row(more, R.id.ly_yijianfankui));
		((EditText) a.findViewById(R.id.et_activity_yijian_content)).setText("希望增加发票查询");
		a.findViewById(R.id.bt_mashangdanglaoban).performClick();
		waitFor(() -> "用户未登录".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(a.isFinishing());
		// The server refused the feedback, so nothing was stored.
		assertTrue(server.rows("feedbacks").isEmpty());
	}
}

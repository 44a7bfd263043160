/*
 * Opens screens directly with the extras they read, through intent() and the shared open() helper,
 * and checks what they save on the test server, what they show and which screen they start next.
 * Several tests log the first test user in by setting FlyApplication.USER_IDD; the reserve-name
 * test empties a static list first because it outlives a single test. page() and started() read
 * the URL a screen's web view loaded last and the class of the activity it started.
 */
package com.garrizo.companyname.remaining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garrizo.companyname.AppTest;
import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.AboutUsActivity;
import com.garrizo.companyname.activity.BeiyongshanghaoActivity;
import com.garrizo.companyname.activity.DizhixiangqingActivity;
import com.garrizo.companyname.activity.FadingshouquActivity;
import com.garrizo.companyname.activity.FlyApplication;
import com.garrizo.companyname.activity.FuwuneirongHtmlActivity;
import com.garrizo.companyname.activity.GongsimingchengActivity;
import com.garrizo.companyname.activity.HTML_Activity;
import com.garrizo.companyname.activity.KaiyeshouxuActivity;
import com.garrizo.companyname.activity.MySettingActivity;
import com.garrizo.companyname.activity.PDFPinglunActivity;
import com.garrizo.companyname.activity.RegistActivity1;
import com.garrizo.companyname.activity.VersionUpgradeActivity;
import com.garrizo.companyname.activity.WodexiaoxiTestActivity;
import com.garrizo.companyname.activity.YijianActivity;
import com.garrizo.companyname.activity.addRemarkActivity;
import com.garrizo.companyname.util.GetUserMessage;
import com.garrizo.companyname.util.SharedPreferenceUtil;
import com.garrizo.companyname.util.constants.ShujuZu;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** 第一版里没有入口、但完整的页面：按它们读的附加数据打开 */
public class ScreensTest extends AppTest {
	private static Intent intent(Class<?> c, String... extras) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
		// Extras come in key/value pairs: ("a", "1", "b", "2") puts a=1 and b=2; an odd count
		// throws at extras[k + 1] because the last key has no value.
		for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
		return i;
	}

	private static String started(Activity a) {
		// next() gives the intent the screen last started; its component names the target class.
		return next(a).getComponent().getClassName();
	}

	@Test
	public void registersThroughTheOldApi() throws Exception {
		RegistActivity1 a = open(RegistActivity1.class, null);
		((EditText) a.findViewById(R.id.phoneNum_reg)).setText("13700000000");
		((EditText) a.findViewById(R.id.password_reg)).setText("abc123");
		((EditText) a.findViewById(R.id.nick_reg)).setText("新用户");
		a.findViewById(R.id.to_register).performClick();
		// The screen finishes once the server accepts the registration.
		waitFor(() -> a.isFinishing());
		JSONObject u = server.user("13700000000");
		assertEquals("新用户", u.getString("nickname"));
		// The server keeps a fixed 32-hex-digit string rather than the password as typed, and the
		// new user id is saved in preferences under "userId".
		assertEquals("e9a5b934db6905019371cfe0d9a9ede8", u.getString("password"));
		assertEquals(u.getString("registerUserID"), SharedPreferenceUtil.getString(a, "userId"));
	}

	@Test
	public void settingsCheckTheVersionClearTheCacheAndOpenAboutAndFeedback() throws Exception {
		File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.html");
		FileOutputStream out = new FileOutputStream(cached);
		// 2500 bytes in the cache directory show as 2KB.
		out.write(new byte[2500]);
		out.close();
		MySettingActivity a = open(MySettingActivity.class, null);
		assertEquals("2KB", ((TextView) a.findViewById(R.id.tv_cache_size)).getText().toString());
		// 本页送的版本是 "1.0"，服务器上是 2.0：提示升级
		waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
		// ProgressDialog is itself an AlertDialog, so the wait above excludes it to get the
		// upgrade prompt rather than the loading dialog.
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		// The negative button is the one that opens the upgrade screen with the server's download
		// page.
		d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		waitFor(() -> next(a) != null);
		Intent up = next(a);
		assertEquals(VersionUpgradeActivity.class.getName(), up.getComponent().getClassName());
		assertEquals(System.getProperty("server.url") + "/page/download", up.getStringExtra("downloadUrl"));

		// Clearing deletes the cache file and updates the shown size at once, with no wait.
		a.findViewById(R.id.rl_clear_cache).performClick();
		assertEquals("0KB", ((TextView) a.findViewById(R.id.tv_cache_size)).getText().toString());
		assertTrue(!cached.exists());
		a.findViewById(R.id.rl_about).performClick();
		assertEquals(AboutUsActivity.class.getName(), started(a));
		a.findViewById(R.id.rl_yijian).performClick();
		assertEquals(YijianActivity.class.getName(), started(a));
	}

	@Test
	public void commentsOnAnItemAreSaved() throws Exception {
		FlyApplication.USER_IDD = server.user("13800000000").getString("registerUserID");
		// addRemarkActivity reads its type from "PLtype" and PDFPinglunActivity from "type"; both
		// end up in the same field of the saved row.
		addRemarkActivity r = open(addRemarkActivity.class, intent(addRemarkActivity.class, "objectId", "7", "title", "公司法解读", "PLtype", "2", "remarkModel", "1"));
		((EditText) r.findViewById(R.id.et_shuru)).setText("讲得清楚 好懂");
		r.findViewById(R.id.rl_right).performClick();
		waitFor(() -> r.isFinishing());
		PDFPinglunActivity p = open(PDFPinglunActivity.class, intent(PDFPinglunActivity.class, "objectId", "8", "title", "注册指南", "type", "3", "remarkModel", "2"));
		((EditText) p.findViewById(R.id.et_shuru)).setText("很实用");
		p.findViewById(R.id.rl_right).performClick();
		waitFor(() -> p.isFinishing());
		// The inner space of the first text is saved as typed.
		List<JSONObject> saved = server.where("educRemarks", "registerUserID", FlyApplication.USER_IDD);
		assertEquals("讲得清楚 好懂|2|7|1|公司法解读", fields(saved.get(0)));
		assertEquals("很实用|3|8|2|注册指南", fields(saved.get(1)));
	}

	@Test
	public void blankCommentIsRefused() {
		FlyApplication.USER_IDD = server.user("13800000000").getString("registerUserID");
		addRemarkActivity r = open(addRemarkActivity.class, intent(addRemarkActivity.class, "objectId", "7", "title", "公司法解读", "PLtype", "2", "remarkModel", "1"));
		((EditText) r.findViewById(R.id.et_shuru)).setText("   ");
		r.findViewById(R.id.rl_right).performClick();
		// The toast is checked without waiting, so the blank check happens before any request.
		assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
		assertFalse(r.isFinishing());
	}

	private static String fields(JSONObject o) {
		// Joins the saved fields in one fixed order for the assertions above.
		return o.getString("content") + "|" + o.getString("type") + "|" + o.getString("objectId") + "|" + o.getString("remarkModel") + "|" + o.getString("title");
	}

	@Test
	public void testMessageScreenListsTheUsersMessages() throws Exception {
		FlyApplication.USER_IDD = server.user("13800000000").getString("registerUserID");
		// With an empty objectId extra the screen still lists every message of the logged-in user.
		WodexiaoxiTestActivity a = open(WodexiaoxiTestActivity.class, intent(WodexiaoxiTestActivity.class, "objectId", ""));
		ListView l = (ListView) a.findViewById(R.id.listview);
		int mine = server.where("messages", "registerUserID", FlyApplication.USER_IDD).size();
		waitFor(() -> l.getAdapter().getCount() == mine);
	}

	@Test
	public void chosenReserveNamesGoToTheCompanyNameScreen() throws Exception {
		// The list is static on GongsimingchengActivity, so it is emptied before the picks.
		GongsimingchengActivity.listBeiyongShanghao.clear();
		BeiyongshanghaoActivity a = open(BeiyongshanghaoActivity.class, null);
		ListView l = (ListView) a.findViewById(R.id.lv_beiyongshanghao);
		l.performItemClick(null, 0, 0);
		// Items 0 and 3 are picked, and the list holds them in click order.
		l.performItemClick(null, 3, 3);
		// The confirm button hands the picks over and finishes the screen.
		a.findViewById(R.id.bt_mashangdanglaoban).performClick();
		assertTrue(a.isFinishing());
		assertEquals(2, GongsimingchengActivity.listBeiyongShanghao.size());
		assertEquals("联想", GongsimingchengActivity.listBeiyongShanghao.get(0).getFirm());
		assertEquals("法师打发士大夫", GongsimingchengActivity.listBeiyongShanghao.get(1).getFirm());
	}

	private static String page(Activity a) {
		return shadowOf((WebView) a.findViewById(R.id.webView1)).getLastLoadedUrl();
	}

	@Test
	public void pageScreensLoadTheirPages() throws Exception {
		String detail = System.getProperty("server.url") + "/page/icr-detail";
		HTML_Activity h = open(HTML_Activity.class, intent(HTML_Activity.class, "url", detail, "title", "服务详情"));
		// HTML_Activity shows the "title" extra in tv_id and loads the "url" extra.
		assertEquals(detail + "|服务详情", page(h) + "|" + ((TextView) h.findViewById(R.id.tv_id)).getText());
		assertEquals(detail, page(open(FuwuneirongHtmlActivity.class, intent(FuwuneirongHtmlActivity.class, "url", detail))));
		String address = System.getProperty("server.url") + "/page/address-A1";
		// The address screen reads its URL from "detailUrl" instead of "url".
		assertEquals(address, page(open(DizhixiangqingActivity.class, intent(DizhixiangqingActivity.class, "detailUrl", address))));
		// With no extras this screen loads the constant from ShujuZu.
		assertEquals(ShujuZu.fadingshouxu, page(open(FadingshouquActivity.class, null)));
		KaiyeshouxuActivity k = open(KaiyeshouxuActivity.class, null);
		assertEquals("企业开业法定手续", ((TextView) k.findViewById(R.id.tv_id)).getText().toString());
		// The opening-formalities screen sets a fixed title and loads a page; which page is not
		// checked.
		assertTrue(page(k) != null);
	}

	@Test
	public void noActiveNetworkGivesTheDefaultNetModel() {
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		// With no active network the net model is 0.
		assertEquals(0, GetUserMessage.getNetModel(RuntimeEnvironment.getApplication()));
	}
}

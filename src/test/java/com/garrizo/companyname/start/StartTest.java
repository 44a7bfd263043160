/*
 * Drives app start-up from the welcome screen: welcome() runs it past its delay and returns the
 * intent of the screen it opens, which the tests then open themselves. Preferences, a mocked Baidu
 * location and the server's seed rows set up each case, and zoneFlag() reads the region database
 * the welcome screen copies to the path WelcomActivity names. The push test builds C_PushService
 * directly and follows its notification to NotifyActivity.
 */
package com.garrizo.companyname.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.garrizo.companyname.AppTest;
import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.FlyApplication;
import com.garrizo.companyname.activity.LeadActivity;
import com.garrizo.companyname.activity.NotifyActivity;
import com.garrizo.companyname.activity.WelcomActivity;
import com.garrizo.companyname.fragment.MainActivity;
import com.garrizo.companyname.service.C_PushService;
import com.garrizo.companyname.util.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class StartTest extends AppTest {
	private final Context app = RuntimeEnvironment.getApplication();

	/** Runs the welcome screen through its delay and answers the screen it opens. */
	private Intent welcome() throws Exception {
		WelcomActivity w = open(WelcomActivity.class, null);
		// Advances the main looper's clock by two seconds so the welcome screen's delayed step
		// runs.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		waitFor(() -> w.isFinishing());
		return next(w);
	}

	private String zoneFlag() {
		// Opens the copied database directly and closes both cursor and database before returning.
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(WelcomActivity.DATABASE_PATH, WelcomActivity.DATABASE_FILENAME), null);
		Cursor c = db.rawQuery("SELECT IcrOpenFlag FROM T_Zone WHERE ZoneID=120101", null);
		c.moveToFirst();
		String v = c.getString(0);
		c.close();
		db.close();
		return v;
	}

	@Test
	public void firstRunShowsTheGuideThenHome() throws Exception {
		Intent lead = welcome();
		assertEquals(LeadActivity.class.getName(), lead.getComponent().getClassName());
		// With no saved preferences the welcome screen goes to the guide and logs nobody in.
		assertEquals("", FlyApplication.USER_IDD);
		LeadActivity l = open(LeadActivity.class, lead);
		((ViewPager) l.findViewById(R.id.viewpager)).setCurrentItem(2);
		ShadowLooper.idleMainLooper();
		l.findViewById(R.id.bt_mashangtiyan).performClick();
		Intent home = next(l);
		assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
		MainActivity m = open(MainActivity.class, home);
		// Home is ready once its ad pager has one page per slideImages row on the server.
		waitFor(() -> ((ViewPager) m.findViewById(R.id.adv_pager)).getAdapter() != null
				&& ((ViewPager) m.findViewById(R.id.adv_pager)).getAdapter().getCount() == server.rows("slideImages").size());
	}

	@Test
	public void laterRunLogsTheSavedUserInAndGoesHome() throws Exception {
		// isFirstIn set to 1 skips the guide; the saved phone and password digest let the welcome
		// screen log in.
		SharedPreferenceUtil.saveInt(app, "isFirstIn", 1);
		SharedPreferenceUtil.saveString(app, "phone", "13800000000");
		SharedPreferenceUtil.saveString(app, "passwordMD5", server.user("13800000000").getString("password"));
		// The mock location is static, so it is removed right after start-up.
		LocationClient.setMockLocation(new BDLocation(39.92, 116.44, "北京市", "北京市", "朝阳区"));
		Intent home = welcome();
		LocationClient.setMockLocation(null);
		// The region is the three location parts joined with two spaces.
		assertEquals("北京市  北京市  朝阳区", FlyApplication.region);
		assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
		// Login finishes after the home intent is sent, so the user id is waited for.
		waitFor(() -> !FlyApplication.USER_IDD.isEmpty());
		assertEquals(server.user("13800000000").getString("registerUserID"), FlyApplication.USER_IDD);
	}

	@Test
	public void regionChangeIsAppliedToTheCopiedDatabaseOnce() throws Exception {
		welcome();
		// The first start copies the database and sets the zone's flag to "1".
		waitFor(() -> "1".equals(zoneFlag()));
		// put it back: a second start must not apply the same change again
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(WelcomActivity.DATABASE_PATH, WelcomActivity.DATABASE_FILENAME), null);
		db.execSQL("UPDATE T_Zone SET IcrOpenFlag='0' WHERE ZoneID=120101");
		db.close();
		welcome();
		// The sleep and looper drain give a second update time to run, so "0" here means it was
		// not applied again.
		Thread.sleep(300);
		ShadowLooper.idleMainLooper();
		assertEquals("0", zoneFlag());
	}

	@Test
	public void pushedMessageReachesNotifyActivityOnce() throws Exception {
		String user = server.user("13800000000").getString("registerUserID");
		// The service reads the user id from preferences under "USER_IDD".
		SharedPreferenceUtil.saveString(app, "USER_IDD", user);
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		C_PushService service = Robolectric.buildService(C_PushService.class).create().get();
		service.doconnect();
		waitFor(() -> shadowOf(nm).size() == 1);
		Notification n = shadowOf(nm).getAllNotifications().get(0);
		// The notification's content intent is the one that opens NotifyActivity.
		Intent open = shadowOf(n.contentIntent).getSavedIntent();
		NotifyActivity a = open(NotifyActivity.class, open);
		// The screen shows the content of this user's message of type "6" on the server.
		String content = server.where("messages", "registerUserID", user, "messageType", "6").get(0).getString("messageContent");
		assertEquals(content, ((TextView) a.findViewById(R.id.tv_content)).getText().toString());
		// A second connection must not notify the same message again: the count stays at 1.
		service.doconnect();
		Thread.sleep(300);
		ShadowLooper.idleMainLooper();
		assertEquals(1, shadowOf(nm).size());
		// Destroyed at the end so the service stops.
		service.onDestroy();
	}
}

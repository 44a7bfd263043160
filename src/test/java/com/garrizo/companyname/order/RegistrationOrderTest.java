/*
 * Follows two ways of creating a registration order on the test server and checks what reaches the
 * payment screen. The first selects one district in the region database and lets
 * GongshangzhuceActivity list that district's addresses. It picks one address and follows the
 * order through GSZCTijiaodingdan, checking that the address cost is priced into the total. The
 * second loads the server's package page in WebTaoCanActivity and simulates a tap on a package
 * link by calling the WebViewClient directly. It then checks the package order that is created.
 */
package com.garrizo.companyname.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garrizo.companyname.AppTest;
import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.FlyApplication;
import com.garrizo.companyname.activity.FukuanfangshiActivity;
import com.garrizo.companyname.activity.GSZCTijiaodingdan;
import com.garrizo.companyname.activity.GongshangzhuceActivity;
import com.garrizo.companyname.activity.WelcomActivity;
import com.garrizo.companyname.webview.WebTaoCanActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

public class RegistrationOrderTest extends AppTest {
	@Before
	public void logIn() {
		FlyApplication.USER_IDD = server.user("13800000000").getString("registerUserID");
	}

	/** The region database as WelcomActivity copies it, with the district picked as QuyuThridActivity does. */
	static void pickDistrict(int zoneId) throws Exception {
		// Writes over the file at WelcomActivity's database path, so any copy already there is
		// replaced by the raw resource.
		File f = new File(WelcomActivity.DATABASE_PATH, WelcomActivity.DATABASE_FILENAME);
		InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.china_province_city_zone);
		FileOutputStream out = new FileOutputStream(f);
		byte[] b = new byte[8192];
		// Copies in 8192-byte chunks until read signals the end of the stream.
		for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
		out.close();
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(f, null);
		// Marks exactly the given zone as selected and clears the flag on every other row, so the
		// screen finds a single chosen district; an unknown id leaves none selected.
		db.execSQL("UPDATE T_Zone SET ZoneSelectedFlag = CASE WHEN ZoneID = ? THEN '1' ELSE '0' END", new Object[] {zoneId});
		db.close();
	}

	private static String text(android.app.Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void chosenAddressIsPricedAndCarriedByTheOrderToPayment() throws Exception {
		// the region database lies at a fixed path that other test runs may reset: pick the district just before onResume reads it
		ActivityController<GongshangzhuceActivity> c = Robolectric.buildActivity(GongshangzhuceActivity.class).create().start().postCreate(null);
		pickDistrict(110108);
		final GongshangzhuceActivity g = c.resume().visible().get();
		final ListView addresses = (ListView) g.findViewById(R.id.listview);
		// The expected count is read from the same server table, so changing the seeded addresses
		// for 110108 does not need a test change.
		final int count = server.where("addresses", "townshipId", "110108").size();
		// The total starts at 1300, the price before any address is chosen.
		waitFor(() -> addresses.getAdapter().getCount() == count && text(g, R.id.tvHeji).equals("合计：¥1300"));
		JSONObject a = server.where("addresses", "townshipId", "110108").get(1);
		// The total is 1300 plus fee times lowestLease of the second address. For example, a fee
		// of 100 with a lowest lease of 12 gives 1300 + 1200 = 2500.
		final String total = "" + (1300 + a.getIntValue("fee") * a.getIntValue("lowestLease"));
		// Position 1 in the list must be row 1 of the server query, so both must return addresses
		// in the same order.
		addresses.performItemClick(null, 1, 1);
		waitFor(() -> text(g, R.id.tvHeji).equals("合计：¥" + total));

		g.findViewById(R.id.bt_mashangdanglaoban).performClick();
		final GSZCTijiaodingdan t = open(GSZCTijiaodingdan.class, next(g));
		waitFor(() -> text(t, R.id.tv_yingfuheji).equals("应付合计：¥" + total));
		assertEquals(a.getString("content"), text(t, R.id.tv_tuijiandizhi));
		t.findViewById(R.id.bt_mashangdanglaoban).performClick();
		// The submit screen closes once the order exists; its next Intent carries the new order
		// code to the payment screen.
		waitFor(() -> t.isFinishing());

		Intent pay = next(t);
		JSONObject order = server.order(pay.getStringExtra("orderCode"));
		assertEquals(a.getString("addressId"), order.getString("addressId"));
		assertEquals(total, order.getString("orderSum"));
		FukuanfangshiActivity f = open(FukuanfangshiActivity.class, pay);
		assertEquals("工商注册服务", text(f, R.id.tv_xiadanleixing));
		assertEquals("¥" + total, text(f, R.id.tv_dingdanjine));
		assertEquals("预付定金：¥500", text(f, R.id.tv_dingjin));
		// The order type description is checked on the Intent extra, separately from the type text
		// the payment screen shows.
		assertEquals("工商代理服务", pay.getStringExtra("orderTypeDesc"));
	}

	@Test
	public void packagePageFromTheServerSubmitsTheChosenPackage() throws Exception {
		// server.url is a system property holding the test server's base URL.
		String page = System.getProperty("server.url") + "/combo/listComboApp.do?regionId=110105";
		Intent start = new Intent(RuntimeEnvironment.getApplication(), WebTaoCanActivity.class).putExtra("URL", page);
		final WebTaoCanActivity w = open(WebTaoCanActivity.class, start);
		WebView web = (WebView) w.findViewById(R.id.webView1);
		assertEquals(page, shadowOf(web).getLastLoadedUrl());
		// the user taps the second package's link on the page the server gave
		String html = new Scanner(new URL(page).openStream(), "UTF-8").useDelimiter("\\A").next();
		// Element 2 of the split is the text after the second href, cut at its closing quote, so
		// the page must contain at least two links.
		String link = html.split("href='")[2].split("'")[0];
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1" + link);
		w.findViewById(R.id.bt_mashangdanglaoban).performClick();
		waitFor(() -> w.isFinishing());

		Intent pay = next(w);
		JSONObject order = server.order(pay.getStringExtra("orderCode"));
		// Type 3 with comboId TC2 shows the second package was ordered; its deposit is 1800,
		// unlike the 500 of the address order.
		assertEquals("3", order.getString("orderType"));
		assertEquals("TC2", order.getString("comboId"));
		FukuanfangshiActivity f = open(FukuanfangshiActivity.class, pay);
		assertEquals("创业套餐", text(f, R.id.tv_xiadanleixing));
		assertEquals("预付定金：¥1800", text(f, R.id.tv_dingjin));
	}
}

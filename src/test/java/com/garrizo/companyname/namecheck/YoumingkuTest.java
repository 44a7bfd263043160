/*
 * Exercises the saved-name library screen reached from the home screen's left menu, covering
 * paging, deleting and the empty state. The rows it shows are held by the test server for the
 * logged-in user. library() opens MainActivity, follows the Intent the menu click starts, and
 * waits until the first page has been answered. row() renders a fresh adapter view for a position
 * and reads its name text, which joins the full company name and the pass rate.
 */
package com.garrizo.companyname.namecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garrizo.companyname.AppTest;
import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.GongshangzhuceActivity;
import com.garrizo.companyname.activity.YoumingkuActivity;
import com.garrizo.companyname.fragment.MainActivity;
import com.garrizo.companyname.widget.PullToRefreshView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class YoumingkuTest extends AppTest {
	private String user;

	@Before
	public void logIn() {
		user = NameCheckTest.logIn(server);
	}

	/** 从首页左边菜单打开优名库，等第一页回来 */
	private YoumingkuActivity library() throws Exception {
		final MainActivity m = open(MainActivity.class, null);
		m.findViewById(R.id.left_youmingku).performClick();
		final YoumingkuActivity y = open(YoumingkuActivity.class, shadowOf(m).getNextStartedActivity());
		// Either view counts as loaded: the list for a library with names, tv_wupinglun for an
		// empty one, so one helper serves all three tests.
		waitFor(() -> y.findViewById(R.id.listview).isShown() || y.findViewById(R.id.tv_wupinglun).isShown());
		return y;
	}

	private static String row(ListView lv, int i) {
		return ((TextView) lv.getAdapter().getView(i, null, lv).findViewById(R.id.tv_youmingkuming)).getText().toString();
	}

	@Test
	public void listsTheNamesPageByPageAndGoesOnToRegister() throws Exception {
		// 一页100条：再存99条，共101条两页
		for (int i = 0; i < 99; i++)
			server.add("excellentNames", new JSONObject().fluentPut("excellentNameID", "X" + i).fluentPut("registerUserID", user)
					.fluentPut("region", "北京").fluentPut("firm", "名" + i).fluentPut("tradeCharacteristic", "网络科技")
					.fluentPut("organizationForm", "有限公司").fluentPut("passRate", "70"));
		final YoumingkuActivity y = library();
		final ListView lv = (ListView) y.findViewById(R.id.listview);
		// Row 0 is a seeded name, while row 100 is the last added one, name 98, so the server's
		// order puts the added rows after the seeded ones.
		assertEquals(100, lv.getCount());
		assertEquals("北京睿思网络科技有限公司  95%", row(lv, 0));
		// Calls the footer-refresh callback directly instead of simulating a pull; the second page
		// is appended to the same list, taking it to 101.
		y.onFooterRefresh((PullToRefreshView) y.findViewById(R.id.main_pull_refresh_view));
		waitFor(() -> lv.getCount() == 101);
		assertEquals("北京名98网络科技有限公司  70%", row(lv, 100));
		y.findViewById(R.id.bt_mashangdanglaoban).performClick();
		assertEquals(GongshangzhuceActivity.class.getName(), next(y).getComponent().getClassName());
	}

	@Test
	public void deletesANameAndReloads() throws Exception {
		YoumingkuActivity y = library();
		final ListView lv = (ListView) y.findViewById(R.id.listview);
		lv.performItemClick(null, 0, 0);
		View first = lv.getAdapter().getView(0, null, lv);
		first.findViewById(R.id.tv_shanchu).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// The reloaded list keeps one of the two seeded rows: N1 is gone from the server and the
		// 85% name remains.
		waitFor(() -> lv.getCount() == 1);
		assertNull(server.find("excellentNames", "excellentNameID", "N1"));
		assertEquals("北京鸣远文化传媒有限公司  85%", row(lv, 0));
	}

	@Test
	public void anEmptyLibrarySaysSo() throws Exception {
		// Clearing the table before opening the screen makes the server answer with no rows, which
		// must show tv_wupinglun.
		server.rows("excellentNames").clear();
		YoumingkuActivity y = library();
		assertEquals(View.VISIBLE, y.findViewById(R.id.tv_wupinglun).getVisibility());
	}
}

/*
 * Exercises the registration address list. fromHome() opens the list from the home screen and
 * keeps its ActivityController. district() and filter() change what the server is asked for,
 * through the district grid and through the fee and rent popups. pullUp() fakes a finger drag to
 * trigger paging. The static helpers read the ListView through its adapter, and AddressOrderTest
 * reuses them. Assertions compare the address ids the adapter holds, as a bracketed list, with the
 * server's addresses for each district and filter.
 */
package com.garrizo.companyname.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.garrizo.companyname.AppTest;
import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.QuyuFirstActivity;
import com.garrizo.companyname.activity.QuyuSecondActivity;
import com.garrizo.companyname.activity.QuyuThridActivity;
import com.garrizo.companyname.activity.ZhengcedizhiguidingsecondActivity;
import com.garrizo.companyname.activity.ZhengceguidingActivity;
import com.garrizo.companyname.activity.ZhuceDizhiActivity;
import com.garrizo.companyname.beenvo.QuyuVo;
import com.garrizo.companyname.beenvo.ZhuCeDizhiListDetailVo;
import com.garrizo.companyname.beenvo.ZhucediquyuVo;
import com.garrizo.companyname.fragment.MainActivity;
import com.garrizo.companyname.util.constants.ShujuZu;
import com.garrizo.companyname.widget.PullToRefreshView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

public class AddressListTest extends AppTest {
	/**
	 * Set by fromHome so a test can pause and resume the list screen, which is how it picks up a
	 * district chosen in the region picker screens.
	 */
	private ActivityController<ZhuceDizhiActivity> list;

	/** The address list as the home screen opens it, with its first page loaded. */
	private ZhuceDizhiActivity fromHome() throws Exception {
		MainActivity m = open(MainActivity.class, null);
		m.findViewById(R.id.tv_dizhi).performClick();
		// Built through a controller rather than open(), so the field can drive later lifecycle
		// calls; next(m) carries the home screen's intent and its extras.
		list = Robolectric.buildActivity(ZhuceDizhiActivity.class, next(m)).setup();
		ZhuceDizhiActivity z = list.get();
		// The first page arrives asynchronously; count reads the adapter, so it becomes non-zero
		// as soon as the data is set.
		waitFor(() -> count(z) > 0);
		return z;
	}

	static ListView rows(Activity a) {
		return (ListView) a.findViewById(R.id.listview);
	}

	/** Rows in the list's adapter (the ListView's own count lags until its next layout). */
	static int count(Activity a) {
		return rows(a).getAdapter().getCount();
	}

	/** The ids of the addresses the list holds. */
	static String ids(ZhuceDizhiActivity z) {
		List<String> l = new ArrayList<String>();
		// Every adapter item must be a ZhuCeDizhiListDetailVo, or the cast throws
		// ClassCastException.
		for (int i = 0; i < count(z); i++) l.add(((ZhuCeDizhiListDetailVo) rows(z).getAdapter().getItem(i)).getAddressId());
		// List.toString gives the "[A1, A2]" form the assertions compare against; an empty list
		// gives "[]".
		return l.toString();
	}

	/** Taps the grid cell or list row showing that name. */
	static void tap(AdapterView<?> v, String name) {
		for (int i = 0; i < v.getAdapter().getCount(); i++) {
			Object o = v.getAdapter().getItem(i);
			// Region grids hold QuyuVo items and the policy list holds ZhucediquyuVo items; any
			// other item type fails the cast.
			if (name.equals(o instanceof QuyuVo ? ((QuyuVo) o).getName() : ((ZhucediquyuVo) o).getRegion())) {
				// The row index is passed as both position and id, and no row view is supplied.
				v.performItemClick(null, i, i);
				return;
			}
		}
		// Fails the test when no item carries the name, instead of clicking nothing.
		throw new AssertionError("no " + name);
	}

	/** Picks a district in the list screen's own grid and waits for its addresses (or the empty notice). */
	private void district(ZhuceDizhiActivity z, String name) throws Exception {
		z.findViewById(R.id.tv_dizhi).performClick();
		tap((AdapterView<?>) z.findViewById(R.id.gv_quyu), name);
		// Either outcome ends the wait: a district with addresses fills the adapter, and one
		// without shows tv_wupinglun instead.
		waitFor(() -> count(z) > 0 || z.findViewById(R.id.tv_wupinglun).getVisibility() == View.VISIBLE);
	}

	/** Chooses a row of the fee (tv_shifoushoufei) or rent (tv_yuezu) filter and waits for the new list. */
	private void filter(ZhuceDizhiActivity z, int which, int row) throws Exception {
		z.findViewById(which).performClick();
		// The popup is the latest popup window shown, reached through the application's shadow,
		// and its rows live in lv_beiyongshanghao.
		ListView pop = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.lv_beiyongshanghao);
		pop.performItemClick(null, row, row);
		// The wait only ends on a non-empty list, so every filter the tests choose must match at
		// least one address.
		waitFor(() -> count(z) > 0);
	}

	/** Pulls the list up with a finger at its end; true when the view starts loading more. */
	static boolean pullUp(Activity a) {
		PullToRefreshView v = (PullToRefreshView) a.findViewById(R.id.main_pull_refresh_view);
		// Selecting the last row and idling the looper puts the list at its end before the drag
		// starts.
		rows(a).setSelection(count(a) - 1);
		ShadowLooper.idleMainLooper();
		long t = SystemClock.uptimeMillis();
		// Down at y 400, a small move to 380, a long move to 0 and a release make a 400-pixel
		// upward drag, with every event stamped with the same time t.
		int[][] finger = {{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 380}, {MotionEvent.ACTION_MOVE, 0}, {MotionEvent.ACTION_UP, 0}};
		for (int[] f : finger) v.dispatchTouchEvent(MotionEvent.obtain(t, t, f[0], 10, f[1], 0));
		// True only when the footer shows the loading label after the drag; false means no further
		// page was requested.
		return "正在加载...".equals(((TextView) v.findViewById(R.id.pull_to_load_text)).getText().toString());
	}

	@Test
	public void browsesFromHomeAndPicksADistrictInTheGrid() throws Exception {
		ZhuceDizhiActivity z = fromHome();
		assertEquals("东城区", ((TextView) z.findViewById(R.id.tv_dizhi)).getText().toString());
		// The home screen opens on 东城区, whose two addresses fit on one page.
		assertEquals("[A16, A17]", ids(z));
		district(z, "海淀区");
		// 海淀区 has twelve addresses, and the first page shows ten of them.
		assertEquals("[A1, A2, A3, A4, A5, A6, A7, A8, A9, A10]", ids(z));
		assertEquals("海淀区", ((TextView) z.findViewById(R.id.tv_dizhi)).getText().toString());
		assertTrue(texts(z.getWindow().getDecorView()).contains("中关村创业大街孵化器|北京市海淀区海淀西大街36号|孵化器|免费|"));
	}

	@Test
	public void pagesOnToTheLastPageAndStops() throws Exception {
		ZhuceDizhiActivity z = fromHome();
		assertFalse(pullUp(z)); // 东城区: one page
		district(z, "海淀区");
		assertTrue(pullUp(z));
		waitFor(() -> count(z) > 10);
		assertEquals("[A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12]", ids(z));
		// After A11 and A12 the list is complete, so another drag loads nothing.
		assertFalse(pullUp(z));
	}

	@Test
	public void feeAndRentFiltersNarrowTheList() throws Exception {
		ZhuceDizhiActivity z = fromHome();
		district(z, "海淀区");
		filter(z, R.id.tv_shifoushoufei, 1); // 免费地址
		assertEquals("[A1, A5, A7]", ids(z));
		filter(z, R.id.tv_shifoushoufei, 2); // 收费地址
		assertEquals("[A2, A3, A4, A6, A8, A9, A10, A11, A12]", ids(z));
		filter(z, R.id.tv_yuezu, 2); // 300-500元: 300 counts, 500 does not
		assertEquals("[A2, A3, A9]", ids(z));
		filter(z, R.id.tv_yuezu, 4); // 1000元以上
		assertEquals("[A8, A12]", ids(z));
		filter(z, R.id.tv_shifoushoufei, 0); // 不限
		filter(z, R.id.tv_yuezu, 1); // 300元以下, free ones too
		assertEquals("[A1, A5, A6, A7]", ids(z));
		assertEquals("不限|300元以下", ((TextView) z.findViewById(R.id.tv_shifoushoufei)).getText() + "|" + ((TextView) z.findViewById(R.id.tv_yuezu)).getText());
	}

	@Test
	public void aDistrictWithNoAddressShowsTheNotice() throws Exception {
		ZhuceDizhiActivity z = fromHome();
		district(z, "西城区");
		assertEquals(0, count(z));
		// An empty district hides the pull-to-refresh view entirely instead of showing an empty
		// list.
		assertEquals(View.GONE, z.findViewById(R.id.main_pull_refresh_view).getVisibility());
		assertTrue(texts(z.getWindow().getDecorView()).contains("暂无地址"));
	}

	@Test
	public void changesTheDistrictThroughTheRegionPickers() throws Exception {
		ZhuceDizhiActivity z = fromHome();
		z.findViewById(R.id.tv_dizhi).performClick();
		z.findViewById(R.id.ly_qiehuan).performClick();
		QuyuFirstActivity p = open(QuyuFirstActivity.class, next(z));
		tap((AdapterView<?>) p.findViewById(R.id.gv_quyu), "北京市");
		QuyuSecondActivity c = open(QuyuSecondActivity.class, next(p));
		tap((AdapterView<?>) c.findViewById(R.id.gv_quyu), "北京市");
		QuyuThridActivity d = open(QuyuThridActivity.class, next(c));
		tap((AdapterView<?>) d.findViewById(R.id.gv_quyu), "朝阳区");
		assertTrue(p.isFinishing() && c.isFinishing() && d.isFinishing());
		// The pickers finish without passing anything back, so the test pauses and resumes the
		// list screen to make it reload for the chosen district.
		list.pause().resume();
		// Waiting for ids other than the 东城区 pair ensures the new district's page is read, not the
		// old one still in the adapter.
		waitFor(() -> count(z) > 0 && !"[A16, A17]".equals(ids(z)));
		assertEquals("[A13, A14, A15]", ids(z));
		assertEquals("朝阳区", ((TextView) z.findViewById(R.id.tv_dizhi)).getText().toString());
	}

	@Test
	public void readsTheRegistrationPolicyOfARegion() throws Exception {
		ZhuceDizhiActivity z = fromHome();
		z.findViewById(R.id.tv_chakanguiding).performClick();
		ZhengceguidingActivity g = open(ZhengceguidingActivity.class, next(z));
		ListView regions = (ListView) g.findViewById(R.id.lv_zhucedi);
		// The policy list is complete once it has one row per addressPolicies row on the server.
		waitFor(() -> regions.getCount() == server.rows("addressPolicies").size());
		tap(regions, "北京市朝阳区");
		ZhengcedizhiguidingsecondActivity s = open(ZhengcedizhiguidingsecondActivity.class, next(g));
		waitFor(() -> ((TextView) s.findViewById(R.id.tvShuoming)).length() > 0);
		assertEquals(server.find("addressPolicies", "region", "北京市朝阳区").getString("specialDescription"),
				((TextView) s.findViewById(R.id.tvTeshuShuoming)).getText().toString());
		assertEquals("注册地址须为商业、办公用房，住宅不得登记为经营场所。", ((TextView) s.findViewById(R.id.tvShuoming)).getText().toString());
	}

	@Test
	public void sharesTheAddressList() throws Exception {
		// lastShare is static, so it is cleared first; otherwise a share left over from an earlier
		// test could satisfy the checks.
		OnekeyShare.lastShare = null;
		ZhuceDizhiActivity z = fromHome();
		z.findViewById(R.id.rl_right).performClick();
		assertEquals("我从示例通App中给您分享", OnekeyShare.lastShare.title);
		assertTrue(OnekeyShare.lastShare.text.startsWith("我从示例通App中给您分享："));
		assertTrue(OnekeyShare.lastShare.text.endsWith(ShujuZu.fenxiangXiaZaiDiZhi));
		assertEquals(ShujuZu.fenxiangXiaZaiDiZhi, OnekeyShare.lastShare.url);
	}
}

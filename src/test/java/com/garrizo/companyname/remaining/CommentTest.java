/*
 * Drives the remarks screen against the test server: open() starts it for category "0" and waits
 * for the first load, the tab clicks and Pull.up switch categories and load more pages, and post()
 * goes from the list's top-right button through the posting screen. The controller c is shared so
 * a test can pause and resume the list screen, which makes it reload. Rows that moreRemarks adds
 * to the server must be added before the load that is meant to see them.
 */
package com.garrizo.companyname.remaining;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.garrizo.companyname.AppTest;
import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.FabiiaPingLunActivity;
import com.garrizo.companyname.activity.FlyApplication;
import com.garrizo.companyname.activity.LoginActivity;
import com.garrizo.companyname.activity.PinglunMCYHActivity1;
import com.garrizo.companyname.adapter.PinglunAdapter;
import com.garrizo.companyname.widget.PullToRefreshView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** 热门评论：按类别逐页读，登录后发表 */
public class CommentTest extends AppTest {
	/**
	 * Kept from open() so tests can reach the current activity and drive pause and resume on it.
	 */
	private ActivityController<PinglunMCYHActivity1> c;

	/** 首页“评论”打开的样子 */
	private PinglunMCYHActivity1 open() throws Exception {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), PinglunMCYHActivity1.class).putExtra("remarkType", "0");
		// setup() takes the screen through create, start and resume; the list fills
		// asynchronously, hence the wait.
		c = Robolectric.buildActivity(PinglunMCYHActivity1.class, i).setup();
		waitFor(() -> list().getCount() > 0);
		return c.get();
	}

	private PinglunAdapter list() {
		return (PinglunAdapter) ((ListView) c.get().findViewById(R.id.listview)).getAdapter();
	}

	private void moreRemarks(int n) {
		for (int i = 0; i < n; i++) {
			// Every added row is in category "1" by user U2, so the rows show up under that
			// category's tab, not in the category opened first.
			server.rows("remarks").add(new JSONObject().fluentPut("registerUserID", "U2").fluentPut("remarkType", "1").fluentPut("region", "西城区")
					.fluentPut("remarkContent", "评论" + i).fluentPut("remarkTime", "2015-05-01 10:00:00"));
		}
	}

	private FabiiaPingLunActivity post(String text) throws Exception {
		// Cleared first so the wait below is met only by the toast this submission raises, not by
		// one left from before.
		ShadowToast.reset();
		c.get().findViewById(R.id.rl_right).performClick();
		// The top-right button starts the posting screen, which is opened from the intent the list
		// screen sent.
		FabiiaPingLunActivity f = open(FabiiaPingLunActivity.class, next(c.get()));
		((EditText) f.findViewById(R.id.et_shuru)).setText(text);
		f.findViewById(R.id.bt_tijiao).performClick();
		waitFor(() -> ShadowToast.getLatestToast() != null);
		return f;
	}

	@Test
	public void readsByCategoryPageByPageAndPostsOne() throws Exception {
		// Ten extra rows plus the seed rows of category "1" make a full first page of 10 and a
		// second page of 1.
		moreRemarks(10);
		FlyApplication.USER_IDD = server.user("13800000000").getString("registerUserID");
		FlyApplication.districtPinglun = "海淀区";
		PinglunMCYHActivity1 a = open();
		assertEquals("1380000****|2015-04-03 12:00:00|驰名商标也能查出来，很实用。|[朝阳区]|", texts(list().getView(0, null, null)));
		assertEquals(2, list().getCount());

		a.findViewById(R.id.tv_gongshangzhuce).performClick();
		waitFor(() -> list().getCount() == 10);
		PullToRefreshView pull = (PullToRefreshView) a.findViewById(R.id.main_pull_refresh_view);
		Pull.up(pull);
		waitFor(() -> list().getCount() == 11);
		assertEquals("一周就拿到了营业执照。", list().getData().get(10).getRemarkContent());
		// The second page came back short (1 row below the page size of 10), so the list counts as
		// complete: ten more rows on the server and another pull must leave it at 11. The sleep
		// and the always-true wait give a stray request time to land before the count is checked.
		moreRemarks(10);
		Pull.up(pull);
		Thread.sleep(300);
		waitFor(() -> true);
		assertEquals(11, list().getCount());

		a.findViewById(R.id.tv_gongsiqiming).performClick();
		waitFor(() -> list().getCount() == 2);
		FabiiaPingLunActivity f = post("起名很有帮助");
		assertEquals("发表成功", ShadowToast.getTextOfLatestToast());
		assertEquals(true, f.isFinishing());
		JSONObject row = server.where("remarks", "remarkContent", "起名很有帮助").get(0);
		assertEquals(FlyApplication.USER_IDD, row.getString("registerUserID"));
		assertEquals("0", row.getString("remarkType"));
		// The region comes from FlyApplication.districtPinglun set above.
		assertEquals("海淀区", row.getString("region"));
		// Pausing and resuming reloads the list, and the new remark comes first.
		c.pause().resume();
		waitFor(() -> list().getCount() == 3);
		assertEquals("起名很有帮助", list().getData().get(0).getRemarkContent());
	}

	@Test
	public void postingNeedsLoginAndText() throws Exception {
		open();
		c.get().findViewById(R.id.rl_right).performClick();
		// Before FlyApplication.USER_IDD is set below, the top-right button leads to the login
		// screen instead of the posting screen.
		assertEquals(LoginActivity.class.getName(), next(c.get()).getComponent().getClassName());

		FlyApplication.USER_IDD = server.user("13800000000").getString("registerUserID");
		int before = server.rows("remarks").size();
		// Whitespace-only text is refused like empty text: same toast, the screen stays open and
		// no row is saved.
		for (String empty : new String[] {"", "   "}) {
			FabiiaPingLunActivity f = post(empty);
			assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
			assertEquals(false, f.isFinishing());
		}
		assertEquals(before, server.rows("remarks").size());
	}
}

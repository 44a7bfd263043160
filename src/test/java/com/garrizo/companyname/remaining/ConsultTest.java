/*
 * Exercises the online consultation screen: open() starts it and waits for its first page, Pull.up
 * loads further pages, and ask() types a question, submits it and waits for the resulting toast.
 * Each test seeds extra questions with moreQuestions before opening, so with the two seed
 * questions the list has a full page of 10 and a second page of 2. Assertions read both the
 * adapter and the server's consults rows.
 */
package com.garrizo.companyname.remaining;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garrizo.companyname.AppTest;
import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.FlyApplication;
import com.garrizo.companyname.activity.ZaiXianZiXunActivity;
import com.garrizo.companyname.adapter.ZaiXianZiXunAdapter;
import com.garrizo.companyname.server.ReplacementServer;
import com.garrizo.companyname.widget.PullToRefreshView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** 在线咨询：问题与答复逐页读，提问 */
public class ConsultTest extends AppTest {
	private ZaiXianZiXunActivity a;

	private ZaiXianZiXunAdapter list() {
		return (ZaiXianZiXunAdapter) ((ListView) a.findViewById(R.id.lv_wangqiliebiao)).getAdapter();
	}

	/** 又有 n 个用户 U2 的提问（比种子里的新） */
	private void moreQuestions(int n) {
		for (int i = 0; i < n; i++) {
			server.rows("consults").add(new JSONObject().fluentPut("registerUserID", "U2").fluentPut("consultId", "X" + i)
					.fluentPut("region", "东城区").fluentPut("questionContent", "问题" + i).fluentPut("consultQuestionTime", "2015-05-01 10:00:00"));
		}
	}

	private void open() throws Exception {
		a = open(ZaiXianZiXunActivity.class, null);
		waitFor(() -> list().getCount() > 0);
	}

	private void ask(String q) throws Exception {
		// Reset so the wait ends only on a toast from this submission.
		ShadowToast.reset();
		((EditText) a.findViewById(R.id.et_wenti)).setText(q);
		a.findViewById(R.id.bt_tijiao).performClick();
		waitFor(() -> ShadowToast.getLatestToast() != null);
	}

	@Test
	public void readsQuestionsWithAnswersPageByPageAndAsksOne() throws Exception {
		moreQuestions(10);
		FlyApplication.USER_IDD = server.user("13800000000").getString("registerUserID");
		FlyApplication.region = "海淀区";
		open();
		assertEquals(10, list().getCount());
		Pull.up((PullToRefreshView) a.findViewById(R.id.main_pull_refresh_view));
		// 12 is the first page of 10 plus a second page of 2.
		waitFor(() -> list().getCount() == 12);
		// 最早的问题在最后，带着机构的答复
		View row = list().getView(11, null, null);
		// The asker's phone number is shown with its last four digits hidden.
		assertEquals("1390000****|2015-04-05 10:00:00|[海淀区]|注册有限公司最少需要多少注册资本？|", texts(row));
		ListAdapter answers = ((ListView) row.findViewById(R.id.lv_huida)).getAdapter();
		assertEquals("2015-04-05 11:00:00|一般有限公司已取消最低注册资本限制，认缴即可。|", texts(answers.getView(0, null, null)));

		ask("注册公司需要几天？");
		assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
		// After a successful question the list reloads from the first page, so it is back to 10
		// rows with the new question on top.
		waitFor(() -> list().getCount() == 10 && list().getData().get(0).getQuestionContent().equals("注册公司需要几天？"));
		JSONObject saved = server.where("consults", "questionContent", "注册公司需要几天？").get(0);
		assertEquals(FlyApplication.USER_IDD, saved.getString("registerUserID"));
		// The region saved is FlyApplication.region, and the input box is emptied afterwards.
		assertEquals("海淀区", saved.getString("region"));
		assertEquals("", ((EditText) a.findViewById(R.id.et_wenti)).getText().toString());
	}

	@Test
	public void pagingStopsAtTheLastPage() throws Exception {
		moreQuestions(10);
		open();
		PullToRefreshView pull = (PullToRefreshView) a.findViewById(R.id.main_pull_refresh_view);
		Pull.up(pull);
		// 加载中点一下底部：仍在加载
		TextView footer = (TextView) pull.findViewById(R.id.pull_to_load_text);
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			// The touch lands one pixel below the top of the footer's container, inside the
			// footer; while a load runs, the tap leaves the footer text unchanged and the load
			// still completes.
			MotionEvent e = MotionEvent.obtain(0, 0, action, 100, ((View) footer.getParent()).getTop() + 1, 0);
			pull.dispatchTouchEvent(e);
			e.recycle();
		}
		assertEquals("正在加载...", footer.getText().toString());
		waitFor(() -> list().getCount() == 12);
		// 再来 9 条（共 3 页）：已到最后一页，上拉不再加载
		moreQuestions(9);
		// The second page held 2 rows, fewer than 10, so the list is treated as finished; nine
		// more rows on the server do not bring a third load.
		Pull.up(pull);
		Thread.sleep(300);
		waitFor(() -> true);
		assertEquals(12, list().getCount());
	}

	@Test
	public void pullingWorksAgainAfterAPullFailed() throws Exception {
		moreQuestions(10);
		open();
		PullToRefreshView pull = (PullToRefreshView) a.findViewById(R.id.main_pull_refresh_view);
		int port = server.port();
		server.stop();
		Pull.up(pull);
		waitFor(() -> "网络连接失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
		// Restarted on the same port so the app's server address still reaches it; the extra rows
		// give it a second page again.
		server = ReplacementServer.start(port);
		moreQuestions(10);
		Pull.up(pull);
		// Reaching 12 shows the failed pull did not leave paging stuck: the retry fetched the
		// second page.
		waitFor(() -> list().getCount() == 12);
	}

	@Test
	public void emptyQuestionOrLoggedOutIsNotSaved() throws Exception {
		FlyApplication.USER_IDD = server.user("13800000000").getString("registerUserID");
		open();
		int before = server.rows("consults").size();
		ask("");
		assertEquals("请输入您的问题", ShadowToast.getTextOfLatestToast());
		// Empty and whitespace-only text get different toasts, so both are checked; the login
		// toast appears when the text is filled in.
		ask("   ");
		assertEquals("请输入咨询内容", ShadowToast.getTextOfLatestToast());
		FlyApplication.USER_IDD = "";
		ask("没登录能问吗？");
		assertEquals("用户未登录", ShadowToast.getTextOfLatestToast());
		assertEquals(before, server.rows("consults").size());
	}
}

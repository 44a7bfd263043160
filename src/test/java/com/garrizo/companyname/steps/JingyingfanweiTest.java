/*
 * Drives the business-scope step through its pickers: a three-level main-trade picker, and an item
 * picker made of two list levels and an expandable list, all reached while the step screen is
 * paused. Approvals required by the chosen items appear in a label, one per line, and are saved as
 * preAdministration. savedApprovals() seeds a scope with two approvals, and savesApprovals()
 * checks that after saving both the label and the stored value hold exactly those two. The tests
 * cover a fresh pick, read-back, picking again without duplicating approvals, leaving the picker
 * without a pick, and the refusal when no main trade is set.
 */
package com.garrizo.companyname.steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.JingyingfanweiActivity;
import com.garrizo.companyname.activity.JingyingfanweiActivityFirst;
import com.garrizo.companyname.activity.JingyingfanweiActivitySecond;
import com.garrizo.companyname.activity.JingyingfanweiActivityThrid;
import com.garrizo.companyname.activity.JingyingxiangmuActivityFirst;
import com.garrizo.companyname.activity.JingyingxiangmuActivitySecond;
import com.garrizo.companyname.activity.Jingyingfanwei_xiangmu_expaderActivity;
import com.garrizo.companyname.beenvo.HangyemenleiVo;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class JingyingfanweiTest extends StepTest {
	/** Waits for a trade list and taps the trade with that code. */
	private static void trade(Activity a, String code) throws Exception {
		ListView l = (ListView) a.findViewById(R.id.lv_jingyingtedian);
		// The list fills asynchronously, and tapping before it has rows would match nothing.
		waitFor(() -> l.getCount() > 0);
		// Every row carrying the code is tapped, not only the first.
		for (int i = 0; i < l.getCount(); i++) if (code.equals(((HangyemenleiVo) l.getAdapter().getItem(i)).getTradeCode())) tap(l, i);
	}

	/** Adds the business item of trade I6420 in the given row through the item pickers. */
	private static void addItem(ActivityController<JingyingfanweiActivity> c, int row) throws Exception {
		JingyingfanweiActivity a = c.get();
		a.findViewById(R.id.img_jia).performClick();
		c.pause();
		// Category I, then major type I64, narrow the items to that trade.
		trade(follow(a, JingyingxiangmuActivityFirst.class), "I");
		trade(follow(a, JingyingxiangmuActivitySecond.class), "I64");
		Jingyingfanwei_xiangmu_expaderActivity x = follow(a, Jingyingfanwei_xiangmu_expaderActivity.class);
		ExpandableListView items = (ExpandableListView) x.findViewById(R.id.expandableListView1);
		// The items for I64 come in two groups, and row picks one of them.
		waitFor(() -> items.getExpandableListAdapter().getGroupCount() == 2);
		View group = items.getExpandableListAdapter().getGroupView(row, false, null, items);
		// With the groups collapsed, a group's flat position equals its index, so row is passed as
		// both position and ID.
		items.performItemClick(group, row, row);
		x.findViewById(R.id.bt_mashangdanglaoban).performClick();
		c.resume();
	}

	/** Picks trade I6420 as the main trade: category, major type, trade. */
	private static void mainTrade(ActivityController<JingyingfanweiActivity> c) throws Exception {
		JingyingfanweiActivity a = c.get();
		a.findViewById(R.id.tv_yewudaima).performClick();
		c.pause();
		trade(follow(a, JingyingfanweiActivityFirst.class), "I");
		trade(follow(a, JingyingfanweiActivitySecond.class), "I64");
		JingyingfanweiActivityThrid t = follow(a, JingyingfanweiActivityThrid.class);
		// Tapping the trade on the third level finishes that screen, and the wait for that comes
		// before the step screen resumes.
		trade(t, "I6420");
		waitFor(() -> t.isFinishing());
		c.resume();
	}

	/** Opens the screen on a saved scope whose items need two approvals. */
	private ActivityController<JingyingfanweiActivity> savedApprovals() throws Exception {
		company().fluentPut("tradeCode", "I6420").fluentPut("tradeName", "软件开发").fluentPut("specialTradeFlag", "0")
				.fluentPut("businessItem", "互联网信息服务,出版物零售").fluentPut("preAdministration", APPROVALS);
		ActivityController<JingyingfanweiActivity> c = screen(JingyingfanweiActivity.class, null);
		// The approval label is filled from the seeded scope asynchronously.
		waitFor(() -> text(c.get(), R.id.tv_qianzhixuke).length() > 0);
		return c;
	}

	/**
	 * Two approvals joined by a newline, the form used both in the label and in the stored value.
	 */
	private static final String APPROVALS = "增值电信业务经营许可证\n出版物经营许可证";

	/** Saves the scope shown and checks the approval line and what the server keeps. */
	private void savesApprovals(JingyingfanweiActivity a) throws Exception {
		assertEquals(APPROVALS, text(a, R.id.tv_qianzhixuke));
		a.findViewById(R.id.bt_mashangdanglaoban).performClick();
		waitFor(() -> a.isFinishing());
		assertEquals(APPROVALS, company().getString("preAdministration"));
	}

	@Test
	public void picksTheMainTradeAddsItemsAndSaves() throws Exception {
		ActivityController<JingyingfanweiActivity> c = screen(JingyingfanweiActivity.class, null);
		JingyingfanweiActivity a = c.get();
		waitFor(() -> text(a, R.id.tv_teshuhangye).length() > 0);
		mainTrade(c);
		// Picking the main trade also puts a default item into the item field.
		assertEquals("I6420|技术开发、技术推广、技术服务", text(a, R.id.tv_yewudaima) + "|" + text(a, R.id.et_jingyingxiangmu_tianjia));
		// one more business item, which needs an approval
		addItem(c, 1);
		// An added item is appended after a comma.
		assertEquals("技术开发、技术推广、技术服务,互联网信息服务", text(a, R.id.et_jingyingxiangmu_tianjia));
		assertEquals("增值电信业务经营许可证", text(a, R.id.tv_qianzhixuke));
		// The hint view is shown once an approval is listed.
		assertEquals(View.VISIBLE, a.findViewById(R.id.tv_tishi).getVisibility());
		a.findViewById(R.id.tv_teshuhangye).performClick();
		// Choice 3 of the special-trade dialog is stored as specialTradeFlag 3.
		pick(3);
		a.findViewById(R.id.bt_mashangdanglaoban).performClick();
		waitFor(() -> a.isFinishing());
		JSONObject co = company();
		// Saving this step sets the step count to 3.
		assertEquals("I6420|3|技术开发、技术推广、技术服务,互联网信息服务|增值电信业务经营许可证|3", String.join("|", co.getString("tradeCode"),
				co.getString("specialTradeFlag"), co.getString("businessItem"), co.getString("preAdministration"), co.getString("steps")));
	}

	@Test
	public void readsTheScopeBackAndSavesItUnchanged() throws Exception {
		company().fluentPut("tradeCode", "I6420").fluentPut("tradeName", "软件开发").fluentPut("specialTradeFlag", "3")
				.fluentPut("businessItem", "软件开发").fluentPut("preAdministration", "");
		JingyingfanweiActivity a = open(JingyingfanweiActivity.class, null);
		waitFor(() -> text(a, R.id.tv_yewudaima).equals("I6420"));
		// Trade name, the label for special-trade code 3 and the item text all come back from the
		// seed.
		assertEquals("软件开发|征信|软件开发", text(a, R.id.tv_yewumingcheng) + "|" + text(a, R.id.tv_teshuhangye) + "|" + text(a, R.id.et_jingyingxiangmu_tianjia));
		a.findViewById(R.id.bt_mashangdanglaoban).performClick();
		waitFor(() -> a.isFinishing());
		assertEquals("3|软件开发", company().getString("specialTradeFlag") + "|" + company().getString("businessItem"));
	}

	@Test
	public void keepsEachSavedApprovalOnceWhenTradeAndItemArePickedAgain() throws Exception {
		ActivityController<JingyingfanweiActivity> c = savedApprovals();
		mainTrade(c);
		// Picking the main trade again appends its default item after the two seeded ones instead
		// of replacing them.
		assertEquals("互联网信息服务,出版物零售,技术开发、技术推广、技术服务", text(c.get(), R.id.et_jingyingxiangmu_tianjia));
		assertEquals(APPROVALS, text(c.get(), R.id.tv_qianzhixuke));
		// an item whose approval is already listed
		addItem(c, 1);
		savesApprovals(c.get());
	}

	@Test
	public void keepsTheApprovalsWhenTheItemPickerIsLeftWithoutAPick() throws Exception {
		ActivityController<JingyingfanweiActivity> c = savedApprovals();
		JingyingfanweiActivity a = c.get();
		a.findViewById(R.id.img_jia).performClick();
		c.pause();
		// Backing out of the first picker level returns with no item picked.
		follow(a, JingyingxiangmuActivityFirst.class).onBackPressed();
		c.resume();
		// The hint stays visible, and savesApprovals then checks that the seeded approvals
		// survive.
		assertEquals(View.VISIBLE, a.findViewById(R.id.tv_tishi).getVisibility());
		savesApprovals(a);
	}

	@Test
	public void refusesAScopeWithoutMainTrade() throws Exception {
		JingyingfanweiActivity a = open(JingyingfanweiActivity.class, null);
		waitFor(() -> text(a, R.id.tv_teshuhangye).length() > 0);
		a.findViewById(R.id.bt_mashangdanglaoban).performClick();
		// Without a main trade the save is refused and the screen stays open.
		assertEquals("请选择您的主营业务", toast());
		assertFalse(a.isFinishing());
	}
}

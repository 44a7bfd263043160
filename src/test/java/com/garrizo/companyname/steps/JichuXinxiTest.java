/*
 * Covers the basic-information step: capital amount and unit, business term, a three-level region
 * pick for the address, the premises fields and the shareholder list that loads with the screen.
 * The region screens are reached through the static list QuyuFirstActivity.views: the screen at
 * index 0 leads to the second level and the one at index 1 to the third. The tests check the order
 * in which empty fields are refused, the rule that shareholders' capital must add up to the
 * registered capital, and that decimal totals are accepted.
 */
package com.garrizo.companyname.steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.JichuXinxiTianjiaActivity;
import com.garrizo.companyname.activity.QuyuFirstActivity;
import com.garrizo.companyname.activity.QuyuSecondActivity;
import com.garrizo.companyname.activity.QuyuThridActivity;
import com.garrizo.companyname.activity.ZiranrenGudongActivity;
import com.garrizo.companyname.beenvo.QuyuVo;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class JichuXinxiTest extends StepTest {
	/** Taps the region named so in a region grid. */
	private static void region(android.app.Activity a, String name) {
		GridView g = (GridView) a.findViewById(R.id.gv_quyu);
		// Taps every matching cell rather than stopping at the first; a name with no match taps
		// nothing.
		for (int i = 0; i < g.getAdapter().getCount(); i++) if (name.equals(((QuyuVo) g.getAdapter().getItem(i)).getName())) tap(g, i);
	}

	private static ListView holders(JichuXinxiTianjiaActivity a) {
		return (ListView) a.findViewById(R.id.lv_gudong);
	}

	@Test
	public void savesCapitalTermAddressAndPremises() throws Exception {
		ActivityController<JichuXinxiTianjiaActivity> c = screen(JichuXinxiTianjiaActivity.class, null);
		JichuXinxiTianjiaActivity a = c.get();
		// The adapter is checked first because the list has none until the shareholders load.
		waitFor(() -> holders(a).getAdapter() != null && holders(a).getCount() == 1);
		// The one seeded shareholder shows as name and capital with its unit.
		assertEquals("张伟|30万元", row(holders(a), 0));
		type(a, R.id.et_zhucezijin, "30");
		a.findViewById(R.id.tv_danwei).performClick();
		// Choice 1 of the unit dialog is stored as currencyUnit 1 and shown again as its label on
		// read-back.
		pick(1);
		a.findViewById(R.id.tv_yingyeqixian).performClick();
		pick(1);
		a.findViewById(R.id.tv_qiyezhusuo).performClick();
		c.pause();
		region(follow(a, QuyuFirstActivity.class), "北京市");
		region(follow(QuyuFirstActivity.views.get(0), QuyuSecondActivity.class), "北京市");
		QuyuThridActivity zones = follow(QuyuFirstActivity.views.get(1), QuyuThridActivity.class);
		region(zones, "海淀区");
		// Picking the third-level region finishes that screen, and the joined address reaches the
		// paused step screen.
		assertEquals(true, zones.isFinishing());
		c.resume();
		assertEquals("北京市,北京市,海淀区", text(a, R.id.tv_qiyezhusuo));
		type(a, R.id.et_menpaihao, "知春路6号");
		type(a, R.id.et_fangwusuoyouren, "张伟");
		type(a, R.id.et_guihuayongtu, "办公");
		a.findViewById(R.id.tv_huoqufangchan).performClick();
		pick(1);
		type(a, R.id.et_shiyongqixian, "3年");
		a.findViewById(R.id.bt_mashangdanglaoban).performClick();
		waitFor(() -> a.isFinishing());
		JSONObject co = company();
		// Nine fields joined with "|": capital 30, unit code 1, the term from the dialog, the
		// comma-joined address, the typed premises fields, use mode code 1 from the dialog and the
		// typed term.
		assertEquals("30|1|15年|北京市,北京市,海淀区|知春路6号|张伟|办公|1|3年", String.join("|", co.getString("registerCapital"), co.getString("currencyUnit"),
				co.getString("businessTerm"), co.getString("companyAddress"), co.getString("companyAddressDetail"), co.getString("officeBuildingOwner"),
				co.getString("planPurpose"), co.getString("getUseMode"), co.getString("useTerm")));
		// Saving this step sets the step count to 2.
		assertEquals("2", co.getString("steps"));
		// read back
		JichuXinxiTianjiaActivity again = open(JichuXinxiTianjiaActivity.class, null);
		waitFor(() -> text(again, R.id.et_zhucezijin).equals("30"));
		// Codes come back as labels: unit 1 and use mode 1 are shown as text, not as numbers.
		assertEquals("万美元|15年|北京市,北京市,海淀区|租赁", String.join("|", text(again, R.id.tv_danwei), text(again, R.id.tv_yingyeqixian),
				text(again, R.id.tv_qiyezhusuo), text(again, R.id.tv_huoqufangchan)));
	}

	@Test
	public void editsAndDeletesAShareholder() throws Exception {
		JichuXinxiTianjiaActivity a = open(JichuXinxiTianjiaActivity.class, null);
		waitFor(() -> holders(a).getAdapter() != null && holders(a).getCount() == 1);
		tap(holders(a), 0);
		popup().getContentView().findViewById(R.id.editR).performClick();
		Intent edit = next(a);
		// Editing a shareholder opens ZiranrenGudongActivity and passes the shareholder's ID H1
		// under the postContactID extra.
		assertEquals(ZiranrenGudongActivity.class.getName(), edit.getComponent().getClassName());
		assertEquals("H1", edit.getStringExtra("postContactID"));
		tap(holders(a), 0);
		popup().getContentView().findViewById(R.id.delete).performClick();
		// The shareholder is removed only after the dialog's positive button, and the stored array
		// is then empty.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> holders(a).getCount() == 0);
		assertEquals(0, company().getJSONArray("shareholders").size());
	}

	@Test
	public void refusesAnEmptyFieldOrCapitalTheShareholdersDoNotMatch() throws Exception {
		JichuXinxiTianjiaActivity a = open(JichuXinxiTianjiaActivity.class, null);
		waitFor(() -> holders(a).getAdapter() != null && holders(a).getCount() == 1);
		a.findViewById(R.id.bt_mashangdanglaoban).performClick();
		// Empty fields are refused one at a time: capital first, then the next empty field once
		// the address fields are filled.
		assertEquals("注册资金不能为空", toast());
		type(a, R.id.et_zhucezijin, "50");
		type(a, R.id.et_menpaihao, "知春路6号");
		type(a, R.id.et_fangwusuoyouren, "张伟");
		a.findViewById(R.id.bt_mashangdanglaoban).performClick();
		assertEquals("规划用途不能为空", toast());
		type(a, R.id.et_guihuayongtu, "办公");
		type(a, R.id.et_shiyongqixian, "3年");
		a.findViewById(R.id.bt_mashangdanglaoban).performClick();
		// With every field filled, capital 50 against the single shareholder's 30 is refused.
		assertEquals("股东出资总额应等注册资金数", toast());
		assertFalse(a.isFinishing());
		// A refusal writes nothing, so registerCapital keeps its empty string.
		assertEquals("", company().getString("registerCapital"));
	}

	@Test
	public void acceptsDecimalCapitalsThatAddUp() throws Exception {
		// Shareholders of 0.1 and 0.2 must match capital 0.3; as binary doubles 0.1 + 0.2 gives
		// 0.30000000000000004, and this test checks that the sum is still accepted as 0.3.
		company().getJSONArray("shareholders").getJSONObject(0).put("provideCapitalSum", "0.1");
		company().getJSONArray("shareholders").add(new JSONObject().fluentPut("shareholderID", "H2").fluentPut("shareholderFlag", "0")
				.fluentPut("shareholderName", "李娜").fluentPut("licenseType", "0").fluentPut("provideCapitalSum", "0.2").fluentPut("currencyUnit", "0"));
		JichuXinxiTianjiaActivity a = open(JichuXinxiTianjiaActivity.class, null);
		waitFor(() -> holders(a).getAdapter() != null && holders(a).getCount() == 2);
		type(a, R.id.et_zhucezijin, "0.3");
		type(a, R.id.et_menpaihao, "知春路6号");
		type(a, R.id.et_fangwusuoyouren, "张伟");
		type(a, R.id.et_guihuayongtu, "办公");
		type(a, R.id.et_shiyongqixian, "3年");
		a.findViewById(R.id.bt_mashangdanglaoban).performClick();
		waitFor(() -> a.isFinishing());
		assertEquals("0.3", company().getString("registerCapital"));
	}
}

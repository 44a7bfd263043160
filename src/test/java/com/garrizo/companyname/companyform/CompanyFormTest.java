/*
 * Drives the company form of order ORDER end to end, using FormTest's helpers. form() opens the
 * form from the order's detail. type and tap feed it input. take and start follow each screen it
 * launches, and waitFor polls until loads and saves that finish later have landed. Each test
 * checks what the screens show and what the test server holds for the order, read through
 * company(ORDER). Several tests edit the server's copy of the order before calling form(), so that
 * the form loads the changed data.
 */
package com.garrizo.companyname.companyform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.DingdanxiangqingGSZCActivity;
import com.garrizo.companyname.activity.NiSheLiXinxiChaKanActivity;
import com.garrizo.companyname.activity.QiYeXinXiTianxieActivity;
import com.garrizo.companyname.util.constants.ShujuZu;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Each test opens its own form, so every screen it checks is built fresh from the server's current
 * copy of the order.
 */
public class CompanyFormTest extends FormTest {
	/** Fields the form reads back from a saved draft. */
	static final int[] FIELDS = {R.id.tv_gongsimingcheng, R.id.et_one, R.id.et_two, R.id.et_three, R.id.et_zhucezijin, R.id.tv_danwei,
			R.id.et_fadingdaibiaoren, R.id.et_jingyingfanwei, R.id.et_xingming, R.id.et_shoujihao, R.id.et_youxiang, R.id.tv_dizhi, R.id.et_menpaihao};

	/**
	 * The one person argument goes into both the legal representative field and the name field.
	 * The unit, the region and the three reserve names are left for the caller to set.
	 */
	static void fill(Activity f, String capital, String person, String scope, String phone, String mail, String detail) {
		type(f, R.id.et_zhucezijin, capital);
		type(f, R.id.et_fadingdaibiaoren, person);
		type(f, R.id.et_jingyingfanwei, scope);
		type(f, R.id.et_xingming, person);
		type(f, R.id.et_shoujihao, phone);
		type(f, R.id.et_youxiang, mail);
		type(f, R.id.et_menpaihao, detail);
	}

	@Test
	public void fillsInAndSubmitsTheCompany() throws Exception {
		ActivityController<QiYeXinXiTianxieActivity> c = form();
		final QiYeXinXiTianxieActivity f = c.get();
		// Tapping the company name starts a picker screen. take pulls its intent off the form's
		// queue so the test can build that screen itself.
		f.findViewById(R.id.tv_gongsimingcheng).performClick();
		Intent pick = take(f);
		Activity library = start(pick).get();
		final ListView names = (ListView) library.findViewById(R.id.listview);
		// The picker fills its list after a load, so the test waits for its two names before
		// tapping one.
		waitFor(() -> names.getAdapter().getCount() == 2);
		tap(names, "鸣远");
		// The picker and the form are built as separate controllers, so the picker's result code
		// and intent are handed back to the form by hand.
		shadowOf(f).receiveResult(pick, shadowOf(library).getResultCode(), shadowOf(library).getResultIntent());
		assertEquals("北京鸣远文化传媒有限公司 85%", text(f, R.id.tv_gongsimingcheng));

		type(f, R.id.et_one, "青云");
		type(f, R.id.et_two, "星辰");
		type(f, R.id.et_three, "远航");
		// Each rate label starts as a bare "%" and is replaced when its check returns, so the test
		// waits until all three have changed.
		waitFor(() -> !text(f, R.id.tv_one).equals("%") && !text(f, R.id.tv_two).equals("%") && !text(f, R.id.tv_three).equals("%"));
		assertEquals("25%", text(f, R.id.tv_two)); // 北京星辰文化传媒 is registered, and 星辰 in another trade: 100 - 60 - 15
		fill(f, "100", "张先生", "组织文化艺术交流活动", "13800000000", "zhang@mail.example", "三里屯路11号");
		f.findViewById(R.id.tv_dizhi).performClick();
		// This walks province, city and district through three picker screens, then pauses and
		// resumes the form; the assertion after it reads the region only after that resume.
		pickRegion(c, "北京市", "北京市", "朝阳区");
		assertEquals("北京市,北京市,朝阳区", text(f, R.id.tv_dizhi));
		f.findViewById(R.id.bt_wanbitijiao).performClick();
		// The form finishes only once the submit round trip succeeds, so finishing marks the point
		// at which the server data can be read.
		waitFor(() -> f.isFinishing());

		// A full submit leaves status "2", while a temporary save leaves "1" in the tests below.
		assertEquals("2", server.order(ORDER).getString("orderStatus"));
		JSONObject co = company(ORDER);
		// The first rate is not fixed, so the expected text takes it from the screen. Only
		// firm1PassRate gets "%" appended because tv_one shows the percent sign. currencyUnit is
		// "0" because the unit was never changed, so the first entry stays.
		assertEquals("北京鸣远文化传媒有限公司|85|青云|" + text(f, R.id.tv_one) + "|星辰|25|远航|100|0|张先生|组织文化艺术交流活动|13800000000|zhang@mail.example|北京市,北京市,朝阳区|三里屯路11号",
				String.join("|", co.getString("fullCompanyName"), co.getString("fullCnPassRate"), co.getString("reserveFirm1"), co.getString("firm1PassRate") + "%",
						co.getString("reserveFirm2"), co.getString("firm2PassRate"), co.getString("reserveFirm3"), co.getString("registerCapital"),
						co.getString("currencyUnit"), co.getString("corporationName"), co.getString("businessScope"), co.getString("mobilePhone"),
						co.getString("mail"), co.getString("address"), co.getString("addressDetail")));
	}

	@Test
	public void draftIsReadBackUnchanged() throws Exception {
		company(ORDER).put("currencyUnit", ""); // not saved yet: the first unit
		final QiYeXinXiTianxieActivity f = form().get();
		// An empty saved unit shows the first entry of ShujuZu.danwei.
		assertEquals(ShujuZu.danwei[0], text(f, R.id.tv_danwei));
		type(f, R.id.et_two, "青云");
		type(f, R.id.et_three, "远航");
		fill(f, "50", "李四", "软件开发", "13900000000", "li@mail.example", "1号");
		f.findViewById(R.id.tv_danwei).performClick();
		// The unit list is shown in a popup window, so it is reached through the latest popup
		// rather than the form's own views.
		tap((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_beiyongshanghao), "万美元");
		assertEquals("万美元", text(f, R.id.tv_danwei));
		f.findViewById(R.id.bt_zanshibaocun).performClick();
		waitFor(() -> f.isFinishing());
		assertEquals("1", server.order(ORDER).getString("orderStatus"));
		// "青云" was typed into the second reserve field, and "万美元" is stored as index "1" of the
		// unit list.
		assertEquals("青云 1", company(ORDER).getString("reserveFirm2") + " " + company(ORDER).getString("currencyUnit"));

		QiYeXinXiTianxieActivity g = form().get();
		// f still holds its views after finishing, so each field in FIELDS of the reopened form g
		// must match what was typed and picked in f.
		for (int id : FIELDS) assertEquals(text(f, id), text(g, id));
	}

	@Test
	public void submitWithAnEmptyCheckedFieldIsRefused() throws Exception {
		QiYeXinXiTianxieActivity f = form().get();
		// With nothing filled in, the form refuses the submit with a toast and stays open.
		f.findViewById(R.id.bt_wanbitijiao).performClick();
		assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
		assertFalse(f.isFinishing());

		// no company name picked: the server refuses
		company(ORDER).fluentPut("firm", "").fluentPut("fullCompanyName", "").put("address", "北京市,北京市,海淀区");
		// The form is reopened after the server data is cleared, so it loads an empty company name
		// and a preset address.
		final QiYeXinXiTianxieActivity g = form().get();
		fill(g, "50", "李四", "软件开发", "13900000000", "li@mail.example", "1号");
		g.findViewById(R.id.bt_wanbitijiao).performClick();
		// This refusal comes back from the server, so the test waits for the toast instead of
		// reading it at once.
		waitFor(() -> "请选择公司名称".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(g.isFinishing());
		assertEquals("1", server.order(ORDER).getString("orderStatus"));
		// The refused submit leaves the status at "1" and the name empty.
		assertEquals("", company(ORDER).getString("name"));
	}

	@Test
	public void currencyIndexIsSentBackAsGiven() throws Exception {
		// The unit is stored as an index into ShujuZu.danwei; "3" should show entry 3 on both the
		// form and the shareholder rows.
		company(ORDER).put("currencyUnit", "3");
		final QiYeXinXiTianxieActivity f = form().get();
		assertEquals(ShujuZu.danwei[3], text(f, R.id.tv_danwei));
		// The seeded shareholder's row shows its capital 30 followed directly by the unit name.
		assertTrue(rows((ListView) f.findViewById(R.id.lv_gudong)).contains("30" + ShujuZu.danwei[3]));
		f.findViewById(R.id.tv_tianjiaziranrengudong).performClick();
		// The natural-person screen opened from the form shows the same unit, and it saves "3" on
		// the new shareholder at index 1, after the seeded one at index 0.
		final Activity z = start(take(f)).get();
		assertEquals(ShujuZu.danwei[3], text(z, R.id.tv_danwei));
		type(z, R.id.et_xingming, "李四");
		z.findViewById(R.id.bt_mashangdanglaoban).performClick();
		waitFor(() -> z.isFinishing());
		assertEquals("3", company(ORDER).getJSONArray("shareholders").getJSONObject(1).getString("currencyUnit"));
		f.findViewById(R.id.bt_zanshibaocun).performClick();
		waitFor(() -> f.isFinishing());
		assertEquals("3", company(ORDER).getString("currencyUnit"));
	}

	@Test
	public void currencyCanBePickedWhenTheShareholdersDidNotLoad() throws Exception {
		DingdanxiangqingGSZCActivity d = detail(ORDER, "马上填写");
		d.findViewById(R.id.bt_right).performClick();
		Intent i = take(d);
		// The server is stopped after the detail has opened but before the form starts, so the
		// form's loads fail with the network toast.
		server.stop();
		final Activity f = start(i).get();
		waitFor(() -> "网络连接失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
		// Even without shareholder data, the unit popup still opens and its pick is shown.
		f.findViewById(R.id.tv_danwei).performClick();
		tap((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_beiyongshanghao), "万美元");
		assertEquals("万美元", text(f, R.id.tv_danwei));
	}

	@Test
	public void managerCardCallsTheManager() throws Exception {
		QiYeXinXiTianxieActivity f = form().get();
		f.findViewById(R.id.img_yiduiyifuwu).performClick();
		Dialog card = ShadowDialog.getLatestDialog();
		// The card is a dialog, so its texts are read from the dialog window's decor view.
		assertTrue(texts(card.getWindow().getDecorView()).contains("王经理|北京市海淀区中关村大街27号|"));
		card.findViewById(R.id.img_shouji).performClick();
		// The mobile icon and the landline icon each start an activity whose data is a tel: URI
		// for that number, taken off the form's queue.
		assertEquals("tel:13611110001", take(f).getDataString());
		card.findViewById(R.id.img_zuoji).performClick();
		assertEquals("tel:010-62510001", take(f).getDataString());
	}

	@Test
	public void viewsTheSubmittedData() throws Exception {
		// Order D201504150002 is already submitted; its detail button reads "拟设立信息" and opens the
		// read-only view instead of the form.
		DingdanxiangqingGSZCActivity d = detail("D201504150002", "拟设立信息");
		d.findViewById(R.id.bt_right).performClick();
		final NiSheLiXinxiChaKanActivity v = (NiSheLiXinxiChaKanActivity) start(take(d)).get();
		final ListView holders = (ListView) v.findViewById(R.id.lv_gudong);
		// The view fills its names and its shareholder list in separate loads, so the test waits
		// for both before reading them.
		waitFor(() -> holders.getAdapter().getCount() == 1 && text(v, R.id.tv_shouxuanmingcheng).length() > 0);
		assertEquals("北京鸣远文化传媒有限公司85%|鸣源90%\n\n|100万元|张先生|北京市朝阳区三里屯路11号", String.join("|", text(v, R.id.tv_shouxuanmingcheng),
				text(v, R.id.tv_beiyongshanghao), text(v, R.id.tv_zhucezijin), text(v, R.id.tv_fadingdaibiaoren), text(v, R.id.tv_dizhi)));
		assertTrue(rows(holders).contains("张先生"));
	}
}

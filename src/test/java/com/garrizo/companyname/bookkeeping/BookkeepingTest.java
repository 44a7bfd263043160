/*
 * Covers bookkeeping orders: ordering a district's package and paying its deposit, filling in
 * company details for an order, and viewing a serving order. It also renews that order, with
 * online, failed and offline payment. detail() sets the static order code and opens the order
 * detail. renew() goes from that detail to the renewal form, picks a package and opens its payment
 * screen. Tests that must pay run with ShadowPaidPayTask in place of the payment task;
 * unpaidRenewalStaysUnpaid runs without it and sees payment fail. Each step is checked in screen
 * texts and in the server's orders, recharges, payments and userCompanies rows.
 */
package com.garrizo.companyname.bookkeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garrizo.companyname.R;
import com.garrizo.companyname.ShadowPaidPayTask;
import com.garrizo.companyname.activity.ChongZhiXuFeiTiJiaoActivity;
import com.garrizo.companyname.activity.DailijizhangActivity;
import com.garrizo.companyname.activity.DingdanxiangqingDLJZActivity;
import com.garrizo.companyname.activity.FlyApplication;
import com.garrizo.companyname.activity.FukuanfangshiActivity;
import com.garrizo.companyname.activity.FukuanfangshiXuFeiActivity;
import com.garrizo.companyname.activity.QiyedanganActivity;
import com.garrizo.companyname.activity.QiyexinxiActivity;
import com.garrizo.companyname.activity.TianxieqiyexinxiActivity;
import com.garrizo.companyname.activity.WelcomActivity;
import com.garrizo.companyname.activity.XufeijiluActivity;
import com.garrizo.companyname.activity.ZhifuchenggongActivity;
import com.garrizo.companyname.adapter.DLJZdibuOneAdapter;
import com.garrizo.companyname.dizhixuanze.CityActivity;
import com.garrizo.companyname.dizhixuanze.Priovince;
import com.garrizo.companyname.dizhixuanze.QuxianActivity;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class BookkeepingTest extends BookkeepingBase {
	/**
	 * SERVING is an order in progress, with two months booked and one renewal on record; TO_FILL
	 * is an order still waiting for company information.
	 */
	private static final String SERVING = "D201502200004", TO_FILL = "D201505080012";

	/** The order detail as my orders opens it. */
	private DingdanxiangqingDLJZActivity detail(String code) throws Exception {
		login("13800000000");
		// The code is set both in the static DLJZorderCode and as the orderCode extra.
		FlyApplication.DLJZorderCode = code;
		final DingdanxiangqingDLJZActivity d = open(DingdanxiangqingDLJZActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), DingdanxiangqingDLJZActivity.class).putExtra("orderCode", code));
		// A non-empty status text means the order has loaded.
		waitFor(() -> text(d, R.id.tv_dingdanzhuangtai).length() > 0);
		return d;
	}

	/** Renews the serving order from its detail with the package of row i (the order's own is chosen first), and opens the payment. */
	private FukuanfangshiXuFeiActivity renew(int i, String total) throws Exception {
		DingdanxiangqingDLJZActivity d = detail(SERVING);
		d.findViewById(R.id.rl_right).performClick();
		final ChongZhiXuFeiTiJiaoActivity r = follow(d, ChongZhiXuFeiTiJiaoActivity.class);
		ListView lv = (ListView) r.findViewById(R.id.lv_jizhangbaoshuitaocan);
		// Three packages, with row 0, the order's own package, preselected.
		waitFor(() -> lv.getCount() == 3);
		assertEquals(0, lv.getCheckedItemPosition());
		tap(lv, i);
		// The total is checked without waiting, so it must update as soon as the row is tapped.
		assertEquals(total, text(r, R.id.tv_hejijiaqian));
		r.findViewById(R.id.bt_mashangdanglaoban).performClick();
		// Waits until the form has started the next screen after submitting.
		waitFor(() -> next(r) != null);
		return follow(r, FukuanfangshiXuFeiActivity.class);
	}

	@Test
	@Config(shadows = ShadowPaidPayTask.class)
	public void ordersAPackageOfTheDistrictAndPaysIt() throws Exception {
		// the region database as the welcome screen copies it (东城区 selected)
		Files.copy(RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.china_province_city_zone),
				new File(WelcomActivity.DATABASE_PATH, WelcomActivity.DATABASE_FILENAME).toPath());
		login("13800000000");
		final DailijizhangActivity a = open(DailijizhangActivity.class, null);
		// The first package's 2400 appears once the district's packages have loaded.
		waitFor(() -> text(a, R.id.tv_hejijiaqian).contains("2400"));
		assertEquals("当前区域：东城区", text(a, R.id.tv_quhua));
		ListView lv = (ListView) a.findViewById(R.id.lv_jizhangbaoshuitaocan);
		assertEquals(3, lv.getCount());
		assertEquals(0, lv.getCheckedItemPosition());
		// Row 2 costs ¥4800, with a ¥1200 deposit, which is a quarter of the total.
		tap(lv, 2);
		waitFor(() -> text(a, R.id.tv_hejijiaqian).contains("4800"));
		assertEquals("合计：¥4800\n预交定金：¥1200", text(a, R.id.tv_hejijiaqian));
		a.findViewById(R.id.bt_mashangdanglaoban).performClick();
		waitFor(() -> next(a) != null);
		final FukuanfangshiActivity f = follow(a, FukuanfangshiActivity.class);
		// The order screen leaves the new order's code in DLJZorderCode, and the test uses it to
		// find the order on the server.
		JSONObject o = server.order(FlyApplication.DLJZorderCode);
		assertEquals("1", o.getString("orderType"));
		assertEquals("T3", o.getString("doAccountTaxID"));
		// townshipId is the id of the district shown, 东城区.
		assertEquals("110101", o.getString("townshipId"));
		assertEquals("代理记账服务", text(f, R.id.tv_xiadanleixing));
		assertEquals("¥4800", text(f, R.id.tv_dingdanjine));
		f.findViewById(R.id.bt_mashangdanglaoban).performClick();
		waitFor(() -> next(f) != null);
		// The payment recorded for the order is the ¥1200 deposit, not the ¥4800 total.
		assertEquals("1200", server.where("payments", "orderCode", o.getString("orderCode")).get(0).getString("amount"));
		ZhifuchenggongActivity z = follow(f, ZhifuchenggongActivity.class);
		z.findViewById(R.id.bt_mashangdanglaoban).performClick();
		// After a successful payment, the next step is filling in the company information.
		started(z, TianxieqiyexinxiActivity.class);
	}

	@Test
	public void fillsInAnExistingCompanyThenViewsAndRenamesIt() throws Exception {
		// The form prefills its mobile field from this saved phone preference, as asserted below.
		SharedPreferenceUtil.saveString(RuntimeEnvironment.getApplication(), "phone", "13800000000");
		DingdanxiangqingDLJZActivity d = detail(TO_FILL);
		assertEquals("填写企业信息", text(d, R.id.tv_dingdanzhuangtai));
		d.findViewById(R.id.bt_right).performClick();
		// Built through a controller so the form can be paused and resumed after the region
		// pickers finish.
		ActivityController<TianxieqiyexinxiActivity> c = Robolectric.buildActivity(TianxieqiyexinxiActivity.class, started(d, TianxieqiyexinxiActivity.class)).setup();
		final TianxieqiyexinxiActivity t = c.get();
		t.findViewById(R.id.tv_qiyemingcheng).performClick();
		waitFor(() -> popupList() != null);
		assertEquals(2, popupList().getCount());
		tap(popupList(), 1);
		assertEquals("北京华章文化传媒有限公司", text(t, R.id.tv_qiyemingcheng));
		assertEquals("13800000000", text(t, R.id.et_shoujihao));
		((EditText) t.findViewById(R.id.et_xingming)).setText("王强");
		// the address through the region pickers: province, city, district
		t.findViewById(R.id.tv_dizhi).performClick();
		Priovince p = follow(t, Priovince.class);
		tap((ListView) p.findViewById(R.id.listView1), 0);
		CityActivity ci = follow(p, CityActivity.class);
		tap((ListView) ci.findViewById(R.id.listView1), 0);
		QuxianActivity q = follow(ci, QuxianActivity.class);
		// Index 5 of the district list is 海淀区, as the address text below shows.
		tap((ListView) q.findViewById(R.id.listView1), 5);
		// Pausing and resuming the form is how it shows the address chosen in the pickers.
		c.pause().resume();
		assertEquals("北京市,北京市,海淀区", text(t, R.id.tv_dizhi));
		((EditText) t.findViewById(R.id.et_menpaihao)).setText("知春路1号");
		t.findViewById(R.id.bt_mashangdanglaoban).performClick();
		waitFor(() -> t.isFinishing());
		// Submitting the existing company C2 links it to the order, moves the order to status 2,
		// and stores the contact and address on the company row.
		JSONObject o = server.order(TO_FILL), co = server.find("userCompanies", "companyId", "C2");
		assertEquals("2", o.getString("orderStatus"));
		assertEquals("C2", o.getString("companyId"));
		assertEquals("王强", co.getString("name"));
		assertEquals("知春路1号", co.getString("addressDetail"));

		// status 2 offers the company's data: view it and rename the company
		final QiyexinxiActivity v = open(QiyexinxiActivity.class, null);
		waitFor(() -> text(v, R.id.tv_xingming).length() > 0);
		assertEquals("北京市,北京市,海淀区知春路1号", text(v, R.id.tv_dizhi));
		assertEquals("北京华章文化传媒有限公司", text(v, R.id.et_gongsiming));
		// The first tap switches the screen to editing; the second tap, after the name change,
		// saves.
		v.findViewById(R.id.rl_right).performClick();
		((EditText) v.findViewById(R.id.et_gongsiming)).setText("北京华章文化发展有限公司");
		// Toasts are cleared so the wait below sees only the toast from the save.
		ShadowToast.reset();
		v.findViewById(R.id.rl_right).performClick();
		waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
		// The server's company row is changed in place, and the contact name is kept.
		assertEquals("北京华章文化发展有限公司", co.getString("companyName"));
		assertEquals("王强", co.getString("name"));
	}

	@Test
	public void aNewCompanyBecomesOneOfTheUsersCompanies() throws Exception {
		login("13800000000");
		FlyApplication.DLJZorderCode = TO_FILL;
		final TianxieqiyexinxiActivity t = open(TianxieqiyexinxiActivity.class, null);
		t.findViewById(R.id.tv_xinzengqiye).performClick();
		((EditText) t.findViewById(R.id.et_qiyemingcheng)).setText(" 北京远航咨询有限公司 ");
		t.findViewById(R.id.bt_mashangdanglaoban).performClick();
		waitFor(() -> t.isFinishing());
		JSONObject co = server.find("userCompanies", "companyName", "北京远航咨询有限公司");
		// The new company belongs to the logged-in user.
		assertEquals("U1", co.getString("registerUserID"));
		assertEquals(co.getString("companyId"), server.order(TO_FILL).getString("companyId"));
		// the archive offers it with the others
		QiyedanganActivity q = open(QiyedanganActivity.class, null);
		q.findViewById(R.id.tv_gonsi).performClick();
		waitFor(() -> popupList() != null);
		// Two companies before, three now.
		assertEquals(3, popupList().getCount());
	}

	@Test
	public void detailShowsStatusMonthsManagerAndRenewals() throws Exception {
		DingdanxiangqingDLJZActivity d = detail(SERVING);
		assertEquals("业务处理中", text(d, R.id.tv_dingdanzhuangtai));
		assertEquals("¥2400", text(d, R.id.tv_dingdanjin));
		assertEquals("代理记账服务\n小规模纳税人 12个月记账报税", text(d, R.id.tv_dingdanneirong));
		waitFor(() -> ((ListView) d.findViewById(R.id.lv_baoshuiyuefen)).getCount() == 2);
		// 12 months in all and 2 booked leaves 12 − 2 = 10; the two booked months are the list's
		// rows.
		assertEquals("记账业务期限共12个月,已记账2个月，剩余10个月", text(d, R.id.tv_jizhangzhuangtai));
		ListView months = (ListView) d.findViewById(R.id.lv_baoshuiyuefen);
		assertEquals("2015-03  已报税", ((TextView) months.getAdapter().getView(0, null, months).findViewById(R.id.tv_text)).getText().toString());
		// the account manager's card, and a call to his mobile
		d.findViewById(R.id.img_yiduiyifuwu).performClick();
		Dialog card = ShadowDialog.getLatestDialog();
		assertEquals("王经理", ((TextView) card.findViewById(R.id.tv_xingming)).getText().toString());
		card.findViewById(R.id.img_shouji).performClick();
		// Passing null skips the class check, because the call intent names no activity.
		assertEquals("tel:13611110001", started(d, null).getDataString());
		// status 2: the company's data and renewing
		d.findViewById(R.id.bt_right).performClick();
		started(d, QiyexinxiActivity.class);
		// Status 2 also shows the renew button, rl_right.
		assertEquals(View.VISIBLE, d.findViewById(R.id.rl_right).getVisibility());
		d.findViewById(R.id.tv_xufeijilu).performClick();
		final XufeijiluActivity x = follow(d, XufeijiluActivity.class);
		final ListView l = (ListView) x.findViewById(R.id.lv_xufeijilu);
		waitFor(() -> l.getCount() == 1);
		// The one renewal on record: ¥600 online plus ¥1800 offline makes the ¥2400 total.
		assertEquals("2015-02-20|小规模纳税人 12个月记账报税|¥600【已在线支付】|¥1800【已线下支付】|¥2400|", texts(l.getAdapter().getView(0, null, l)));
	}

	@Test
	@Config(shadows = ShadowPaidPayTask.class)
	public void renewsWithAnotherPackageAndPaysIt() throws Exception {
		// Row 1 is the ¥1300 package.
		final FukuanfangshiXuFeiActivity f = renew(1, "合计：¥1300");
		// tv_dingdanhao shows the renewal's recharge code, which is used to find its row.
		JSONObject renewal = server.find("recharges", "paRrechargeCode", text(f, R.id.tv_dingdanhao));
		assertEquals(SERVING, renewal.getString("orderCode"));
		assertEquals("T2", renewal.getString("doAccountTaxID"));
		assertEquals("¥1300", text(f, R.id.tv_dingdanjine));
		assertEquals("    ¥1300", text(f, R.id.tv_bencixufeijiaqian));
		f.findViewById(R.id.bt_mashangdanglaoban).performClick();
		waitFor(() -> next(f) != null);
		// The payment is recorded against the recharge code, with serviceType 2.
		assertEquals("2", server.where("payments", "orderCode", renewal.getString("paRrechargeCode")).get(0).getString("serviceType"));
		ZhifuchenggongActivity z = follow(f, ZhifuchenggongActivity.class);
		assertEquals("现在您已成功续期，小宝竭尽全力做您的企业好秘书", text(z, R.id.tv_tishi));
		z.findViewById(R.id.bt_mashangdanglaoban).performClick();
		// After a renewal, the success screen leads back to the order's detail, carrying its code.
		assertEquals(SERVING, started(z, DingdanxiangqingDLJZActivity.class).getStringExtra("orderCode"));
	}

	@Test
	public void renewalPackageRowsShowContentAndPrice() throws Exception {
		DLJZdibuOneAdapter adapter = new DLJZdibuOneAdapter(RuntimeEnvironment.getApplication());
		// The adapter gets the package list straight from the remote service, with no screen
		// involved, and getView is called with a null parent.
		adapter.setList(RemoteImpl.getInstance().getPAService("").getDoAccountTaxList());
		assertEquals("小规模纳税人 12个月记账报税|¥2400|", texts(adapter.getView(0, null, null)));
	}

	@Test
	public void unpaidRenewalStaysUnpaid() throws Exception {
		final FukuanfangshiXuFeiActivity f = renew(0, "合计：¥2400");
		f.findViewById(R.id.bt_mashangdanglaoban).performClick();
		// Without ShadowPaidPayTask the payment fails and no success screen starts.
		waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(next(f));
		JSONObject renewal = server.find("recharges", "paRrechargeCode", text(f, R.id.tv_dingdanhao));
		// The recharge row stays unpaid, with payStatus 0.
		assertEquals("0", renewal.getString("payStatus"));
		// the records list only what was paid or chosen to be paid offline
		final XufeijiluActivity x = open(XufeijiluActivity.class, null);
		// Only the earlier renewal is listed; the failed one is not.
		waitFor(() -> ((ListView) x.findViewById(R.id.lv_xufeijilu)).getCount() == 1);
		// choosing to pay offline: the renewal waits for the agency, shown as such
		f.findViewById(R.id.ly_xianxiazhifu).performClick();
		// The same submit button, now with offline payment chosen.
		f.findViewById(R.id.bt_mashangdanglaoban).performClick();
		waitFor(() -> next(f) != null);
		assertEquals("续费申请提交成功！请您尽快联系专员完成服务费支付", text(follow(f, ZhifuchenggongActivity.class), R.id.tv_tishi));
		// Choosing offline payment still leaves payStatus 0; the records list shows the renewal by
		// its offline choice instead.
		assertEquals("0", renewal.getString("payStatus"));
		final XufeijiluActivity x2 = open(XufeijiluActivity.class, null);
		final ListView l = (ListView) x2.findViewById(R.id.lv_xufeijilu);
		waitFor(() -> l.getCount() == 2);
		// The new renewal is the second row, labelled as chosen for offline payment.
		assertTrue(texts(l.getAdapter().getView(1, null, l)).contains("¥2400【已选择线下支付】"));
	}
}

/*
 * Covers the registration order detail screen DingdanxiangqingGSZCActivity against orders seeded
 * on the test server. It checks the amounts, the manager card and its call action, the operation
 * history, and the screen each status leads to. It also checks that another user's order is
 * refused on both the detail and the payment screen. detail() sets the static user id and order
 * code in FlyApplication and passes the code as an extra. It then waits until the status text
 * matches, because the screen fills in only after the server replies.
 */
package com.garrizo.companyname.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garrizo.companyname.AppTest;
import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.DailijizhangActivity;
import com.garrizo.companyname.activity.DingdanxiangqingGSZCActivity;
import com.garrizo.companyname.activity.FlyApplication;
import com.garrizo.companyname.activity.FukuanfangshiActivity;
import com.garrizo.companyname.activity.NiSheLiXinxiChaKanActivity;
import com.garrizo.companyname.activity.PingjiaActivity;
import com.garrizo.companyname.activity.QiYeXinXiTianxieActivity;
import com.garrizo.companyname.activity.YewuCaozuojiluActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class OrderDetailTest extends AppTest {
	/**
	 * Reads a TextView's text from an Activity or a Dialog; any other object is cast to Dialog and
	 * fails with a ClassCastException.
	 */
	private static String text(Object a, int id) {
		View v = a instanceof Activity ? ((Activity) a).findViewById(id) : ((Dialog) a).findViewById(id);
		return ((TextView) v).getText().toString();
	}

	/** Opens an order's detail as My orders does, as the given user, and waits until it shows the status. */
	private DingdanxiangqingGSZCActivity detail(String phone, String code, final String status) throws Exception {
		FlyApplication.USER_IDD = server.user(phone).getString("registerUserID");
		FlyApplication.orderCode = code;
		final DingdanxiangqingGSZCActivity d = open(DingdanxiangqingGSZCActivity.class, new Intent().putExtra("orderCode", code));
		waitFor(() -> status.equals(text(d, R.id.tv_dingdanzhuangtai)));
		return d;
	}

	@Test
	public void detailShowsAmountsManagerCallAndOperationHistory() throws Exception {
		String code = "D201504150002";
		DingdanxiangqingGSZCActivity d = detail("13800000000", code, "小宝上门");
		// For this order a 1300 total with a 500 deposit paid leaves 800 due, as 1300 − 500 = 800.
		assertEquals("¥1300 ¥500 【已支付】 ¥800 工商注册", text(d, R.id.tv_dingdanjin) + " " + text(d, R.id.tv_dingjin) + " "
				+ text(d, R.id.tv_zhifuzhuangtai) + " " + text(d, R.id.tv_yukuan) + " " + text(d, R.id.tv_dingdanleixing));

		// The expected card comes from the manager row linked by the order's managerId, not from
		// fixed text.
		JSONObject manager = server.find("managers", "managerId", server.order(code).getString("managerId"));
		d.findViewById(R.id.img_yiduiyifuwu).performClick();
		Dialog card = ShadowDialog.getLatestDialog();
		assertEquals(manager.getString("name") + " " + manager.getString("phone"), text(card, R.id.tv_xingming) + " " + text(card, R.id.tv_zuoji));
		card.findViewById(R.id.img_shouji).performClick();
		// The call action uses the manager's mobilePhone, a different field from the phone shown
		// on the card.
		Intent call = next(d);
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:" + manager.getString("mobilePhone"), call.getDataString());

		d.findViewById(R.id.bt_midle).performClick();
		final YewuCaozuojiluActivity h = open(YewuCaozuojiluActivity.class, next(d));
		final JSONArray records = server.order(code).getJSONArray("records");
		final ListView list = (ListView) h.findViewById(R.id.lv_caozuojilu);
		// The history list must hold one row per entry in the order's records array, and its last
		// row shows the last record's action.
		waitFor(() -> list.getAdapter().getCount() == records.size());
		View last = list.getAdapter().getView(records.size() - 1, null, list);
		assertEquals(records.getJSONObject(records.size() - 1).getString("action"), ((TextView) last.findViewById(R.id.tv_buzhou)).getText().toString());
		assertEquals("订单号：" + code, text(h, R.id.tv_dingdanbianhao));
	}

	@Test
	public void eachStatusOffersItsAction() throws Exception {
		// Moves the at-door order to status 6 first, so both cases below that use it see the
		// status text 完成.
		server.moveOrder("D201504150002", "6", "证照已交付");
		// Each case lists the order code, the status text to wait for, the button to click and the
		// activity it must start. The finished order appears twice with two different buttons and
		// targets.
		Object[][] cases = {
				{"D201505030001", "填写拟成立公司信息", R.id.bt_right, QiYeXinXiTianxieActivity.class},
				{"D201504150002", "完成", R.id.bt_right, NiSheLiXinxiChaKanActivity.class},
				{"D201503100003", "评价", R.id.bt_right, PingjiaActivity.class},
				{"D201504150002", "完成", R.id.tv_mashangchakan, DailijizhangActivity.class}};
		for (Object[] c : cases) {
			DingdanxiangqingGSZCActivity d = detail("13800000000", (String) c[0], (String) c[1]);
			d.findViewById((Integer) c[2]).performClick();
			// The message names the order and status, so a failing case can be told apart.
			assertEquals(c[0] + " " + c[1], ((Class<?>) c[3]).getName(), next(d).getComponent().getClassName());
		}
	}

	@Test
	public void anotherUsersOrderIsRefused() throws Exception {
		// The second user does not own D201505050007, so the detail screen must show the not-found
		// toast and leave the status empty.
		FlyApplication.USER_IDD = server.user("13900000000").getString("registerUserID");
		FlyApplication.orderCode = "D201505050007";
		DingdanxiangqingGSZCActivity d = open(DingdanxiangqingGSZCActivity.class, new Intent().putExtra("orderCode", "D201505050007"));
		waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("", text(d, R.id.tv_dingdanzhuangtai));

		// Clearing toasts makes the next wait see a fresh toast from the payment screen, not the
		// one the detail screen left.
		ShadowToast.reset();
		Intent pay = new Intent().putExtra("orderType", "3").putExtra("orderCode", "D201505050007").putExtra("orderContent", "").putExtra("serviceType", "3");
		FukuanfangshiActivity f = open(FukuanfangshiActivity.class, pay);
		f.findViewById(R.id.bt_mashangdanglaoban).performClick();
		waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
		// Payment is refused as well: the screen stays open and no payments row is created.
		assertFalse(f.isFinishing());
		assertEquals(0, server.rows("payments").size());
	}
}

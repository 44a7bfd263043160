/*
 * Pays the seeded unpaid package order through FukuanfangshiActivity, reached from the order's
 * detail screen once its right button reads 付款. In the default setup the pay step answers unpaid,
 * so the first test expects a failure toast, an unpaid payment row of 800 and the order still at
 * status 0. The second test installs ShadowPaidPayTask through @Config to get a paid answer. It
 * then follows the flow to ZhifuchenggongActivity and on to the company form.
 */
package com.garrizo.companyname.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garrizo.companyname.AppTest;
import com.garrizo.companyname.R;
import com.garrizo.companyname.ShadowPaidPayTask;
import com.garrizo.companyname.activity.DingdanxiangqingGSZCActivity;
import com.garrizo.companyname.activity.FlyApplication;
import com.garrizo.companyname.activity.FukuanfangshiActivity;
import com.garrizo.companyname.activity.QiYeXinXiTianxieActivity;
import com.garrizo.companyname.activity.ZhifuchenggongActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Paying the seeded unpaid package order D201505050007 from its detail screen. */
public class PaymentTest extends AppTest {
	private static final String CODE = "D201505050007";

	@Before
	public void logIn() {
		// Every test acts as the owner of the order, whose id the detail screen reads from this
		// static field.
		FlyApplication.USER_IDD = server.user("13800000000").getString("registerUserID");
	}

	private FukuanfangshiActivity payPage() throws Exception {
		FlyApplication.orderCode = CODE;
		final DingdanxiangqingGSZCActivity d = open(DingdanxiangqingGSZCActivity.class, new Intent().putExtra("orderCode", CODE));
		final Button pay = (Button) d.findViewById(R.id.bt_right);
		// The button shows 付款 only after the order has loaded, so the test waits before clicking
		// it.
		waitFor(() -> "付款".equals(pay.getText().toString()));
		pay.performClick();
		FukuanfangshiActivity f = open(FukuanfangshiActivity.class, AppTest.next(d));
		assertEquals("创业套餐", ((TextView) f.findViewById(R.id.tv_xiadanleixing)).getText().toString());
		return f;
	}

	@Test
	public void unpaidAnswersSayPaymentFailedAndLeaveTheOrderUnpaid() throws Exception {
		FukuanfangshiActivity f = payPage();
		f.findViewById(R.id.bt_mashangdanglaoban).performClick();
		waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
		JSONObject payment = server.find("payments", "orderCode", CODE);
		// A payment row is written even when payment fails, with the 800 due and payStatus 0.
		assertEquals("800", payment.getString("amount"));
		assertEquals("0", payment.getString("payStatus"));
		assertEquals("0", server.order(CODE).getString("orderStatus"));
		assertFalse(f.isFinishing());

		// Switching to WeChat and paying again must stop at the install-the-client toast when no
		// WeChat client is installed, leaving the screen open.
		f.findViewById(R.id.ly_weixin).performClick();
		f.findViewById(R.id.bt_mashangdanglaoban).performClick();
		assertEquals("使用微信支付前请先安装微信客户端", ShadowToast.getTextOfLatestToast());
		assertFalse(f.isFinishing());
	}

	@Test
	@Config(shadows = ShadowPaidPayTask.class)
	public void paidAnswerReachesSuccessAndThenTheCompanyForm() throws Exception {
		final FukuanfangshiActivity f = payPage();
		f.findViewById(R.id.bt_mashangdanglaoban).performClick();
		// A paid answer closes the payment screen, which is when the success toast and the next
		// Intent can be read.
		waitFor(() -> f.isFinishing());
		assertEquals("支付成功!", ShadowToast.getTextOfLatestToast());
		ZhifuchenggongActivity z = open(ZhifuchenggongActivity.class, next(f));
		assertEquals("马上填写企业信息", ((Button) z.findViewById(R.id.bt_mashangdanglaoban)).getText().toString());
		z.findViewById(R.id.bt_mashangdanglaoban).performClick();
		assertEquals(QiYeXinXiTianxieActivity.class.getName(), next(z).getComponent().getClassName());
		// FlyApplication.orderCode must still name this order when the company form opens, since
		// the form is started without any other code in this flow.
		assertEquals(CODE, FlyApplication.orderCode);
	}
}

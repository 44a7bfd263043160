/*
 * Follows a registration address from the list through its detail screen, the order form and the
 * new order's detail. It then checks an existing order's contract and manager card, and the
 * address's comments as fed by a new rating. Each test first sets the static
 * FlyApplication.USER_IDD to a known user's id, which the screens read as the logged-in user.
 * Results are checked both in screen texts and in server rows found with server.find and
 * server.where.
 */
package com.garrizo.companyname.address;

import static com.garrizo.companyname.address.AddressListTest.count;
import static com.garrizo.companyname.address.AddressListTest.pullUp;
import static com.garrizo.companyname.address.AddressListTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garrizo.companyname.AppTest;
import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.DingdanxiangqingZCDZctivity;
import com.garrizo.companyname.activity.FlyApplication;
import com.garrizo.companyname.activity.PingjiaActivity;
import com.garrizo.companyname.activity.PinglunZhuCeDiZhiActivity1;
import com.garrizo.companyname.activity.ZhuCeDiZhiTiJiaoDingDanActivity;
import com.garrizo.companyname.activity.ZhuCedizhiDetailActivity;
import com.garrizo.companyname.activity.ZhuceDizhiActivity;
import com.garrizo.companyname.beenvo.PinglunxiangqingVo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class AddressOrderTest extends AppTest {
	private String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** An address's detail screen as the list opens it, loaded. */
	private ZhuCedizhiDetailActivity detail(String addressId) throws Exception {
		// The detail screen gets only the addressId extra.
		Intent i = new Intent(RuntimeEnvironment.getApplication(), ZhuCedizhiDetailActivity.class).putExtra("addressId", addressId);
		ZhuCedizhiDetailActivity d = open(ZhuCedizhiDetailActivity.class, i);
		// The title fills in once the address arrives from the server, so a non-empty title means
		// the screen has loaded.
		waitFor(() -> ((TextView) d.findViewById(R.id.tv_title)).length() > 0);
		return d;
	}

	@Test
	public void opensAnAddressFromTheListAndOrdersIt() throws Exception {
		FlyApplication.USER_IDD = server.user("13800000000").getString("registerUserID");
		// Marking A16 as a site office makes the detail screen show ly_zhichishidibangong, which
		// is checked below.
		server.find("addresses", "addressId", "A16").put("isSiteOffice", "是");
		ZhuceDizhiActivity z = open(ZhuceDizhiActivity.class, null);
		waitFor(() -> count(z) > 0);
		rows(z).performItemClick(null, 0, 0); // 东直门商务中心 A16, 350元/月, 12 months
		ZhuCedizhiDetailActivity d = open(ZhuCedizhiDetailActivity.class, next(z));
		waitFor(() -> ((TextView) d.findViewById(R.id.tv_title)).length() > 0);
		assertEquals("东直门商务中心", text(d, R.id.tv_title));
		assertEquals(3, ((ViewPager) d.findViewById(R.id.adv_pager)).getAdapter().getCount());
		// The total is the monthly rent times the minimum term: 350 × 12 = 4200.
		assertEquals("月租金：350元/月|最低租期：12个月|合计：¥4200", text(d, R.id.tv_yuezujin) + "|" + text(d, R.id.tv_zuidiqizuqi) + "|" + text(d, R.id.tv_zongjin));
		assertEquals(View.VISIBLE, d.findViewById(R.id.ly_zhichishidibangong).getVisibility());
		d.findViewById(R.id.bt_zu).performClick();
		ZhuCeDiZhiTiJiaoDingDanActivity t = open(ZhuCeDiZhiTiJiaoDingDanActivity.class, next(d));
		waitFor(() -> ((TextView) t.findViewById(R.id.tv_zongjine)).length() > 0);
		assertEquals("东直门商务中心|350元/月|4200", text(t, R.id.tv_yuanqumingcheng) + "|" + text(t, R.id.tv_yuezujin) + "|" + text(t, R.id.tv_zongjine));
		t.findViewById(R.id.bt_mashangdanglaoban).performClick();
		waitFor(() -> t.isFinishing());
		// Matches on user, address, order type 2 and status 0 together.
		List<JSONObject> mine = server.where("orders", "registerUserID", FlyApplication.USER_IDD, "addressId", "A16", "orderType", "2", "orderStatus", "0");
		assertEquals(2, mine.size()); // the seed's D201505060008 and the new one
		// Index 1 is the order just placed, because the earlier order for the same address comes
		// first.
		String code = mine.get(1).getString("orderCode");
		assertEquals("4200", mine.get(1).getString("orderSum"));
		// The order form also stores the new code in the static ZCDZorderCode.
		assertEquals(code, FlyApplication.ZCDZorderCode);
		DingdanxiangqingZCDZctivity o = open(DingdanxiangqingZCDZctivity.class, next(t));
		waitFor(() -> ((TextView) o.findViewById(R.id.tv_dingdanzhuangtai)).length() > 0);
		assertEquals(code + "|¥4200|地址服务|业务处理中", text(o, R.id.tv_dingdanhao) + "|" + text(o, R.id.tv_dingdanjin) + "|"
				+ text(o, R.id.tv_dingdanleixing) + "|" + text(o, R.id.tv_dingdanzhuangtai));
		assertTrue(text(o, R.id.tv_dingdanneirong).startsWith("注册地址：东直门商务中心\n"));
		// A new order has no contract, so its contract section is hidden, unlike D201504200006 in
		// the next test.
		assertEquals(View.GONE, o.findViewById(R.id.ly_hetongqianding).getVisibility());
	}

	@Test
	public void addressOrderShowsItsContractAndCallsItsManager() throws Exception {
		FlyApplication.USER_IDD = server.user("13800000000").getString("registerUserID");
		// as the order list opens it
		FlyApplication.ZCDZorderCode = "D201504200006";
		DingdanxiangqingZCDZctivity o = open(DingdanxiangqingZCDZctivity.class,
				new Intent(RuntimeEnvironment.getApplication(), DingdanxiangqingZCDZctivity.class).putExtra("orderCode", "D201504200006"));
		// Waits for the contract amount, which only shows for an order that has a contract.
		waitFor(() -> ((TextView) o.findViewById(R.id.tv_hetongjine)).length() > 0);
		assertEquals(View.VISIBLE, o.findViewById(R.id.ly_hetongqianding).getVisibility());
		assertEquals("评价", text(o, R.id.tv_dingdanzhuangtai));
		assertEquals("地址供应商：北京海科商务服务有限公司|合同金额：¥3600", text(o, R.id.tv_dizhitigongshang) + "|" + text(o, R.id.tv_hetongjine));
		assertEquals(View.VISIBLE, o.findViewById(R.id.bt_right).getVisibility());
		o.findViewById(R.id.img_yiduiyifuwu).performClick();
		// The manager card opens as a dialog, and ShadowDialog returns the most recent one.
		Dialog card = ShadowDialog.getLatestDialog();
		assertEquals("王经理|北京市海淀区中关村大街27号|13611110001|010-62510001", ((TextView) card.findViewById(R.id.tv_xingming)).getText() + "|"
				+ ((TextView) card.findViewById(R.id.tv_dizhi)).getText() + "|" + ((TextView) card.findViewById(R.id.tv_shouji)).getText() + "|"
				+ ((TextView) card.findViewById(R.id.tv_zuoji)).getText());
		card.findViewById(R.id.img_shouji).performClick();
		Intent call = next(o);
		assertEquals(Intent.ACTION_CALL, call.getAction());
		// Tapping the mobile icon starts ACTION_CALL with a tel: URI holding the mobile number
		// shown on the card.
		assertEquals("tel:13611110001", call.getDataString());
	}

	@Test
	public void readsAnAddressCommentsPageByPageFedByOrderRatings() throws Exception {
		String u1 = server.user("13800000000").getString("registerUserID");
		FlyApplication.USER_IDD = u1;
		// U1 rates its address order D201504200006 (A2), as the order screen opens the rating
		PingjiaActivity p = open(PingjiaActivity.class, new Intent(RuntimeEnvironment.getApplication(), PingjiaActivity.class)
				.putExtra("appraiseFlag", "3").putExtra("orderCode", "D201504200006"));
		((EditText) p.findViewById(R.id.et_fuwuxinde)).setText("签约顺利，地址靠谱");
		p.findViewById(R.id.bt_mashangdanglaoban).performClick();
		waitFor(() -> p.isFinishing());
		// nine more ratings of A2 by another client, older than U1's: with the seed's one, 11 in all
		for (int i = 1; i <= 9; i++)
			server.rows("appraisals").add(i - 1, new JSONObject().fluentPut("registerUserID", server.user("13900000000").getString("registerUserID"))
					.fluentPut("addressId", "A2").fluentPut("appraiseFlag", "3").fluentPut("remarkContent", "评价" + i).fluentPut("remarkTime", "2015-01-0" + i + " 10:00:00"));
		ZhuCedizhiDetailActivity d = detail("A2");
		// Eleven ratings: U1's new one, the one already on the server and the nine added.
		assertEquals("查看评论（11）", text(d, R.id.tv_chakanpinglun));
		d.findViewById(R.id.tv_chakanpinglun).performClick();
		PinglunZhuCeDiZhiActivity1 c = open(PinglunZhuCeDiZhiActivity1.class, next(d));
		waitFor(() -> count(c) > 0);
		// Ten rows per page; the eleventh arrives only after the pull-up.
		assertEquals(10, count(c));
		PinglunxiangqingVo first = (PinglunxiangqingVo) rows(c).getAdapter().getItem(0);
		assertEquals("签约顺利，地址靠谱", first.getRemarkContent());
		String shown = texts(c.getWindow().getDecorView());
		// U1's phone number appears masked, with its last four digits hidden.
		assertTrue(shown, shown.startsWith("热门评论|下拉刷新|1380000****|") && shown.contains("|签约顺利，地址靠谱|"));
		assertTrue(pullUp(c));
		waitFor(() -> count(c) > 10);
		assertEquals("评价1", ((PinglunxiangqingVo) rows(c).getAdapter().getItem(10)).getRemarkContent());
		// All eleven rows are loaded, so another drag starts no load.
		assertFalse(pullUp(c));
	}
}

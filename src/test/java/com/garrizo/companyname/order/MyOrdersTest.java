/*
 * Opens the order list from the personal centre as the user with phone 13800000000 and checks each
 * of that user's nine seeded orders. For each row it checks the type and status text, the amount
 * against the server's order row, and which detail activity a tap starts with the order code as an
 * extra. Results are collected into a map keyed by order code, so the server's listing order does
 * not matter. The final map comparison catches wrong, missing or extra codes.
 */
package com.garrizo.companyname.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garrizo.companyname.AppTest;
import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.DingdanxiangqingDLJZActivity;
import com.garrizo.companyname.activity.DingdanxiangqingGSZCActivity;
import com.garrizo.companyname.activity.DingdanxiangqingZCDZctivity;
import com.garrizo.companyname.activity.FlyApplication;
import com.garrizo.companyname.activity.GerenzhongxinActivity;
import com.garrizo.companyname.activity.WodedingdanActivity;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

public class MyOrdersTest extends AppTest {
	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void personalCentreListsEveryOrderWithTypeAndStatusAndOpensItsDetail() throws Exception {
		// The list is loaded for the user id held in this static field, so it is set before any
		// screen opens.
		FlyApplication.USER_IDD = server.user("13800000000").getString("registerUserID");
		Map<String, String> expected = new HashMap<String, String>();
		expected.put("D201505030001", "工商注册服务 填写拟成立公司信息 " + DingdanxiangqingGSZCActivity.class.getName());
		expected.put("D201504150002", "工商注册服务 小宝上门 " + DingdanxiangqingGSZCActivity.class.getName());
		expected.put("D201503100003", "工商注册服务 评价 " + DingdanxiangqingGSZCActivity.class.getName());
		expected.put("D201502200004", "代理记账服务 业务处理中 " + DingdanxiangqingDLJZActivity.class.getName());
		expected.put("D201501150005", "代理记账服务 评价 " + DingdanxiangqingDLJZActivity.class.getName());
		expected.put("D201504200006", "地址服务 评价 " + DingdanxiangqingZCDZctivity.class.getName());
		expected.put("D201505050007", "创业套餐 未支付 " + DingdanxiangqingGSZCActivity.class.getName());
		expected.put("D201505060008", "地址服务 业务处理中 " + DingdanxiangqingZCDZctivity.class.getName());
		expected.put("D201505080012", "代理记账服务 填写企业信息 " + DingdanxiangqingDLJZActivity.class.getName());

		GerenzhongxinActivity centre = open(GerenzhongxinActivity.class, null);
		centre.findViewById(R.id.nick_layout).performClick();
		final WodedingdanActivity w = open(WodedingdanActivity.class, next(centre));
		final ListView list = (ListView) w.findViewById(R.id.listView1);
		// The list fills after the server answers, so the test waits until the adapter holds as
		// many rows as expected entries.
		waitFor(() -> list.getAdapter().getCount() == expected.size());
		Map<String, String> shown = new HashMap<String, String>();
		for (int i = 0; i < expected.size(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			String code = text(row, R.id.tv_dingdanhao);
			// Each amount shown is the server's orderSum for that code with a yuan sign in front.
			assertEquals("¥" + server.order(code).getString("orderSum"), text(row, R.id.tv_dingdanjin));
			list.performItemClick(row, i, i);
			// The row click starts a detail screen; next(w) returns that Intent, whose orderCode
			// extra must be the clicked row's code.
			Intent detail = next(w);
			assertEquals(code, detail.getStringExtra("orderCode"));
			// Builds a value in the same layout as expected, for example the GSZC detail class
			// name after the type and status of D201504150002.
			shown.put(code, text(row, R.id.tv_dingdanleixing) + " " + text(row, R.id.tv_dingdanzhuangtai) + " " + detail.getComponent().getClassName());
		}
		assertEquals(expected, shown);
	}
}

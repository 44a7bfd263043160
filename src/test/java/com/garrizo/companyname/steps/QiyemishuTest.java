/*
 * Robolectric tests of the secretary step screen. Each test either types the fields itself or
 * first stores a full secretary record with savedSecretary. It then presses bt_mashangdanglaoban
 * and waits for the screen to finish. Finally it reads the result back through company(), the
 * company object of the order that StepTest logs in with. The last test instead checks the
 * validation toasts and that a refused save leaves the company without a secretary record.
 */
package com.garrizo.companyname.steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.alibaba.fastjson.JSONObject;
import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.QiyemishuActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class QiyemishuTest extends StepTest {
	@Test
	public void savesTheSecretary() throws Exception {
		QiyemishuActivity a = open(QiyemishuActivity.class, null);
		waitFor(() -> text(a, R.id.tv_zhengjianleixing).length() > 0);
		type(a, R.id.et_xingming, "王芳");
		a.findViewById(R.id.tv_zhengjianleixing).performClick();
		// pick(1) taps the second row of the certificate-type popup. The zero-based row index is
		// what gets stored, which is why icCardType is asserted as "1" below.
		pick(1);
		type(a, R.id.et_zhengjianhaoma, "H123456789");
		// The residence is typed straight into tv_juzhudi rather than picked. It is a province,
		// city and district joined by commas, and it is saved unchanged as address.
		type(a, R.id.tv_juzhudi, "北京市,北京市,海淀区");
		type(a, R.id.et_menpaihao, "中关村大街1号");
		type(a, R.id.et_youbian, "100080");
		type(a, R.id.et_zuoji, "010-62510088");
		type(a, R.id.et_shouji, "13811112222");
		a.findViewById(R.id.bt_mashangdanglaoban).performClick();
		waitFor(() -> a.isFinishing());
		JSONObject m = company().getJSONObject("secretary");
		// The eight saved fields are joined with "|" in the order of the expected string, so one
		// assertion checks them all and shows every mismatch at once.
		assertEquals("王芳|1|H123456789|北京市,北京市,海淀区|中关村大街1号|100080|010-62510088|13811112222", String.join("|", m.getString("name"),
				m.getString("icCardType"), m.getString("icCardCode"), m.getString("address"), m.getString("addressDetail"), m.getString("postalCode"),
				m.getString("phone"), m.getString("mobilePhone")));
		// Saving this step sets the company's steps field to "6".
		assertEquals("6", company().getString("steps"));
	}

	/**
	 * Stores a complete secretary record before the screen opens, so the tests below start from
	 * loaded data. Its addressDetail is "1号", unlike the value typed in the first test.
	 */
	private void savedSecretary() {
		company().put("secretary", new JSONObject().fluentPut("name", "王芳").fluentPut("icCardType", "1").fluentPut("icCardCode", "H123456789")
				.fluentPut("address", "北京市,北京市,海淀区").fluentPut("addressDetail", "1号").fluentPut("postalCode", "100080")
				.fluentPut("phone", "010-62510088").fluentPut("mobilePhone", "13811112222"));
	}

	@Test
	public void readsTheSecretaryBackAndSavesItUnchanged() throws Exception {
		savedSecretary();
		QiyemishuActivity a = open(QiyemishuActivity.class, null);
		// The name showing up is the sign that the stored record has reached the screen.
		waitFor(() -> text(a, R.id.et_xingming).equals("王芳"));
		// The stored icCardType "1" is shown as the label 港澳台通行证, the same entry that pick(1)
		// chooses in the first test. The stored address is shown as is.
		assertEquals("港澳台通行证|北京市,北京市,海淀区", text(a, R.id.tv_zhengjianleixing) + "|" + text(a, R.id.tv_juzhudi));
		a.findViewById(R.id.bt_mashangdanglaoban).performClick();
		waitFor(() -> a.isFinishing());
		// Saving without edits writes back the code "1", not the displayed label.
		assertEquals("1|H123456789", company().getJSONObject("secretary").getString("icCardType") + "|" + company().getJSONObject("secretary").getString("icCardCode"));
	}

	@Test
	public void keepsTheLoadedAddressWhenTheScreenComesBack() throws Exception {
		savedSecretary();
		// screen() keeps the controller, so the same activity can be paused and resumed.
		ActivityController<QiyemishuActivity> c = screen(QiyemishuActivity.class, null);
		waitFor(() -> text(c.get(), R.id.et_xingming).equals("王芳"));
		// Pausing and resuming must not replace the address that was loaded from the record.
		c.pause().resume();
		assertEquals("北京市,北京市,海淀区", text(c.get(), R.id.tv_juzhudi));
		c.get().findViewById(R.id.bt_mashangdanglaoban).performClick();
		waitFor(() -> c.get().isFinishing());
		assertEquals("北京市,北京市,海淀区", company().getJSONObject("secretary").getString("address"));
	}

	@Test
	public void refusesAnEmptyPostcodeOrNoAddress() throws Exception {
		QiyemishuActivity a = open(QiyemishuActivity.class, null);
		type(a, R.id.et_xingming, "王芳");
		a.findViewById(R.id.bt_mashangdanglaoban).performClick();
		// With only a name typed, the postcode message comes first.
		assertEquals("请输入正确的邮编", toast());
		type(a, R.id.et_zhengjianhaoma, "H123456789");
		type(a, R.id.et_youbian, "100080");
		a.findViewById(R.id.bt_mashangdanglaoban).performClick();
		// With the certificate number and postcode filled but no residence chosen, the residence
		// message appears.
		assertEquals("请选择居住地", toast());
		assertFalse(a.isFinishing());
		// Neither refused press finished the screen or wrote a secretary record.
		assertEquals(null, company().getJSONObject("secretary"));
	}
}

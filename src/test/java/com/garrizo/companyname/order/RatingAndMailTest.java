/*
 * Tests rating a finished registration order through PingjiaActivity and sending documents back
 * through HuijiActivity, as the owner of both seeded orders. rate() opens the finished order's
 * detail, waits for the rate button, sets both star bars and a remark, and submits. The rating
 * tests check that a valid score moves the order from status 5 to 6 and stores an appraisals row.
 * A zero score must be refused with neither change. mail() opens HuijiActivity for the at-door
 * order with service type 0 and waits until the recipient shows that order's manager. The mailing
 * tests then check the post record the server keeps on the order.
 */
package com.garrizo.companyname.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garrizo.companyname.AppTest;
import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.DingdanxiangqingGSZCActivity;
import com.garrizo.companyname.activity.FlyApplication;
import com.garrizo.companyname.activity.HuijiActivity;
import com.garrizo.companyname.activity.PingjiaActivity;
import com.garrizo.companyname.util.constants.ShujuZu;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class RatingAndMailTest extends AppTest {
	/**
	 * FINISHED sits at status 5 awaiting a rating; AT_DOOR has a linked manager and starts with no
	 * post record.
	 */
	private static final String FINISHED = "D201503100003", AT_DOOR = "D201504150002";

	@Before
	public void logIn() {
		FlyApplication.USER_IDD = server.user("13800000000").getString("registerUserID");
	}

	/** The rating page as the detail screen of the finished registration order opens it. */
	private PingjiaActivity rate(int efficiency, int attitude) throws Exception {
		FlyApplication.orderCode = FINISHED;
		final DingdanxiangqingGSZCActivity d = open(DingdanxiangqingGSZCActivity.class, new Intent().putExtra("orderCode", FINISHED));
		final Button rate = (Button) d.findViewById(R.id.bt_right);
		waitFor(() -> "评价".equals(rate.getText().toString()));
		rate.performClick();
		PingjiaActivity p = open(PingjiaActivity.class, next(d));
		((RatingBar) p.findViewById(R.id.rt_banshixiaolv)).setRating(efficiency);
		((RatingBar) p.findViewById(R.id.rt_fuwutaidu)).setRating(attitude);
		((EditText) p.findViewById(R.id.et_fuwuxinde)).setText("办得很快");
		// Submits at once; callers do their own waiting because a refused rating leaves the page
		// open.
		p.findViewById(R.id.bt_mashangdanglaoban).performClick();
		return p;
	}

	@Test
	public void ratingAFinishedOrderMovesItToDone() throws Exception {
		final PingjiaActivity p = rate(4, 3);
		waitFor(() -> p.isFinishing());
		// The status goes from 5 to 6 only on a valid rating; the refusal test below checks it
		// stays 5.
		assertEquals("6", server.order(FINISHED).getString("orderStatus"));
		JSONObject a = server.find("appraisals", "orderCode", FINISHED);
		assertEquals("4 3 办得很快", a.getString("efficiencyScore") + " " + a.getString("attitudeScore") + " " + a.getString("remarkContent"));
	}

	@Test
	public void ratingOutOfRangeIsRefused() throws Exception {
		PingjiaActivity p = rate(0, 5);
		// A score of 0 is outside 1 to 5 stars, so the page stays open, no appraisal is stored and
		// the status remains 5.
		waitFor(() -> "评分须为1到5星".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(p.isFinishing());
		assertEquals("5", server.order(FINISHED).getString("orderStatus"));
		assertNull(server.find("appraisals", "orderCode", FINISHED));
	}

	/** HuijiActivity as a starter would open it for a registration order (nothing in the app starts it yet). */
	private HuijiActivity mail() throws Exception {
		Intent i = new Intent().putExtra("orderCode", AT_DOOR).putExtra("serviceType", "0");
		final HuijiActivity h = open(HuijiActivity.class, i);
		final String name = server.find("managers", "managerId", server.order(AT_DOOR).getString("managerId")).getString("name");
		// The recipient fills in after a server call, so the wait ends once it equals the name of
		// the manager linked to the order.
		waitFor(() -> name.equals(((TextView) h.findViewById(R.id.tv_shoujianren)).getText().toString()));
		return h;
	}

	@Test
	public void mailingDocumentsBackIsRecordedOnTheOrder() throws Exception {
		final HuijiActivity h = mail();
		((EditText) h.findViewById(R.id.et_kuaidihao)).setText("SF1234567890");
		h.findViewById(R.id.bt_mashangdanglaoban).performClick();
		waitFor(() -> h.isFinishing());
		JSONObject post = server.order(AT_DOOR).getJSONObject("post");
		assertEquals("0 " + ShujuZu.kuaidigongsi[0] + " SF1234567890", post.getString("postMode") + " " + post.getString("expressCompany") + " " + post.getString("expressCode"));
	}

	@Test
	public void mailingWithAnotherCourierSendsTheTypedName() throws Exception {
		final HuijiActivity h = mail();
		h.findViewById(R.id.tv_kuaidigongsi).performClick();
		// The courier choices open in a popup window, so the list is found through the
		// application's latest popup.
		ListView l = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_beiyongshanghao);
		int other = ShujuZu.kuaidigongsi.length - 1; // "其他"
		// Picking the last entry makes the typed courier name count: the stored record gets
		// otherFlag 1 and that name instead of a list entry.
		l.performItemClick(l.getAdapter().getView(other, null, l), other, other);
		((EditText) h.findViewById(R.id.et_kuaidigongsi)).setText("德邦物流");
		((EditText) h.findViewById(R.id.et_kuaidihao)).setText("DB1234567");
		h.findViewById(R.id.bt_mashangdanglaoban).performClick();
		waitFor(() -> h.isFinishing());
		JSONObject post = server.order(AT_DOOR).getJSONObject("post");
		assertEquals("1 德邦物流", post.getString("otherFlag") + " " + post.getString("expressCompany"));
	}

	@Test
	public void pickupWithoutAContactNameIsStoppedByTheScreen() throws Exception {
		HuijiActivity h = mail();
		// Switches to the pickup mode, whose contact name is left empty; the screen itself must
		// refuse, so no post record ever reaches the order.
		h.findViewById(R.id.tv_qimingbaoshangmen).performClick();
		((EditText) h.findViewById(R.id.et_shangmenrenyuan)).setText("");
		h.findViewById(R.id.bt_mashangdanglaoban).performClick();
		assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
		assertFalse(h.isFinishing());
		assertNull(server.order(AT_DOOR).get("post"));
	}
}

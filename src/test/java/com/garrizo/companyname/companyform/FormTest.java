package com.garrizo.companyname.companyform;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garrizo.companyname.AppTest;
import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.DingdanxiangqingGSZCActivity;
import com.garrizo.companyname.activity.FlyApplication;
import com.garrizo.companyname.activity.QiYeXinXiTianxieActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The form of U1's paid registration order D201505030001, opened from the order's detail as the app does. */
public abstract class FormTest extends AppTest {
	static final String ORDER = "D201505030001";

	@Before
	public void logIn() {
		FlyApplication.USER_IDD = server.user("13800000000").getString("registerUserID");
		QiYeXinXiTianxieActivity.dizhi = "";
	}

	JSONObject company(String order) {
		return server.order(order).getJSONObject("company");
	}

	/** The order's detail, once its action button reads the given text. */
	DingdanxiangqingGSZCActivity detail(String order, final String button) throws Exception {
		FlyApplication.orderCode = order;
		Intent i = new Intent(RuntimeEnvironment.getApplication(), DingdanxiangqingGSZCActivity.class).putExtra("orderCode", order);
		final DingdanxiangqingGSZCActivity d = open(DingdanxiangqingGSZCActivity.class, i);
		waitFor(() -> text(d, R.id.bt_right).equals(button));
		return d;
	}

	/** 马上填写 on the order's detail; the form once its data and shareholders are loaded. */
	ActivityController<QiYeXinXiTianxieActivity> form() throws Exception {
		DingdanxiangqingGSZCActivity d = detail(ORDER, "马上填写");
		d.findViewById(R.id.bt_right).performClick();
		final ActivityController<QiYeXinXiTianxieActivity> c = start(take(d));
		waitFor(() -> ((ListView) c.get().findViewById(R.id.lv_gudong)).getAdapter() != null);
		return c;
	}

	/** The next screen the activity started, taken off its queue (an activity may start several). */
	static Intent take(Activity a) {
		return shadowOf(a).getNextStartedActivity();
	}

	@SuppressWarnings("unchecked")
	static <T extends Activity> ActivityController<T> start(Intent i) throws Exception {
		return Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static void type(Activity a, int id, String s) {
		((TextView) a.findViewById(id)).setText(s);
	}

	/** The rows' texts, as the list shows them. */
	static String rows(ListView lv) {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < lv.getAdapter().getCount(); i++) b.append(texts(lv.getAdapter().getView(i, null, lv))).append('\n');
		return b.toString();
	}

	/** Taps the first row showing the text. */
	static void tap(ListView lv, String s) {
		for (int i = 0; i < lv.getAdapter().getCount(); i++)
			if (texts(lv.getAdapter().getView(i, null, lv)).contains(s)) {
				lv.performItemClick(null, i, i);
				return;
			}
		throw new AssertionError(s + " not in " + rows(lv));
	}

	/** Province, city and district picked in dizhixuanze's screens opened from the given screen; it is resumed after. */
	static void pickRegion(ActivityController<? extends Activity> opener, String... names) throws Exception {
		Activity a = opener.get();
		for (String n : names) {
			a = start(take(a)).get();
			tap((ListView) a.findViewById(R.id.listView1), n);
			assertTrue(a.isFinishing());
		}
		opener.pause().resume();
	}
}

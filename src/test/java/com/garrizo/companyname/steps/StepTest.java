package com.garrizo.companyname.steps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garrizo.companyname.AppTest;
import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.FlyApplication;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The step screens of the paid registration order D201505030001 of user 13800000000, as the host starts them. */
public abstract class StepTest extends AppTest {
	static final String ORDER = "D201505030001";

	@Before
	public void loginWithPaidOrder() {
		FlyApplication.USER_IDD = server.user("13800000000").getString("registerUserID");
		FlyApplication.orderCode = ORDER;
		FlyApplication.mokuaijilu = "0";
	}

	JSONObject company() {
		return server.order(ORDER).getJSONObject("company");
	}

	/** A screen kept with its controller, to bring it back after the screen it opened closes. */
	static <T extends Activity> ActivityController<T> screen(Class<T> c, Intent intent) {
		return Robolectric.buildActivity(c, intent == null ? new Intent(RuntimeEnvironment.getApplication(), c) : intent).setup();
	}

	/** Opens the screen started last, checking its class. */
	static <T extends Activity> T follow(Activity from, Class<T> c) {
		Intent i = next(from);
		org.junit.Assert.assertEquals(c.getName(), i == null ? null : i.getComponent().getClassName());
		return open(c, i);
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static void type(Activity a, int id, String s) {
		((TextView) a.findViewById(id)).setText(s);
	}

	static PopupWindow popup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	/** Taps row i of the list in the popup shown last. */
	static void pick(int i) {
		tap((ListView) popup().getContentView().findViewById(R.id.lv_beiyongshanghao), i);
	}

	static void tap(AdapterView<?> l, int i) {
		l.performItemClick(l.getAdapter().getView(i, null, l), i, i);
	}

	/** The texts row i of a list shows. */
	static String row(ListView l, int i) {
		return texts(l.getAdapter().getView(i, null, l)).replaceAll("\\|$", "");
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}
}

package com.garrizo.companyname.bookkeeping;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.garrizo.companyname.AppTest;
import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.FlyApplication;

import org.robolectric.RuntimeEnvironment;

/** Shared steps of the bookkeeping and archive tests. */
abstract class BookkeepingBase extends AppTest {
	/** Logs the user in as the login screen leaves it. */
	void login(String phone) {
		FlyApplication.USER_IDD = server.user(phone).getString("registerUserID");
	}

	/** The list of the bottom popup the screen opened last (layout poplist), or null. */
	static ListView popupList() {
		android.widget.PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		return p == null || !p.isShowing() ? null : (ListView) p.getContentView().findViewById(R.id.lv_beiyongshanghao);
	}

	/** Takes the screen the activity started off the started list; checks its class unless c is null. */
	static Intent started(Activity a, Class<?> c) {
		Intent i = shadowOf(a).getNextStartedActivity();
		if (c != null) assertEquals(c.getName(), i.getComponent().getClassName());
		return i;
	}

	/** Opens the screen the activity started (and takes it off the started list). */
	static <T extends Activity> T follow(Activity from, Class<T> c) {
		return open(c, started(from, c));
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Taps row i of a list. */
	static void tap(ListView l, int i) {
		l.performItemClick(l.getAdapter().getView(i, null, l), i, i);
	}
}

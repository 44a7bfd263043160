package com.garrizo.companyname;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrizo.companyname.activity.FlyApplication;
import com.garrizo.companyname.activity.WelcomActivity;
import com.garrizo.companyname.server.ReplacementServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

/** Base of the app's tests: a fresh replacement server in-process, server.url pointed at it, helpers to drive screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected ReplacementServer server;
	/** One port for the whole run: the app builds some page addresses from server.url once, as on a device. */
	private static int port;

	@Before
	public void startServer() throws Exception {
		server = ReplacementServer.start(port);
		port = server.port();
		System.setProperty("server.url", "http://127.0.0.1:" + server.port());
		FlyApplication.USER_IDD = "";
		// WelcomActivity keeps the region database under "/data" + the data directory, as on a device: start without it
		new File(WelcomActivity.DATABASE_PATH).mkdirs();
		new File(WelcomActivity.DATABASE_PATH, WelcomActivity.DATABASE_FILENAME).delete();
	}

	@After
	public void stopServer() throws Exception {
		server.stop();
		// let the app's background tasks end and deliver while this test's environment is still there
		ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
		long end = System.currentTimeMillis() + 5000;
		for (int quiet = 0; quiet < 5 && System.currentTimeMillis() < end; quiet = pool.getActiveCount() == 0 ? quiet + 1 : 0) {
			try {
				ShadowLooper.idleMainLooper();
			} catch (RuntimeException e) {
				// a late reply to a screen the test has left: nothing to check any more
			}
			Thread.sleep(20);
		}
	}

	/** Runs the main looper until the condition holds (the app's tasks run on background threads). */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.call()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			ShadowLooper.idleMainLooper();
			Thread.sleep(10);
		}
		ShadowLooper.idleMainLooper();
	}

	/** Starts a screen with an intent, as its starter would. */
	public static <T extends Activity> T open(Class<T> c, Intent intent) {
		ActivityController<T> ac = Robolectric.buildActivity(c, intent == null ? new Intent(RuntimeEnvironment.getApplication(), c) : intent);
		return ac.setup().get();
	}

	/** The next screen the activity started, or null. */
	public static Intent next(Activity a) {
		return shadowOf(a).peekNextStartedActivity();
	}

	/** All visible texts of a view tree. */
	public static String texts(View v) {
		StringBuilder b = new StringBuilder();
		collect(v, b);
		return b.toString();
	}

	private static void collect(View v, StringBuilder b) {
		if (v.getVisibility() != View.VISIBLE) return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) b.append(((TextView) v).getText()).append('|');
		if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), b);
	}
}

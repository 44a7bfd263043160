/*
 * Follows the app's start-up chain the way the launcher would and records where it ends. Each
 * screen is built from the intent the previous one started and given time to finish. The last
 * screen reached has its texts printed, and it is then measured, drawn into a bitmap and written
 * as a PNG.
 */
package com.garrizo.companyname;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.garrizo.companyname.activity.WelcomActivity;
import com.garrizo.companyname.server.ReplacementServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as Android would (README: the start command): FlyApplication, then the manifest's launcher activity,
 * following the screens it opens; prints the screen reached and saves a screenshot as target/start.png.
 * The replacement server runs in-process unless -Dserver.url is given. Not part of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		ReplacementServer server = null;
		// A server on a free port (0) is started only when no server.url was given. Its address is
		// published before any activity can read it.
		if (System.getProperty("server.url") == null) {
			server = ReplacementServer.start(0);
			System.setProperty("server.url", "http://127.0.0.1:" + server.port());
		}
		// The database directory must exist before the welcome screen writes its region database
		// there.
		new File(WelcomActivity.DATABASE_PATH).mkdirs();
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity screen = null;
		while (intent != null) {
			screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
			System.out.println("screen: " + screen.getClass().getName());
			// Up to 30 rounds of 100 ms of looper time, each followed by a short sleep, give
			// background work time to deliver. The loop stops early once the screen finishes.
			for (int i = 0; i < 30 && !screen.isFinishing(); i++) {
				ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
				Thread.sleep(20);
			}
			// A screen that stays open is the one reached. A finishing screen hands over the
			// intent it started, and a null intent ends the loop.
			intent = screen.isFinishing() ? shadowOf(screen).getNextStartedActivity() : null;
		}
		View root = screen.getWindow().getDecorView();
		System.out.println("reached: " + screen.getClass().getName());
		System.out.println("texts: " + AppTest.texts(root));
		// The fixed 480x800 exact specs make the layout match the bitmap's size.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File png = new File("target/start.png");
		FileOutputStream out = new FileOutputStream(png);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("screenshot: " + png.getAbsolutePath());
		// Only a server this method started itself is stopped.
		if (server != null) server.stop();
	}
}

// Stand-in for afinal's net.tsz.afinal.FinalBitmap: downloads the image at the URL on a
// background thread and shows it; the loading bitmap is shown meanwhile, the failed one on failure.
package net.tsz.afinal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

public class FinalBitmap {
	/** The URL each view should show last, so a recycled row never gets an older picture. */
	private static final Map<ImageView, String> WANTED = new WeakHashMap<ImageView, String>();
	private final Handler main = new Handler(Looper.getMainLooper());

	public static FinalBitmap create(Context context) {
		return new FinalBitmap();
	}

	public void display(ImageView view, String url) {
		display(view, url, null, null);
	}

	public void display(final ImageView view, final String url, Bitmap loading, final Bitmap failed) {
		WANTED.put(view, url);
		if (loading != null) {
			view.setImageBitmap(loading);
		}
		if (url == null || url.length() == 0) {
			if (failed != null) {
				view.setImageBitmap(failed);
			}
			return;
		}
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				Bitmap bm = null;
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					conn.setConnectTimeout(10000);
					conn.setReadTimeout(10000);
					InputStream is = conn.getInputStream();
					bm = BitmapFactory.decodeStream(is);
					is.close();
					conn.disconnect();
				} catch (Exception e) {
					bm = null;
				}
				final Bitmap shown = bm != null ? bm : failed;
				main.post(new Runnable() {
					@Override
					public void run() {
						if (shown != null && url.equals(WANTED.get(view))) {
							view.setImageBitmap(shown);
						}
					}
				});
			}
		});
		t.setDaemon(true);
		t.start();
	}
}

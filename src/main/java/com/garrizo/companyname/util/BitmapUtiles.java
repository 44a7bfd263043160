/*
 * Image helpers. getNetBitmap fetches a bitmap over HTTP with 10-second connect and read timeouts
 * and decodes it. toRoundBitmap crops a bitmap to a centred circle. A failed download yields null,
 * which toRoundBitmap passes straight through, so the two calls can be chained.
 */
package com.garrizo.companyname.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 图片工具
 */
public class BitmapUtiles {

	/** 下载网络图片，失败返回null（在后台线程调用） */
	public static Bitmap getNetBitmap(String url, Context context) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			InputStream is = conn.getInputStream();
			// decodeStream returns null for data it cannot decode, so null also covers a response
			// that is not an image.
			Bitmap bm = BitmapFactory.decodeStream(is);
			is.close();
			conn.disconnect();
			return bm;
		} catch (Exception e) {
			return null;
		}
	}

	/** 裁成圆形，传入null返回null */
	public static Bitmap toRoundBitmap(Bitmap bitmap) {
		if (bitmap == null) {
			return null;
		}
		// The diameter is the shorter side, so a 200x300 input gives a 200x200 result.
		int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
		Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(out);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
		// SRC_IN keeps bitmap pixels only where the circle was already drawn, so the circle must
		// be drawn first.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		// Centres the square crop; for 200x300, left is 0 and top is (300-200)/2=50.
		int left = (bitmap.getWidth() - size) / 2;
		int top = (bitmap.getHeight() - size) / 2;
		canvas.drawBitmap(bitmap, new Rect(left, top, left + size, top + size), new Rect(0, 0, size, size), paint);
		return out;
	}
}

/*
 * String helpers: a length in which non-ASCII characters count double, a blank check, and reading
 * a whole stream as UTF-8 text.
 */
package com.garrizo.companyname.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文字工具
 */
public class TextUtil {

	/** 长度：汉字等非ASCII字符算2，其余算1 */
	public static int getTextLength(String s) {
		int len = 0;
		if (s == null) {
			return 0;
		}
		for (int i = 0; i < s.length(); i++) {
			// Counts UTF-16 units, so "ab中" gives 1+1+2=4.
			len += s.charAt(i) > 127 ? 2 : 1;
		}
		return len;
	}

	/** 非null且去掉空白后不为空 */
	public static boolean stringIsNotNull(String s) {
		return s != null && s.trim().length() > 0;
	}

	/** 按UTF-8读完输入流 */
	public static String InputStreamToString(InputStream is) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		int n;
		// read returns -1 at the end of the stream; the stream is closed below, so callers cannot
		// reuse it.
		while ((n = is.read(buf)) > 0) {
			out.write(buf, 0, n);
		}
		is.close();
		return out.toString("UTF-8");
	}
}

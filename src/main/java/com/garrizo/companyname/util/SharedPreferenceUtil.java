/*
 * Reads and writes strings and ints in one private preferences file named config, fetched from the
 * given context on each call.
 */
package com.garrizo.companyname.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地配置存取
 */
public class SharedPreferenceUtil {
	private static final String NAME = "config";

	private static SharedPreferences sp(Context context) {
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	/** 取字符串，没有时返回"" */
	public static String getString(Context context, String key) {
		return sp(context).getString(key, "");
	}

	public static void saveString(Context context, String key, String value) {
		// commit() writes synchronously and finishes before this method returns.
		sp(context).edit().putString(key, value).commit();
	}

	/** 取整数，没有时返回0 */
	public static int getInt(Context context, String key) {
		return sp(context).getInt(key, 0);
	}

	public static void saveInt(Context context, String key, int value) {
		sp(context).edit().putInt(key, value).commit();
	}
}

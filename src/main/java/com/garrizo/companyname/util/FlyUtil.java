/*
 * Starts another activity from the given one with an explicit Intent that carries no extras.
 */
package com.garrizo.companyname.util;

import android.app.Activity;
import android.content.Intent;

/**
 * 页面跳转
 */
public class FlyUtil {

	/** 不带参数打开页面 */
	public static void intentForward(Activity from, Class<?> to) {
		from.startActivity(new Intent(from, to));
	}
}

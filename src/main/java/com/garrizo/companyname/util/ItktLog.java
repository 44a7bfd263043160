/*
 * Debug logger that sends messages to Android Log under one shared tag. Every method is gated by
 * FLAG.
 */
package com.garrizo.companyname.util;

import android.util.Log;

/**
 * 自定义 Log,方便debug模式下全局管理log打印
 *
 */
public class ItktLog {
	/**
	 * True here, so every call below prints.
	 */
	public static final boolean FLAG = true;
	private static final String KEY = "--Main--";
	
	public static void i(Object msg) {
		if(FLAG) {
			// msg must not be null, because toString is called on it.
			Log.i(KEY,msg.toString());
		}
	}
	
	public static void e(Object msg) {
		if(FLAG) {
			Log.e(KEY,msg.toString());
		}
	}
	
	public static void d(Object msg) {
		if(FLAG) {
			Log.d(KEY,msg.toString());
		}
	}
	
	public static void w(Object msg) {
		if(FLAG) {
			Log.w(KEY,msg.toString());
		}
	}
	
	public static void w(Object msg, Throwable tr) {
		if(FLAG) {
			Log.w(KEY,msg.toString(),tr);
		}
	}
	
}

/*
 * Reports the active network type and records, in a shared static flag, whether any network is
 * connected.
 */
package com.garrizo.companyname.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetWorkUtil {
	/** 最近一次检查时没有可用网络 */
	public static boolean NO_NETWORK = false;

	/** 返回当前网络类型（ConnectivityManager.TYPE_*），无网络时返回-1并置NO_NETWORK */
	public static int getNetWorkInfoType(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		// A network that exists but is not connected counts as no network and yields -1.
		NO_NETWORK = info == null || !info.isConnected();
		return NO_NETWORK ? -1 : info.getType();
	}
}

/*
 * Reports whether WeChat is installed and supports its API, by asking the given IWXAPI handle;
 * both checks must pass.
 */
package com.garrizo.companyname.util;

import android.content.Context;

import com.tencent.mm.sdk.openapi.IWXAPI;

public class CheckWeixinIsOrNot {
	 /**
     * 判断微信是否已安装并支持API
     * @param context 上下文
     * @param wxapi 微信api
     */
    public static boolean isWXAppInstalledAndSupported(Context context, IWXAPI wxapi) {
        // The && short-circuits, so API support is checked only when the app is installed.
        boolean sIsWXAppInstalledAndSupported = wxapi.isWXAppInstalled()
            && wxapi.isWXAppSupportAPI();

        return sIsWXAppInstalledAndSupported;
    }

}

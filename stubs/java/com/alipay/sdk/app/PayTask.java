// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (old one-argument pay API).
// Billing stand-in: always answers not paid (resultStatus 6001, the user cancelled).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
	public PayTask(Activity activity) {
	}

	public String pay(String orderInfo) {
		return "resultStatus={6001};memo={用户中途取消};result={}";
	}
}

package com.garrizo.companyname;

import com.alipay.sdk.app.PayTask;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Tests only: makes the Alipay stand-in answer paid. Use with @Config(shadows = ShadowPaidPayTask.class). */
@Implements(PayTask.class)
public class ShadowPaidPayTask {
	@Implementation
	public String pay(String orderInfo) {
		return "resultStatus={9000};memo={};result={" + orderInfo + "}";
	}
}

// Stand-in for the UMPay credit-card SDK's com.umpay.creditcard.android.UmpayActivity.
// Billing stand-in: finishes at once with RESULT_CANCELED, so nothing is ever paid.
package com.umpay.creditcard.android;

import android.app.Activity;
import android.os.Bundle;

public class UmpayActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_CANCELED);
		finish();
	}
}

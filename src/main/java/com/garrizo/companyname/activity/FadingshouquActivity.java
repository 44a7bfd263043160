/*
 * Shows the page titled 企业开业法定手续 by loading the fixed ShujuZu.fadingshouxu address into a
 * JavaScript-enabled WebView from the tiqianzhunbeicailiao layout; addListener and getData are
 * empty.
 */
package com.garrizo.companyname.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.util.constants.ShujuZu;

/**
 * 企业开业法定手续
 * 
 */
public class FadingshouquActivity extends AbstractActivity {
	private WebView webView;

	/**
	 * Neither field is assigned or read, so both stay null.
	 */
	private String city;
	private String cityCode;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.titleView.setText("企业开业法定手续");
		this.templateButtonRight.setVisibility(View.GONE);
		setContentView(R.layout.tiqianzhunbeicailiao);
		setupView();

		addListener();
		getData();
	}

	private void getData() {

	}

	private void addListener() {

	}

	private void setupView() {
		webView = (WebView) findViewById(R.id.webView1);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl(ShujuZu.fadingshouxu);

	}
}

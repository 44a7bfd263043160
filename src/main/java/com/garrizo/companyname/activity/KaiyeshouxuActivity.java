/*
 * Shows a fixed web page in a WebView with JavaScript enabled, under a title about the legal steps
 * for opening a business.
 */
package com.garrizo.companyname.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.garrizo.companyname.R;

/**
 * @title 开业手续
 * @decription WEBVIEW 网页--开业手续
 */
public class KaiyeshouxuActivity extends AbstractActivity {

	private WebView wbView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("企业开业法定手续");
		setContentView(R.layout.kaiyeshouxu);
		setupView();
		addListener();
		getData();
	}

	private void getData() {



	}

	private void addListener() {
		
	}

	private void setupView() {

		// Runs after setContentView in onCreate, so findViewById can find the WebView in the
		// kaiyeshouxu layout.
		wbView=(WebView)findViewById(R.id.webView1);
		//加载需要显示的网页
		WebSettings settings = wbView.getSettings();
		// JavaScript is enabled before loadUrl, so scripts on the loaded page can run.
		settings.setJavaScriptEnabled(true);
		wbView.loadUrl("http://wap.baidu.com");
	}

}

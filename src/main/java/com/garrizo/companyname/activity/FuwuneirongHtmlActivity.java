/*
 * Loads the page named by the "url" intent extra into a WebView with JavaScript and pinch zoom
 * enabled, and hides the inherited title and right button.
 */
package com.garrizo.companyname.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.garrizo.companyname.R;

/**
 * 以网页显示传入的 url
 */
public class FuwuneirongHtmlActivity extends AbstractActivity {

	private WebView webView;

	
	private String url;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		url = getIntent().getStringExtra("url");
		setContentView(R.layout.kaiyeshouxu);
		titleView.setVisibility(View.GONE);
		templateButtonRight.setVisibility(View.GONE);
		setupView();
		addListener();
		getData();
	}

	private void getData() {
		webView = (WebView) findViewById(R.id.webView1);
		webView.getSettings().setJavaScriptEnabled(true);
		WebSettings ws = webView.getSettings();
		ws.setSupportZoom(true);// 设置是否支持Zoom
		ws.setBuiltInZoomControls(true);// 设置是否启动内置的缩放控制
		// A wide viewport lets the page's own viewport setting decide layout width instead of the
		// screen width.
		webView.getSettings().setUseWideViewPort(true);

		webView.loadUrl(url);
	}
	

	private void addListener() {}

	private void setupView() {
	}

	
	
}

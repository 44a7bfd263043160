/*
 * Shows an address detail page by loading the detailUrl intent extra into a JavaScript-enabled
 * WebView from the kaiyeshouxu layout. setupView must run after setContentView because it looks up
 * webView1 there; addListener and getData do nothing.
 */
package com.garrizo.companyname.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.garrizo.companyname.R;

/**
 * 地址详情页面
 * 
 */
public class DizhixiangqingActivity extends AbstractActivity {
	private WebView wbView;
	private String detailUrl;
	

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.templateButtonRight.setVisibility(View.GONE);
		this.titleView.setText("地址详情");
		
		Intent intent = getIntent();
		detailUrl= intent.getStringExtra("detailUrl");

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
		wbView = (WebView) findViewById(R.id.webView1);
		wbView.getSettings().setJavaScriptEnabled(true);
		wbView.loadUrl(detailUrl);
		
	}
	
}

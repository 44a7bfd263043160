/*
 * Shows the help screen by hiding the inherited right template button, titling it 帮助 and inflating
 * the bangzhu layout, then runs the view setup, listener and data steps in that order.
 */
package com.garrizo.companyname.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.garrizo.companyname.R;

/**
 * 描    述：帮助    
 *
 */
public class BangzhusActivity extends AbstractActivity{
	private ListView lvBangzhu;
	private WebView wbView;
	/**
	 * Each of these strings addresses an HTML page packaged in the app's assets folder, grouped by
	 * asset subfolder; the trailing comments give each page's topic.
	 */
	String  registrationAddressPageUrl = "file:///android_asset/gongshangzhuce/dizhixiangqing.html";//注册地址详情
	String  legalRepProcedurePageUrl = "file:///android_asset/gongshangzhuce/fadingshouxu.html"; //法定手续
	String  registrationPolicyPageUrl = "file:///android_asset/gongshangzhuce/zhengceguiding.html";//政策规定
	String  bookkeepingTaxPageUrl = "file:///android_asset/dailijizhang/jizhangbaoshui.html";//记账报税
	String  taxFilingGuidePageUrl = "file:///android_asset/dailijizhang/shuiwubaodao.html";//税务报到
	String  bankAccountOpeningPageUrl = "file:///android_asset/dailijizhang/yinghangkaihu.html";//银行开户
	String  sharePageUrl = "file:///android_asset/share.html";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("帮助");
		setContentView(R.layout.bangzhu);
		setupView();
		addListener();
		getData();
	}

	private void getData() {
		
	}

	private void addListener() {
		
	}

	private void setupView() {
		
	}
	
}

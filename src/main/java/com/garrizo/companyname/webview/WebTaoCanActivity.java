/*
 * Shows a combo list page in a WebView and turns taps on it into an order. Link taps go through
 * the WebViewClient set in addListener. A link containing ".do" has its query read into comboType,
 * comboId and regionId. A link containing "gszcxy_app.jsp" opens HTML_Activity, and any other link
 * is loaded in the same view. The submit button checks that regionId was filled and the user is
 * logged in; getMessage then sends comboId and regionId to submitCombo and, on reply code "0000",
 * opens FukuanfangshiActivity with the order data and closes this screen.
 */
package com.garrizo.companyname.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.AbstractActivity;
import com.garrizo.companyname.activity.FlyApplication;
import com.garrizo.companyname.activity.FukuanfangshiActivity;
import com.garrizo.companyname.activity.HTML_Activity;
import com.garrizo.companyname.beenvo.TaoCanTiJiaoDingDanVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.LogUtil;
import com.garrizo.companyname.util.MyAsyncTask;
import com.garrizo.companyname.util.http.ConnectionUtil;
import com.mysql.jdbc.StringUtils;

import java.util.TimerTask;

@SuppressLint("SetJavaScriptEnabled")
public class WebTaoCanActivity extends AbstractActivity {
	private ProgressBar progressBar1;
	private Button btTijiao;
	private WebView wbView;
	private TimerTask mTimerTask;
	/**
	 * Cleared by the first onPageStarted, so the progress bar appears for the first page load
	 * only, while onPageFinished hides it after every load.
	 */
	private boolean isShowProgressbar = true;
	/**
	 * Overwritten in onCreate by the "URL" intent extra (null when that extra is absent) before
	 * setupView loads it.
	 */
	private String URLtaocan = ConnectionUtil.baseUrl() + "/combo/listComboApp.do";
	/**
	 * Appended to the app's files directory in setupView; the database path and the app cache path
	 * both use the result.
	 */
	private final String APP_CACAHE_DIRNAME = "/webcache";
	private String URL = "";
	private long timeout = 5000L;
	private final int TIMEOUT = 30000;
	private final int TIMEOUT_ERROR = 9527;
	/**
	 * 套餐分类ID
	 */
	private String comboType;
	/**
	 * 套餐ID
	 */
	private String comboId;
	/**
	 * 套餐区域
	 */
	private String regionId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		URLtaocan = getIntent().getStringExtra("URL");
		titleView.setText("创业大餐");
		templateButtonRight.setVisibility(View.GONE);
		setContentView(R.layout.webview_taocan);
		// setupView must run first, because addListener attaches listeners to the button and
		// WebView that setupView looks up.
		setupView();
		addListener();
		getData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the WebView together with the activity.
		wbView.destroy();
	}

	private void getData() {
	}

	private void addListener() {
		wbView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Any exception from the parsing below, such as a ".do" link without "?" or with
				// fewer than two parameters, is only printed and the method returns true, so that
				// tap loads nothing.
				try {
					if(url.contains(".do")){
						// 从链接参数中取出套餐分类、套餐ID和区域
						wbView.stopLoading();
						LogUtil.i("url="+url);
						// Example: "list.do?type=2&id=17&region=8" splits at "?" into
						// "type=2&id=17&region=8", then at "&", giving comboType "2", comboId "17"
						// and regionId "8"; only each parameter's position counts, not its name.
						String[] parms1 = url.split("\\?");
						String[] parms = parms1[1].split("&");
						comboType = parms[0].split("=")[1];
						comboId = parms[1].split("=")[1];
						// With only two parameters parms[2] throws, so regionId becomes empty and
						// the submit button will refuse to order.
						try{
							regionId = parms[2].split("=")[1];
						}catch(Exception e){
							regionId = "";
						}
						// Returning false lets the WebView carry on with this navigation itself.
						return false;
					}else if(url.contains("gszcxy_app.jsp")){
						wbView.stopLoading();
						Intent intent = new Intent();
						intent.setClass(WebTaoCanActivity.this, HTML_Activity.class);
						intent.putExtra("url", url);
						intent.putExtra("title", "文件清单");
						startActivity(intent);
						return false;
					}
					// Other links are loaded into this same view, and the true returned below
					// tells the WebView the app has handled the navigation.
					wbView.loadUrl(url);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				if (isShowProgressbar) {
					progressBar1.setVisibility(View.VISIBLE);
					isShowProgressbar = false;
				}
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				progressBar1.setVisibility(View.GONE);
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				super.onReceivedSslError(view, handler, error);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
			}
		});
		btTijiao.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LogUtil.i("comboType="+comboType);
				LogUtil.i("comboId="+comboId);
				LogUtil.i("regionId="+regionId);
				// An empty regionId means no ".do" link with three parameters has been tapped yet,
				// so nothing is submitted.
				if(StringUtils.isNullOrEmpty(regionId)){
					showShortToastMessage("请选择套餐");
					return;
				}
				
				// A false isLogin() ends the click without submitting.
				if (!isLogin()) {
					return;
				}
				getMessage();
			}
		});
	}
	
	private void setupView() {
		progressBar1 = (ProgressBar) findViewById(R.id.progressBar1);
		btTijiao = (Button) findViewById(R.id.bt_mashangdanglaoban);
		wbView = (WebView) findViewById(R.id.webView1);
		wbView.getSettings().setJavaScriptEnabled(true);
		wbView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		// 设置缓存模式
		wbView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		// 支持缓存数据库
		wbView.getSettings().setDatabaseEnabled(true);
        String cacheDirPath = getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME;
       Log.i("TAG", "cacheDirPath="+cacheDirPath);
        // 设置 数据库缓存 路径
       wbView.getSettings().setDatabasePath(cacheDirPath);
        // 设置 应用程序缓存 路径
        wbView.getSettings().setAppCachePath(cacheDirPath);
        // 开启 应用程序缓存功能
        wbView.getSettings().setAppCacheEnabled(true);
        
		wbView.requestFocus();
		WebSettings ws = wbView.getSettings();
		ws.setSupportZoom(true); // 支持缩放
		ws.setBuiltInZoomControls(true); // 设置出现缩放工具 是否使用WebView内置的缩放组件，由浮动在窗口上的缩放控制和手势缩放控制组成，默认false
		wbView.getSettings().setUseWideViewPort(true); // 设置此属性，可任意比例缩放。大视图模式
		wbView.loadUrl(URLtaocan);
	}

	private void getMessage() {
		new MyAsyncTask<Void, Void, TaoCanTiJiaoDingDanVo>(this, true) {

			@Override
			public TaoCanTiJiaoDingDanVo before(Void... params) throws Exception {
				// Uses the comboId and regionId kept from the last ".do" link; after receives the
				// reply built here.
				return RemoteImpl.getInstance().submitCombo(comboId, regionId);
			}

			@Override
			public void after(TaoCanTiJiaoDingDanVo result) {
				// Only "0000" counts as success; any other code shows the reply's resDesc as a
				// toast and keeps the user on this page.
				if ("0000".equals(result.getResCode())) {
					Intent intent = new Intent();
					intent.setClass(WebTaoCanActivity.this, FukuanfangshiActivity.class);
					intent.putExtra("orderCode", result.getOrderCode());
					// The order code is also kept in the static FlyApplication.orderCode, so code
					// outside this intent can reach it.
					FlyApplication.orderCode = result.getOrderCode();
					intent.putExtra("orderSum", result.getOrderSum());
					intent.putExtra("orderTime", result.getOrderTime());
					intent.putExtra("orderStyle", "工商代理服务");
					intent.putExtra("orderContent", result.getOrderContent());
					intent.putExtra("serviceType", "3");
					intent.putExtra("orderType", "3");
					intent.putExtra("orderTypeDesc", result.getOrderTypeDesc());
					intent.putExtra("prepaid", result.getPrepaid());
					startActivity(intent);
					// Closes this page once the next activity has been started.
					finish();
				} else {
					showShortToastMessage(result.getResDesc());
				}

			}

			@Override
			public void exception() {
			}
		}.execute();
	}
}

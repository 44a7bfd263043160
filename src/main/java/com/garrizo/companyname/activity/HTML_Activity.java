/*
 * Shows a web page in a WebView. The caller passes the address in the "url" extra and the screen
 * title in the "title" extra. setupView enables JavaScript, zoom controls and the wide viewport,
 * then loads that url.
 */
package com.garrizo.companyname.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.garrizo.companyname.R;

public class HTML_Activity extends AbstractActivity {

    private WebView wbView;

    /**
     * 注册地址选择的网址
     **/
    String s1 = "file:///android_asset/gongshangzhuce/dizhixiangqing.html";
    /**
     * 法定手续选择的网址
     **/
    String s2 = "file:///android_asset/gongshangzhuce/fadingshouxu.html";
    /**
     * 政策规定的网址
     **/
    String s3 = "file:///android_asset/gongshangzhuce/zhengceguiding.html";
    /**
     * 代理记账报税的网址
     **/
    String s4 = "file:///android_asset/dailijizhang/jizhangbaoshui.html";
    /**
     * 代理记账网上报道的网址
     **/
    String s5 = "file:///android_asset/dailijizhang/shuiwubaodao.html";
    /**
     * 代理记账银行开户的网址
     **/
    String s6 = "file:///android_asset/dailijizhang/yinghangkaihu.html";

    String s7 = "file:///android_asset/share.html";

    private String url = "";
    private String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        templateButtonRight.setVisibility(View.GONE);
        // The "title" extra set below replaces this text, so the "text" extra shows only until
        // then.
        titleView.setText(getIntent().getStringExtra("text"));

        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");

        setContentView(R.layout.kaiyeshouxu);
        titleView.setText(title);

        setupView();
        addListener();
        getData();
    }

    private void getData() {

    }

    /**
     * 设置监听器
     */
    private void addListener() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the WebView when the activity ends so its resources are released; wbView is set
        // in setupView during onCreate.
        wbView.destroy();
    }

    /**
     * 设置控件
     */
    private void setupView() {
        wbView = (WebView) findViewById(R.id.webView1);
        wbView.getSettings().setJavaScriptEnabled(true);
        WebSettings ws = wbView.getSettings();
        ws.setSupportZoom(true);
        ws.setBuiltInZoomControls(true);
        wbView.getSettings().setUseWideViewPort(true);   //设定支持viewport

        // url is read from the intent in onCreate before setupView runs, which this load depends
        // on.
        wbView.loadUrl(url);
    }
}

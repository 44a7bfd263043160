/*
 * Shows the result of a WeChat Pay payment and sends the user on to the next step for the service
 * just bought. onCreate reads the shared FlyApplication.serviceType, sets the prompt and buttons
 * for it, then passes the launching intent to the WeChat SDK. The SDK calls onResp, which shows
 * the success or failure block based on errCode. FlyApplication.fukuan chooses which stack of
 * payment-method screens gets finished. Each button reads FlyApplication order codes, starts its
 * target screen and finishes this one.
 */
package com.garrizo.companyname.wxapi;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.AbstractActivity;
import com.garrizo.companyname.activity.DingdanxiangqingDLJZActivity;
import com.garrizo.companyname.activity.FlyApplication;
import com.garrizo.companyname.activity.FukuanfangshiActivity;
import com.garrizo.companyname.activity.FukuanfangshiXuFeiActivity;
import com.garrizo.companyname.activity.PingjiaActivity;
import com.garrizo.companyname.activity.QiYeXinXiTianxieActivity;
import com.garrizo.companyname.activity.TianxieqiyexinxiActivity;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信支付
 *
 */

public class WXPayEntryActivity extends AbstractActivity implements IWXAPIEventHandler {

	/**
	 * Identifies the app to the WeChat SDK when createWXAPI builds the api handle.
	 */
	private static final String APP_ID = "YOUR_WECHAT_APP_ID";
	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

	private Button btTianxie;
	private Button btQupingjia;
	private LinearLayout lyChenggong;
	private TextView tvShibai;
	private TextView tvTishi;

	private IWXAPI api;
	private String orderCode = "";
	/**
	 * Holds "0" to "3". It picks the prompt in setUpView and the target in the button switch. The
	 * default is replaced in onCreate.
	 */
	private String serviceType = "0";

	private String gongshangzhuce = "现在请您填写拟成立的公司信息，以便小宝尽快为您办理名称核准、申领营业执照等设立登记项目。";
	private String dailijizhang = "现在请您填写企业信息，以便小宝尽快为您办理代理记账、银行开户及税务报到。";
	private String xuqichenggong = "现在您已成功续期，小宝竭尽全力做您的企业好秘书";
	private String taocan = "请您填写拟设立企业信息，以便小宝尽快为您办理名称核准、申领营业执照等设立登记项目。【因套餐涉及不同的服务内容，小宝拆分成多个订单为您服务。】";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("支付结果");
		setContentView(R.layout.zhifuchenggong);

		// Must come before setUpView, which picks texts and button visibility from this value.
		serviceType = FlyApplication.serviceType;

		setUpView();
		// Runs after setUpView because the listeners attach to the buttons found there.
		addListener();

		api = WXAPIFactory.createWXAPI(this, APP_ID);

        // Comes after the views are set up, since the SDK may call onResp here and onResp toggles
        // lyChenggong and tvShibai.
        api.handleIntent(getIntent(), this);

        // close the payment-method screens that led here
        if (FlyApplication.fukuan.equals("0")) {
    		// Finishes every activity held in the static list, so going back from this screen does
    		// not return to payment selection.
    		for (int i = 0; i < FukuanfangshiActivity.thisActivity.size(); i++) {
    			FukuanfangshiActivity.thisActivity.get(i).finish();
    		}
		} else if (FlyApplication.fukuan.equals("1")) {
    		for (int i = 0; i < FukuanfangshiXuFeiActivity.thisActivity.size(); i++) {
    			FukuanfangshiXuFeiActivity.thisActivity.get(i).finish();
    		}
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Storing the new intent makes later getIntent calls return this payment result, not the
		// one from launch.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);

		// 5: pay response
		if (resp.getType() == 5) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("通知");
			builder.setMessage(String.valueOf(resp.errCode));
		}
		// Compares errCode as text, so only errCode 0 shows success. Any other code, for example
		// -2, shows the failure text.
		if ("0".equals(String.valueOf(resp.errCode))) {
			lyChenggong.setVisibility(View.VISIBLE);
			tvShibai.setVisibility(View.GONE);
		} else {
			lyChenggong.setVisibility(View.GONE);
			tvShibai.setVisibility(View.VISIBLE);
		}

	}

	private void addListener() {
		// One intent is shared by both listeners. Each click sets its target class and extras
		// before starting it, then finishes this screen.
		final Intent intent = new Intent();
		btTianxie.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Throws NumberFormatException if serviceType is not numeric. A number outside 0
				// to 3 matches no case, so the click does nothing.
				switch (Integer.parseInt(serviceType)) {
				case 0:// 工商注册
					intent.setClass(WXPayEntryActivity.this,
							QiYeXinXiTianxieActivity.class);
					startActivity(intent);
					finish();
					break;
				case 1:// 代理记账
					intent.setClass(WXPayEntryActivity.this,
							TianxieqiyexinxiActivity.class);
					startActivity(intent);
					finish();
					break;
				case 2:// 代理记账续期
					intent.setClass(WXPayEntryActivity.this, DingdanxiangqingDLJZActivity.class);
					intent.putExtra("orderCode", FlyApplication.DLJZorderCode);
					startActivity(intent);
					finish();
					break;
				case 3:// 套餐
					// Replaces every "TC" in the shared order code with "GS", e.g. "TC123" becomes
					// "GS123", before the company-info screen opens.
					FlyApplication.orderCode = FlyApplication.orderCode.replace("TC", "GS");
					intent.setClass(WXPayEntryActivity.this,
							QiYeXinXiTianxieActivity.class);
					startActivity(intent);
					finish();
					break;
				}
			}
		});

		btQupingjia.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Always sends serviceType "2" and the DLJZ order code. setUpView shows this
				// button only when serviceType is "2".
				intent.setClass(WXPayEntryActivity.this, PingjiaActivity.class);
				intent.putExtra("serviceType", "2");
				intent.putExtra("orderCode", FlyApplication.DLJZorderCode);
				intent.putExtra("appraiseFlag", "2");
				startActivity(intent);
				finish();
			}
		});
	}

	private void setUpView() {
		btTianxie = (Button) findViewById(R.id.bt_mashangdanglaoban);
		btQupingjia = (Button) findViewById(R.id.bt_qupingjia);

		tvTishi = (TextView) findViewById(R.id.tv_tishi);

		lyChenggong = (LinearLayout) findViewById(R.id.ly_chenggong);
		tvShibai = (TextView) findViewById(R.id.tv_shibai);

		// If serviceType is none of "0" to "3", the layout's own texts and visibility stay as they
		// are.
		if (serviceType.equals("0")) {// 工商注册
			tvTishi.setText(gongshangzhuce);
			btTianxie.setText("马上填写拟设立企业信息");
			btQupingjia.setVisibility(View.GONE);
		} else if (serviceType.equals("1")) { // 代理记账
			tvTishi.setText(dailijizhang);
			btTianxie.setText("马上填写企业信息");
			btQupingjia.setVisibility(View.GONE);
		} else if (serviceType.equals("2")) {// 续期
			tvTishi.setText(xuqichenggong);
			btTianxie.setText("查看订单详情");
			btQupingjia.setText("评价上阶段的服务");
			btQupingjia.setVisibility(View.VISIBLE);
		} else if (serviceType.equals("3")) {// 套餐
			tvTishi.setText(taocan);
			btTianxie.setText("马上填写企业信息");
			btQupingjia.setVisibility(View.GONE);
		}

	}
}

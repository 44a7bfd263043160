/*
 * Shows the details of an order passed in through the launching Intent and lets the user pay for
 * it with Alipay or WeChat Pay. Two selector rows set payMode, and the confirm button branches on
 * it. Both paths first fetch payment data from RemoteImpl.payOrder on a background task. Alipay
 * data then goes to a PayTask on a worker thread, whose result comes back through mHandler, while
 * WeChat data is built into a PayReq and sent through the IWXAPI created in onCreate. onCreate
 * must read the extras before setupView and addListener run, because both use those fields.
 */
package com.garrizo.companyname.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.garrizo.companyname.R;
import com.garrizo.companyname.beans.SignVo;
import com.garrizo.companyname.beenvo.QuerenZhifuVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.CheckWeixinIsOrNot;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umpay.creditcard.android.UmpayActivity;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 付款方式
 */
public class FukuanfangshiActivity extends AbstractActivity {
	public static final int PAY_TYPE_ALIPAY = 1;
	public static final int PAY_TYPE_U_PAY = 2;
	
	/** 请求码﹕跳转到界面请求码控制  */
	private static final int REQUEST_CODE = 888;

	/**
	 * Static, so it outlives this activity; setupView replaces it on each call with a new list
	 * holding only the latest instance.
	 */
	public static ArrayList<Activity> thisActivity;
	private String serviceType = "0";
	private String isFirst = "0";
	/**
	 * Sent to payOrder as text through payMode + "", so 0 goes as "0" and 2 as "2". Starting at 0
	 * makes Alipay the default choice.
	 */
	private int payMode = 0; // 0:支付宝 2：微信

	private TextView tvDingjin, tvBencixufei, tvDingdanhao, tvDingdanjin,tvXiadanshijian,tvDingdanleixing,tvDingdanneirong,tvXufeijilu;
	private Button btQuerenzhifu;
	private LinearLayout lyZhufubao,lyBencixufei, lyWeiXin;
	private ImageView imgZhifubao, imgWeiXin;

	private IWXAPI api;
	private final String APP_ID = "YOUR_WX_APP_ID";
	/**
	 * Filled from Intent extras in onCreate and shown by setupView; orderCode and serviceType are
	 * also sent to payOrder and passed on to the success screen.
	 */
	private String orderCode = "", orderSum= "",orderTime = "",orderStatus = "",orderContent = "",orderType="",prepaid="",orderTypeDesc="",bencixufei="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("付款方式");
		
		serviceType = getIntent().getStringExtra("serviceType");
		// Mirrors the extra into a static field on FlyApplication, which keeps it after this
		// screen finishes.
		FlyApplication.serviceType = serviceType;
		orderCode = getIntent().getStringExtra("orderCode");
		orderSum = getIntent().getStringExtra("orderSum");
		orderTime = getIntent().getStringExtra("orderTime");
		orderStatus = getIntent().getStringExtra("orderStatus");
		orderType = getIntent().getStringExtra("orderType");
		// Turns each "<br/>" into a newline so the TextView breaks lines; for example "A<br/>B"
		// shows as two lines.
		orderContent = getIntent().getStringExtra("orderContent").replaceAll("<br/>", "\n");
		bencixufei = getIntent().getStringExtra("bencixufei");
		orderTypeDesc = getIntent().getStringExtra("orderTypeDesc");
		prepaid = getIntent().getStringExtra("prepaid");
		// The layout must be set before setupView, since its findViewById calls need the inflated
		// views.
		setContentView(R.layout.fukuanfangshi);
		// 通过WXAPIFactory工厂，获取IWXAPI的实例
		api = WXAPIFactory.createWXAPI(this, APP_ID);

		// setupView assigns the view fields that addListener attaches to, so it has to run first.
		setupView();
		addListener();
	
		
	}

	private void addListener() {
		tvXufeijilu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(FukuanfangshiActivity.this, XufeijiluActivity.class);
				startActivity(intent);
			}
		});
		btQuerenzhifu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Only the two selector rows change payMode, to 0 or 2; any other value would make
				// this click do nothing.
				if (payMode == 0) {
					// 支付宝支付
					signed();
				}else if (payMode == 2) {
					// 微信支付
					if(!CheckWeixinIsOrNot.isWXAppInstalledAndSupported(FukuanfangshiActivity.this,api)){
						showShortToastMessage("使用微信支付前请先安装微信客户端");
					}else{
						// Sets the static fukuan flag to "0" before each WeChat payment attempt.
						FlyApplication.fukuan = "0";
						getWXTradPay();
					}
					
				}
			}
		});
		
		lyZhufubao.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The two rows act as a radio pair: each click checks its own icon, clears the
				// other one and sets payMode.
				imgZhifubao.setImageResource(R.drawable.xuanze_yes);
				imgWeiXin.setImageResource(R.drawable.xuanze_no);
				payMode = 0;
			}
		});
		lyWeiXin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				imgZhifubao.setImageResource(R.drawable.xuanze_no);
				imgWeiXin.setImageResource(R.drawable.xuanze_yes);
				payMode = 2;
			}
		});
	}

	private void setupView() {
		thisActivity = new ArrayList<Activity>();
		thisActivity.add(this);
		tvDingjin = (TextView) findViewById(R.id.tv_dingjin);
		btQuerenzhifu = (Button) findViewById(R.id.bt_mashangdanglaoban);
		lyZhufubao = (LinearLayout) findViewById(R.id.ly_zhifubao);
		lyWeiXin = (LinearLayout) findViewById(R.id.ly_weixin);
		lyBencixufei = (LinearLayout) findViewById(R.id.ly_bencixufei);
		imgZhifubao = (ImageView) findViewById(R.id.img_zhifubao);
		imgWeiXin = (ImageView) findViewById(R.id.img_weixin);
		tvDingdanhao= (TextView) findViewById(R.id.tv_dingdanhao);
		tvDingdanjin= (TextView) findViewById(R.id.tv_dingdanjine);
		tvXiadanshijian = (TextView) findViewById(R.id.tv_xiadanshijian);
		tvDingdanleixing= (TextView) findViewById(R.id.tv_xiadanleixing);
		tvDingdanneirong= (TextView) findViewById(R.id.tv_dingdanneirong);
		tvBencixufei = (TextView) findViewById(R.id.tv_bencixufei);
		tvXufeijilu = (TextView) findViewById(R.id.tv_xufeijilu);
		
		tvBencixufei.setText(bencixufei);
		tvDingdanhao.setText(orderCode);
		// Prefixes the currency sign, so an orderSum of "300" shows as "¥300".
		tvDingdanjin.setText("¥"+orderSum);
		tvXiadanshijian.setText(orderTime);
		// orderType must be present, since equals is called on it. "0", "1" and "2" get fixed
		// labels, "3" uses the orderTypeDesc extra, and any other value leaves the label as it is
		// in the layout.
		if(orderType.equals("0")){
			tvXufeijilu.setVisibility(View.GONE);
			tvDingdanleixing.setText("工商注册服务");
		}else if(orderType.equals("1")){
			tvDingdanleixing.setText("代理记账服务");
			tvXufeijilu.setVisibility(View.VISIBLE);
		}else if(orderType.equals("2")){
			tvDingdanleixing.setText("注册地址服务");
			tvXufeijilu.setVisibility(View.GONE);
		}else if(orderType.equals("3")){
			tvDingdanleixing.setText(orderTypeDesc);
			tvXufeijilu.setVisibility(View.GONE);
		}
		tvDingdanneirong.setText(orderContent);
		// Runs after the branch above, so the renewal-record link always ends up hidden, even for
		// type "1".
		tvXufeijilu.setVisibility(View.GONE);
		tvDingjin.setText("预付定金：¥"+prepaid);
	}

	/**
	 * Requests signed Alipay data off the main thread in before(); after() goes on to doAlipay
	 * only when the response code is "0000", and otherwise shows the server's description as a
	 * toast.
	 */
	private void signed() {
		new ItktAsyncTask<Void, Void, QuerenZhifuVo>() {

			@Override
			public void exception() {

			}

			@Override
			public QuerenZhifuVo before(Void... arg0) throws Exception {
				return RemoteImpl.getInstance().payOrder(orderCode, serviceType, payMode + "");
			}

			@Override
			public void after(QuerenZhifuVo result) {
				if (result.getResCode().equals("0000")) {
					doAlipay(result.getSignedData());
				} else {
					showShortToastMessage(result.getResDesc());
				}
			}

		}.execute();
	}

	/**
	 * PayTask.pay blocks until the user finishes, so it runs on a new thread. Its result string is
	 * posted to mHandler under RQF_PAY, which handles it on the thread the handler was created on.
	 */
	private void doAlipay(final String signedData) {
		Runnable payRunnable = new Runnable() {
			@Override
			public void run() {
				// 构造PayTask对象
				PayTask alipay = new PayTask(FukuanfangshiActivity.this);
				// 调用支付接口，获取支付结果
				String result = alipay.pay(signedData);
				Message msg = new Message();
				msg.what = FukuanfangshiActivity.RQF_PAY;
				msg.obj = result;
				mHandler.sendMessage(msg);

			}
		};

		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	/**
	 * Opens the Umpay screen with the trade number and a payType of "9"; its outcome comes back to
	 * onActivityResult under REQUEST_CODE.
	 */
	private void doUPay(final String tradNo) {
		Intent it = new Intent(this, UmpayActivity.class); // 第一个参数为当前Activity对象
		it.putExtra("tradNo", tradNo); // tradNo是交易流水号
		it.putExtra("payType", "9"); // payType是支付方式
		startActivityForResult(it, REQUEST_CODE);
	}

	private static final int RQF_PAY = 1;

	private static final int RQF_LOGIN = 2;

	private void getTradeIdForUPay() {
		new ItktAsyncTask<Void, Void, SignVo>() {

			@Override
			public void exception() {
			}

			@Override
			public SignVo before(Void... arg0) throws Exception {
				return null;
			}

			@Override
			public void after(SignVo result) {

				if (result.getRescode().equals("0000")) {
					doUPay(result.getSigned());
				} else {
					showShortToastMessage(result.getResdesc());
				}
			}

		}.execute();
	}

	/**
	 * Makes the same payOrder call as signed(), with payMode now 2. On "0000" the whole response
	 * goes to doWXPay instead of its signed data alone.
	 */
	private void getWXTradPay() {
		new ItktAsyncTask<Void, Void, QuerenZhifuVo>() {

			@Override
			public void exception() {
			}

			@Override
			public QuerenZhifuVo before(Void... arg0) throws Exception {
				return RemoteImpl.getInstance().payOrder(orderCode, serviceType, payMode + "");
			}

			@Override
			public void after(QuerenZhifuVo result) {

				if (result.getResCode().equals("0000")) {
					doWXPay(result);

				} else {
					showShortToastMessage(result.getResDesc());
				}
			}

		}.execute();
	}

	/**
	 * Copies seven fields from the server response into the request and hands it to the WeChat
	 * SDK. Nothing in this method waits for or reads the payment outcome.
	 */
	private void doWXPay(QuerenZhifuVo result) {
		PayReq req = new PayReq();
		req.appId = result.getAppId();
		req.partnerId = result.getPartnerId();
		req.prepayId = result.getPrepayId();
		req.nonceStr = result.getNonceStr();
		req.timeStamp = result.getTimestamp();
		req.packageValue = result.getPackageValue();
		req.sign = result.getSign();
		api.sendReq(req);
	}

	/** 支付回调 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only REQUEST_CODE with a resultCode of 88888 is acted on; other results are ignored.
		switch (requestCode) {
		case REQUEST_CODE:
			if (88888 == resultCode) {
				String resultMsg = data.getStringExtra("resultMessage");
				showShortToastMessage(resultMsg);
				Intent intent = new Intent(FukuanfangshiActivity.this, null);
				intent.putExtra("orderCode", orderCode);
				startActivity(intent);
				finish();
			}
			break;
		default:
			break;
		}
	}

	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Result resultObj = new Result((String) msg.obj);
			switch (msg.what) {
			case RQF_PAY:
				System.out.println(resultObj.getResult());
				// 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
				resultObj.parseResult();
				boolean isSignOk = resultObj.isSignOk;
				String resultStatus = resultObj.resultStatus;
				String resultContent = resultObj.result;
				String memo = resultObj.memo;
				String result = resultObj.getResult();
				String resu = msg.obj.toString();
				// The raw result text is turned into JSON with ";" as the separator. The values
				// read from it replace the ones from parseResult, and if a key is missing the
				// JSONException is printed and the earlier values stay.
				JSONObject resultJsonObj = resultObj.string2JSON(resu, ";");
				try {
					resultStatus = resultJsonObj.getString("resultStatus");
					resultContent = resultJsonObj.getString("result");
					memo = resultJsonObj.getString("memo");
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
				// Only an exact "{9000}", braces included, counts as success. Any other status
				// keeps the user on this screen and says the payment failed.
				if (resultStatus.equals("{9000}")) {
					// 支付成功
					Intent intent = new Intent();
					intent.setClass(FukuanfangshiActivity.this, ZhifuchenggongActivity.class);
					intent.putExtra("serviceType", serviceType);
					intent.putExtra("orderCode", orderCode);
					showShortToastMessage("支付成功!");
					startActivity(intent);
					finish();
				} else {
					showShortToastMessage("支付失败");
				}
				break;
			// Shows msg.obj's text as a short toast.
			case RQF_LOGIN:
				Toast.makeText(FukuanfangshiActivity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
				break;
			default:
				break;
			}

		};
	};


	private void updatePayType(){
		
	}
}

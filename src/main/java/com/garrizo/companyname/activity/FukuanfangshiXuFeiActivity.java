/*
 * Shows a renewal order's details from the launching intent and lets the user pay for it by
 * Alipay, WeChat or offline. Tapping one of the three option rows sets payMode, which the confirm
 * button reads to choose a path; each path first asks RemoteImpl.payOrder for the order and goes
 * on only when the response code is "0000". The Alipay path runs the SDK's PayTask on a worker
 * thread and posts the result string to mHandler. The handler parses it on the main thread and
 * opens ZhifuchenggongActivity on success. The WeChat path turns the server response into a PayReq
 * for the WeChat client, while the offline path goes straight to the success screen.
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
 * 续费付款方式
 */
public class FukuanfangshiXuFeiActivity extends AbstractActivity {
	
	/**支付宝支付方式*/
	public final static int PAY_TYPE_ALIPAY = 1;
	/**银联支付方式*/
	public final static int PAY_TYPE_U_PAY = 2;
	
	/**
	 * WeChat app id, used in onCreate to create the api client that sends payment requests.
	 */
	private final String APP_ID = "YOUR_WECHAT_APP_ID";
	/* 微信客户端Api接口*/
	private IWXAPI api;
	
	/**
	 * Copied into FlyApplication.serviceType in onCreate and sent as payOrder's second argument by
	 * the WeChat and offline paths.
	 */
	private String serviceType = "2";
	
	private String firstRechargeFlag = "0";
	/**实际支付方式：0 支付宝，2 微信，3 线下*/
	private int payMode = 0;
	/** 请求码 */
	private static final int REQUEST_CODE = 888;
	
	/**
	 * Message code that the Alipay worker thread posts to mHandler; msg.obj then holds the SDK's
	 * raw result string.
	 */
	private static final int RQF_PAY = 1;
	
	/**
	 * Message code for which mHandler only shows msg.obj as a short toast.
	 */
	private static final int RQF_LOGIN = 2;
	
	private Button btQuerenzhifu;
	
	private LinearLayout lyZhufubao;
	private LinearLayout lyWeiXin;
	private LinearLayout lyXianxiazhufu;
	private LinearLayout lyBencixufei;
	private ImageView imgZhifubao;
	private ImageView imgWeiXin;
	private ImageView imgXianxiazhifu;
	private TextView tvDingdanhao;
	private TextView tvDingdanjin;
	private TextView tvXiadanshijian;
	private TextView tvDingdanleixing;
	private TextView tvDingdanneirong;
	private TextView tvBencixufeijin;

	/**
	 * Public static list that setupView replaces with a fresh list on each creation, so it holds
	 * only the most recently created instance.
	 */
	public static ArrayList<Activity> thisActivity;
	
	/**
	 * Amount from the intent, shown twice with a "¥" prefix; for example "100" is displayed as
	 * "¥100".
	 */
	private String orderSum = "";
	
	private String orderTime = "";
	private String orderStatus = "";
	private String orderContent = "";
	private String orderType = "";
	private String bencixufei = "";
	
	private String sum;
	
	private String termType;
	
	
	
	/**
	 * Order number shown on screen and passed as the first argument of payOrder on every payment
	 * path.
	 */
	private String rechargeOrderCode;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("付款方式");
		// Publishes the renewal service type "2" to application-wide state before any payment
		// starts.
		FlyApplication.serviceType = serviceType;
		
		orderSum = getIntent().getStringExtra("orderSum");
		orderTime = getIntent().getStringExtra("orderTime");
		orderType = getIntent().getStringExtra("orderType");
		// Each HTML "<br/>" becomes a newline so the TextView shows one item per line; this extra
		// must be present, since replaceAll is called on it directly.
		orderContent = getIntent().getStringExtra("orderContent").replaceAll("<br/>", "\n");
		rechargeOrderCode = getIntent().getStringExtra("rechargeOrderCode");
		
		// Must come before setupView, because findViewById only finds views once this layout is
		// set.
		setContentView(R.layout.fukuanfangshixufei);
		// Created before addListener so the confirm handler's WeChat install check has a client to
		// query.
		api = WXAPIFactory.createWXAPI(this, APP_ID);
		setupView();
		addListener();
		
	}

	private void addListener() {
		btQuerenzhifu.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A payMode value other than 0, 2 or 3 makes the button do nothing.
				if(payMode == 0){
					// 支付宝支付
					signed();
				}else if(payMode == 2){
					// 微信支付
					if (!CheckWeixinIsOrNot.isWXAppInstalledAndSupported(FukuanfangshiXuFeiActivity.this,api)) {
						showShortToastMessage("使用微信支付前请先安装微信客户端");
					} else {
						// Stores "1" in shared application state before the WeChat request is
						// built.
						FlyApplication.fukuan = "1";
						getWXTradPay();
					}
				} else if (payMode == 3) {
					//线下支付
					getUnderLine();
				}
				
			}
		});
		
		//支付宝支付
		lyZhufubao.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Each row ticks its own image and clears the other two, so exactly one tick
				// matches the current payMode.
				imgZhifubao.setImageResource(R.drawable.xuanze_yes);
				imgWeiXin.setImageResource(R.drawable.xuanze_no);
				imgXianxiazhifu.setImageResource(R.drawable.xuanze_no);
				payMode = 0;
			}
		});
		
		//微信支付
		lyWeiXin.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				imgZhifubao.setImageResource(R.drawable.xuanze_no);
				imgXianxiazhifu.setImageResource(R.drawable.xuanze_no);
				imgWeiXin.setImageResource(R.drawable.xuanze_yes);
				payMode = 2;
			}
		});
		//线下支付
		lyXianxiazhufu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				imgZhifubao.setImageResource(R.drawable.xuanze_no);
				imgWeiXin.setImageResource(R.drawable.xuanze_no);
				imgXianxiazhifu.setImageResource(R.drawable.xuanze_yes);
				payMode = 3;
			}
		});
		
	}

	private void setupView() {
		// A new list is built each time, dropping any earlier instance.
		thisActivity = new ArrayList<Activity>();
		thisActivity.add(this);
		
		btQuerenzhifu = (Button) findViewById(R.id.bt_mashangdanglaoban);
		lyZhufubao = (LinearLayout) findViewById(R.id.ly_zhifubao);
		lyWeiXin = (LinearLayout) findViewById(R.id.ly_weixin);
		lyXianxiazhufu = (LinearLayout) findViewById(R.id.ly_xianxiazhifu);
		lyBencixufei = (LinearLayout) findViewById(R.id.ly_bencixufei);
		imgZhifubao = (ImageView) findViewById(R.id.img_zhifubao);
		imgWeiXin = (ImageView) findViewById(R.id.img_weixin);
		imgXianxiazhifu = (ImageView) findViewById(R.id.img_xianxiazhifu);
		tvDingdanhao = (TextView) findViewById(R.id.tv_dingdanhao);
		tvDingdanjin = (TextView) findViewById(R.id.tv_dingdanjine);
		tvXiadanshijian = (TextView) findViewById(R.id.tv_xiadanshijian);
		tvDingdanleixing = (TextView) findViewById(R.id.tv_xiadanleixing);
		tvDingdanneirong = (TextView) findViewById(R.id.tv_dingdanneirong);
		tvBencixufeijin = (TextView) findViewById(R.id.tv_bencixufeijiaqian);
		
		
		tvBencixufeijin.setText("    ¥" + orderSum);
		tvDingdanhao.setText(rechargeOrderCode);
		tvDingdanjin.setText("¥" + orderSum);
		tvXiadanshijian.setText(orderTime);
		// The type label is fixed text; the orderType extra is read but not displayed.
		tvDingdanleixing.setText("代理记账服务");
		
		// Every literal "nullnull" is removed before display; for example "A\nnullnull" becomes
		// "A\n".
		String contents = orderContent.replace("nullnull", "");
		tvDingdanneirong.setText(contents);
	}
	
	private void signed() {
		new ItktAsyncTask<Void, Void, QuerenZhifuVo>() {
			
			@Override
			public QuerenZhifuVo before(Void... params) throws Exception {
				// The Alipay path sends the literal "2" as service type and payMode as "0".
				return RemoteImpl.getInstance().payOrder(rechargeOrderCode, "2", payMode+"");
			}

			@Override
			public void exception() {
			}

			@Override
			public void after(QuerenZhifuVo result) {
				// On "0000" the server's signed order string goes to doAlipay; on any other code
				// the server's description is shown as a toast.
				if (result.getResCode().equals("0000")) {
					doAlipay(result.getSignedData());
				}else{
					showShortToastMessage(result.getResDesc());
				}
			}

		}.execute();
		
	}
	
	private void doAlipay(final String signedData) {
		Runnable payRunnable = new Runnable() {
			
			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask alipay = new PayTask(FukuanfangshiXuFeiActivity.this);
				// 调用支付接口，获取支付结果
				String result = alipay.pay(signedData);
				// PayTask.pay blocks until the Alipay flow ends, so its result is handed to
				// mHandler, which runs on the main thread that created it, for UI work.
				Message msg = new Message();
				msg.what = RQF_PAY;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};

		// 必须异步调用
		Thread payThread = new Thread(payRunnable);
		payThread.start();

	}
	
	
	/**
	 * Created when the activity is constructed, so it is bound to the main thread's looper.
	 */
	private Handler mHandler = new Handler() {
		
		@Override
		public void handleMessage(Message msg) {

			Result result = new Result((String) msg.obj);
			JSONObject jsonObj =null;
			switch (msg.what) {
			
			case RQF_PAY: {
				System.out.println(result.getResult());
				// parseResult fills the result fields first; the JSON lookups below overwrite
				// them, and if a lookup throws, the values set before it stay.
				result.parseResult();
				boolean isSignOk = result.isSignOk;
				String resultStatus = result.resultStatus;
				String resultText = result.result;
				String memo = result.memo;
				String datas = result.getResult();
				String resultinfo = msg.obj.toString();
				
				// The raw result text is converted to JSON using ";" as the separator, and the
				// three keys are read from it.
				jsonObj = result.string2JSON(resultinfo, ";");
				try {
					resultStatus = jsonObj.getString("resultStatus");
					resultText = jsonObj.getString("result");
					memo = jsonObj.getString("memo");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
				// Success requires resultStatus to equal "{9000}" exactly, braces included; any
				// other value shows the failure toast and keeps this screen open.
				boolean isPaySuccess = resultStatus.equals("{9000}");
				if(isPaySuccess){
					Intent intent = new Intent();
					intent.setClass(FukuanfangshiXuFeiActivity.this, ZhifuchenggongActivity.class);
					intent.putExtra("payMode", payMode);
					intent.putExtra("serviceType", "2");
					showShortToastMessage("支付成功!");
					startActivity(intent);
					// Finishing removes this screen from the back stack, so Back cannot return to
					// a paid order.
					FukuanfangshiXuFeiActivity.this.finish();
				}else{
					showShortToastMessage("支付失败");
				}
				
			} 
				break;
				
				case RQF_LOGIN: {
					Toast.makeText(FukuanfangshiXuFeiActivity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
				}
				break;
				default:
					break;
			}

		}
	};
	
	private void doUPay(String tradNo) {
		// The Umpay screen reports back through onActivityResult under REQUEST_CODE.
		Intent payIntent = new Intent(this, UmpayActivity.class);
		// 交易流水号
		payIntent.putExtra("tradNo", tradNo);
		// 交易类型，固定值"9"
		payIntent.putExtra("payType", "9");
		startActivityForResult(payIntent, REQUEST_CODE);
	}
	
	//获得微信的charge,拉起支付
		private void getWXTradPay() {
			new ItktAsyncTask<Void, Void, QuerenZhifuVo>() {

				@Override
				public QuerenZhifuVo before(Void... params) throws Exception {
						// Unlike the Alipay path, this sends the serviceType field and payMode
						// "2".
						return RemoteImpl.getInstance().payOrder(rechargeOrderCode, serviceType, payMode+"");
				}

				@Override
				public void exception() {

				}

				@Override
				public void after(QuerenZhifuVo result) {
					if (result.getResCode().equals("0000")) {
						doWXPay(result);
					}else{
						showShortToastMessage(result.getResDesc());
					}
				}
			}.execute();
		}
	//获得线下支付charge,拉起支付
	private void getUnderLine() {
		// Offline payment needs only the server's acknowledgement; no external client is launched.
		new ItktAsyncTask<Void, Void, QuerenZhifuVo>() {

			@Override
			public QuerenZhifuVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().payOrder(rechargeOrderCode, serviceType, payMode+"");
			}

			@Override
			public void exception() {

			}

			@Override
			public void after(QuerenZhifuVo result) {
				if (result.getResCode().equals("0000")) {
					showShortToastMessage("您已选择线下支付");
					Intent intent = new Intent();
					intent.setClass(FukuanfangshiXuFeiActivity.this, ZhifuchenggongActivity.class);
					// Only this path passes orderCode to the success screen.
					intent.putExtra("orderCode", rechargeOrderCode);
					intent.putExtra("payMode", payMode);
					intent.putExtra("serviceType", "2");
					startActivity(intent);
					FukuanfangshiXuFeiActivity.this.finish();
				}else{
					showShortToastMessage(result.getResDesc());
				}
			}
		}.execute();
	}
		private void doWXPay(QuerenZhifuVo result) {
	            // Each signed field from the server response is copied one-to-one into the
	            // request; nothing here waits for the payment outcome after sendReq.
	            final PayReq req = new PayReq();
	            req.appId = result.getAppId();
	            req.partnerId = result.getPartnerId();
	            req.prepayId =result.getPrepayId();
	            req.nonceStr = result.getNonceStr();
	            req.timeStamp = result.getTimestamp();
	            req.packageValue = result.getPackageValue();
	            req.sign = result.getSign();
	            api.sendReq(req);
	    }
		
	
	private void getTradeIdForUPay(){
		new ItktAsyncTask<Void, Void, SignVo>() {

			@Override
			public SignVo before(Void... params) throws Exception {
				return null;
			}

			@Override
			public void exception() {
				
			}

			@Override
			public void after(SignVo result) {
				if(result.getRescode().equals("0000")){
					doUPay(result.getSigned());
				}else{
					showShortToastMessage(result.getResdesc());
				}
			}
		}.execute();
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case REQUEST_CODE:
			// Only resultCode 88888 is acted on: its resultMessage is shown, the success screen
			// opens and this screen finishes; any other code leaves the screen unchanged.
			if (88888 == resultCode) {
				showShortToastMessage(data.getStringExtra("resultMessage"));
				Intent intent = new Intent(this,ZhifuchenggongActivity.class);
				intent.putExtra("serviceType", "2");
				startActivity(intent);
				finish();
			}
			break;
		default:
			break;
		}
	}
	
	
	
	
	
	private void updatePayType() {
	}
	
	
	
	/**
	 * 线下支付
	 */
	private void xianxiazhifu() {
		// Sends the same request as getUnderLine, but on success the intent carries only
		// serviceType, without orderCode or payMode.
		new ItktAsyncTask<Void, Void, QuerenZhifuVo>() {
			
			@Override
			public QuerenZhifuVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().payOrder(rechargeOrderCode, serviceType, payMode+"");
			}
			
			@Override
			public void exception() {
				
			}
			
			@Override
			public void after(QuerenZhifuVo result) {
				if (result.getResCode().equals("0000")) {
					showShortToastMessage("您已选择线下支付");
					Intent intent = new Intent();
					intent.setClass(FukuanfangshiXuFeiActivity.this, ZhifuchenggongActivity.class);
					intent.putExtra("serviceType", "2");
					startActivity(intent);
					FukuanfangshiXuFeiActivity.this.finish();
				}else{
					showShortToastMessage(result.getResDesc());
				}
			}
		}.execute();
	}
}

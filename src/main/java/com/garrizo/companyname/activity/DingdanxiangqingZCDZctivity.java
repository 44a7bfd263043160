/*
 * Shows the detail screen for an address-service order and drives its prompt and action buttons
 * from the order status. onCreate binds the views, hides all three buttons and fetches the contact
 * details once. onResume refetches the order each time the screen comes to the front. A nonzero
 * status starts a second request for the contract process, which later toggles the contract block
 * and the customer-cancel notice. The contact fields feed a DialogOfTagSetting opened from
 * img_yiduiyifuwu, and its phone callbacks place calls.
 */
package com.garrizo.companyname.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.DingdanXiangqingVo;
import com.garrizo.companyname.beenvo.HuoquDianhuaVo;
import com.garrizo.companyname.beenvo.ZCDZhetongqiandingVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.MyAsyncTask;
import com.garrizo.companyname.util.constants.ShujuZu;
import com.garrizo.companyname.widget.DialogOfTagSetting;

/**
 * 注册地址订单详情
 * 
 */
public class DingdanxiangqingZCDZctivity extends AbstractActivity implements
		View.OnClickListener, DialogOfTagSetting.DoPhoneListener{
	private TextView tvDingdanhao;// 订单号
	private TextView tvDingdanjin;// 订单金额
	private TextView tvDingdanleixing;// 订单
	private TextView tvDingdanzhuangtai;// 订单
	private TextView tvXiadanshijian;// 订单
	private TextView tvDingdanneirong;// 订单
	/**
	 * Prompt line: getData hides it on a 0000 reply before the switch, then shows it with the text
	 * for status 0, 1 or 2.
	 */
	private TextView tvTishi;
	private TextView tvDizhigongyingshang;
	private TextView tvHetongjine;
	private LinearLayout lyHetongqianding;
	private TextView tvQiandinghetong;
	private TextView tvKehuquxiao;
	/**
	 * Taken from the intent and only displayed; every request here sends
	 * FlyApplication.ZCDZorderCode instead.
	 */
	private String orderCode;

	private Button btLeft;
	private Button btRight;
	private Button btMidle;
	private ImageView imgYiduiyi;
	/**
	 * Prompt texts for statuses 0, 1 and 2 respectively, picked in getData's switch.
	 */
	private String yewubanlizhong = "提交成功！小宝会尽快着手办理预约、看房、签约等事宜。为了方便小宝第一时间联系您，请保持保持手机畅通~";
	private String pingjia="业务办理完毕~小宝打滚卖萌求好评~~";
	private String wancheng="非常感谢您的评价。您的满意是我们不断提升服务质量的动力。";

	/**
	 * Contact details shown in the dialog: headUrl starts null, and these defaults stay until
	 * getPhoneNum gets a 0000 reply, which overwrites all five.
	 */
	private String headUrl;// 小宝的头像
	private String xingming = "大头鬼";
	private String phonedizhi = "谁说的";
	private String shouji = "15500000000";
	private String zuoji = "010-0000000";
	DialogOfTagSetting dialogOfTagSetting;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.templateButtonRight.setVisibility(View.GONE);
		this.titleView.setText("订单详情");
		Intent intent = getIntent();
		orderCode = intent.getStringExtra("orderCode");
		setContentView(R.layout.dingdanxiangqingdizhizhuce);
		setupView();
		addListener();
		// Contact details are fetched only here, once per creation, whereas onResume fetches the
		// order again on every resume.
		getPhoneNum();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Fetching here rather than in onCreate refreshes the status and buttons whenever the
		// screen returns, for example after PingjiaActivity closes.
		getData();
	}

	private void getData() {
		new ItktAsyncTask<Void, Void, DingdanXiangqingVo>() {

			@Override
			public DingdanXiangqingVo before(Void... arg0) throws Exception {
				return RemoteImpl.getInstance().getOrderDetail(
						FlyApplication.ZCDZorderCode);
			}

			@Override
			public void after(DingdanXiangqingVo result) {
				// Any other code hides the contract block and toasts the server's description,
				// leaving the remaining fields as they were.
				if (result.getResCode().equals("0000")) {
					tvTishi.setVisibility(View.GONE);
					tvDingdanhao.setText(orderCode);
					tvDingdanjin.setText("¥" + result.getOrderSum());
					tvXiadanshijian.setText(result.getOrderTime());
					tvDingdanleixing.setText("地址服务");
					tvDingdanneirong.setText((result.getOrderContent()
							.replaceAll("<br/>", "\n")));
					// The status must be a decimal string that indexes dingdanzhuangtaiZCDZ; for
					// example "1" gives status 1, which selects the array's second label, the
					// rating prompt and the 评价 button.
					int status = Integer.parseInt(result.getOrderStatus());
					tvDingdanzhuangtai
							.setText(ShujuZu.dingdanzhuangtaiZCDZ[status]);
					// The contract request is asynchronous, so its visibility changes land after
					// the switch below has run; status 0 never asks and hides both views directly.
					if(status !=0){
						huoquZhucedizhihetong();
					}else{
						lyHetongqianding.setVisibility(View.GONE);
						tvKehuquxiao.setVisibility(View.GONE);
					}
					// Statuses other than 0, 1 and 2 leave the prompt hidden and the buttons as
					// addListener or an earlier refresh left them.
					switch (status) {
					case 0:
						tvTishi.setText(yewubanlizhong);
						tvTishi.setVisibility(View.VISIBLE);
						lyHetongqianding.setVisibility(View.GONE);
						btRight.setVisibility(View.INVISIBLE);
						btLeft.setVisibility(View.GONE);
						btMidle.setVisibility(View.INVISIBLE);
						break;
					case 1:
						tvTishi.setText(pingjia);
						tvTishi.setVisibility(View.VISIBLE);
						btRight.setVisibility(View.VISIBLE);
						btLeft.setVisibility(View.GONE);
						btMidle.setVisibility(View.INVISIBLE);
						btRight.setText("评价");
						// setOnClickListener replaces the previous listener, so repeated refreshes
						// do not stack handlers.
						btRight.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View arg0) {
								Intent intent = new Intent();
								intent.setClass(
										DingdanxiangqingZCDZctivity.this,
										PingjiaActivity.class);
								intent.putExtra("appraiseFlag","3");
								intent.putExtra("orderCode", FlyApplication.ZCDZorderCode);
								startActivity(intent);
							}
						});
						
						break;
					case 2:

						tvTishi.setText(wancheng);
						tvTishi.setVisibility(View.VISIBLE);
						btRight.setVisibility(View.INVISIBLE);
						btLeft.setVisibility(View.GONE);
						btMidle.setVisibility(View.INVISIBLE);
						break;

					}
				} else {
					lyHetongqianding.setVisibility(View.GONE);
					showShortToastMessage(result.getResDesc());
				}
			}

			// Failures are dropped silently; the screen keeps whatever it showed before.
			@Override
			public void exception() {
			}
		}.execute();
	}

	private void addListener() {
		// All buttons start hidden, so none is usable until getData chooses them by status.
		btLeft.setVisibility(View.GONE);
		btMidle.setVisibility(View.GONE);
		btRight.setVisibility(View.GONE);
		imgYiduiyi.setOnClickListener(this);
	}

	private void setupView() {
		tvDingdanhao = (TextView) findViewById(R.id.tv_dingdanhao);
		tvDingdanjin = (TextView) findViewById(R.id.tv_dingdanjin);
		tvXiadanshijian = (TextView) findViewById(R.id.tv_xiadanshijian);
		tvDingdanleixing = (TextView) findViewById(R.id.tv_dingdanleixing);
		tvDingdanneirong = (TextView) findViewById(R.id.tv_dingdanneirong);
		tvDingdanzhuangtai = (TextView) findViewById(R.id.tv_dingdanzhuangtai);
		tvTishi = (TextView) findViewById(R.id.tv_tishixinxi);
		btLeft = (Button) findViewById(R.id.bt_left);
		btMidle = (Button) findViewById(R.id.bt_midle);
		btRight = (Button) findViewById(R.id.bt_right);
		imgYiduiyi = (ImageView) findViewById(R.id.img_yiduiyifuwu);
		tvDizhigongyingshang = (TextView) findViewById(R.id.tv_dizhitigongshang); 
		tvHetongjine = (TextView) findViewById(R.id.tv_hetongjine);
		lyHetongqianding = (LinearLayout) findViewById(R.id.ly_hetongqianding);
		tvQiandinghetong = (TextView) findViewById(R.id.tv_qiandinghetong);
		tvKehuquxiao = (TextView) findViewById(R.id.tv_kehuquxiao);
	}
	
	
	/**
	 * 获取注册地址合同
	 */
	private void huoquZhucedizhihetong() {
		new MyAsyncTask<Void, Void, ZCDZhetongqiandingVo>(this, false) {

			@Override
			public ZCDZhetongqiandingVo before(Void... arg0) throws Exception {
				return RemoteImpl.getInstance().getAddressProcess(
						FlyApplication.ZCDZorderCode);
			}

			@Override
			public void after(ZCDZhetongqiandingVo result) {
				// processStatus 0 shows the contract block with supplier and amount; 1 shows only
				// the customer-cancel notice; any other value, null included, hides both. A
				// non-0000 reply changes nothing.
				if ("0000".equals(result.getResCode())) {
					 if("0".equals(result.getProcessStatus())){//签合同
						 lyHetongqianding.setVisibility(View.VISIBLE);
							tvKehuquxiao.setVisibility(View.GONE);
							tvDizhigongyingshang.setText("地址供应商："+result.getSupplier());
							tvHetongjine.setText("合同金额：¥"+result.getContractAmount());
					}else{//不用签合同
						lyHetongqianding.setVisibility(View.GONE);
						tvKehuquxiao.setVisibility(View.GONE);//不用显示客户取消
						 if("1".equals(result.getProcessStatus())){
							lyHetongqianding.setVisibility(View.GONE);
							tvKehuquxiao.setVisibility(View.VISIBLE);//显示客户取消
						}else{//不用显示客户取消  （流程没有以上流程 ，也显示正常）
							lyHetongqianding.setVisibility(View.GONE);
							tvKehuquxiao.setVisibility(View.GONE);//不用显示客户取消
						}
						
					}
					
				}
			}

			@Override
			public void exception() {
			}
		}.execute();

	}

	/**
	 * Both dialog callbacks dial at once with ACTION_CALL instead of opening the dialer, which
	 * Android permits only when the CALL_PHONE permission is granted.
	 */
	@Override
	public void doPhoneZuoji(String phone) {
		Intent intent = new Intent(); 
        intent.setAction("android.intent.action.CALL"); 
        intent.setData(Uri.parse("tel:" + phone)); 
        startActivity(intent);
	}

	@Override
	public void doPhoneShouji(String phone) {
		Intent intent = new Intent(); 
        intent.setAction("android.intent.action.CALL"); 
        intent.setData(Uri.parse("tel:" + phone)); 
        startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_yiduiyifuwu:
			// The dialog is built from the contact fields as they are at the tap. Later taps reuse
			// it until fetched details arrive, which drop it so the next tap rebuilds it.
			if (dialogOfTagSetting == null) {
				dialogOfTagSetting = new DialogOfTagSetting(
						DingdanxiangqingZCDZctivity.this);
				dialogOfTagSetting
						.setHeadUrl(headUrl);
				dialogOfTagSetting.setXingming(xingming);
				dialogOfTagSetting.setDizhi(phonedizhi);
				dialogOfTagSetting.setShouji(shouji);
				dialogOfTagSetting.setZuoji(zuoji);
				dialogOfTagSetting.show();
			} else {
				dialogOfTagSetting.show();
			}
			break;

		}

	}
	private void getPhoneNum() {
		new MyAsyncTask<Void, Void, HuoquDianhuaVo>(
				DingdanxiangqingZCDZctivity.this, false) {
			@Override
			public HuoquDianhuaVo before(Void... arg0) throws Exception {
				return RemoteImpl.getInstance().getPhone(
						FlyApplication.ZCDZorderCode, "", "", "2");
			}

			@Override
			public void after(final HuoquDianhuaVo result) {
				// Only a 0000 reply replaces the contact fields; otherwise the defaults or earlier
				// values remain.
				if ("0000".equals(result.getResCode())) {
					headUrl=result.getHeadImageUrl();
					xingming=result.getName();
					phonedizhi=result.getAddress();
					shouji=result.getMobilePhone();
					zuoji=result.getPhone();
					dialogOfTagSetting = null;
					}
			}

			@Override
			public void exception() {
			}
		}.execute();
	}

}

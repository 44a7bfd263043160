/*
 * Shows one business-registration order and offers the next step its status allows. onCreate binds
 * the views and fetches the order's dedicated-service contact. onResume reloads the order each
 * time the screen comes back to the front, so a status changed in a screen it opened shows on
 * return. getData fills the fields, then uses the numeric status to choose the visible buttons,
 * their labels, the hint text and the activity each one opens. getPhoneNum fills the contact
 * fields that onClick copies into the contact dialog, and the dialog calls doPhoneZuoji or
 * doPhoneShouji to dial.
 */
package com.garrizo.companyname.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.DingdanXiangqingVo;
import com.garrizo.companyname.beenvo.HuoquDianhuaVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.MyAsyncTask;
import com.garrizo.companyname.util.constants.ShujuZu;
import com.garrizo.companyname.widget.DialogOfTagSetting;
import com.garrizo.companyname.widget.DialogOfTagSetting.DoPhoneListener;
import com.mysql.jdbc.StringUtils;

public class DingdanxiangqingGSZCActivity extends AbstractActivity implements
		OnClickListener, DoPhoneListener {

	/**
	 * onCreate first sets this from the "orderCode" extra, then replaces it with
	 * FlyApplication.orderCode; getData shows it as the order number.
	 */
	private String orderCode = "";
	private String orderSum = "";
	private String orderTime = "";
	private String orderStatus = "";
	private String orderContent = "";
	private String orderType = "";
	
	private TextView tvDingdanhao, tvDingdanjin, tvXiadanshijian,
			tvDingdanleixing, tvDingdanneirong, tvDingdanzhuangtai,
			tvYukuanzhuangtai, tvTishi, tvDingjin, tvZhifuzhuangtai, tvYukuan;
	private Button btLeft, btMiddle, btRight;
	private LinearLayout lyZhucedifeiyong;
	private TextView tvDizhifeiyong;
	private ImageView imgYiduiyi;// 一对一服务
	private TextView tvMshangchakan;// 马上查看
	private TextView tvDingjinleft;
	private  TextView tvYukuangleft;
	private int styleIntent = 0;
	// 订单状态说明
	private String fukuan = "预付100元定金，立刻享受一对一上门服务。";
	/**
	 * Hint texts for tvTishi, one per status; getData picks one in each case of its status switch.
	 */
	private String tianxienishelixinxi = "请尽快填写拟设立企业信息，以便小宝将尽快为您办理名称核准等相关业务。";
	private String mingchenghezhunzhong = "提交成功！小宝正在确认您填写的信息，马上办理名称核准。";
	private String xiaobaoshangmen = "名称核准已通过，小宝正在准备全套工商注册材料，资料齐全后上门让您签字及收取相关证件原件，请保持手机畅通。";
	private String zhengzhaobanlizhong = "小宝正在为您办理营业执照、刻章、组织机构代码证、税务登记证等手续。";
	private String pingjia = "业务办理完毕!小宝打滚卖萌求好评~";
	private String wanchengdingdan = "温馨提醒：办执照之日起30天内办理税务登记证，拿到税务登记证起10日内进行税务报到，执照后次月10日前进行纳税申报。\n企名宝代理记账服务，一站式帮您办理开户、税务报到，全国最低价记账代理。";
	// 一对一专属客服
	private String xingming = "大头鬼";
	/**
	 * Contact defaults that the dialog shows if it is built before getPhoneNum succeeds; a
	 * successful fetch overwrites these, the name and headUrl.
	 */
	private String phonedizhi = "谁说的";
	private String shouji = "13800000000";
	private String zuoji = "010-00000000";
	/**
	 * Stays null until getPhoneNum succeeds and is passed to the dialog as it is.
	 */
	private String headUrl;
	// 一对一专属客服弹出框
	DialogOfTagSetting dialogOfTagSetting;
	/**
	 * Set in setupView from the "TYPE" extra, or 1 when the extra is absent.
	 */
	public int TYPE = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// templateButtonRight and titleView come from AbstractActivity and are set up before this
		// layout is applied.
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("订单详情");
		// 接收传递过来的orderCode
		orderCode = getIntent().getStringExtra("orderCode");
		// The layout must be set before setupView, because findViewById finds nothing until then.
		setContentView(R.layout.dingdanxiangqinggszc);

		setupView();
		addListener();
		// Overwrites the extra read above, so every request and extra here uses the
		// application-wide order code.
		orderCode = FlyApplication.orderCode;
		// Runs once per creation, unlike getData, which runs on every resume.
		getPhoneNum();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads on every return to this screen, for example after paying, so the status, buttons
		// and hint match the server.
		getData();
	}

	/**
	 * 获取详情
	 */
	private void getData() {
		// before makes the remote request and after updates the views from its result; exception
		// is empty, so a failed request leaves the screen as it was.
		new ItktAsyncTask<Void, Void, DingdanXiangqingVo>() {

			@Override
			public DingdanXiangqingVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getOrderDetail(
						FlyApplication.orderCode);
			}

			@Override
			public void after(DingdanXiangqingVo result) {
				// "0000" marks success; any other code only shows the server's description in a
				// toast.
				if (result.getResCode().equals("0000")) {
					// The hint is hidden first and each status case turns it back on with its own
					// text.
					tvTishi.setVisibility(View.GONE);
					tvDingdanhao.setText(orderCode);
					tvDingdanjin.setText("¥" + result.getOrderSum());
					tvXiadanshijian.setText(result.getOrderTime());
					// 订单类型
					tvDingdanleixing.setText(result.getOrderTypeDesc());
					// The server marks line breaks with "<br/>", and a TextView needs "\n" to show
					// them.
					tvDingdanneirong.setText(result.getOrderContent().replace(
							"<br/>", "\n"));
					tvDingjin.setText("¥" + result.getPrepaid());
					tvYukuan.setText("¥" + result.getBalance());
					// 按订单类型显示定金和余款标题
					if ("0".equals(result.getOrderType())) {
						tvDingjinleft.setText("工商注册定金：");
						tvYukuangleft.setText("工商注册余款：");
					} else if ("3".equals(result.getOrderType())) {// 套餐类型
						tvDingjinleft.setText("套餐定金：");
						tvYukuangleft.setText("套餐余款：");
					}
					// 注册地费用，为空不展示，不为空展示
					if (StringUtils.isNullOrEmpty(result.getAddressFee())) {
						lyZhucedifeiyong.setVisibility(View.GONE);
					} else {
						lyZhucedifeiyong.setVisibility(View.VISIBLE);
						tvDizhifeiyong.setText("¥" + result.getAddressFee());
					}
					// The status serves both as the index into ShujuZu.dingdanzhuangtaiGSZC and as
					// the switch value below.
					int status = Integer.parseInt(result.getOrderStatus()); //订单状态
					// 显示支付定金状态
					if (status != 0) {
						tvZhifuzhuangtai.setText("【已支付】");
						tvZhifuzhuangtai.setTextColor(0xff000000);
					} else {
						tvZhifuzhuangtai.setText("【未支付】");
						tvZhifuzhuangtai.setTextColor(0xffff0000);
					}
					// 显示余款支付状态
					if ("0".equals(result.getPayStatus())) {
						tvYukuanzhuangtai.setText("【已选择线下支付】");
						tvYukuanzhuangtai.setTextColor(0xffff0000);
					} else {
						tvYukuanzhuangtai.setText("【已线下支付】");
						tvYukuanzhuangtai.setTextColor(0xff000000);
					}

					// 显示订单状态
					tvDingdanzhuangtai.setText(ShujuZu.dingdanzhuangtaiGSZC[status]);
					// The "view now" link is hidden by default and only status 6 shows it again.
					tvMshangchakan.setVisibility(View.GONE);
					// Views are reused across resumes, so each case sets the visibility of all
					// three buttons again and replaces their click listeners.
					switch (status) {
					// 待支付定金
					case 0:
						btLeft.setVisibility(View.GONE);
						btMiddle.setVisibility(View.INVISIBLE);
						btRight.setVisibility(View.VISIBLE);
						btRight.setText("付款");
						tvTishi.setText(fukuan);
						tvTishi.setVisibility(View.VISIBLE);
						// The payment screen gets the order fields plus the deposit; the order
						// type is sent twice, as "orderType" and as "serviceType".
						btRight.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								// 付款
								Intent intent = new Intent(
										DingdanxiangqingGSZCActivity.this,
										FukuanfangshiActivity.class);
								intent.putExtra("orderType", result.getOrderType());
								intent.putExtra("orderTypeDesc", result.getOrderTypeDesc());
								intent.putExtra("orderCode", FlyApplication.orderCode);
								intent.putExtra("orderSum", result.getOrderSum());//标准费用
								intent.putExtra("orderTime", result.getOrderTime());
								intent.putExtra("orderContent", result.getOrderContent());
								intent.putExtra("prepaid", result.getPrepaid());//定金
								intent.putExtra("serviceType", result.getOrderType());
								startActivity(intent);
							}
						});
						break;
					// 待填取信息
					case 1:
						btLeft.setVisibility(View.GONE);
						btMiddle.setVisibility(View.INVISIBLE);
						btRight.setVisibility(View.VISIBLE);
						tvTishi.setText(tianxienishelixinxi);
						tvTishi.setVisibility(View.VISIBLE);
						btRight.setText("马上填写");
						// Opens the form for entering the planned company's details for this
						// order.
						btRight.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								Intent intent = new Intent(
										DingdanxiangqingGSZCActivity.this,
										QiYeXinXiTianxieActivity.class);
								intent.putExtra("orderCode", orderCode);
								startActivity(intent);
							}
						});
						break;
					// 已提交小宝办理
					case 2:
						btMiddle.setVisibility(View.INVISIBLE);
						btLeft.setVisibility(View.GONE);
						btRight.setVisibility(View.VISIBLE);
						btRight.setText("拟设立信息");
						tvTishi.setText(mingchenghezhunzhong);
						tvTishi.setVisibility(View.VISIBLE);
						btRight.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								Intent intent = new Intent(
										DingdanxiangqingGSZCActivity.this,
										NiSheLiXinxiChaKanActivity.class);
								intent.putExtra("orderCode",FlyApplication.orderCode);
								startActivity(intent);
							}
						});
						break;
					// 已核名
					case 3:
						btLeft.setVisibility(View.GONE);
						// Status 3 is the only case before completion that shows the middle
						// button, here opening the operation log.
						btMiddle.setVisibility(View.VISIBLE);
						btRight.setVisibility(View.VISIBLE);
						tvTishi.setText(xiaobaoshangmen);
						tvTishi.setVisibility(View.VISIBLE);
						btMiddle.setText("业务操作记录");
						btMiddle.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								Intent intent = new Intent(
										DingdanxiangqingGSZCActivity.this,
										YewuCaozuojiluActivity.class);
								intent.putExtra("orderCode", FlyApplication.orderCode);
								startActivity(intent);
							}
						});
						btRight.setText("拟设立信息");
						btRight.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								Intent intent = new Intent(
										DingdanxiangqingGSZCActivity.this,
										NiSheLiXinxiChaKanActivity.class);
								// Unlike the other cases, this one also passes serviceType "0"
								// when opening the details view.
								intent.putExtra("serviceType", "0");
								intent.putExtra("orderCode", FlyApplication.orderCode);
								startActivity(intent);
							}
						});
						break;
					case 4:
						btLeft.setVisibility(View.GONE);
						btMiddle.setVisibility(View.INVISIBLE);
						btRight.setVisibility(View.VISIBLE);
						btRight.setText("拟设立信息");
						tvTishi.setText(zhengzhaobanlizhong);
						tvTishi.setVisibility(View.VISIBLE);
						btRight.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								Intent intent = new Intent(
										DingdanxiangqingGSZCActivity.this,
										NiSheLiXinxiChaKanActivity.class);
								intent.putExtra("orderCode", FlyApplication.orderCode);
								startActivity(intent);
							}
						});
						break;
					// 已办理完成
					case 5:
						btLeft.setVisibility(View.GONE);
						btMiddle.setVisibility(View.VISIBLE);
						btRight.setVisibility(View.VISIBLE);
						btMiddle.setText("拟设立信息");
						btRight.setText("评价");
						tvTishi.setText(pingjia);
						tvTishi.setVisibility(View.VISIBLE);
						btMiddle.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								Intent intent = new Intent(
										DingdanxiangqingGSZCActivity.this,
										NiSheLiXinxiChaKanActivity.class);
								intent.putExtra("orderCode", FlyApplication.orderCode);
								startActivity(intent);
							}
						});
						// Opens the rating screen with appraiseFlag "0" for this order.
						btRight.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								Intent intent = new Intent(
										DingdanxiangqingGSZCActivity.this,
										PingjiaActivity.class);
								intent.putExtra("appraiseFlag", "0");
								intent.putExtra("orderCode", FlyApplication.orderCode);
								startActivity(intent);
							}
						});
						break;
					case 6:
						btLeft.setVisibility(View.GONE);
						btMiddle.setVisibility(View.INVISIBLE);
						btRight.setVisibility(View.VISIBLE);
						btRight.setText("拟设立信息");
						tvTishi.setText(wanchengdingdan);
						// At status 6 both the link and the hint text open the bookkeeping screen
						// and close this one, so going back skips this order page.
						tvMshangchakan.setVisibility(View.VISIBLE);
						tvTishi.setVisibility(View.VISIBLE);
						tvMshangchakan.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								Intent intent = new Intent(
										DingdanxiangqingGSZCActivity.this,
										DailijizhangActivity.class);
								startActivity(intent);
								finish();
							}
						});
						tvTishi.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								Intent intent = new Intent(
										DingdanxiangqingGSZCActivity.this,
										DailijizhangActivity.class);
								startActivity(intent);
								finish();
							}
						});
						btRight.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								 Intent intent = new Intent(
										 DingdanxiangqingGSZCActivity.this,
										NiSheLiXinxiChaKanActivity.class);
										intent.putExtra("orderCode", FlyApplication.orderCode);
								startActivity(intent);
							}
						});
						break;
					}
				} else {
					// resDesc is shown as it was received.
					showShortToastMessage(result.getResDesc());
				}

			}

			@Override
			public void exception() {

			}

		}.execute();
	}

	/**
	 * 添加监听事件
	 */
	private void addListener() {
		// Only the service image uses this activity as its listener; the buttons get anonymous
		// listeners in getData.
		imgYiduiyi.setOnClickListener(this);
	}

	/**
	 * 绑定控件id
	 */
	private void setupView() {
		TYPE = getIntent().getIntExtra("TYPE", 1);
		tvDingdanhao = (TextView) findViewById(R.id.tv_dingdanhao);
		tvDingdanjin = (TextView) findViewById(R.id.tv_dingdanjin);
		tvXiadanshijian = (TextView) findViewById(R.id.tv_xiadanshijian);
		tvDingdanleixing = (TextView) findViewById(R.id.tv_dingdanleixing);
		tvDingdanneirong = (TextView) findViewById(R.id.tv_dingdanneirong);
		tvDingdanzhuangtai = (TextView) findViewById(R.id.tv_dingdanzhuangtai);
		tvYukuanzhuangtai = (TextView) findViewById(R.id.tv_yukuanzhuangtai);
		tvTishi = (TextView) findViewById(R.id.tv_tishixinxi);
		btLeft = (Button) findViewById(R.id.bt_left);
		btMiddle = (Button) findViewById(R.id.bt_midle);
		btRight = (Button) findViewById(R.id.bt_right);
		tvDingjin = (TextView) findViewById(R.id.tv_dingjin);
		tvZhifuzhuangtai = (TextView) findViewById(R.id.tv_zhifuzhuangtai);
		tvYukuan = (TextView) findViewById(R.id.tv_yukuan);
		tvDizhifeiyong = (TextView) findViewById(R.id.tv_dizhifeiyong);
		lyZhucedifeiyong = (LinearLayout) findViewById(R.id.ly_zhucedifeiyong);
		imgYiduiyi = (ImageView) findViewById(R.id.img_yiduiyifuwu);
		tvMshangchakan = (TextView) findViewById(R.id.tv_mashangchakan);
		tvDingjinleft = (TextView) findViewById(R.id.tv_dingjinleft);
		tvYukuangleft = (TextView) findViewById(R.id.tv_yukuanleft);
	}

	// 实现拨打电话方法
	@Override
	public void doPhoneZuoji(String zuoji) {
		// ACTION_CALL places the call at once instead of opening the dialer, which on Android
		// needs the CALL_PHONE permission; the number comes from the dialog.
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_CALL);
		intent.setData(Uri.parse("tel:" + zuoji));
		startActivity(intent);
	}

	@Override
	public void doPhoneShouji(String shouji) {
		// Same as doPhoneZuoji, with the mobile number the dialog passes.
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_CALL);
		intent.setData(Uri.parse("tel:" + shouji));
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_yiduiyifuwu:
			// The dialog is built on the first tap from the current contact fields and reused
			// after that; getPhoneNum clears it so that the next tap rebuilds it with fresh data.
			if (null == dialogOfTagSetting) {
				dialogOfTagSetting = new DialogOfTagSetting(this);
				dialogOfTagSetting.setHeadUrl(headUrl);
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
	/**
	 * 获取电话号码
	 */
	private void getPhoneNum() {
		new MyAsyncTask<Void, Void, HuoquDianhuaVo>(this, false) {

			@Override
			public HuoquDianhuaVo before(Void... params) throws Exception {
				// Asks for the contact for this order with two empty strings and "0" as the other
				// three arguments.
				return RemoteImpl.getInstance().getPhone(
						FlyApplication.orderCode, "", "", "0");
			}

			@Override
			public void after(HuoquDianhuaVo result) {
				if ("0000".equals(result.getResCode())) {
					// A successful reply replaces all five contact fields, even with null values;
					// on failure the defaults and any built dialog are kept.
					headUrl = result.getHeadImageUrl();
					xingming = result.getName();
					phonedizhi = result.getAddress();
					shouji = result.getMobilePhone();
					zuoji = result.getPhone();
					// 重新创建弹出框以显示最新的客服信息
					dialogOfTagSetting = null;
				}

			}

			@Override
			public void exception() {

			}
		}.execute();
	}
}

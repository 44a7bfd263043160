/*
 * Shows the confirmation screen for a service order and submits the order. onCreate reads the
 * selected IDs from the launching Intent. setupView binds the views and sets qmbAddressFlag from
 * whether FlyApplication.addressId is set, and getData then fetches the service details with that
 * flag and fills the text views. The submit button sends the order: on a "0000" response the order
 * details go to FukuanfangshiActivity and this screen closes, and on any other code the server's
 * description is shown as a toast. Each remote call runs in before() of an ItktAsyncTask, and its
 * after() updates the UI.
 */
package com.garrizo.companyname.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.GongshangfuwuXingxiVo;
import com.garrizo.companyname.beenvo.tijiaodingdan30Vo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.LogUtil;
import com.garrizo.companyname.util.SharedPreferenceUtil;
import com.mysql.jdbc.StringUtils;

/**
 * 提交订单界面
 * 
 */
public class GSZCTijiaodingdan extends AbstractActivity {

	private TextView tvBiaotineirong, tvDingdanxiangmu, tvXiangmujia,
			tvTuijiandizhi, tvDizhijiage, tvYingfuheji, tvYuezujin;
	private Button btTijiaodingdan;
	private LinearLayout lyTuijiandizhi;

	private TextView tvZuidiqizuqi, tvYongtu, tvPeitaofuwu, tvZongjine,
			tvYujiaodingjin, tvDizhi, tvYuanqumingcheng;

	/**
	 * content becomes the service description followed by the gift lines, while contents keeps the
	 * service description alone.
	 */
	private String content = "", contents = "";
	private String orderCode = "", orderSum = "", orderTime = "";

	private String registerAddressId = "0";
	/**
	 * Set in setupView: "1" when FlyApplication.addressId is non-empty and "0" otherwise, then
	 * sent with the service-detail request.
	 */
	private String qmbAddressFlag = "0";
	private String townshipId = "";
	private String YouMingKuID = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getStringExtra returns null for a missing extra, so these fields can be null rather than
		// their initial values.
		YouMingKuID = getIntent().getStringExtra("YouMingKuID");
		registerAddressId = getIntent().getStringExtra("registerAddressID");
		townshipId = getIntent().getStringExtra("townshipId");

		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("提交订单");
		setContentView(R.layout.tijiaodingdan);

		// setupView must run before getData, because getData reads qmbAddressFlag and its callback
		// writes into the views bound there.
		setupView();
		addListener();
		getData();
	}

	private void getData() {
		new ItktAsyncTask<Void, Void, GongshangfuwuXingxiVo>() {

			@Override
			public GongshangfuwuXingxiVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getSelectedICRService(
						qmbAddressFlag,townshipId, FlyApplication.registerAddressId);
			}

			@Override
			public void after(GongshangfuwuXingxiVo result) {
				// Only the code "0000" counts as success; any other code leaves the fields empty
				// and shows getResDesc() as a toast.
				if (result.getResCode().equals("0000")) {
					tvXiangmujia.setText("小计：¥" + result.getQmbPrice());
					content = result.getServiceContent();

					contents = result.getServiceContent();
					orderSum = result.getOrderSum();

					String zengpin = "";
					// With gifts A (count 1, desc x) and B (count 2, desc y) this builds
					// "赠1:A1(x)\n赠2:B2(y)\n".
					if (result.getPresentGiftList().size() != 0) {
						for (int i = 0; i < result.getPresentGiftList().size(); i++) {
							String zengpini = result.getPresentGiftList()
									.get(i).getPresentGiftName()
									+result.getPresentGiftList().get(i).getCount()
									+ "("
									+ result.getPresentGiftList().get(i)
											.getPresentGiftDesc() + ")";

							zengpin = zengpin + "赠" + (i + 1) + ":" + zengpini
									+ "\n";
						}
						// Drops the last newline and appends one back, so the gift block ends in
						// exactly one newline.
						zengpin = zengpin.substring(0, zengpin.length() - 1)
								+ "\n";
					}

					// With no gifts zengpin stays empty, and the service content only gains a
					// trailing newline.
					content = content + "\n" + zengpin;
					tvDingdanxiangmu.setText(content);
					tvTuijiandizhi.setText(result.getAddress());

					double firstpay = 0;

					if (!StringUtils.isNullOrEmpty(result.getFirstPaySum())) {
						firstpay = Double.parseDouble(result.getFirstPaySum());
					}

					double sum = 0;
					if (!StringUtils.isNullOrEmpty(result.getTotalPaySum())) {
						sum = Double.parseDouble(result.getTotalPaySum());
					}


					tvYingfuheji.setText("应付合计：¥" + result.getTotal());

					// This visibility replaces the one chosen in setupView once the data arrives.
					if (result.getAddressDesc().size() > 0) {

						String biaotineirong = "";

						// Each address entry becomes one "title：content" line, and every line ends
						// in a newline.
						for (int i = 0; i < result.getAddressDesc().size(); i++) {
							biaotineirong = biaotineirong
									+ result.getAddressDesc().get(i).getTitle()
									+ "：" + result.getAddressDesc().get(i)
											.getContent() + "\n";
						}
						tvBiaotineirong.setText(biaotineirong);
						LogUtil.i(biaotineirong);
						lyTuijiandizhi.setVisibility(View.VISIBLE);

					} else {
						lyTuijiandizhi.setVisibility(View.GONE);
					}

					tvDizhijiage.setText("¥" + result.getAddressPrice());
					tvYujiaodingjin.setText("预交定金：¥" + result.getPrepaid());

				} else {
					showShortToastMessage(result.getResDesc());
				}
			}

			@Override
			public void exception() {
			}
		}.execute();
	}

	private void gongshangzhuceTijiaodingdan() {

		new ItktAsyncTask<Void, Void, tijiaodingdan30Vo>() {

			@Override
			public tijiaodingdan30Vo before(Void... params)
					throws Exception {
				return RemoteImpl.getInstance().submitICROrdergo(
						FlyApplication.registerAddressId, townshipId, YouMingKuID);
			}

			@Override
			public void after(tijiaodingdan30Vo result) {
				if (result.getResCode().equals("0000")) {
					Intent intent = new Intent(GSZCTijiaodingdan.this,
							FukuanfangshiActivity.class);
					intent.putExtra("orderCode", result.getOrderCode());
					// The order code is also kept in a static field and in SharedPreferences, so
					// later screens can read it without this Intent.
					FlyApplication.orderCode = result.getOrderCode();
					SharedPreferenceUtil.saveString(GSZCTijiaodingdan.this,
							"orderCode", result.getOrderCode());
					intent.putExtra("orderSum", result.getOrderSum());
					intent.putExtra("orderTime", result.getOrderTime());
					intent.putExtra("orderTypeDesc", "工商代理服务");
					intent.putExtra("orderContent", result.getOrderContent());
					intent.putExtra("serviceType", "0");
					intent.putExtra("orderType", "0");
					intent.putExtra("prepaid", result.getPrepaid());
					startActivity(intent);
					// Finishing removes this screen from the back stack, so Back from the payment
					// screen does not return here.
					finish();
				}

				else {
					showShortToastMessage(result.getResDesc());
				}

			}

			@Override
			public void exception() {
			}
		}.execute();
	}

	private void addListener() {

		btTijiaodingdan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				gongshangzhuceTijiaodingdan();
			}
		});
	}

	private void setupView() {

		tvBiaotineirong = (TextView) findViewById(R.id.tv_biaotineirong);
		tvDingdanxiangmu = (TextView) findViewById(R.id.tv_dingdanxiangmu);
		tvXiangmujia = (TextView) findViewById(R.id.tv_xiangmujia);
		tvTuijiandizhi = (TextView) findViewById(R.id.tv_tuijiandizhi);
		tvDizhijiage = (TextView) findViewById(R.id.tv_dizhijiage);
		tvYingfuheji = (TextView) findViewById(R.id.tv_yingfuheji);
		btTijiaodingdan = (Button) findViewById(R.id.bt_mashangdanglaoban);
		lyTuijiandizhi = (LinearLayout) findViewById(R.id.ly_tuijiandizhi);

		tvYongtu = (TextView) findViewById(R.id.tv_yongtu);
		tvZongjine = (TextView) findViewById(R.id.tv_zongjine);
		tvYujiaodingjin = (TextView) findViewById(R.id.tv_yujiaodingjin);

		tvDizhi = (TextView) findViewById(R.id.tv_dizhi);
		// Joins province, city and district from FlyApplication with two spaces between them.
		tvDizhi.setText("地址：" + FlyApplication.province + "  " + FlyApplication.city
				+ "  " + FlyApplication.district);

		if (StringUtils.isNullOrEmpty(FlyApplication.addressId)) {
			lyTuijiandizhi.setVisibility(View.GONE);
			qmbAddressFlag = "0";
		} else {
			lyTuijiandizhi.setVisibility(View.VISIBLE);
			qmbAddressFlag = "1";
		}
	}
}

/*
 * Shows the order summary for a service package and submits that order. onCreate binds the views
 * and the submit button before getData starts a background fetch, because the fetch's callback
 * writes straight into those views. getData fills in the price, the service text with any gifts,
 * the address price, the deposit and the suggested-address panel. A tap on the submit button runs
 * gongshangzhuceTijiaodingdan, which posts the order and passes the returned order code to
 * FukuanfangshiActivity. The code is also kept in FlyApplication.orderCode and shared preferences,
 * and TianxieliuchengActivity reads it from FlyApplication.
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

public class TaoCanTiJiaodingdan extends AbstractActivity {

	private TextView tvXiangmujia, tvTuijiandizhi, tvDizhijiage, tvYingfuheji,
			tvDingdanxiangmu, tvBiaotineirong,tvYongtu,tvZongjine,tvYujiaodingjin,tvDizhi;
	private Button btTijiaodingdan;
	private LinearLayout lyTuijiandizhi;
	private String comboId,comboType,regionId,registerAddressId;

	/**
	 * getData appends the gift lines to content, while contents keeps the service text exactly as
	 * the server returned it.
	 */
	private String content = "", contents = "", orderCode = "", orderSum = "",
			orderTime = "";
	/**
	 * The shown code never reassigns qmbAddressFlag or townshipId, so the fetch always sends "0"
	 * and an empty township, and the submit also sends the empty township.
	 */
	private String qmbAddressFlag = "0";
	private String townshipId = "";

	private TextView tvYuezujin, tvZuidiqizuqi, tvPeitaofuwu, tvYuanqumingcheng;
	private String YouMingKuID = "";

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The last extra is read under the key "registerAddressID". Both requests below send
		// FlyApplication.registerAddressId, not this field.
		comboType=getIntent().getStringExtra("comboType");
		comboId=getIntent().getStringExtra("comboId");
		regionId=getIntent().getStringExtra("regionId");
		registerAddressId=getIntent().getStringExtra("registerAddressID");
		// templateButtonRight and titleView are used before setContentView, so they must already
		// exist once super.onCreate returns.
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("提交订单");
		setContentView(R.layout.tijiaodingdan);
		// setupView must run first: addListener needs the button it binds, and getData's callback
		// writes into the views it binds.
		setupView();
		addListener();
		getData();
	}

	private void getData() {
		new ItktAsyncTask<Void, Void, GongshangfuwuXingxiVo>() {

			@Override
			public GongshangfuwuXingxiVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getSelectedICRService(
						qmbAddressFlag, townshipId, FlyApplication.registerAddressId);
			}

			@Override
			public void after(GongshangfuwuXingxiVo result) {
				// "0000" is the success code. Any other code only shows resDesc as a toast and
				// leaves the screen as setupView left it.
				if (result.getResCode().equals("0000")) {
					tvXiangmujia.setText("小计：¥" + result.getQmbPrice());
					content = result.getServiceContent();
					contents = result.getServiceContent();
					orderSum = result.getOrderSum();
					String zengpin = "";
					// 赠品
					if (result.getPresentGiftList().size() != 0) {
						for (int i = 0; i < result.getPresentGiftList().size(); i++) {
							String zengpini = result.getPresentGiftList().get(i)
									.getPresentGiftName()
									+ result.getPresentGiftList().get(i)
											.getCount()
									+ "("
									+ result
											.getPresentGiftList().get(i).getPresentGiftDesc()
									+ ")";
							zengpin += "赠" + (i + 1) + ":" + zengpini
									+ "\n";
						}
						// This removes the last newline and then adds it back, so the text still
						// ends with exactly one newline.
						zengpin = zengpin.substring(0, zengpin.length() - 1)+"\n";
					}

					// With no gifts, zengpin stays empty and content just gains a trailing
					// newline.
					content += "\n" + zengpin;

					tvDingdanxiangmu.setText(content);
					tvTuijiandizhi.setText(result.getAddress());
					double firstPaySum = 0;
					if (!StringUtils.isNullOrEmpty(result.getFirstPaySum())) {
						firstPaySum = Double.parseDouble(result
								.getFirstPaySum());
					}
					double totalPaySum = 0;
					if (!StringUtils.isNullOrEmpty(result.getTotalPaySum())) {
						totalPaySum = Double
								.parseDouble(result.getTotalPaySum());
					}

					tvYingfuheji.setText("应付合计：¥" + result.getTotal());

					// 推荐地址的标题、内容
					if (result.getAddressDesc().size() > 0) {
						String biaotineirong = "";
						for (int i = 0; i < result.getAddressDesc().size(); i++) {
							biaotineirong += result.getAddressDesc().get(i)
									.getTitle()
									+ "："
									+ result.getAddressDesc().get(i)
											.getContent() + "\n";
						}
						tvBiaotineirong.setText(biaotineirong);
						LogUtil.i(biaotineirong);
						lyTuijiandizhi.setVisibility(View.VISIBLE);
					} else {
						lyTuijiandizhi.setVisibility(View.GONE);
					}
					tvDizhijiage.setText("¥"+result.getAddressPrice());
					tvYujiaodingjin.setText("预交定金：¥"+result.getPrepaid());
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
			public tijiaodingdan30Vo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().submitICROrdergo(
						FlyApplication.registerAddressId, townshipId, YouMingKuID);
			}

			@Override
			public void after(tijiaodingdan30Vo result) {
				if (result.getResCode().equals("0000")) {
					Intent intent = new Intent(TaoCanTiJiaodingdan.this,
							FukuanfangshiActivity.class);
					intent.putExtra("orderCode", result.getOrderCode());
					// The order code goes into the intent extra, the FlyApplication static field
					// and shared preferences, so later screens can find it even without this
					// intent.
					FlyApplication.orderCode=result.getOrderCode();
					SharedPreferenceUtil.saveString(TaoCanTiJiaodingdan.this, "orderCode", result.getOrderCode());
					intent.putExtra("orderSum", result.getOrderSum());
					intent.putExtra("orderTime", result.getOrderTime());
					intent.putExtra("orderTypeDesc", "工商代理服务");
					intent.putExtra("orderContent", result.getOrderContent());
					// Both type extras are fixed to "0" on this screen, whatever the server
					// returns.
					intent.putExtra("serviceType", "0");
					intent.putExtra("orderType", "0");
					intent.putExtra("prepaid", result.getPrepaid());
					startActivity(intent);
					// finish removes this screen, so pressing back on the payment screen does not
					// return here.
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

	private void addListener() {

		btTijiaodingdan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each tap starts a new submit request.
				gongshangzhuceTijiaodingdan();
			}
		});

	}

	private void setupView() {
		tvBiaotineirong = (TextView) this.findViewById(R.id.tv_biaotineirong);
		tvDingdanxiangmu = (TextView) this
				.findViewById(R.id.tv_dingdanxiangmu);
		tvXiangmujia = (TextView) this.findViewById(R.id.tv_xiangmujia);
		tvTuijiandizhi = (TextView) this.findViewById(R.id.tv_tuijiandizhi);
		tvDizhijiage = (TextView) this.findViewById(R.id.tv_dizhijiage);
		tvYingfuheji = (TextView) this.findViewById(R.id.tv_yingfuheji);
		btTijiaodingdan = (Button) this
				.findViewById(R.id.bt_mashangdanglaoban);
		lyTuijiandizhi=(LinearLayout)this.findViewById(R.id.ly_tuijiandizhi);
		tvYongtu=(TextView)this.findViewById(R.id.tv_yongtu);
		tvZongjine=(TextView)this.findViewById(R.id.tv_zongjine);
		tvYujiaodingjin=(TextView)this.findViewById(R.id.tv_yujiaodingjin);
		tvDizhi=(TextView)this.findViewById(R.id.tv_dizhi);
		// The region line is built once from FlyApplication's static fields, and the fetch does
		// not change it.
		tvDizhi.setText("地址："+FlyApplication.province+"  "+FlyApplication.city+"  "+FlyApplication.district);
		// The panel starts hidden until getData finds address entries.
		lyTuijiandizhi.setVisibility(View.GONE);
	}

}

/*
 * Shows the detail page for one order of the 代理记账 service, keyed by the "orderCode" intent extra.
 * onCreate binds views and listeners, stores the code in the static FlyApplication.DLJZorderCode,
 * and starts a contact lookup (getPhoneNum). Each onResume reloads the order (getData), so the
 * page refreshes on return from the payment, form or renewal screens. getData picks the tip text,
 * button labels and click targets from the numeric order status, and for statuses 2 and 3 it also
 * loads the monthly bookkeeping records into the list. The contact dialog, built lazily in
 * onClick, places phone calls back through the DoPhoneListener methods.
 */
package com.garrizo.companyname.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.BaoShuiYueFenAdapter;
import com.garrizo.companyname.beenvo.DilijizhangJiluXinxiListDetailVo;
import com.garrizo.companyname.beenvo.DilijizhangJiluXinxiVo;
import com.garrizo.companyname.beenvo.DingdanXiangqingVo;
import com.garrizo.companyname.beenvo.HuoquDianhuaVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.MyAsyncTask;
import com.garrizo.companyname.util.constants.ShujuZu;
import com.garrizo.companyname.widget.DialogOfTagSetting;
import com.garrizo.companyname.widget.DialogOfTagSetting.DoPhoneListener;

import java.util.ArrayList;

/**
 * 代理记账订单详情
 */
public class DingdanxiangqingDLJZActivity extends AbstractActivity implements OnClickListener, DoPhoneListener {
	/**
	 * Contact fields shown by the 一对一 dialog; getPhoneNum overwrites them when its lookup returns
	 * "0000", otherwise these initial values are what the dialog shows.
	 */
	private String xingming = "大头鬼";
	private String dizhi = "谁说的";
	private String shouji = "00000000000";
	private String zuoji = "000-0000000";
	private String headUrl;
	/**
	 * Read from the "TYPE" extra in onCreate, defaulting to 1 when the extra is absent.
	 */
	private int TYPE = 1;
	private ImageView imgYiduiyi;
	private TextView tvJizhangzhuangtai;
	private TextView tvDingdanhao;
	private TextView tvDingdanjin;
	private TextView tvXufeijilu;
	private TextView tvXiadanshijian;
	private TextView tvDingdanleixing;
	private TextView tvDingdanneirong;
	private TextView tvDingdanzhuangtai;
	private TextView tvFuwuqidaole;
	private TextView tvTishi;
	private Button btLeft;
	private Button btMidle;
	private Button btRight;
	/**
	 * Created on the first tap of imgYiduiyi and reused after that; getPhoneNum resets it to null
	 * so the next tap rebuilds it with the fetched contact data.
	 */
	DialogOfTagSetting dialogOfTagSetting;
	private ListView lvBaoshuiyuefen;// 按每个月的数据
	private BaoShuiYueFenAdapter adapater;// 按每个月的Adapter
	/**
	 * The same list instance is handed to the adapter in setupView, so getDLJZjiluxinxi refills it
	 * in place instead of replacing it.
	 */
	private ArrayList<DilijizhangJiluXinxiListDetailVo> listBaoshui;// 按每个月的集合

	/**
	 * Tip texts shown in tvTishi for order statuses 0, 1 and 4 respectively.
	 */
	private String fukuan = "预付100元定金，立刻享受一对一上门服务。";
	private String tianxieqiyexinxi = "请尽快填写拟设立企业信息，以便小宝将尽快为您办理业务。";
	private String wancheng = "小宝给力回馈老客户，购买1年赠1月业务期，不要错过~  马上看看 (点击进入)";
	private String orderCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView, so templateButtonRight and titleView come from the base
		// activity; the button stays hidden unless getData reaches status 2, 3 or 4.
		templateButtonRight.setVisibility(View.GONE);// 购买续费
		titleView.setText("订单详情");
		TYPE = getIntent().getIntExtra("TYPE", 1);
		orderCode = getIntent().getStringExtra("orderCode");
		setContentView(R.layout.dingdanxiangqingdailijizhang);
		setupView();
		addListener();
		// Stored statically because the record request and several click listeners read the code
		// from FlyApplication rather than from the orderCode field.
		FlyApplication.DLJZorderCode = orderCode;
		getPhoneNum();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Requested on every resume rather than in onCreate, so a status changed on another screen
		// (for example after payment) is redrawn here.
		getData();
	}

	/**
	 * 获取订单详情
	 */
	private void getData() {
		new ItktAsyncTask<Void, Void, DingdanXiangqingVo>() {

			@Override
			public DingdanXiangqingVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getOrderDetail(orderCode);
			}

			@Override
			public void after(final DingdanXiangqingVo result) {
				// Only "0000" counts as success; any other code shows the server's resDesc as a
				// toast and leaves mainBody hidden.
				if (result.getResCode().equals("0000")) {
					mainBody.setVisibility(View.VISIBLE);
					tvTishi.setVisibility(View.GONE);
					tvDingdanhao.setText(orderCode);
					tvDingdanjin.setText("¥" + result.getOrderSum());
					tvXiadanshijian.setText(result.getOrderTime());
					tvDingdanleixing.setText("代理记账服务");
					tvDingdanneirong.setText(result.getOrderContent().replace("<br/>", "\n"));// 换行
					// The status must be numeric text and a valid index into
					// ShujuZu.dingdanzhuangtaiDLJZ: for example "2" selects element 2 and enters
					// case 2 below. Non-numeric text makes parseInt throw NumberFormatException.
					int status = Integer.parseInt(result.getOrderStatus());
					tvDingdanzhuangtai.setText(ShujuZu.dingdanzhuangtaiDLJZ[status]);
					// Each case changes only the views it names, and setOnClickListener replaces
					// any listener set on an earlier load; views not touched in a case keep their
					// state from setupView or a previous load.
					switch (status) {
					case 0:
						tvTishi.setText(fukuan);
						tvTishi.setVisibility(View.VISIBLE);
						btLeft.setVisibility(View.GONE);
						btMidle.setVisibility(View.INVISIBLE);
						btRight.setVisibility(View.VISIBLE);
						btRight.setText("付款");
						btRight.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								Intent intent = new Intent(DingdanxiangqingDLJZActivity.this, FukuanfangshiActivity.class);
								intent.putExtra("orderType", "1");
								intent.putExtra("orderCode", orderCode);
								// Amount, time, prepaid sum and content are passed as the server
								// returned them, together with the fixed order and service type
								// "1".
								intent.putExtra("orderSum", result.getOrderSum());
								intent.putExtra("orderTime", result.getOrderTime());
								intent.putExtra("prepaid", result.getPrepaid());
								intent.putExtra("orderContent", result.getOrderContent());
								intent.putExtra("serviceType", "1");
								startActivity(intent);
							}
						});
						break;
					case 1:
						tvTishi.setText(tianxieqiyexinxi);
						tvTishi.setVisibility(View.VISIBLE);
						btLeft.setVisibility(View.GONE);
						btMidle.setVisibility(View.INVISIBLE);
						btRight.setVisibility(View.VISIBLE);
						btRight.setText("马上填写");
						btRight.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								Intent intent = new Intent(DingdanxiangqingDLJZActivity.this, TianxieqiyexinxiActivity.class);
								startActivity(intent);
							}
						});
						break;
					case 2:
						btLeft.setVisibility(View.GONE);
						btMidle.setVisibility(View.INVISIBLE);
						btRight.setVisibility(View.VISIBLE);
						btRight.setText("企业信息");
						templateButtonRight.setVisibility(View.VISIBLE);
						templateButtonRight0.setVisibility(View.INVISIBLE);
						templateButtonRight1.setVisibility(View.VISIBLE);
						templateButtonRight1.setText("续费");
						// In status 2 the top-right renewal button is shown and the bookkeeping
						// record summary is loaded.
						getDLJZjiluxinxi();
						btRight.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								Intent intent = new Intent(DingdanxiangqingDLJZActivity.this, QiyexinxiActivity.class);
								intent.putExtra("serviceType", "1");
								intent.putExtra("orderCode", FlyApplication.DLJZorderCode);
								startActivity(intent);
							}
						});
						break;
					// Status 3 is the only case that uses the middle button (企业信息) and gives the
					// right button the 评价 action.
					case 3:
						btRight.setText("评价");
						btLeft.setVisibility(View.GONE);
						btMidle.setVisibility(View.VISIBLE);
						btMidle.setText("企业信息");
						btRight.setVisibility(View.VISIBLE);
						templateButtonRight.setVisibility(View.VISIBLE);
						templateButtonRight0.setVisibility(View.INVISIBLE);
						templateButtonRight1.setVisibility(View.VISIBLE);
						templateButtonRight1.setText("续费");
						btMidle.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								Intent intent = new Intent(DingdanxiangqingDLJZActivity.this, QiyexinxiActivity.class);
								intent.putExtra("serviceType", "1");
								intent.putExtra("orderCode", FlyApplication.DLJZorderCode);
								startActivity(intent);
							}
						});
						btRight.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								Intent intent = new Intent(DingdanxiangqingDLJZActivity.this, PingjiaActivity.class);
								intent.putExtra("appraiseFlag", "1");
								intent.putExtra("orderCode", FlyApplication.DLJZorderCode);
								startActivity(intent);
							}
						});
						getDLJZjiluxinxi();

						break;
					case 4:
						tvFuwuqidaole.setVisibility(View.VISIBLE);
						btLeft.setVisibility(View.GONE);
						btMidle.setVisibility(View.INVISIBLE);
						btRight.setVisibility(View.VISIBLE);
						btRight.setText("企业信息");
						tvTishi.setVisibility(View.VISIBLE);
						tvTishi.setText(wancheng);
						templateButtonRight.setVisibility(View.VISIBLE);
						templateButtonRight0.setVisibility(View.INVISIBLE);
						templateButtonRight1.setVisibility(View.VISIBLE);
						templateButtonRight1.setText("续费");

						tvTishi.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View arg0) {
								Intent intent = new Intent(DingdanxiangqingDLJZActivity.this, ChongZhiXuFeiTiJiaoActivity.class);
								startActivity(intent);
								// Closes this page after starting renewal, so backing out of the
								// renewal screen does not return here.
								finish();
							}
						});

						btRight.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								Intent intent = new Intent(DingdanxiangqingDLJZActivity.this, QiyexinxiActivity.class);
								intent.putExtra("serviceType", "1");
								intent.putExtra("orderCode", FlyApplication.DLJZorderCode);
								startActivity(intent);
							}
						});
						break;
					default:
						break;
					}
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
		// Initial labels only; getData may relabel btMidle and btRight once the status is known.
		btLeft.setText("业务操作记录");
		btMidle.setText("企业信息");
		// The renewal button in the title bar passes this page's orderCode; it only becomes
		// visible in statuses 2 to 4.
		templateButtonRight.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(DingdanxiangqingDLJZActivity.this, ChongZhiXuFeiTiJiaoActivity.class);
				intent.putExtra("serviceType", "1");
				intent.putExtra("orderCode", orderCode);
				startActivity(intent);
			}

		});
		// Routed to onClick below, which opens the contact dialog.
		imgYiduiyi.setOnClickListener(this);
		tvXufeijilu.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(DingdanxiangqingDLJZActivity.this, XufeijiluActivity.class);
				intent.putExtra("serviceType", "1");
				startActivity(intent);
			}
		});

	}

	private void setupView() {
		// Hidden until getData receives a successful response.
		mainBody.setVisibility(View.GONE);
		tvJizhangzhuangtai = (TextView) findViewById(R.id.tv_jizhangzhuangtai);
		tvDingdanhao = (TextView) findViewById(R.id.tv_dingdanhao);
		tvDingdanjin = (TextView) findViewById(R.id.tv_dingdanjin);
		tvXiadanshijian = (TextView) findViewById(R.id.tv_xiadanshijian);
		tvDingdanleixing = (TextView) findViewById(R.id.tv_dingdanleixing);
		tvDingdanneirong = (TextView) findViewById(R.id.tv_dingdanneirong);
		tvDingdanzhuangtai = (TextView) findViewById(R.id.tv_dingdanzhuangtai);
		tvFuwuqidaole = (TextView) findViewById(R.id.tv_fuwuqidaole);
		tvXufeijilu = (TextView) findViewById(R.id.tv_xufeijilu);
		tvXufeijilu.setVisibility(View.VISIBLE);
		tvTishi = (TextView) findViewById(R.id.tv_tishixinxi);
		btLeft = (Button) findViewById(R.id.bt_left);
		btMidle = (Button) findViewById(R.id.bt_midle);
		btRight = (Button) findViewById(R.id.bt_right);
		imgYiduiyi = (ImageView) findViewById(R.id.img_yiduiyifuwu);
		lvBaoshuiyuefen = (ListView) findViewById(R.id.lv_baoshuiyuefen);
		// Wires the adapter to the empty list once; later loads only mutate listBaoshui and notify
		// the adapter.
		adapater = new BaoShuiYueFenAdapter(this);
		listBaoshui = new ArrayList<DilijizhangJiluXinxiListDetailVo>();// 按每个月的集合
		adapater.setList(listBaoshui);
		lvBaoshuiyuefen.setAdapter(adapater);

	}

	private void getDLJZjiluxinxi() {
		new MyAsyncTask<Void, Void, DilijizhangJiluXinxiVo>(this, false) {

			@Override
			public DilijizhangJiluXinxiVo before(Void... params) throws Exception {
				// Reads the order code from the static FlyApplication field set in onCreate.
				return RemoteImpl.getInstance().getPARecord(FlyApplication.DLJZorderCode);
			}

			@Override
			public void after(DilijizhangJiluXinxiVo result) {
				if ("0000".equals(result.getResCode())) {
					// Builds the summary from three counts: for total 12, finished 5 and remaining
					// 7 it reads 记账业务期限共12个月,已记账5个月，剩余7个月.
					tvJizhangzhuangtai.setText("记账业务期限共" + result.getTotalTaxMonths() + "个月," + "已记账" + result.getFinishedTaxMonths() + "个月，"
							+ "剩余" + result.getUnTaxMonths() + "个月");
					// Clears before adding so repeated loads on each resume do not duplicate
					// months.
					listBaoshui.clear();
					listBaoshui.addAll(result.getFinishedTaxMonthList());
					adapater.notifyDataSetChanged();
					// The summary and list are made visible only on success; on any other result
					// code they stay as they were.
					tvJizhangzhuangtai.setVisibility(View.VISIBLE);
					lvBaoshuiyuefen.setVisibility(View.VISIBLE);

				}
			}

			@Override
			public void exception() {
			}

		}.execute();
	}

	@Override
	public void doPhoneZuoji(String zuoji) {
		Intent intent = new Intent();
		// ACTION_CALL dials immediately instead of opening the dialer, which on Android requires
		// the CALL_PHONE permission.
		intent.setAction(Intent.ACTION_CALL);
		intent.setData(Uri.parse("tel:" + zuoji));
		startActivity(intent);
	}

	@Override
	public void doPhoneShouji(String shouji) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_CALL);
		intent.setData(Uri.parse("tel:" + shouji));
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_yiduiyifuwu:
			// The dialog copies the contact fields only when it is built, so a dialog created
			// before getPhoneNum finishes keeps the initial values until that method clears it.
			if (dialogOfTagSetting == null) {
				dialogOfTagSetting = new DialogOfTagSetting(this);
				dialogOfTagSetting.setHeadUrl(headUrl);
				dialogOfTagSetting.setXingming(xingming);
				dialogOfTagSetting.setDizhi(dizhi);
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
				// The last argument "1" selects the 代理记账 service type; the two middle arguments
				// are sent empty.
				return RemoteImpl.getInstance().getPhone(orderCode, "", "", "1");// 1是代理记账
			}

			@Override
			public void after(HuoquDianhuaVo result) {
				if ("0000".equals(result.getResCode())) {
					headUrl = result.getHeadImageUrl();
					xingming = result.getName();
					dizhi = result.getAddress();
					shouji = result.getMobilePhone();
					zuoji = result.getPhone();
					// Dropping the cached dialog forces onClick to build a new one carrying the
					// data just fetched.
					dialogOfTagSetting = null;
				}
			}

			@Override
			public void exception() {
			}
		}.execute();
	}
}

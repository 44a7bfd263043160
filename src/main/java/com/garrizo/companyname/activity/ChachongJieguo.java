/*
 * Shows the outcome of a name check for the region, firm, trade characteristic and organization
 * form passed in the launching Intent. onCreate reads those extras, binds views and adapters in
 * setUpView, wires the static buttons, then starts getData and getGuanlianxinxi, whose background
 * calls to RemoteImpl fill the screen when they return. getData reveals the hidden body and calls
 * addListener2 only after a successful result, because the expand toggles depend on the five flags
 * it stores. Both action buttons end in addYoumingku, which branches on the Lijiqiangzhu field to
 * either show a toast or open GongshangzhuceActivity.
 */
package com.garrizo.companyname.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.GuanlianqiyeAdapter;
import com.garrizo.companyname.beenvo.ChachongjieguoVo;
import com.garrizo.companyname.beenvo.JiaruYoumingkuVo;
import com.garrizo.companyname.beenvo.TonghangshiyongshanghaoListVo;
import com.garrizo.companyname.beenvo.TonghangshiyongshanghaoVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.MyAsyncTask;
import com.mysql.jdbc.StringUtils;

import java.util.ArrayList;

public class ChachongJieguo extends AbstractActivity {

	private LinearLayout lyGuanlianqiye, imgShanghao, imgZaice, imgDiaoxiao,
			imgGengming, imgChiming,lyBody;
	private RelativeLayout rlfanhui,lyJieguobeijing;
	private ImageView imgPinglun, imgQuyoumingku, imgShanghaoimg, imgChimingimg,
			imgZaiceimg, imgDiaoxiaoimg, imgGengmingimg;
	private Button btJiaruyoumingku, btLijiqiangzhu;
	private ListView lvTonghangdou, lvZhegeShang, lvYuzhege;
	private TextView tvBaifenshu, tvShuoming, tvGongxi,tvTishi1,tvTishi2,tvTishi3;
	private TextView tvShanghaogo, tvChiminggo, tvZaicego, tvDiaoxiaogo,
			tvGengminggo;
	private TextView tvGongsiming, tvShanghaojinyong, tvChiming, tvZaice,
			tvSannian, tvYinian;
	private String region;// 地区
	private String firm;// 字号
	private String tradeCharacteristic;// 行业特征
	private String organizationForm;// 组织形式
	/**
	 * Set after any successful addYoumingku; later taps on btJiaruyoumingku then only show a toast
	 * instead of calling the server again.
	 */
	private boolean addFlag = false;
	/**
	 * Whether each of the five detail texts is currently expanded; addListener2 sets them true
	 * because each hit detail starts visible, so the first tap hides it.
	 */
	private boolean go0 = false, go1 = false, go2 = false, go3 = false,
			go4 = false;
	private GuanlianqiyeAdapter adapter1, adapter2, adapter3;
	private ArrayList<TonghangshiyongshanghaoVo> listFirst1, listFirst2,
			listFirst3;
	private ArrayList<String> list1 = new ArrayList<String>();
	/**
	 * Detail text composed in getData for each of the five checks; stays empty when the matching
	 * flag is not "1".
	 */
	private String shanghaojinyong = "", chimingchongming = "",
			zaicedengji = "", sannniannei = "", yiniannei = "";
	/**
	 * Raw flags from the check result; "1" marks a hit, and both getData and addListener2 test for
	 * it.
	 */
	private String shanghaojinyongA = "", chimingchongmingA = "",
			zaicedengjiA = "", sannnianneiA = "", yinianneiA = "";
	/**
	 * Percentage string kept from the check result so addYoumingku can send it with the name;
	 * empty until getData succeeds.
	 */
	private String baifenshu = "";
	/**
	 * Chooses what addYoumingku does on success: true opens GongshangzhuceActivity, false shows a
	 * toast.
	 */
	private boolean Lijiqiangzhu=false;
	/**
	 * Sent to addExcellentName; the add button sets "0", the register button sets "1".
	 */
	private String isRegistered="";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleRelativeLayout.setVisibility(View.GONE);
		
		// The four extras are read before any task starts, since every RemoteImpl call below sends
		// them.
		region = getIntent().getStringExtra("region");
		firm = getIntent().getStringExtra("firm");
		tradeCharacteristic = getIntent().getStringExtra("tradeCharacteristic");
		organizationForm = getIntent().getStringExtra("organizationForm");
		setContentView(R.layout.chachongjieguo);
		// setUpView must run before the tasks start: their callbacks write into the lists,
		// adapters and views it creates.
		setUpView();
		addListener();
		// getData and getGuanlianxinxi run independently; nothing orders their callbacks relative
		// to each other.
		getData();
		getGuanlianxinxi();
	}

	/**
	 * Fetches the check result in the background; on code "0000" it fills the name, percentage and
	 * any hit checks, then reveals the body, while any other code only shows resDesc as a toast.
	 */
	private void getData() {
		new MyAsyncTask<Void, Void, ChachongjieguoVo>(this, "正极速分析中...", true,
				true) {

			@Override
			public ChachongjieguoVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getCheckRepeatResult(region,
						firm, tradeCharacteristic, organizationForm);
			}

			@Override
			public void after(ChachongjieguoVo result) {
				if (result.getResCode().equals("0000")) {
					tvGongsiming.setText(result.getRegion() + result.getFirm()
							+ result.getTrade()
							+ result.getOrganizationForm());
					baifenshu=result.getResultPercentum();
					tvBaifenshu.setText(result.getResultPercentum() + "%");
					// parseInt expects an integer string. The colour is picked by overwriting: 59
					// stays red, 75 becomes orange-red, 85 is set orange-red and then green.
					int percentum = Integer
							.parseInt(result.getResultPercentum());
					if (percentum < 60) {
						tvBaifenshu.setTextColor(getResources().getColor(
								R.color.result_red));
					}
					if (percentum >= 60) {
						tvBaifenshu.setTextColor(getResources().getColor(
								R.color.result_orangered));
					}
					if (percentum >= 80) {
						tvBaifenshu.setTextColor(getResources().getColor(
								R.color.result_green));
					}
					shanghaojinyongA = result.getIsDeregulation();
					chimingchongmingA = result.getIsFamousTrademark();
					zaicedengjiA = result.getIsIdenticalName();
					sannnianneiA = result.getIsIdenticalNameRevokeBefore3Year();
					yinianneiA = result.getIsIdenticalNameRenameBefore1Year();
					// Missing grounds and addresses become empty strings so the composed detail
					// texts never contain "null".
					String yiju1 = result.getForbiddenGrounds();
					String yiju2 = result.getFamousGrounds();
					String yiju3 = result.getResultOrganizationAddress();
					String yiju4 = result.getResultOrganizationAddress();
					String yiju5 = result.getResultOrganizationAddress();
					if (StringUtils.isNullOrEmpty(yiju1)) {
						yiju1 = "";
					}
					if (StringUtils.isNullOrEmpty(yiju2)) {
						yiju2 = "";
					}
					if (StringUtils.isNullOrEmpty(yiju3)) {
						yiju3 = "";
					}
					if (StringUtils.isNullOrEmpty(yiju4)) {
						yiju4 = "";
					}
					if (StringUtils.isNullOrEmpty(yiju5)) {
						yiju5 = "";
					}
					// Each hit check swaps its icon, sets its heading and fills the detail text
					// that addListener2 then makes visible.
					if (shanghaojinyongA.equals("1")) {
						shanghaojinyong = "禁用文字："
								+ result.getForbiddenWord() + "\n禁用类型："
								+ result.getForbiddenType() + "\n禁用依据："
								+ yiju1;
						imgShanghaoimg.setImageResource(R.drawable.jg);
						tvShanghaojinyong.setText("违反了商号禁用规定");
						tvShanghaogo.setText(shanghaojinyong);

					}

					if (chimingchongmingA.equals("1")) {

						chimingchongming = "商标：" + result.getFamousFirm()
								+ "\n商标类型：" + result.getFamousType()
								+ "\n所属企业：" + result.getFamousCompanyName()
								+ "\n依据：" + yiju2;
						imgChimingimg.setImageResource(R.drawable.jg);
						tvChiming.setText("与驰名/著名商标重名");
						tvChiminggo.setText(chimingchongming);
					}

					// The three name-clash checks all read the same result firm, organization name
					// and address fields, so when more than one is hit they show the same company.
					if (zaicedengjiA.equals("1")) {

						zaicedengji = "商号：" + result.getResultFirm()
								+ "\n企业名称：" + result.getResultOrganizationName()
								+ "\n地址：" + yiju3;
						imgZaiceimg.setImageResource(R.drawable.jg);
						tvZaice.setText("与在册登记企业重名");
						tvZaicego.setText(zaicedengji);
					}

					if (sannnianneiA.equals("1")) {
						sannniannei = "商号：" + result.getResultFirm()
								+ "\n企业名称：" + result.getResultOrganizationName()
								+ "\n地址：" + yiju4;
						imgDiaoxiaoimg.setImageResource(R.drawable.jg);
						tvSannian.setText("与3年内注吊销的企业重名");
						tvDiaoxiaogo.setText(sannniannei);

					}
					if (yinianneiA.equals("1")) {

						yiniannei = "商号：" + result.getResultFirm()
								+ "\n企业名称：" + result.getResultOrganizationName()
								+ "\n地址：" + yiju5;
						imgGengmingimg.setImageResource(R.drawable.jg);
						tvYinian.setText("与1年内更名的原企业重名");
						tvGengminggo.setText(yiniannei);
					}
					// The body is revealed and the toggles attached only here, so a failed check
					// leaves the screen without details.
					lyBody.setVisibility(View.VISIBLE);
					addListener2();
				} else {
					showShortToastMessage(result.getResDesc());
				}
			}

			@Override
			public void exception() {
			}
		}.execute();
	}

	/**
	 * 获取关联信息
	 */
	private void getGuanlianxinxi() {
		// Three independent lookups, by trade, by firm and by similar firm, each feeding its own
		// list, adapter and tip view; they are built with an empty message and both flags false,
		// unlike getData.
		new MyAsyncTask<Void, Void, TonghangshiyongshanghaoListVo>(this, "",
				false, false) {
			@Override
			public TonghangshiyongshanghaoListVo before(Void... params)
					throws Exception {
				return RemoteImpl.getInstance().getFirmByTrade(region, firm,
						tradeCharacteristic);
			}

			@Override
			public void after(TonghangshiyongshanghaoListVo result) {
				// Results are appended to listFirst1 rather than replacing it. The tip is hidden
				// first and shown again with resDesc only if the list is still empty; otherwise
				// the list view appears. On any other code only the tip text changes, and the list
				// stays hidden.
				if (result.getResCode().equals("0000")) {
					tvTishi1.setVisibility(View.GONE);
					listFirst1.addAll(result.getCompanyNamesList());
					adapter1.notifyDataSetChanged();
					if(listFirst1.size()<1){
						tvTishi1.setText(result.getResDesc());
						tvTishi1.setVisibility(View.VISIBLE);
					}else{
						lvTonghangdou.setVisibility(View.VISIBLE);
					}
				} else {
					tvTishi1.setText(result.getResDesc());
				}
			}

			@Override
			public void exception() {
			}
		}.execute();

		// Same handling for the firm lookup, feeding listFirst2, adapter2, tvTishi2 and
		// lvZhegeShang.
		new MyAsyncTask<Void, Void, TonghangshiyongshanghaoListVo>(this, "",
				false, false) {
			@Override
			public TonghangshiyongshanghaoListVo before(Void... params)
					throws Exception {
				return RemoteImpl.getInstance().getCompanyNameByFirm(region,
						firm, tradeCharacteristic);
			}

			@Override
			public void after(TonghangshiyongshanghaoListVo result) {
				if (result.getResCode().equals("0000")) {
					tvTishi2.setVisibility(View.GONE);
					listFirst2.addAll(result.getCompanyNamesList());
					adapter2.notifyDataSetChanged();
					if(listFirst2.size()<1){
						tvTishi2.setText(result.getResDesc());
						tvTishi2.setVisibility(View.VISIBLE);
					}else{
						lvZhegeShang.setVisibility(View.VISIBLE);
					}
				} else {
					tvTishi2.setText(result.getResDesc());
				}
			}

			@Override
			public void exception() {
			}
		}.execute();

		// Same handling for the similar-firm lookup, feeding listFirst3, adapter3, tvTishi3 and
		// lvYuzhege.
		new MyAsyncTask<Void, Void, TonghangshiyongshanghaoListVo>(this, "",
				false, false) {
			@Override
			public TonghangshiyongshanghaoListVo before(Void... params)
					throws Exception {
				return RemoteImpl.getInstance().getCompanyNameWithSimilarFirm(
						region, firm, tradeCharacteristic);
			}

			@Override
			public void after(TonghangshiyongshanghaoListVo result) {
				if (result.getResCode().equals("0000")) {
					tvTishi3.setVisibility(View.GONE);
					listFirst3.addAll(result.getCompanyNamesList());
					adapter3.notifyDataSetChanged();
					if(listFirst3.size()<1){
						tvTishi3.setText(result.getResDesc());
						tvTishi3.setVisibility(View.VISIBLE);
					}else{
						lvYuzhege.setVisibility(View.VISIBLE);
					}
				} else {
					tvTishi3.setText(result.getResDesc());
				}
			}

			@Override
			public void exception() {
			}
		}.execute();
	}

	/**
	 * Runs once per successful getData. For each check flagged "1" it shows the detail and
	 * attaches a tap toggle to the row, so rows without a hit get no listener and stay collapsed.
	 */
	private void addListener2() {
		if (shanghaojinyongA.equals("1")) {
			tvShanghaogo.setVisibility(View.VISIBLE);
			go0 = true;
			imgShanghao.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Visibility and the matching go flag flip together, so the next tap reverses
					// the change.
					if (!go0) {
						tvShanghaogo.setVisibility(View.VISIBLE);
						go0 = true;
					} else {
						tvShanghaogo.setVisibility(View.GONE);
						go0 = false;
					}

				}
			});

		}
		if (chimingchongmingA.equals("1")) {
			tvChiminggo.setVisibility(View.VISIBLE);
			go1 = true;
			imgChiming.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!go1) {
						tvChiminggo.setVisibility(View.VISIBLE);
						go1 = true;
					} else {
						tvChiminggo.setVisibility(View.GONE);
						go1 = false;
					}

				}
			});
		}
		if (zaicedengjiA.equals("1")) {
			tvZaicego.setVisibility(View.VISIBLE);
			go2 = true;
			imgZaice.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!go2) {
						tvZaicego.setVisibility(View.VISIBLE);
						go2 = true;
					} else {
						tvZaicego.setVisibility(View.GONE);
						go2 = false;
					}
				}
			});

		}
		if (sannnianneiA.equals("1")) {
			tvDiaoxiaogo.setVisibility(View.VISIBLE);
			go3 = true;
			imgDiaoxiao.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!go3) {
						tvDiaoxiaogo.setVisibility(View.VISIBLE);
						go3 = true;
					} else {
						tvDiaoxiaogo.setVisibility(View.GONE);
						go3 = false;
					}
				}
			});
		}
		if (yinianneiA.equals("1")) {
			tvGengminggo.setVisibility(View.VISIBLE);
			go4 = true;
			imgGengming.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!go4) {
						tvGengminggo.setVisibility(View.VISIBLE);
						go4 = true;
					} else {
						tvGengminggo.setVisibility(View.GONE);
						go4 = false;
					}

				}
			});
		}

	}

	/**
	 * One Intent is shared by the comment and collection clicks. setClass retargets it on each
	 * tap, but extras put on it earlier remain, so YoumingkuActivity receives remarkType once the
	 * comment icon has been tapped.
	 */
	private void addListener() {
		final Intent intent = new Intent();
		// Empty handler; tapping lyGuanlianqiye does nothing.
		lyGuanlianqiye.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
			}
		});
		rlfanhui.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		imgPinglun.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				intent.setClass(ChachongJieguo.this, PinglunMCYHActivity1.class);
				intent.putExtra("remarkType", "0");
				startActivity(intent);
			}
		});

		imgQuyoumingku.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The collection screen opens only when isLogin() returns true.
				if (isLogin()) {
					intent.setClass(ChachongJieguo.this, YoumingkuActivity.class);
					startActivity(intent);
				}
			}
		});

		btJiaruyoumingku.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Resets both fields so that an earlier register tap cannot make addYoumingku
				// navigate instead of showing a toast.
				isRegistered="0";
				Lijiqiangzhu=false;
				// An empty FlyApplication.USER_IDD leads to a dialog whose positive button opens
				// LoginActivity. Nothing is added, so the user must tap again after logging in.
				if (FlyApplication.USER_IDD.equals("")) {
					AlertDialog.Builder builder = new AlertDialog.Builder(
							ChachongJieguo.this);
					builder.setTitle("好名字收藏到优名库，请先登录");
					builder.setCancelable(true);
					builder.setPositiveButton("登录",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									Intent intent = new Intent(
											ChachongJieguo.this,
											LoginActivity.class);
									startActivity(intent);
								}
							});
					builder.setNegativeButton("取消",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
								}
							});
					builder.show();
				} else {
					if(!addFlag){
					addYoumingku(isRegistered);
					}else{
						showShortToastMessage("该名称已存在优名库中");
					}
				}
			}
		});

		// Unlike the add button, this path does not check addFlag, so it calls addExcellentName
		// even after the name was already added.
		btLijiqiangzhu.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				isRegistered="1";
				if (FlyApplication.USER_IDD.equals("")) {
					AlertDialog.Builder builder = new AlertDialog.Builder(
							ChachongJieguo.this);
					builder.setTitle("请先登录");
					builder.setCancelable(true);
					builder.setPositiveButton("登录",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									Intent intent = new Intent(
											ChachongJieguo.this,
											LoginActivity.class);
									startActivity(intent);
								}
							});
					builder.setNegativeButton("取消",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
								}
							});
					builder.show();
				} else {
					// Set only when a user is logged in, just before the request, so addYoumingku
					// opens GongshangzhuceActivity on success.
					Lijiqiangzhu=true;
					addYoumingku(isRegistered);
				}
			}
		});

	}

	/**
	 * Creates the three lists and hands each to its adapter before the list views receive them, so
	 * later addAll plus notifyDataSetChanged is enough to refresh them. The body and list views
	 * start hidden until the tasks decide to show them.
	 */
	private void setUpView() {

		titleView.setText("预核结果");
		lyBody=(LinearLayout) findViewById(R.id.body);
		lyBody.setVisibility(View.GONE);
		listFirst1 = new ArrayList<TonghangshiyongshanghaoVo>();
		listFirst2 = new ArrayList<TonghangshiyongshanghaoVo>();
		listFirst3 = new ArrayList<TonghangshiyongshanghaoVo>();
		adapter1 = new GuanlianqiyeAdapter(this);
		adapter1.setList(listFirst1);
		adapter2 = new GuanlianqiyeAdapter(this);
		adapter2.setList(listFirst2);
		adapter3 = new GuanlianqiyeAdapter(this);
		adapter3.setList(listFirst3);
		rlfanhui = (RelativeLayout) findViewById(R.id.rl_fanhui);
		imgPinglun = (ImageView) findViewById(R.id.img_pinglun);
		imgQuyoumingku = (ImageView) findViewById(R.id.img_youmingku);
		imgShanghao = (LinearLayout) findViewById(R.id.img_shanghao);
		imgChiming = (LinearLayout) findViewById(R.id.img_chiming);
		imgZaice = (LinearLayout) findViewById(R.id.img_zaicedengji);
		imgDiaoxiao = (LinearLayout) findViewById(R.id.img_zhudiaoxiao);
		imgGengming = (LinearLayout) findViewById(R.id.img_gengming);
		imgShanghaoimg = (ImageView) findViewById(R.id.img_shanghao_img);
		imgChimingimg = (ImageView) findViewById(R.id.img_chiming_img);
		imgZaiceimg = (ImageView) findViewById(R.id.img_zaicedengji_img);
		imgDiaoxiaoimg = (ImageView) findViewById(R.id.img_zhudiaoxiao_img);
		imgGengmingimg = (ImageView) findViewById(R.id.img_gengming_img);
		btJiaruyoumingku = (Button) findViewById(R.id.img_jiaruyoumingku);
		btLijiqiangzhu = (Button) findViewById(R.id.img_lijiqiangzhu);
		tvBaifenshu = (TextView) findViewById(R.id.tv_baifenshu);
		tvShuoming = (TextView) findViewById(R.id.tv_shuoming);
		tvGongxi = (TextView) findViewById(R.id.tv_gongxi);
		tvShanghaogo = (TextView) findViewById(R.id.tv_shanghaogo);
		tvChiminggo = (TextView) findViewById(R.id.tv_chiminggo);
		tvZaicego = (TextView) findViewById(R.id.tv_zaicedengjigo);
		tvDiaoxiaogo = (TextView) findViewById(R.id.tv_sannianzhudiaoxiaogo);
		tvGengminggo = (TextView) findViewById(R.id.tv_gengminggo);
		tvGongsiming = (TextView) findViewById(R.id.tv_gongsiming);
		tvShanghaojinyong = (TextView) findViewById(R.id.tv_shanghao);
		tvChiming = (TextView) findViewById(R.id.tv_chiming);
		tvZaice = (TextView) findViewById(R.id.tv_zaicedengji);
		tvSannian = (TextView) findViewById(R.id.tv_sannianzhudiaoxiao);
		tvYinian = (TextView) findViewById(R.id.tv_yiniannei);
		tvTishi1=(TextView) findViewById(R.id.tv_tishi1);
		tvTishi2=(TextView) findViewById(R.id.tv_tishi2);
		tvTishi3=(TextView) findViewById(R.id.tv_tishi3);
		lvTonghangdou = (ListView) findViewById(R.id.lv_tonghang);
		lvZhegeShang = (ListView) findViewById(R.id.lv_zhegeshanghao);
		lvYuzhege = (ListView) findViewById(R.id.lv_yuzhege);
		lvTonghangdou.setAdapter(adapter1);
		lvZhegeShang.setAdapter(adapter2);
		lvYuzhege.setAdapter(adapter3);
		lyGuanlianqiye = (LinearLayout) findViewById(R.id.ly_guanliandeqiye);
		lvTonghangdou.setVisibility(View.GONE);
		lvZhegeShang.setVisibility(View.GONE);
		lvYuzhege.setVisibility(View.GONE);
		
	}

	/**
	 * Sends the current name parts and the stored percentage; the isRegistered parameter shadows
	 * the field of the same name.
	 */
	private void addYoumingku(final String isRegistered) {
		new MyAsyncTask<Void, Void, JiaruYoumingkuVo>(this, false) {

			@Override
			public JiaruYoumingkuVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().addExcellentName(region, firm,
						tradeCharacteristic, organizationForm, baifenshu,isRegistered);
			}

			@Override
			public void after(JiaruYoumingkuVo result) {
				// Success sets addFlag for either button, so after registering, the add button
				// also reports that the name is already stored.
				if (result.getResCode().equals("0000")) {
					addFlag = true;
					if(Lijiqiangzhu){
						Intent intent = new Intent(ChachongJieguo.this,
								GongshangzhuceActivity.class);
						// The ID returned by the server is passed to GongshangzhuceActivity as
						// YouMingKuID.
						intent.putExtra("YouMingKuID", result.getExcellentNameID());
						startActivity(intent);
					}else{
					showShortToastMessage("恭喜！已成功收藏到优名库");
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
}

/*
 * Collects and submits the details of a company to be set up for the order in
 * FlyApplication.orderCode. onCreate looks up the views, wires the listeners, then loads the saved
 * company data and a contact for the call dialog. onResume shows the static dizhi and reloads the
 * shareholder list. The company name and the three reserve names come back from a picker through
 * onActivityResult. Typing a reserve name runs a restricted-word check and then a remote duplicate
 * check, whose percentage appears beside the field. doTijiao sends the cached name parts with the
 * form, with saveFlag "0" for a draft or "1" for a validated final submission.
 */
package com.garrizo.companyname.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.JichuXxGudongAdapter;
import com.garrizo.companyname.adapter.JichuxinxiDibuAdapter;
import com.garrizo.companyname.beenvo.BaseVo;
import com.garrizo.companyname.beenvo.ChachongjieguoVo;
import com.garrizo.companyname.beenvo.HuoquDianhuaVo;
import com.garrizo.companyname.beenvo.NiSheLiGudongListVo;
import com.garrizo.companyname.beenvo.NiSheLiQiYeXxGudongVo;
import com.garrizo.companyname.beenvo.NiSheLiQiyeXinxiVo;
import com.garrizo.companyname.beenvo.YoumingkuVo;
import com.garrizo.companyname.dizhixuanze.Priovince;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.FlyUtil;
import com.garrizo.companyname.util.MyAsyncTask;
import com.garrizo.companyname.util.ValidUtil;
import com.garrizo.companyname.util.constants.ShujuZu;
import com.garrizo.companyname.widget.DialogOfTagSetting;
import com.mysql.jdbc.StringUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves as its own click listener for the unit field and the one-to-one service icon. It is also
 * the DoPhoneListener that DialogOfTagSetting calls back to place a phone call.
 */
public class QiYeXinXiTianxieActivity extends AbstractActivity implements OnClickListener, DialogOfTagSetting.DoPhoneListener {
	private TextView tvDizhi,tvGongsimingcheng, tvOne, tvTwo, tvThree, tvDanwei,tvTianjiafaren, tvTianjiaziranren;
	private EditText etOne, etTwo, etThree, etFadingdaibiaoren, etJingyingfanwei, etMenpaihao,etZhucezijin, etXingming, etShoujihao, etZuoji,etYouxiang;
	private ImageView img1, img2, img3,imgShanghao1, imgShanghao2, imgShanghao3,imgZiranren,imgFaren,imgDanwei,imgGudong,imgYiduiyi;
	private ListView lvBeiyongshanghao, lvGudong;
	private Button btZanshibaocun, btWanbitijiao,btBaocun;
	private ArrayList<String> listDanwei;
	private JichuxinxiDibuAdapter dibuAdapter;
	private JichuXxGudongAdapter gudongAdapter;
	/**
	 * Records which field the name picker was opened for: 0 for the company name, 1 to 3 for the
	 * reserve names. It is static, so every instance shares it.
	 */
	public static int type = 0;
	// 联网返回的信息验证及区域选择后得到的信息
	public static String dizhi="";
	/**
	 * Holds the parts of the chosen company name, set by getData or by the company-name picker and
	 * sent unchanged by doTijiao. fullCompanyName is their concatenation.
	 */
	private String region, firm, tradeCharacteristic, organizationForm, fullCnPassRate, fullCompanyName;
	private String headUrl;
	/**
	 * Contact shown in the call dialog. These initial values stay in place until getPhoneNum gets
	 * a "0000" result and replaces them.
	 */
	private String xingming  ="大头鬼";
	private String phonedizhi = "谁说的";
	private String shouji ="13800000000";
	private String zuoji ="010-0000000";
	private LinearLayout lyFaren,lyZiranren,rlDibuquyu;
	private RelativeLayout rlPopshow;
	/**
	 * Shareholder rows loaded by getData2. showPop1 reads an entry from it by the tapped list
	 * position.
	 */
	private ArrayList<NiSheLiQiYeXxGudongVo> listGudong;
	// 备用商号是否为2个以上中文汉字,为0时不显示查重结果
	private int is2zi = 0;
	private int gudongType = 0;
	/**
	 * currencyUnit is a decimal index into ShujuZu.danwei, kept as a string. It is static, so
	 * every instance shares it, and it is passed to both shareholder screens.
	 */
	public static String address,currencyUnit;
	/**
	 * saveFlag is set by the two bottom buttons just before doTijiao sends it.
	 */
	private String saveFlag,shanghao;
	PopupWindow pop;
	PopupWindow pop2;
	/**
	 * Unit names in the same order as ShujuZu.danwei, so row i of the unit popup is unit index i.
	 */
	private ArrayList<String> listPop = new ArrayList<String>();
	/**
	 * Action popup layout, inflated once in setupView. pop2 wraps it, and showPop1 re-wires its
	 * rows on each open.
	 */
	private View view;
	/**
	 * Built lazily on the first tap of the service icon. getPhoneNum sets it back to null so the
	 * next tap rebuilds it with fresh contact details.
	 */
	DialogOfTagSetting dialogOfTagSetting;
	private RelativeLayout editAddress,cancle,deleteAddress;
	private RelativeLayout defaultAddress;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("拟设立企业信息填写");
		setContentView(R.layout.qiyexinxitianxie);
		// setupView must run first: addListener and both loads use the views it looks up, and
		// skipping it would throw on the first listener.
		setupView();
		addListener();
		getData();
		getPhoneNum();
		
	}

	protected void onResume() {
		super.onResume();
		// Runs on every resume, so any value written to the static dizhi while another screen was
		// open appears here.
		tvDizhi.setText(dizhi);
		// Also runs on the first resume right after onCreate, so the shareholder list loads twice
		// during startup work only if both calls happen.
		getData2();
	}

	/**
	 * Loads the saved company info for the order. On a "0000" result it caches the name parts and
	 * fills every field; any other code only shows the server's description.
	 */
	private void getData() {
		new MyAsyncTask<Void, Void, NiSheLiQiyeXinxiVo>(this) {
			@Override
			public NiSheLiQiyeXinxiVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getCompanyInfoplus(
						FlyApplication.orderCode);
			}

			@Override
			public void after(NiSheLiQiyeXinxiVo result) {
				if ("0000".equals(result.getResCode())) {
					region = result.getRegion();
					firm = result.getFirm();
					tradeCharacteristic = result.getTradeCharacteristic();
					organizationForm = result.getOrganizationForm();
					fullCnPassRate = result.getFullCnPassRate();
					// Example: parts "A", "B", "C", "D" give "ABCD". If region, firm, trade
					// characteristic or pass rate is empty, that part becomes "" and
					// fullCompanyName is cleared. doTijiao then sends an empty full name until the
					// picker sets one. organizationForm is not checked here.
					fullCompanyName = region + firm + tradeCharacteristic+ organizationForm ;
					if(StringUtils.isNullOrEmpty(region)){
						region = "";
						fullCompanyName = "";
					}
					if(StringUtils.isNullOrEmpty(firm)){
						firm ="";
						fullCompanyName = "";
					}
					if(StringUtils.isNullOrEmpty(tradeCharacteristic)){
						tradeCharacteristic = "";
						fullCompanyName = "";
					}
					if(StringUtils.isNullOrEmpty(fullCnPassRate)){
						fullCnPassRate = "";
						fullCompanyName = "";
					}
					// The shown name is the server's full name followed by the pass rate and "%",
					// e.g. "ABCD" with "85" becomes "ABCD85%". The picker path adds a space before
					// the rate.
					if(!StringUtils.isNullOrEmpty(result.getFullCompanyName())){
						tvGongsimingcheng.setText(result.getFullCompanyName()+fullCnPassRate+"%");
					}
					if (!StringUtils.isNullOrEmpty(result.getReserveFirm1())) {
						etOne.setText(result.getReserveFirm1());
					}
					if (!StringUtils.isNullOrEmpty(result.getReserveFirm2())) {
						etTwo.setText(result.getReserveFirm2());
					}
					if (!StringUtils.isNullOrEmpty(result.getReserveFirm3())) {
						etThree.setText(result.getReserveFirm3());
					}
					etZhucezijin.setText(result.getRegisterCapital());
					currencyUnit = result.getCurrencyUnit();
					// The currency unit is an index into ShujuZu.danwei, and the same string is
					// sent back on save. A unit not saved yet (null or empty) is the first one, "0".
					if(StringUtils.isNullOrEmpty(currencyUnit)){
						currencyUnit = "0";
					}
					// The string must be a decimal index within ShujuZu.danwei; "2", for example,
					// shows ShujuZu.danwei[2].
					int danwei = Integer.parseInt(currencyUnit);
					tvDanwei.setText(ShujuZu.danwei[danwei]);
					etFadingdaibiaoren.setText(result.getCorporationName());
					etJingyingfanwei.setText(result.getBusinessScope());
					etXingming.setText(result.getName());
					etShoujihao.setText(result.getMobilePhone());
					etYouxiang.setText(result.getMail());
					tvDizhi.setText(result.getAddress());
					dizhi=result.getAddress();
					etMenpaihao.setText(result.getAddressDetail());
					// Reserve names become editable only when a company name is shown, because
					// their duplicate check sends that name's region, trade characteristic and
					// form.
					if(!StringUtils.isNullOrEmpty(tvGongsimingcheng.getText().toString())){
						etOne.setEnabled(true);
						etTwo.setEnabled(true);
						etThree.setEnabled(true);
					}else{
						etOne.setEnabled(false);
						etTwo.setEnabled(false);
						etThree.setEnabled(false);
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
		imgYiduiyi.setOnClickListener(this);
		tvDanwei.setOnClickListener(this);
		// Each of the four picker launches sets the static type and uses the same number as the
		// request code. onActivityResult switches on that code to know which field to fill.
		tvGongsimingcheng.setOnClickListener(new OnClickListener() {
					public void onClick(View arg0) {
						type = 0;
						Intent intent = new Intent();
						intent.setClass(QiYeXinXiTianxieActivity.this,
								YoumingkuGongsimingchengActivity.class);
						startActivityForResult(intent, 0);
					}
				});
		imgShanghao1.setOnClickListener(new OnClickListener() {
					public void onClick(View arg0) {
						type = 1;
						Intent intent = new Intent();
						intent.setClass(QiYeXinXiTianxieActivity.this,
								YoumingkuGongsimingchengActivity.class);
						startActivityForResult(intent, 1);
					}
				});
		imgShanghao2.setOnClickListener(new OnClickListener() {
					public void onClick(View arg0) {
						type = 2;
						Intent intent = new Intent();
						intent.setClass(QiYeXinXiTianxieActivity.this,
								YoumingkuGongsimingchengActivity.class);
						startActivityForResult(intent, 2);
					}
				});
		imgShanghao3.setOnClickListener(new OnClickListener() {
					public void onClick(View arg0) {
						type = 3;
						Intent intent = new Intent();
						intent.setClass(QiYeXinXiTianxieActivity.this,
								YoumingkuGongsimingchengActivity.class);
						startActivityForResult(intent, 3);
					}
				});

		etOne.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			}
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
			}

			public void afterTextChanged(Editable arg0) {
				// Matches zero or more characters in the range U+4E00 to U+9FA5. Together with the
				// length test, "ab" fails the match, "张" fails the length, and "张三" passes.
				Pattern p = Pattern.compile("[\u4E00-\u9FA5]*");
				// Only this first field hides its percentage when cleared; the second and third
				// keep their last value.
				if (StringUtils.isNullOrEmpty(etOne.getText().toString())) {
					tvOne.setVisibility(View.GONE);
				} else {

					Matcher m1 = p.matcher(etOne.getText().toString());
						if (!m1.matches() || etOne.getText().toString().length()<2) {
							Toast.makeText(QiYeXinXiTianxieActivity.this,"商号请输入2个以上中文汉字。", Toast.LENGTH_SHORT).show();
							is2zi = 0;
							tvOne.setVisibility(View.GONE);
							img1.setVisibility(View.GONE);
						} else {
							is2zi = 1;
							// 1.判断商号是否包含特殊字词
							if (!checkShanghao(etOne.getText().toString())) {
								// 2.对输得入的备用商号进行查重
								jiaoyanShanghao1(etOne.getText().toString());
							}
						}
					}
				}
		});

		etTwo.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			}
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
			}

			public void afterTextChanged(Editable arg0) {
				Pattern p = Pattern.compile("[\u4E00-\u9FA5]*");
				if (!StringUtils.isNullOrEmpty(etTwo.getText().toString())) {
					Matcher m1 = p.matcher(etTwo.getText().toString());
					if (!m1.matches() || etTwo.getText().toString().length()<2) {
						Toast.makeText(QiYeXinXiTianxieActivity.this,"商号请输入2个以上中文汉字。", Toast.LENGTH_SHORT).show();
						is2zi = 0;
						tvTwo.setVisibility(View.GONE);
						img2.setVisibility(View.GONE);
						} else {
							is2zi = 1;
							// 1.判断商号是否包含特殊字词
							if (!checkShanghao(etTwo.getText().toString())) {
								// 2.对输得入的备用商号进行查重
								jiaoyanShanghao2(etTwo.getText().toString());
								}
							}
						} 
					}
				});

		etThree.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			}
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			}

			public void afterTextChanged(Editable arg0) {
				Pattern p = Pattern.compile("[\u4E00-\u9FA5]*");
				if (!StringUtils.isNullOrEmpty(etThree.getText().toString())) {
					Matcher m1 = p.matcher(etThree.getText().toString());
					if (!m1.matches() || etThree.getText().toString().length()<2) {
						Toast.makeText(QiYeXinXiTianxieActivity.this,"商号请输入2个以上中文汉字。", Toast.LENGTH_SHORT).show();
						is2zi = 0;
						tvThree.setVisibility(View.GONE);
						img3.setVisibility(View.GONE);
					} else {
						is2zi = 1;
						// 1.判断商号是否包含特殊字词
						if (!checkShanghao(etThree.getText().toString())) {
							// 2.对输得入的备用商号进行查重
							jiaoyanShanghao3(etThree.getText().toString());
						}
					}
				}
			}
		});

		// The shareholder screen gets the current unit so amounts entered there use the same unit
		// as the registered capital.
		tvTianjiaziranren.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Intent intent = new Intent();
				intent.setClass(QiYeXinXiTianxieActivity.this,ZiranrenGudongActivity.class);
				intent.putExtra("currencyUnit", currencyUnit);
				startActivity(intent);
			}
		});
		tvTianjiafaren.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Intent intent = new Intent();
				intent.setClass(QiYeXinXiTianxieActivity.this,FarenGudongActivity.class);
				intent.putExtra("currencyUnit", currencyUnit);
				startActivity(intent);
			}
		});
		// Opens the edit/delete popup for the tapped row; the position is used later as an index
		// into listGudong.
		lvGudong.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, final int arg2, long arg3) {
				showPop1(arg2);
			}
		});
		tvDizhi.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				FlyApplication.dizhi = 6;
				FlyUtil.intentForward(QiYeXinXiTianxieActivity.this, Priovince.class);
			}
		});
		btZanshibaocun.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {

				// A draft save skips all validation and sends whatever the fields hold.
				saveFlag = "0";
				doTijiao();
			}
		});
		btWanbitijiao.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {

				saveFlag = "1";
				String shanghao1 = etOne.getText().toString();
				String shanghao2 = etTwo.getText().toString();
				String shanghao3 = etThree.getText().toString();
				// The checks run in this order: format, then restricted words, then pending
				// duplicate checks, then the contact fields (checkNull). The first failure shows its
				// message and stops the submission.
				if (!StringUtils.isNullOrEmpty(shanghao1)&& !ValidUtil.validShanghao(shanghao1)) {
					showShortToastMessage("商号为至少2个汉字");
				} else if (!StringUtils.isNullOrEmpty(shanghao2)&& !ValidUtil.validShanghao(shanghao2)) {
					showShortToastMessage("商号为至少2个汉字");
				} else if (!StringUtils.isNullOrEmpty(shanghao3)&& !ValidUtil.validShanghao(shanghao3)) {
					showShortToastMessage("商号为至少2个汉字");
				} else if (checkShanghao(etOne.getText().toString().trim())
						|| checkShanghao(etTwo.getText().toString().trim())
						|| checkShanghao(etThree.getText().toString().trim())) {
					// checkShanghao 已提示原因
				} else if (!StringUtils.isNullOrEmpty(etOne.getText().toString().trim())&& tvOne.getText().toString().equals("%")) {
					showShortToastMessage("请稍等，备用商号核查中");
				} else if (!StringUtils.isNullOrEmpty(etTwo.getText().toString().trim())&& tvTwo.getText().toString().equals("%")) {
					showShortToastMessage("请稍等，备用商号核查中");

				} else if (!StringUtils.isNullOrEmpty(etThree.getText().toString().trim())&& tvThree.getText().toString().equals("%")) {
					showShortToastMessage("请稍等，备用商号核查中");

				} else if (checkNull()) {
					doTijiao();
				}
			}
		});
	}

	/**
	 * Looks up every view and prepares both popups' data. It leaves the reserve fields disabled
	 * until getData or the company-name picker enables them.
	 */
	private void setupView() {
		listDanwei = new ArrayList<String>();
		for(int i =0 ; i<ShujuZu.danwei.length; i++){
			listDanwei.add(ShujuZu.danwei[i]);
		}
		listPop.addAll(listDanwei);
		dibuAdapter = new JichuxinxiDibuAdapter(this);
		dibuAdapter.setList(listPop);
		LayoutInflater myinflater = LayoutInflater.from(this);
		// Inflated once so that pop2 and the row listeners set in showPop1 always refer to the
		// same views.
		view = myinflater.inflate(R.layout.jichugudongpop, null);
		editAddress = (RelativeLayout) view.findViewById(R.id.editR);
		deleteAddress = (RelativeLayout) view.findViewById(R.id.delete);
		defaultAddress = (RelativeLayout) view.findViewById(R.id.default_);
		cancle = (RelativeLayout) view.findViewById(R.id.cancle);
		tvGongsimingcheng = (TextView) findViewById(R.id.tv_gongsimingcheng);
		etOne = (EditText) findViewById(R.id.et_one);
		etTwo = (EditText) findViewById(R.id.et_two);
		etThree = (EditText) findViewById(R.id.et_three);
		etOne.setEnabled(false);
		etTwo.setEnabled(false);
		etThree.setEnabled(false);
		tvOne = (TextView) findViewById(R.id.tv_one);
		tvTwo = (TextView) findViewById(R.id.tv_two);
		tvThree = (TextView) findViewById(R.id.tv_three);
		img1 = (ImageView) findViewById(R.id.img1);
		img2 = (ImageView) findViewById(R.id.img2);
		img3 = (ImageView) findViewById(R.id.img3);
		imgShanghao1 = (ImageView) findViewById(R.id.img_shanghao1);
		imgShanghao2 = (ImageView) findViewById(R.id.img_shanghao2);
		imgShanghao3 = (ImageView) findViewById(R.id.img_shanghao3);
		etZhucezijin = (EditText) findViewById(R.id.et_zhucezijin);
		tvDanwei = (TextView) findViewById(R.id.tv_danwei);
		etFadingdaibiaoren = (EditText) findViewById(R.id.et_fadingdaibiaoren);
		etJingyingfanwei = (EditText) findViewById(R.id.et_jingyingfanwei);
		tvTianjiaziranren = (TextView) findViewById(R.id.tv_tianjiaziranrengudong);
		tvTianjiafaren = (TextView) findViewById(R.id.tv_tianjiafarengudong);
		lvGudong = (ListView) findViewById(R.id.lv_gudong);
		listGudong = new ArrayList<NiSheLiQiYeXxGudongVo>();
		tvDizhi = (TextView) findViewById(R.id.tv_dizhi);
		btBaocun = (Button)findViewById(R.id.bt_mashangdanglaoban);
		etXingming = (EditText)findViewById(R.id.et_xingming);
		etShoujihao = (EditText)findViewById(R.id.et_shoujihao);
		etZuoji = (EditText)findViewById(R.id.et_zuoji);
		etYouxiang = (EditText)findViewById(R.id.et_youxiang);
		etMenpaihao = (EditText)findViewById(R.id.et_menpaihao);
		btZanshibaocun = (Button) findViewById(R.id.bt_zanshibaocun);
		btWanbitijiao = (Button) findViewById(R.id.bt_wanbitijiao);
		imgYiduiyi = (ImageView)findViewById(R.id.img_yiduiyifuwu);
	}

	/**
	 * The request code selects the field to fill. A null data Intent, as when the picker closes
	 * without a choice, changes nothing. resultCode is not checked.
	 */
	protected void onActivityResult(int resquestCode, int resultCode,Intent data) {
		super.onActivityResult(resquestCode, resultCode, data);
		if (data != null){
			switch (resquestCode) {
			case 0:
				YoumingkuVo ymk;
				// 返回公司通用名称信息
				ymk = (YoumingkuVo) data.getSerializableExtra("GongSiMingCheng");
					// Example: parts "A", "B", "C", "D" with rate "70" show "ABCD 70%". The parts
					// are cached so later duplicate checks and the save use this name.
					tvGongsimingcheng.setText(ymk.getRegion() + ymk.getFirm()+ ymk.getTradeCharacteristic() + ymk.getOrganizationForm()
									+ " " + ymk.getPassRate() + "%");
					firm = ymk.getFirm();
					region = ymk.getRegion();
					tradeCharacteristic = ymk.getTradeCharacteristic();
					organizationForm = ymk.getOrganizationForm();
					fullCnPassRate = ymk.getPassRate();
					fullCompanyName = region + firm + tradeCharacteristic+ organizationForm;
					etOne.setEnabled(true);
					etTwo.setEnabled(true);
					etThree.setEnabled(true);
				break;
			case 1:
				ymk = (YoumingkuVo) data.getSerializableExtra("GongSiMingCheng");
				tvOne.setText(ymk.getPassRate() + "%");
				tvOne.setVisibility(View.VISIBLE);
				// A rate of 60 or more gets the duihao image, and anything lower gets cuo. The
				// rate must be an integer string.
				if (Integer.parseInt(ymk.getPassRate()) >= 60) {
					img1.setImageResource(R.drawable.duihao);
				} else {
					img1.setImageResource(R.drawable.cuo);
				}
				// Setting the text fires the field's TextWatcher, which starts its own duplicate
				// check. That result can replace the rate the picker just showed.
				etOne.setText(ymk.getFirm());

				break;
			case 2:
				ymk = (YoumingkuVo) data.getSerializableExtra("GongSiMingCheng");
				tvTwo.setText(ymk.getPassRate() + "%");
				tvTwo.setVisibility(View.VISIBLE);
				if (Integer.parseInt(ymk.getPassRate()) >= 60) {
					img2.setImageResource(R.drawable.duihao);
				} else {
					img2.setImageResource(R.drawable.cuo);
				}
				etTwo.setText(ymk.getFirm());
				break;
			case 3:
				ymk = (YoumingkuVo) data.getSerializableExtra("GongSiMingCheng");
				tvThree.setText(ymk.getPassRate() + "%");
				tvThree.setVisibility(View.VISIBLE);
				if (Integer.parseInt(ymk.getPassRate()) >= 60) {
					img3.setImageResource(R.drawable.duihao);
				} else {
					img3.setImageResource(R.drawable.cuo);
				}
				etThree.setText(ymk.getFirm());
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 判断输入的备用商号是否包含特殊字词,包含时提示原因并返回true
	 */
	private boolean checkShanghao(String shanghao) {
		// First does a substring search over ShujuZu.shanghaoTeshuci1 and returns at the first
		// hit. Then it compares the whole name for equality with shanghaoTeshuci2 and
		// shanghaoTeshuci3, each with its own message.
		boolean isContain = false;
		for (int i = 0; i < ShujuZu.shanghaoTeshuci1.length; i++) {
			if (shanghao.indexOf(ShujuZu.shanghaoTeshuci1[i]) != -1) {
				isContain = true;
				Toast.makeText(QiYeXinXiTianxieActivity.this,"该商号不能使用！", Toast.LENGTH_SHORT).show();
				return isContain;
			}
		}
		if (shanghao.equals(ShujuZu.shanghaoTeshuci2)) {
			Toast.makeText(QiYeXinXiTianxieActivity.this,"名称中使用“中关村”字词的，应当出具“中关村国家自主创新示范区领导小组办公室”的意见。企名宝不提供核准服务", Toast.LENGTH_SHORT).show();
			isContain = true;
		} else if (shanghao.equals(ShujuZu.shanghaoTeshuci3)) {
			Toast.makeText(QiYeXinXiTianxieActivity.this,"名称中使用“北京商务中心区”字词的，应当取得“北京市商务中心区管理委员会”的批准。企名宝不提供核准服务", Toast.LENGTH_SHORT).show();
			isContain = true;
		}
		return isContain;
	}

	/**
	 * Checks one reserve name against the server, using the cached region, trade characteristic
	 * and form with the typed words. jiaoyanShanghao2 and jiaoyanShanghao3 do the same for the
	 * second and third fields.
	 */
	private void jiaoyanShanghao1(final String words) {
		new MyAsyncTask<Void, Void, ChachongjieguoVo>(this, false) {
			@Override
			public ChachongjieguoVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getCheckRepeatResult(region,words,tradeCharacteristic,organizationForm);
			}

			@Override
			public void after(ChachongjieguoVo result) {
				// A result is dropped once the field no longer holds the text that was checked.
				if (result.getResCode().equals("0000")&&words.equals(etOne.getText().toString())) {
					// Example: percentum "75" shows "75%" with duihao, and "40" shows "40%" with
					// cui. An empty percentum leaves the label and image as they were.
					if (!StringUtils.isNullOrEmpty(result.getResultPercentum())) {
						tvOne.setVisibility(View.VISIBLE);
						tvOne.setText(result.getResultPercentum()+ "%");
					}
					if (!StringUtils.isNullOrEmpty(result.getResultPercentum())) {
						if (Integer.parseInt(result.getResultPercentum()) >= 60) {
							img1.setImageResource(R.drawable.duihao);
						} else {
							img1.setImageResource(R.drawable.cuo);
						}
					}
				}
			}

			@Override
			public void exception() {
			}
		}.execute();
	}

	private void jiaoyanShanghao2(final String words) {
		new MyAsyncTask<Void, Void, ChachongjieguoVo>(this, false) {
			@Override
			public ChachongjieguoVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getCheckRepeatResult(region,words,tradeCharacteristic,organizationForm);
			}

			@Override
			public void after(ChachongjieguoVo result) {
				// The result is dropped unless the second field still holds the checked words, the
				// same guard as for the first field.
				if (result.getResCode().equals("0000")&&words.equals(etTwo.getText().toString())) {
					if (!StringUtils.isNullOrEmpty(result.getResultPercentum())) {
						tvTwo.setVisibility(View.VISIBLE);
						tvTwo.setText(result.getResultPercentum() + "%");
					}
					if (!StringUtils.isNullOrEmpty(result.getResultPercentum())) {
						if (Integer.parseInt(result.getResultPercentum()) >= 60) {
							img2.setImageResource(R.drawable.duihao);
						} else {
							img2.setImageResource(R.drawable.cuo);
						}
					}
				}
			}

			@Override
			public void exception() {
			}
		}.execute();
	}

	private void jiaoyanShanghao3(final String words) {
		new MyAsyncTask<Void, Void, ChachongjieguoVo>(this, false) {
			@Override
			public ChachongjieguoVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getCheckRepeatResult(region,words,tradeCharacteristic,organizationForm);
			}

			@Override
			public void after(ChachongjieguoVo result) {
				// The same guard applies for the third field. A late reply for an older edit never
				// overwrites the current one.
				if (result.getResCode().equals("0000")&&words.equals(etThree.getText().toString())) {
					if (!StringUtils.isNullOrEmpty(result.getResultPercentum())) {
						tvThree.setVisibility(View.VISIBLE);
						tvThree.setText(result.getResultPercentum() + "%");
					}
					if (!StringUtils.isNullOrEmpty(result.getResultPercentum())) {
						if (Integer.parseInt(result.getResultPercentum()) >= 60) {
							img3.setImageResource(R.drawable.duihao);
						} else {
							img3.setImageResource(R.drawable.cuo);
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
	 * Currency-unit picker. The chosen row index becomes currencyUnit as a string.
	 */
	public void showPop() {
		// The PopupWindow is created once and reused on later calls; focusable with a background
		// lets a tap outside dismiss it.
		LayoutInflater myinflater = LayoutInflater.from(this);
		View view = myinflater.inflate(R.layout.poplist, null);
		if(pop == null){
			pop = new PopupWindow(view, LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
			pop.setFocusable(true);
			pop.setBackgroundDrawable(new BitmapDrawable());
			pop.setAnimationStyle(R.style.animationDropdown);
		}
		pop.showAtLocation(tvDanwei, Gravity.BOTTOM, 0, 0);
		lvBeiyongshanghao = (ListView)view.findViewById(R.id.lv_beiyongshanghao);
		lvBeiyongshanghao.setAdapter(dibuAdapter);
		pop.update();
		lvBeiyongshanghao.setOnItemClickListener(new OnItemClickListener() {
			// The row position becomes the unit index as a string, e.g. the third row gives "2".
			// The shareholder adapter is asked to redraw once getData2 has created it.
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
				tvDanwei.setText(listPop.get(arg2));	
				currencyUnit =  arg2+"";
				if (gudongAdapter != null) {
					gudongAdapter.notifyDataSetChanged();
				}
				pop.dismiss();
			}
		});
	}
	
	/**
	 * Listeners are set again on every open so they capture the position of the row just tapped.
	 */
	public void showPop1(final int position) {
		if(pop2 == null){
			pop2 = new PopupWindow(view, LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
			pop2.setFocusable(true);
			pop2.setBackgroundDrawable(new BitmapDrawable());
			pop2.setAnimationStyle(R.style.animationDropdown);
		}
		pop2.showAtLocation(lvGudong,Gravity.CENTER, 0, 0);
		pop2.update();
		editAddress.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				// Shareholder flag "0" opens the natural-person screen and "1" the legal-person
				// screen, passing the shareholder ID and the current unit.
				if(listGudong.get(position).getShareholderFlag().equals("0")){
					intent.setClass(QiYeXinXiTianxieActivity.this,ZiranrenGudongActivity.class);
				}
				if(listGudong.get(position).getShareholderFlag().equals("1")){
					intent.setClass(QiYeXinXiTianxieActivity.this,FarenGudongActivity.class);
				}
				intent.putExtra("postContactID",listGudong.get(position).getShareholderID());
				intent.putExtra("currencyUnit", currencyUnit);
				startActivity(intent);
				pop2.dismiss();
			}
		});
		// Closes the popup first, then asks for confirmation. Only a confirmed delete calls the
		// server, and a "0000" reply reloads the list through getData2.
		deleteAddress.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				pop2.dismiss();
				AlertDialog.Builder builder = new AlertDialog.Builder(QiYeXinXiTianxieActivity.this);
				builder.setTitle("删除股东");
				builder.setMessage("您确定要删除该股东吗？");
				builder.setCancelable(true);
				builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface arg0, int arg1) {
						new ItktAsyncTask<Void, Void, BaseVo>(){

							@Override
							public BaseVo before(Void... params) throws Exception {
								// listGudong is read when the user confirms, not when the popup
								// opened, so the row at that position at confirm time is the one
								// deleted.
								return RemoteImpl.getInstance().deleteShareholder(FlyApplication.orderCode, listGudong.get(position).getShareholderFlag(), listGudong.get(position).getShareholderID());
							}

							@Override
							public void after(BaseVo result) {
								if(!result.getResCode().equals("0000")){
									showShortToastMessage("删除失败，请重新操作");
								}else{
									showShortToastMessage(result.getResDesc());
									getData2();
								}
							}

							@Override
							public void exception() {
								
							}
						}.execute();
					}
				});
				builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface arg0, int arg1) {
					}
				});
				builder.show();
			}
		
		});
		cancle.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				pop2.dismiss();				
			}
		});
	}
	
	
	/**
	 * Fetches the order's shareholders. On success a new adapter is attached, and the response
	 * list is copied into listGudong and given to the adapter for display.
	 */
	private void getData2() {
		new MyAsyncTask<Void, Void, NiSheLiGudongListVo>(this,false) {
			@Override
			public NiSheLiGudongListVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getShareholderList(FlyApplication.orderCode);
			}
			@Override
			public void after(NiSheLiGudongListVo result) {
				if(result.getResCode().equals("0000")){
					gudongAdapter = new JichuXxGudongAdapter(QiYeXinXiTianxieActivity.this);
					gudongAdapter.setData(listGudong);
					lvGudong.setAdapter(gudongAdapter);	
					listGudong.clear();
					listGudong.addAll(result.getShareholderList());
					gudongAdapter.getData().clear();
					gudongAdapter.setData(result.getShareholderList());
					gudongAdapter.notifyDataSetChanged();
				}else{
					showShortToastMessage(result.getResDesc());
				}
			}
			@Override
			public void exception() {
				
			}
		}.execute();
	}

	/**
	 * Checks the contact fields in order and shows only the first problem. ValidUtil returns ""
	 * for a valid value and a message otherwise. The name is trimmed for the empty check, but its
	 * length is measured untrimmed. Returns true when every field passes.
	 */
	private boolean checkNull() {

		if(StringUtils.isNullOrEmpty(etXingming.getText().toString().trim())){
				showShortToastMessage("请填写姓名");
		}else if(etXingming.getText().toString().length()<2){
			showShortToastMessage("请正确输入姓名");

		}else{
			String akPhone = ValidUtil.validPhone(etShoujihao.getText().toString());
			if (!akPhone.equals("")) {
				showShortToastMessage(akPhone);
			}else{
				String akYouxiang = ValidUtil.validYouxiang(etYouxiang.getText().toString());
				if (!akYouxiang.equals("")) {
					showShortToastMessage(akYouxiang);
				}else{
					// The address label is tested untrimmed, while the door number is trimmed, so
					// spaces alone fail only for the door number.
					if(StringUtils.isNullOrEmpty(tvDizhi.getText().toString())){
						showShortToastMessage("请填写地址");
					}else if(StringUtils.isNullOrEmpty(etMenpaihao.getText().toString().trim())){
						showShortToastMessage("请填写门牌号");
					}else{
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Saves the whole form for the order with the current saveFlag. On "0000" it shows the reply
	 * and closes the screen; otherwise it shows the reply and stays.
	 */
	private void doTijiao() {
		new MyAsyncTask<Void, Void, BaseVo>(this) {
			@Override
			public BaseVo before(Void... pParams) throws Exception {
				return RemoteImpl.getInstance().saveCompanyInfo(FlyApplication.orderCode,
								region, firm, tradeCharacteristic,
								organizationForm, fullCompanyName,
								fullCnPassRate, etOne.getText().toString(),
								tvOne.getText().toString().replace("%", ""),
								etTwo.getText().toString(), tvTwo.getText()
										.toString().replace("%", ""),
								etThree.getText().toString(), tvThree.getText()
										.toString().replace("%", ""),
								etZhucezijin.getText().toString(),
								currencyUnit,
								etFadingdaibiaoren.getText().toString(),
								etJingyingfanwei.getText().toString(),
								etXingming.getText().toString(),
								etShoujihao.getText().toString(),
								"",
								etYouxiang.getText().toString(),
								tvDizhi.getText().toString(),
								etMenpaihao.getText().toString(), saveFlag);
			}

			@Override
			public void after(BaseVo result) {
				if ("0000".equals(result.getResCode())) {
					showShortToastMessage(result.getResDesc());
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
	
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.tv_danwei:
			showPop();
			break;
		case R.id.img_yiduiyifuwu:
			// The dialog takes the contact values current at its first creation. Later taps reuse
			// it until getPhoneNum clears it.
			if(dialogOfTagSetting == null){
				dialogOfTagSetting = new DialogOfTagSetting(this);
				dialogOfTagSetting.setHeadUrl(headUrl);
				dialogOfTagSetting.setXingming(xingming);
				dialogOfTagSetting.setDizhi(phonedizhi);
				dialogOfTagSetting.setShouji(shouji);
				dialogOfTagSetting.setZuoji(zuoji);
				dialogOfTagSetting.show();
			}else{
				dialogOfTagSetting.show();
			}
			break;
		}
	}
	
	// 实现拨打电话方法
	public void doPhoneZuoji(String zuoji) {
		// ACTION_CALL dials at once without the dialer's confirmation and needs the CALL_PHONE
		// permission.
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_CALL);
		intent.setData(Uri.parse("tel:" + zuoji));
		startActivity(intent);
	}

	/**
	 * Called back by DialogOfTagSetting for the mobile number, the same way doPhoneZuoji is for
	 * the landline.
	 */
	public void doPhoneShouji(String shouji) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_CALL);
		intent.setData(Uri.parse("tel:" + shouji));
		startActivity(intent);
	}

	/**
	 * Loads the contact shown in the call dialog. On failure or error the initial values stay. On
	 * success the dialog is cleared so the next tap rebuilds it with the new contact.
	 */
	private void getPhoneNum(){
		new MyAsyncTask<Void, Void, HuoquDianhuaVo>(this, false){
			@Override
			public HuoquDianhuaVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getPhone(FlyApplication.orderCode, "", "", "0");
			}
			
			@Override
			public void after(HuoquDianhuaVo result) {
				if("0000".equals(result.getResCode())){
					headUrl = result.getHeadImageUrl();
					xingming = result.getName();
					phonedizhi = result.getAddress();
					shouji = result.getMobilePhone();
					zuoji = result.getPhone();
					dialogOfTagSetting = null;
				}
			}
			
			@Override
			public void exception() {
				
			}
		}.execute();
	}
}

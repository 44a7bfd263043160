/*
 * Drives a form for an order's basic company information: registered capital and currency,
 * business term, company address, property details and the list of capital-contributing
 * shareholders. onCreate copies the region SQLite database out of the app's resources on first
 * run, builds the views and listeners, then loads the form fields once with getData1. onResume
 * reloads the shareholder list (getData2) and the selected address from the local database
 * (getQuxian), so changes made in the address picker and shareholder editors appear on return. The
 * currency index lives in the static field currencyUnit and is mirrored into
 * QiYeXinXiTianxieActivity.currencyUnit for the shareholder list. Saving checks every field and
 * that shareholder capital sums to the registered capital, then posts everything with
 * RemoteImpl.saveBaseInfo.
 */
package com.garrizo.companyname.activity;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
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

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.JichuXxGudongAdapter;
import com.garrizo.companyname.adapter.JichuxinxiDibuAdapter;
import com.garrizo.companyname.beenvo.BaocunJichuxinxiVo;
import com.garrizo.companyname.beenvo.BaseVo;
import com.garrizo.companyname.beenvo.HuoqujichuxinxiVo;
import com.garrizo.companyname.beenvo.HuoqujichuxinxichuzirenVo;
import com.garrizo.companyname.beenvo.NiSheLiQiYeXxGudongVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.AddressUtil;
import com.garrizo.companyname.util.MyAsyncTask;
import com.garrizo.companyname.util.ValidUtil;
import com.garrizo.companyname.util.constants.ShujuZu;
import com.mysql.jdbc.StringUtils;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;

public class JichuXinxiTianjiaActivity extends AbstractActivity {
	private Button btBaocun;
	/**
	 * Static so the static handler below can write the address text without an activity reference.
	 */
	private static TextView tvQiyesuozai;
	private TextView tvTianjiaziranren, tvTianjiafaren, tvHuoqufangchan, tvYingyeqixian, tvTianjia, tvDanwei;
	private JichuxinxiDibuAdapter dibuAdapter;
	private JichuXxGudongAdapter gudongAdapter;
	private ListView lvBeiyongshanghao, lvGudong;
	private ImageView imgZiranren, imgFaren;
	private RelativeLayout rlPopshow;
	private LinearLayout lyZiranren, lyFaren, rlDibuquyu;
	private RelativeLayout editAddress, deleteAddress, defaultAddress, cancle;
	private EditText etZhucezijin, etMenpaihao, etFangwusuoyouren, etGuihuayongtu, etShiyongqixian;
	PopupWindow pop, pop2;
	/**
	 * Index into ShujuZu.huoqufangshi, kept as a string because it is sent as-is to saveBaseInfo;
	 * "1" is used when the server returns no mode and the user picks none.
	 */
	private String getUseMode = "1";
	private HuoqujichuxinxiVo data = new HuoqujichuxinxiVo();
	private int style = 0;
	private int gudongType = 0;
	/**
	 * Raw shareholder records from the server, in list order; row positions in lvGudong index into
	 * this list for edit, delete and the capital sum.
	 */
	private ArrayList<HuoqujichuxinxichuzirenVo> listGudong = new ArrayList<HuoqujichuxinxichuzirenVo>();
	/**
	 * listPop is the single backing list of dibuAdapter; the other three hold the fixed choices
	 * that are copied into it before each popup.
	 */
	private ArrayList<String> listPop = new ArrayList<String>(), listDanwei, listHuoqufangshi, listYingyeqixian;
	private int gudong = 1;
	private int dibu = 1;
	private int xuanze = 0;
	/**
	 * Selects which field the bottom popup fills: 1 currency unit, 2 property acquisition mode, 3
	 * business term.
	 */
	private int type = 1;
	/**
	 * view holds the shareholder action popup (edit, delete, default, cancel) inflated once in
	 * setupView.
	 */
	private View view, view2;

	public static String jichudizhi = "";
	/**
	 * Zone ID of the last row read by getQuxian.
	 */
	private String regionId = "";
	/**
	 * Township ID as returned by the server in getData1.
	 */
	private String townshipId = "";
	/**
	 * Messages with what 0 replace the company address text with msg.obj; other codes are ignored.
	 * It dereferences tvQiyesuozai, so it only works once setupView has run.
	 */
	public static Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				tvQiyesuozai.setText(msg.obj.toString());
				break;
			}
		};
	};
	// 路径 ：/data/data/应用的包名/databases/
	public static final String DATABASE_PATH="/data"+Environment.getDataDirectory().getAbsolutePath()+"/com.garrizo.companyname/databases/";
	public static final String DATABASE_FILENAME = "china_province_city_zone.db";
	File dbfile;


	/**
	 * Index into ShujuZu.danwei stored as a string, e.g. "0" for the first unit; static so other
	 * screens can read it.
	 */
	public static String currencyUnit;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		templateButtonRight.setVisibility(View.GONE);//隐藏右侧按钮
		titleView.setText("基础信息填写");//设置标题显示
		setContentView(R.layout.jichuxinxitianxie);
		// 首次运行时把地区数据库从资源中复制出来
		try {
			// mkdir creates only the last directory level, so the parent data directory must
			// already exist.
			File dir= new File(DATABASE_PATH);
			dbfile= new File( dir,DATABASE_FILENAME);
			if (!dir.exists()||!dir.isDirectory()){
				dir.mkdir();
			}
			// Copying happens only when the database file is absent, so an existing file is reused
			// on every later launch.
			if (!dbfile.exists()){
				dbfile.createNewFile();
				AddressUtil.copyRegionDatabase(this, dbfile);
			}

		}catch (Exception e){
			e.printStackTrace();
		}


		// Reset to the first unit on every creation; getData1 overwrites it when the server has a
		// stored unit.
		currencyUnit = "0";
		setupView();
		addListener();
		// Form fields are fetched once here, while the shareholder list and address are refreshed
		// in onResume.
		getData1();
	}

	@Override
	protected void onResume() {
		super.onResume();
		getData2();
		getQuxian();
	}

	/**
	 * 获取基础信息第一部分数据
	 */
	private void getData1() {
		new ItktAsyncTask<Void, Void, HuoqujichuxinxiVo>() {
			@Override
			public HuoqujichuxinxiVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getBaseInfo(FlyApplication.orderCode);
			}

			@Override
			public void after(HuoqujichuxinxiVo result) {
				// "0000" is the success code; any other code shows the server's description and
				// leaves the form as it was.
				if (result.getResCode().equals("0000")) {
					townshipId = result.getTownshipId();
					data = result;
					etZhucezijin.setText(data.getRegisterCapital());
					if (!StringUtils.isNullOrEmpty(data.getCurrencyUnit())) {
						// The server value is an index, e.g. "2" shows ShujuZu.danwei[2]; the raw
						// string is kept in currencyUnit for saving.
						tvDanwei.setText(ShujuZu.danwei[Integer.parseInt(data.getCurrencyUnit())]);
						currencyUnit = result.getCurrencyUnit();
					}
					if (StringUtils.isNullOrEmpty(data.getBusinessTerm())) {
						tvYingyeqixian.setText("10年");
					} else {
						tvYingyeqixian.setText(data.getBusinessTerm());
					}
					if (!StringUtils.isNullOrEmpty(data.getCompanyAddress())) {
						// Drops the first three characters of the stored address before display.
						String s = data.getCompanyAddress().substring(3);
						tvQiyesuozai.setText(s);
					}
					etMenpaihao.setText(data.getCompanyAddressDetail());
					etFangwusuoyouren.setText(data.getOfficeBuildingOwner());
					etGuihuayongtu.setText(data.getPlanPurpose());
					// Only a null mode is skipped here; the value is parsed as an index into
					// ShujuZu.huoqufangshi.
					if (data.getGetUseMode() != null) {
						tvHuoqufangchan.setText(ShujuZu.huoqufangshi[Integer.parseInt(data.getGetUseMode())]);
						getUseMode = result.getGetUseMode();
					}
					etShiyongqixian.setText(data.getUseTerm());
					// Flag "1" locks the address picker, house number, owner, planned use,
					// acquisition mode and use term; capital, currency and business term stay
					// editable.
					if (result.getFlag().equals("1")) {
						tvQiyesuozai.setOnClickListener(null);
						etMenpaihao.setEnabled(false);
						etFangwusuoyouren.setEnabled(false);
						etGuihuayongtu.setEnabled(false);
						tvHuoqufangchan.setOnClickListener(null);
						etShiyongqixian.setEnabled(false);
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

	/**
	 * 获取列表数据
	 */
	private void getData2() {
		// Same request as getData1, but only the shareholder list is taken from the result.
		new MyAsyncTask<Void, Void, HuoqujichuxinxiVo>(this, false) {
			@Override
			public HuoqujichuxinxiVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getBaseInfo(FlyApplication.orderCode);
			}

			@Override
			public void after(HuoqujichuxinxiVo result) {
				if (result.getResCode().equals("0000")) {
					// A new adapter is created on each refresh, replacing the null adapter set in
					// setupView.
					gudongAdapter = new JichuXxGudongAdapter(JichuXinxiTianjiaActivity.this);
					lvGudong.setAdapter(gudongAdapter);
					listGudong.clear();
					listGudong.addAll(result.getProviderCapitalList());
					gudongAdapter.getData().clear();
					// 列表的出资单位取自 QiYeXinXiTianxieActivity.currencyUnit
					QiYeXinXiTianxieActivity.currencyUnit = currencyUnit;
					// Each server record is mapped to a row object in the same order, keeping
					// adapter positions aligned with listGudong.
					for (HuoqujichuxinxichuzirenVo g : listGudong) {
						NiSheLiQiYeXxGudongVo v = new NiSheLiQiYeXxGudongVo();
						v.setShareholderName(g.getProvider());
						v.setProvideCapitalSum(g.getCapital());
						v.setShareholderFlag(g.getShareholderFlag());
						gudongAdapter.getData().add(v);
					}
					gudongAdapter.notifyDataSetChanged();
				} else {
					showShortToastMessage(result.getResDesc());
				}
			}

			@Override
			public void exception() {

			}
		}.execute();
	}

	//监听
	private void addListener() {
		// One Intent is shared by the address picker listener and reused on each click.
		final Intent intent = new Intent();
		tvDanwei.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Each selector first refills the shared listPop, then notifies the adapter so the
				// popup shows that field's choices.
				type = 1;
				listPop.clear();
				listPop.addAll(listDanwei);
				dibuAdapter.notifyDataSetChanged();
				showPop();
			}
		});
		lyZiranren.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				imgZiranren.setImageResource(R.drawable.xuanze_yes);
				imgFaren.setImageResource(R.drawable.xuanze_no);
				// gudongType 0 means natural person; the legal-person option below sets 1.
				gudongType = 0;
			}
		});
		lyFaren.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				imgZiranren.setImageResource(R.drawable.xuanze_no);
				imgFaren.setImageResource(R.drawable.xuanze_yes);
				gudongType = 1;
			}
		});
		lvGudong.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				showPop1(arg2);
			}
		});
		tvHuoqufangchan.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				type = 2;
				listPop.clear();
				listPop.addAll(listHuoqufangshi);
				dibuAdapter.notifyDataSetChanged();
				showPop();
			}
		});
		tvYingyeqixian.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				type = 3;
				listPop.clear();
				listPop.addAll(listYingyeqixian);
				dibuAdapter.notifyDataSetChanged();
				showPop();
			}
		});
		tvQiyesuozai.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The picker result is not returned directly; getQuxian in onResume reads the zone
				// marked selected in the region database.
				FlyApplication.dizhi = 0;
				intent.setClass(JichuXinxiTianjiaActivity.this, QuyuFirstActivity.class);
				startActivity(intent);
			}
		});
		tvTianjiaziranren.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent();
				intent.setClass(JichuXinxiTianjiaActivity.this, ZiranrenGudongActivity.class);
				// The editor receives the current unit index so new capital is entered in the same
				// currency.
				intent.putExtra("currencyUnit", currencyUnit);
				startActivity(intent);
			}
		});
		tvTianjiafaren.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent();
				intent.setClass(JichuXinxiTianjiaActivity.this, FarenGudongActivity.class);
				intent.putExtra("currencyUnit", currencyUnit);
				startActivity(intent);
			}
		});
		btBaocun.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The checks below run in order and stop at the first failure, showing one toast
				// per save attempt.
				String zhucezijin = etZhucezijin.getText().toString();
				String yingyeqixian = tvYingyeqixian.getText().toString();
				String qiyesuozai = tvQiyesuozai.getText().toString();
				regionId.equals(townshipId);
				String menpaihao = etMenpaihao.getText().toString();
				String fangwusuoyouren = etFangwusuoyouren.getText().toString();
				String guihuayongtu = etGuihuayongtu.getText().toString();
				String huoqufangshi = tvHuoqufangchan.getText().toString();
				String shiyongqixian = etShiyongqixian.getText().toString();
				if (StringUtils.isNullOrEmpty(zhucezijin)) {
					showShortToastMessage("注册资金不能为空");
				} else if (StringUtils.isNullOrEmpty(yingyeqixian)) {
					showShortToastMessage("营业期限不能为空");
				} else if (qiyesuozai.equals("北京,区")) {
					showShortToastMessage("请选择企业住所");
				} else if (StringUtils.isNullOrEmpty(menpaihao)) {
					showShortToastMessage("门牌号不能为空");
				} else if (StringUtils.isNullOrEmpty(fangwusuoyouren)) {
					showShortToastMessage("房屋所有人不能为空");
				} else if (StringUtils.isNullOrEmpty(guihuayongtu)) {
					showShortToastMessage("规划用途不能为空");
				} else if (StringUtils.isNullOrEmpty(huoqufangshi)) {
					showShortToastMessage("获取方式不能为空");
				} else if (StringUtils.isNullOrEmpty(shiyongqixian)) {
					showShortToastMessage("使用期限不能为空");
				} else if (listGudong.size() < 1) {
					showShortToastMessage("请添加出资人");
				} else {
					// Only reached when every field is filled and at least one shareholder exists.
					// Both numbers are parsed as BigDecimal, so non-numeric capital text throws
					// here.
					if (ValidUtil.validShanghao(fangwusuoyouren)) {
						BigDecimal d1 = new BigDecimal(etZhucezijin.getText().toString().trim());
						BigDecimal d2 = BigDecimal.ZERO;
						// Each shareholder's capital string is trimmed and added to the running
						// total.
						for (int i = 0; i < listGudong.size(); i++) {
							d2 = d2.add(new BigDecimal(listGudong.get(i).getCapital().trim()));
						}
						// The shareholder total must equal the registered capital exactly. For
						// example, capital 100 with shareholders 60 and 40 gives equal totals
						// and saves, while 60 and 30 shows the mismatch toast.
						if (d1.compareTo(d2) == 0) {
							baocunJichuxinxi();
						} else {
							showShortToastMessage("股东出资总额应等注册资金数");
						}
					} else {
						showShortToastMessage("请输入正确的房屋所有权人名字");
					}
				}
			}
		});
	}

	private void setupView() {
		// The three fixed choice arrays from ShujuZu are copied into lists so they can be swapped
		// into listPop.
		listDanwei = new ArrayList<String>();
		for (int i = 0; i < ShujuZu.danwei.length; i++) {
			listDanwei.add(ShujuZu.danwei[i]);
		}
		listHuoqufangshi = new ArrayList<String>();
		for (int i = 0; i < ShujuZu.huoqufangshi.length; i++) {
			listHuoqufangshi.add(ShujuZu.huoqufangshi[i]);
		}
		listYingyeqixian = new ArrayList<String>();
		for (int i = 0; i < ShujuZu.yingyeqixian.length; i++) {
			listYingyeqixian.add(ShujuZu.yingyeqixian[i]);
		}
		dibuAdapter = new JichuxinxiDibuAdapter(this);
		// The adapter keeps a reference to listPop, which is why clearing and refilling listPop
		// changes what the popup shows.
		dibuAdapter.setList(listPop);

		// Inflated once and used as the content of pop2 in showPop1, so its four action rows are
		// looked up only here.
		view = LayoutInflater.from(this).inflate(R.layout.jichugudongpop, null);
		editAddress = (RelativeLayout) view.findViewById(R.id.editR);
		deleteAddress = (RelativeLayout) view.findViewById(R.id.delete);
		defaultAddress = (RelativeLayout) view.findViewById(R.id.default_);
		cancle = (RelativeLayout) view.findViewById(R.id.cancle);

		btBaocun = (Button) findViewById(R.id.bt_mashangdanglaoban);

		etZhucezijin = (EditText) findViewById(R.id.et_zhucezijin);
		etMenpaihao = (EditText) findViewById(R.id.et_menpaihao);
		etFangwusuoyouren = (EditText) findViewById(R.id.et_fangwusuoyouren);
		etGuihuayongtu = (EditText) findViewById(R.id.et_guihuayongtu);
		tvYingyeqixian = (TextView) findViewById(R.id.tv_yingyeqixian);
		etShiyongqixian = (EditText) findViewById(R.id.et_shiyongqixian);
		tvTianjiaziranren = (TextView) findViewById(R.id.tv_tianjiaziranrengudong);
		tvTianjiafaren = (TextView) findViewById(R.id.tv_tianjiafarengudong);
		tvDanwei = (TextView) findViewById(R.id.tv_danwei);
		tvQiyesuozai = (TextView) findViewById(R.id.tv_qiyezhusuo);
		tvHuoqufangchan = (TextView) findViewById(R.id.tv_huoqufangchan);
		tvTianjia = (TextView) findViewById(R.id.tv_tianjia);

		lyZiranren = (LinearLayout) findViewById(R.id.ly_ziranrengudong);
		lyFaren = (LinearLayout) findViewById(R.id.ly_farengudong);

		rlDibuquyu = (LinearLayout) findViewById(R.id.rl_dibuquyu);
		lvGudong = (ListView) findViewById(R.id.lv_gudong);
		imgZiranren = (ImageView) findViewById(R.id.img_ziranren);
		imgFaren = (ImageView) findViewById(R.id.img_faren);

		// gudongAdapter is still null at this point; getData2 installs the real adapter after the
		// first load.
		lvGudong.setAdapter(gudongAdapter);
	}

	public void showPop() {
		View view = LayoutInflater.from(this).inflate(R.layout.poplist, null);
		// 类型
		if (pop == null) {
			pop = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			pop.setFocusable(true);
			pop.setBackgroundDrawable(new BitmapDrawable()); // 此句对popup窗口触摸事件有影响，不可去除
			pop.setAnimationStyle(R.style.animationDropdown);
		}
		// Shown at the bottom of the screen, anchored to the bottom area layout.
		pop.showAtLocation(rlDibuquyu, Gravity.BOTTOM, 0, 0);
		lvBeiyongshanghao = (ListView) view.findViewById(R.id.lv_beiyongshanghao);
		lvBeiyongshanghao.setAdapter(dibuAdapter);
		pop.update();
		// The listener reads type at click time, so it writes to whichever field opened the popup
		// most recently.
		lvBeiyongshanghao.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				switch (type) {
				case 1:
					tvDanwei.setText(listPop.get(arg2));
					// The row position becomes the index string, e.g. picking the third unit
					// stores "2".
					currencyUnit = arg2 + "";
					// Copied to the other activity's field and the shareholder list is refreshed
					// so its rows show the new unit.
					QiYeXinXiTianxieActivity.currencyUnit = currencyUnit;
					if (gudongAdapter != null) {
						gudongAdapter.notifyDataSetChanged();
					}
					break;
				case 2:
					tvHuoqufangchan.setText(listPop.get(arg2));
					getUseMode = arg2 + "";
					break;
				case 3:
					// Only the displayed text changes; the business term is sent to the server as
					// this text.
					tvYingyeqixian.setText(listPop.get(arg2));
					break;
				}
				pop.dismiss();
			}
		});
	}

	/**
	 * 保存继续提交订单
	 */
	private void baocunJichuxinxi() {
		new ItktAsyncTask<Void, Void, BaocunJichuxinxiVo>() {
			@Override
			public BaocunJichuxinxiVo before(Void... params) throws Exception {
				// Sends the order code, a fixed "2", then capital, unit index, business term,
				// address text, house number, owner, planned use, acquisition mode index and use
				// term.
				return RemoteImpl.getInstance().saveBaseInfo(FlyApplication.orderCode, "2", etZhucezijin.getText().toString(), currencyUnit, tvYingyeqixian.getText().toString(), tvQiyesuozai.getText().toString(), etMenpaihao.getText().toString(), etFangwusuoyouren.getText().toString(), etGuihuayongtu.getText().toString(), getUseMode, etShiyongqixian.getText().toString());
			}

			@Override
			public void after(BaocunJichuxinxiVo result) {
				if (result.getResCode().equals("0000")) {
					showShortToastMessage(result.getResDesc());
					// On success the screen closes; on failure it stays open with the server's
					// message.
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

	public void showPop1(final int position) {
		// 股东
		if (pop2 == null) {
			pop2 = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			pop2.setFocusable(true);
			pop2.setBackgroundDrawable(new BitmapDrawable()); // 此句对popup窗口触摸事件有影响，不可去除
			pop2.setAnimationStyle(R.style.animationDropdown);
		}
		pop2.showAtLocation(lvGudong, Gravity.CENTER, 0, 0);
		pop2.update();

		// Listeners are rebound on every call so each captures the position of the row just
		// tapped.
		editAddress.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				// Shareholder flag "0" opens the natural-person editor and "1" the legal-person
				// editor, with the shareholder ID passed for editing.
				if (listGudong.get(position).getShareholderFlag().equals("0")) {
					intent.setClass(JichuXinxiTianjiaActivity.this, ZiranrenGudongActivity.class);
				}
				if (listGudong.get(position).getShareholderFlag().equals("1")) {
					intent.setClass(JichuXinxiTianjiaActivity.this, FarenGudongActivity.class);
				}
				intent.putExtra("postContactID", listGudong.get(position).getShareholderID());
				intent.putExtra("currencyUnit", currencyUnit);
				startActivity(intent);
				pop2.dismiss();
			}
		});
		deleteAddress.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The action popup closes first, and deletion then waits for confirmation in a
				// dialog.
				pop2.dismiss();
				AlertDialog.Builder builder = new Builder(JichuXinxiTianjiaActivity.this);
				builder.setTitle("删除股东");
				builder.setMessage("您确定要删除该股东吗？");
				builder.setCancelable(true);
				builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface arg0, int arg1) {
						new ItktAsyncTask<Void, Void, BaseVo>() {

							@Override
							public BaseVo before(Void... params) throws Exception {
								// Deletes by order code, shareholder flag and ID taken from
								// listGudong at the captured position.
								return RemoteImpl.getInstance().deleteShareholder(FlyApplication.orderCode, listGudong.get(position).getShareholderFlag(), listGudong.get(position).getShareholderID());
							}

							@Override
							public void after(BaseVo result) {
								if (result.getResCode().equals("0000")) {
									showShortToastMessage(result.getResDesc());
									// A successful delete reloads the list from the server instead
									// of removing the row locally.
									getData2();
								} else {
									showShortToastMessage("删除失败，请重新操作");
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
			@Override
			public void onClick(View arg0) {
				pop2.dismiss();
			}
		});

	}

	private void getQuxian() {
		// Joins each zone to its city and province and keeps only zones with ZoneSelectedFlag '1'.
		String sql = "select p.ProSort, p.ProName, c.CitySort, c.CityName, z.ZoneID, z.ZoneName from T_Zone as z left join T_City as c on z.CityID = c.CitySort left join T_Province as p on c.ProID = p.ProSort where z.ZoneSelectedFlag = '1'";
		Cursor c = null;
		SQLiteDatabase db = null;
		try {
			db = SQLiteDatabase.openOrCreateDatabase(dbfile, null);
			c = db.rawQuery(sql, null);
			// Each row overwrites the address text and regionId, so the last returned row wins;
			// with no rows the previous text stays.
			while (c.moveToNext()) {
				String proName = c.getString(1);
				String cityName = c.getString(3);
				regionId = c.getString(4);
				String zoneName = c.getString(5);
				// Formats the address as "province,city,zone", the form that the save check
				// compares against its no-address value.
				String qiyesuozai = proName + "," + cityName + "," + zoneName;
				tvQiyesuozai.setText(qiyesuozai);
			}
		} catch (Exception ite) {
			// Query errors are only logged, leaving the address text unchanged.
			Log.d("WineStock", "getAreaByPid:" + ite.getMessage());
		} finally {
			// Cursor and database are closed in finally so they are released even when the query
			// throws.
			if (c != null)
				c.close();
			if (db != null)
				db.close();
		}
	}

}

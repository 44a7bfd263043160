/*
 * Screen for entering or editing a corporate shareholder. When it is opened with an ID, it fetches
 * that shareholder's details on a background task and fills the form. Enumerated fields are picked
 * from one shared bottom popup list and stored as the picked row index in string form. The save
 * request sends these codes with the typed text and closes the screen on success. popStyle tells
 * the shared popup click handler which field the list is showing, and the address comes back from
 * another screen through the static weizhi, which onResume displays.
 */
package com.garrizo.companyname.activity;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.JichuxinxiDibuAdapter;
import com.garrizo.companyname.beenvo.BaseVo;
import com.garrizo.companyname.beenvo.BeiyongshanghaoVo;
import com.garrizo.companyname.beenvo.GudongXiangqingVoBase;
import com.garrizo.companyname.dizhixuanze.Priovince;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.FlyUtil;
import com.garrizo.companyname.util.MyAsyncTask;
import com.garrizo.companyname.util.constants.ShujuZu;
import com.mysql.jdbc.StringUtils;

import java.util.ArrayList;

public class FarenGudongActivity extends AbstractActivity {

	private EditText etDanweimingcheng;// 单位名称
	private EditText etFadingdaibiao;// 法定代表人 没有该字段
	private EditText etZhengjianhaoma;// 证件号码
	private EditText etMenpaihao;// 门牌号 没有该字段
	private EditText etChuzi;// 出资
	private TextView tvFarenxingzhi;// 法人性质
	private TextView tvGuoji;// 国籍 没有字段
	private TextView tvZhengzhaoleixing;// 证件类型
	private TextView tvZhusuo;// 住所
	private Button btBaocun;// 保存
	private TextView tvDanwei;// 单位
	private RelativeLayout rlDibu;// 底部弹出popwindow listview

	private JichuxinxiDibuAdapter dibuAdapter;
	private ListView lvBeiyongshanghao;// 底部弹出层
	PopupWindow pop;// 底部弹窗
	private RelativeLayout rlPopshow;// pop显示的位置

	private ArrayList<String> listFarenxingzhi;// 法人性质
	private ArrayList<String> listGuojia;// 国籍
	private ArrayList<String> listZhengjianleixing;// 证件类型
	private ArrayList<String> listDanwei;// 单位

	/** 住所选择结果（省,市,区县） */
	public static String weizhi = "省,市,区县";
	public static ArrayList<BeiyongshanghaoVo> listShanghao = new ArrayList<BeiyongshanghaoVo>();

	/**
	 * 该字段有用，企业性质
	 */
	private String corporationProperty = "0";
	/** 该字段没有用，国籍 */
	private String nationality = "0";
	/**
	 * 证件类别
	 */
	private String licenseType = "0";
	/**
	 * 币种单位
	 */
	private String currencyUnit = "0";

	/** 跳转到该页面得传过来的id，唯一标识(在请求详情的时候要传进去，在保存的时候也要传进去) */
	private String corporationShareholderID = "";
	private ArrayList<String> teshuList = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("法人股东");
		// A missing or empty "postContactID" extra means a new shareholder: no detail request is
		// made, and the empty ID is sent when saving.
		corporationShareholderID = getIntent().getStringExtra("postContactID");// 接收传过来的ID
		// setupView parses this with Integer.parseInt as an index into ShujuZu.danwei, so it must
		// be a numeric string.
		currencyUnit = getIntent().getStringExtra("currencyUnit");// 币种单位
		setContentView(R.layout.farengudongs);

		// setupView must run after setContentView so that findViewById finds the views, and
		// addListener needs both the views and the adapter that setupView creates.
		setupView();
		addListener();
		if (!StringUtils.isNullOrEmpty(corporationShareholderID)) {// 如果ID不为空 那么进行详细信息请求
			getData();
		}

		// weizhi is static and outlives earlier instances, so it is reset to the placeholder here;
		// onResume runs after onCreate and shows it.
		weizhi = "省,市,区县";

	}

	@Override
	protected void onResume() {
		super.onResume();
		tvZhusuo.setText(weizhi);
		// The placeholder text is shown grey and a real chosen address black; the placeholder is
		// compared by exact string.
		if (weizhi.equals("省,市,区县")) {
			tvZhusuo.setTextColor(Color.GRAY);
		} else {
			tvZhusuo.setTextColor(Color.BLACK);
		}
	}

	// get请求网络详情
	private void getData() {
		new MyAsyncTask<Void, Void, GudongXiangqingVoBase>(this, false) {

			@Override
			public GudongXiangqingVoBase before(Void... args) throws Exception {
				return RemoteImpl.getInstance().getShareholderDetail(FlyApplication.orderCode, "1", corporationShareholderID);
			}

			@Override
			public void exception() {

			}

			@Override
			public void after(GudongXiangqingVoBase result) {
				// "0000" is the only result code treated as success; any other code only shows the
				// server's description.
				if (result.getResCode().equals("0000")) {
					etDanweimingcheng.setText(result.getShareholderName());// 单位名称
					// The license type code is a row index: "2" shows ShujuZu.zhengzhaoleixing[2].
					// Storing it in licenseType lets a save without re-picking resend the same
					// code.
					tvZhengzhaoleixing.setText(ShujuZu.zhengzhaoleixing[Integer.parseInt(result.getLicenseType())]);
					licenseType = result.getLicenseType();
					etZhengjianhaoma.setText(result.getLicenseCode());// 证件号码
					etChuzi.setText(result.getProvideCapitalSum());// 出资
					// A server unit of "0" keeps the unit passed in the intent. For example,
					// intent "1" and server "0" keep "1", while server "3" replaces it.
					if (!"0".equals(result.getCurrencyUnit())) {
						currencyUnit = result.getCurrencyUnit();
					}
					tvDanwei.setText(ShujuZu.danwei[Integer.parseInt(currencyUnit)]);
				} else {
					showShortToastMessage(result.getResDesc());
				}
			}

		}.execute();
	}

	private void setupView() {
		tvDanwei = (TextView) findViewById(R.id.tv_danwei);
		rlPopshow = (RelativeLayout) findViewById(R.id.rl_dibuquyu);
		etDanweimingcheng = (EditText) findViewById(R.id.et_danweimingcheng);
		etFadingdaibiao = (EditText) findViewById(R.id.et_farendaibiao);
		etZhengjianhaoma = (EditText) findViewById(R.id.et_zhengjianhaoma);
		etMenpaihao = (EditText) findViewById(R.id.et_menpaihao);
		etChuzi = (EditText) findViewById(R.id.et_chuzi);
		tvFarenxingzhi = (TextView) findViewById(R.id.tv_farenxingzhi);
		tvGuoji = (TextView) findViewById(R.id.tv_guoji);
		tvZhengzhaoleixing = (TextView) findViewById(R.id.tv_zhengjianleixing);
		tvZhusuo = (TextView) findViewById(R.id.tv_qiyezhusuo);
		btBaocun = (Button) findViewById(R.id.bt_mashangdanglaoban);

		// 填充底部弹出列表可选的内容
		listGuojia = new ArrayList<String>();
		// Each ShujuZu array is copied in order, so a popup row position equals the array index
		// that is stored as the field's code.
		for (int i = 0; i < ShujuZu.guojia.length; i++) {
			listGuojia.add(ShujuZu.guojia[i]);
		}
		listFarenxingzhi = new ArrayList<String>();
		for (int i = 0; i < ShujuZu.farenxingzhi.length; i++) {
			listFarenxingzhi.add(ShujuZu.farenxingzhi[i]);
		}
		listZhengjianleixing = new ArrayList<String>();
		for (int i = 0; i < ShujuZu.zhengzhaoleixing.length; i++) {
			listZhengjianleixing.add(ShujuZu.zhengzhaoleixing[i]);
		}
		listDanwei = new ArrayList<String>();
		for (int i = 0; i < ShujuZu.danwei.length; i++) {
			listDanwei.add(ShujuZu.danwei[i]);
		}

		dibuAdapter = new JichuxinxiDibuAdapter(this);
		// The adapter holds the listPop instance itself, so the click handlers refill that same
		// list and call notifyDataSetChanged rather than setting a new list.
		dibuAdapter.setList(listPop);

		// With the default "0", the first entry of ShujuZu.danwei is shown until a detail response
		// or a pick changes it.
		tvDanwei.setText(ShujuZu.danwei[Integer.parseInt(currencyUnit)]);// 设置币种单位
	}

	/**
	 * Selects the branch in the popup click handler: 0 corporate nature, 1 nationality, 2 license
	 * type, 3 unit. The handlers below set 0 to 2.
	 */
	private int popStyle = 0;
	private ArrayList<String> listPop = new ArrayList<String>();

	private void addListener() {
		tvFarenxingzhi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				popStyle = 0;
				// Clearing and refilling keeps the list the adapter holds, so the popup shows only
				// the current field's options.
				listPop.clear();
				listPop.addAll(listFarenxingzhi);
				dibuAdapter.notifyDataSetChanged();
				showPop();
			}
		});
		tvGuoji.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				popStyle = 1;
				listPop.clear();
				listPop.addAll(listGuojia);
				dibuAdapter.notifyDataSetChanged();
				showPop();
			}
		});
		tvZhengzhaoleixing.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				popStyle = 2;
				listPop.clear();
				listPop.addAll(listZhengjianleixing);
				dibuAdapter.notifyDataSetChanged();
				showPop();
			}
		});

		// 跳转到省份选择页面选择住所
		tvZhusuo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Tells the address picker which screen opened it; the chosen address is read back
				// from weizhi in onResume.
				FlyApplication.dizhi = 2;

				FlyUtil.intentForward(FarenGudongActivity.this, Priovince.class);

			}
		});

		btBaocun.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				baocunFarengudong();
			}
		});
	}

	/**
	 * 显示popwindow底部弹出
	 */
	public void showPop() {
		View contentView = LayoutInflater.from(this).inflate(R.layout.poplist, null);
		// The window is created on the first call and reused after that, keeping the focus,
		// background and animation settings made here.
		if (pop == null) {
			pop = new PopupWindow(contentView, android.view.ViewGroup.LayoutParams.FILL_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
			pop.setFocusable(true); // 获取焦点
			// 点击其他地方pop窗口会消失，响应回退键必须有的属性
			pop.setBackgroundDrawable(new BitmapDrawable());
			pop.setAnimationStyle(R.style.animationDropdown); // popwindow弹出动画
		}
		// Shows the window at the bottom, using rlPopshow as the anchor view for the window token.
		pop.showAtLocation(rlPopshow, Gravity.BOTTOM, 0, 0);
		lvBeiyongshanghao = (ListView) contentView.findViewById(R.id.lv_beiyongshanghao);
		lvBeiyongshanghao.setAdapter(dibuAdapter);
		pop.update();

		lvBeiyongshanghao.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// arg2 is the tapped row position, stored as a string code. Tapping the third
				// license row with popStyle 2 sets licenseType to "2" and shows that row's text.
				switch (popStyle) {
				case 0:// 法人性质
					tvFarenxingzhi.setText(listFarenxingzhi.get(arg2));
					corporationProperty = arg2 + "";
					break;
				case 1:// 国籍
					tvGuoji.setText(listGuojia.get(arg2));
					nationality = arg2 + "";
					break;
				case 2:// 证照类型
					tvZhengzhaoleixing.setText(listZhengjianleixing.get(arg2));
					licenseType = arg2 + "";
					break;
				case 3:// 单位
					tvDanwei.setText(listDanwei.get(arg2));
					currencyUnit = arg2 + "";
				default:
					break;
				}

				// The popup closes after every tap, whatever popStyle is.
				pop.dismiss();

			}
		});

	}

	/**
	 * 保存法人股东信息的网络请求
	 */
	private void baocunFarengudong() {
		new ItktAsyncTask<Void, Void, BaseVo>() {

			@Override
			public BaseVo before(Void... args) throws Exception {
				// The request sends the order code, "1", the shareholder ID (empty for a new one),
				// the name, licenseType, the license number, the capital and currencyUnit. The
				// text fields are read on the background call.
				return RemoteImpl.getInstance().saveOrUpdateShareholder(FlyApplication.orderCode, "1", corporationShareholderID,
						etDanweimingcheng.getText().toString(), licenseType, etZhengjianhaoma.getText().toString(), etChuzi.getText().toString(), currencyUnit);
			}

			@Override
			public void exception() {

			}

			@Override
			public void after(BaseVo result) {
				// On success the server's message is shown and the screen closes; on failure it
				// stays open so the form can be changed and saved again.
				if (result.getResCode().equals("0000")) {
					showShortToastMessage(result.getResDesc());
					FarenGudongActivity.this.finish();
				} else {
					showShortToastMessage(result.getResDesc());
				}
			}

		}.execute();
	}

}

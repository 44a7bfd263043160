/*
 * Shows and saves an order's business scope. On creation it loads the saved trade code, trade
 * name, special-trade flag, business items and pre-approval text for FlyApplication.orderCode, and
 * the submit button sends the edited values back through RemoteImpl. Trade and item picks happen
 * in other screens, which hand their results back through the static fields yewu and
 * listJingyingxiangmu. onResume merges those fields into the displayed text each time this screen
 * returns to the front. The special-trade choice comes from a popup list whose row position is the
 * flag value, and qianzhixuke gathers approval names from the server load and from picks so the
 * approval text can be rebuilt without repeats.
 */
package com.garrizo.companyname.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.JichuxinxiDibuAdapter;
import com.garrizo.companyname.beenvo.BaocunjingyingfanweiVo;
import com.garrizo.companyname.beenvo.HangyemenleiVo;
import com.garrizo.companyname.beenvo.HuoQuJingYingFanWeiVo;
import com.garrizo.companyname.beenvo.HuoqujingyingxiangmuExpadVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.mysql.jdbc.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 经营范围
 */

public class JingyingfanweiActivity extends AbstractActivity {

	/** 经营项目集合 */
	public static ArrayList<HuoqujingyingxiangmuExpadVo> listJingyingxiangmu;

	/** 业务vo对象 */
	public static HangyemenleiVo yewu;

	/** 特殊行业ListView */
	private ListView lvBeiyongshanghao;

	/** 特殊行业适配器 */
	private JichuxinxiDibuAdapter beiyongAdapter;

	/** 提交按钮 */
	private Button btTijiao;

	/** 业务代码 */
	private TextView tvYewudaima;

	/** 业务名称 */
	private TextView tvYewumingcheng;

	/** 特殊行业 */
	private TextView tvTeshuhangye;

	/** 经营项目 */
	private TextView etJingyingxiangmu;

	/** 前置许可 */
	private TextView tvQianzhixuke;

	/** 前置许可提示字符串 */
	private String tishiStr = "注：目前您选定的经营项目需要进行前置审批。如果某些项目不是作为主营业务，建议您谨慎添加，以免影响营业执照的办理。";

	/** 前置许可提示 */
	private TextView tvTishi;

	/** 添加主营项目图片 */
	private ImageView imgJiaxiangmu;

	/** 特殊行业标识 */
	private String specialTradeFlag = "0";

	/** 特殊行业集合 */
	private ArrayList<String> teshuList = new ArrayList<String>();

	/** PopupWindow对象 */
	PopupWindow pop;

	/** popupwindow的显示位置 */
	private RelativeLayout rlPopshow;

	/** 前置审批集合 **/
	ArrayList<String> qianzhixuke = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("经营范围填写");
		setContentView(R.layout.jingyingfanwei);
		// Both shared fields are replaced on every creation, so picks left from an earlier visit
		// are dropped and onResume, which runs right after onCreate, finds a non-null yewu and an
		// empty item list.
		listJingyingxiangmu = new ArrayList<HuoqujingyingxiangmuExpadVo>();
		yewu = new HangyemenleiVo();
		// Views are looked up before listeners are attached and before the asynchronous load
		// writes into them.
		setupView();
		addListener();
		getData();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Trade code and name are only overwritten when a pick has filled yewu, so values shown
		// from the server load are not blanked on an ordinary resume.
		if (!StringUtils.isNullOrEmpty(yewu.getTradeCode()))
			tvYewudaima.setText(yewu.getTradeCode());
		if (!StringUtils.isNullOrEmpty(yewu.getTradeName()))
			tvYewumingcheng.setText(yewu.getTradeName());
		// Items already shown are kept, and new ones are appended after them with a comma between.
		String jingyingxiangmu = etJingyingxiangmu.getText().toString().trim();
		// The approval text is built from qianzhixuke alone, which already holds the approvals
		// loaded from the server and those of earlier picks, each once.
		String bushu = "";
		if (!StringUtils.isNullOrEmpty(jingyingxiangmu))
			jingyingxiangmu += ",";
		// Without new items nothing is rebuilt; with them, each item's approval name is queued in
		// qianzhixuke before repeats are removed.
		if (listJingyingxiangmu.size() > 0) {
			tvQianzhixuke.setText("");
			for (int i = 0; i < listJingyingxiangmu.size(); i++) {
				jingyingxiangmu += listJingyingxiangmu.get(i)
						.getBusinessItem() + ",";
				if (!StringUtils.isNullOrEmpty(listJingyingxiangmu.get(i)
						.getPreAdministration()))
					qianzhixuke.add(listJingyingxiangmu.get(i)
							.getPreAdministration());
			}
			// 去除重复的前置审批
			for (int j = 0; j < qianzhixuke.size() - 1; j++) {
				// Walking k downward from the end means remove(k) only shifts elements already
				// checked, and the first occurrence of each value survives; for example [X, Y, X]
				// becomes [X, Y] when j is 0 and k is 2.
				for (int k = qianzhixuke.size() - 1; k > j; k--) {
					if (qianzhixuke.get(k).equals(qianzhixuke.get(j))) {
						qianzhixuke.remove(k);
					}
				}
			}

			// Approvals are joined one per line, matching the newline split used when the server
			// text is loaded; the trailing newline is trimmed below.
			for (int k = 0; k < qianzhixuke.size(); k++) {
				bushu += qianzhixuke.get(k) + "\n";
			}
			// Every appended item ends with a comma, so after trimming, the last character is that
			// comma; for example an existing "A" plus a new item "B" gives "A,B,", which becomes
			// "A,B".
			jingyingxiangmu = jingyingxiangmu.trim();
			jingyingxiangmu = jingyingxiangmu.substring(0,
					jingyingxiangmu.length() - 1);
			etJingyingxiangmu.setText(jingyingxiangmu);
			// The warning text is shown only when at least one approval remains.
			if (!StringUtils.isNullOrEmpty(bushu)) {
				bushu = bushu.trim();
				tvQianzhixuke.setText(bushu);
				tvTishi.setText(tishiStr);
				tvTishi.setVisibility(View.VISIBLE);
			} else {
				tvTishi.setVisibility(View.GONE);
			}
			// Clearing the shared list stops the same picks from being appended again on the next
			// resume.
			listJingyingxiangmu.clear();
		}
	}

	/**
	 * Label order matters: a label's index is the special-trade flag, used both to show the
	 * server's flag and to set the flag from the popup. This method is called only from onCreate,
	 * so the labels are added once.
	 */
	private void getData() {
		teshuList.add("不包含特殊行业");// 0
		teshuList.add("旧机动车经纪");// 1
		teshuList.add("因私出入境中介");// 2
		teshuList.add("征信");// 3
		teshuList.add("工商代理机构");// 4
		teshuList.add("期货经纪");// 5
		teshuList.add("投资基金");// 6
		teshuList.add("煤矿");// 7
		teshuList.add("汽车交易市场专营企业");// 8
		teshuList.add("母婴");// 9
		new ItktAsyncTask<Void, Void, HuoQuJingYingFanWeiVo>() {
			@Override
			public HuoQuJingYingFanWeiVo before(Void... params) throws Exception {
				HuoQuJingYingFanWeiVo vo = RemoteImpl.getInstance()
						.getBusinessScope(FlyApplication.orderCode);
				return vo;
			}

			@Override
			public void after(HuoQuJingYingFanWeiVo result) {
				// Any code other than "0000" only shows the server's description and leaves the
				// views unchanged.
				if (result.getResCode().equals("0000")) {
					tvYewudaima.setText(result.getTradeCode());
					tvYewumingcheng.setText(result.getTradeName());
					// The flag string is parsed as an index into teshuList, so it has to be a
					// whole number from 0 to 9; for example "3" selects the fourth label.
					tvTeshuhangye.setText(teshuList.get(Integer.parseInt(result
							.getSpecialTradeFlag())));
					specialTradeFlag = result.getSpecialTradeFlag();
					etJingyingxiangmu.setText(result.getBusinessItem());
					tvQianzhixuke.setText(result.getPreAdministration());
					if (!StringUtils.isNullOrEmpty(result
							.getPreAdministration())) {
						// The server text is split per line into qianzhixuke so onResume can
						// rebuild the approvals from one list and drop repeats.
						qianzhixuke.addAll(Arrays.asList(result.getPreAdministration().split("\n")));
						tvTishi.setText(tishiStr);
						tvTishi.setVisibility(View.VISIBLE);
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
		// One Intent is shared by the launching listeners; each click resets its target class
		// before starting.
		final Intent intent = new Intent();
		// 提交按钮
		btTijiao.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				String yewudaima = tvYewudaima.getText().toString();
				String jingyingxiangmu = etJingyingxiangmu.getText().toString();
				// Saving is blocked until a trade code is shown, and then until some business item
				// text is present.
				if (StringUtils.isNullOrEmpty(yewudaima))
					showShortToastMessage("请选择您的主营业务");
				else if (StringUtils.isNullOrEmpty(jingyingxiangmu))
					showShortToastMessage("请选择经营范围");
				else {
					baocunJingyingfanwe();
				}
			}
		});

		// 行业选择
		tvYewudaima.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Both trade labels open the first step of the trade selection chain, whose last
				// step writes the yewu that onResume reads.
				intent.setClass(JingyingfanweiActivity.this,
						JingyingfanweiActivityFirst.class);
				startActivity(intent);
			}
		});
		// 行业选择
		tvYewumingcheng.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				intent.setClass(JingyingfanweiActivity.this,
						JingyingfanweiActivityFirst.class);
				startActivity(intent);
			}
		});
		// 特殊行业
		tvTeshuhangye.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				showPop();
			}
		});
		// 添加经营项目
		imgJiaxiangmu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// No result is requested; on return this screen only looks at the shared static
				// fields in onResume.
				intent.setClass(JingyingfanweiActivity.this,
						JingyingxiangmuActivityFirst.class);
				startActivity(intent);
			}
		});

	}

	private void setupView() {
		rlPopshow = (RelativeLayout) findViewById(R.id.popshow);
		btTijiao = (Button) findViewById(R.id.bt_mashangdanglaoban);
		tvYewudaima = (TextView) findViewById(R.id.tv_yewudaima);
		tvYewumingcheng = (TextView) findViewById(R.id.tv_yewumingcheng);
		tvTeshuhangye = (TextView) findViewById(R.id.tv_teshuhangye);
		etJingyingxiangmu = (TextView) findViewById(R.id.et_jingyingxiangmu_tianjia);
		tvQianzhixuke = (TextView) findViewById(R.id.tv_qianzhixuke);
		tvTishi = (TextView) findViewById(R.id.tv_tishi);
		imgJiaxiangmu = (ImageView) findViewById(R.id.img_jia);
	}

	public void showPop() {
		// A new adapter over teshuList is created on every call.
		beiyongAdapter = new JichuxinxiDibuAdapter(this);
		beiyongAdapter.setList(teshuList);
		View view = LayoutInflater.from(this).inflate(R.layout.poplist, null);
		// The popup window is built and styled only the first time, then reused.
		if (pop == null) {
			pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			pop.setFocusable(true);
			pop.setBackgroundDrawable(new BitmapDrawable());
			pop.setAnimationStyle(R.style.animationDropdown);
		}
		pop.showAtLocation(rlPopshow, Gravity.BOTTOM, 0, 0);
		lvBeiyongshanghao = (ListView) view.findViewById(R.id.lv_beiyongshanghao);
		lvBeiyongshanghao.setAdapter(beiyongAdapter);
		pop.update();
		lvBeiyongshanghao.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				tvTeshuhangye.setText(teshuList.get(arg2));
				// The tapped row's position becomes the flag, so the label order in getData
				// defines the flag values.
				specialTradeFlag = arg2 + "";
				pop.dismiss();
			}
		});
	}

	/**
	 * 保存经营范围
	 */
	private void baocunJingyingfanwe() {
		// Sends the order code, a fixed "3", the approval text, the trade code and name, the
		// special-trade flag and the item text exactly as displayed.
		new ItktAsyncTask<Void, Void, BaocunjingyingfanweiVo>() {

			@Override
			public BaocunjingyingfanweiVo before(Void... params)
					throws Exception {
				BaocunjingyingfanweiVo vo = RemoteImpl.getInstance()
						.saveBusinessScope(FlyApplication.orderCode, "3",
								tvQianzhixuke.getText().toString(),
								tvYewudaima.getText().toString(),
								tvYewumingcheng.getText().toString(),
								specialTradeFlag,
								etJingyingxiangmu.getText().toString());
				return vo;
			}

			@Override
			public void after(BaocunjingyingfanweiVo result) {
				// On success the message is shown and the screen closes; otherwise only the
				// message is shown and the user stays to retry.
				if (result.getResCode().equals("0000")) {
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
}

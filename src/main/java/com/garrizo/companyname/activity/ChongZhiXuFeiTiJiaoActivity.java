/*
 * Renewal screen. onCreate reads the order code left in FlyApplication, loads the renewal packages
 * for it once, and preselects the default package. Picking a row stores its id and shows its price
 * straight from the loaded list, with no server call. Submitting sends the order code and package
 * id and, on success, hands the returned order fields to the renewal payment screen and closes
 * itself.
 */
package com.garrizo.companyname.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.ChongZhiXuQiVo;
import com.garrizo.companyname.beenvo.DoAccountTaxVo;
import com.garrizo.companyname.beenvo.HuoquDLJZfuwuListVo;
import com.garrizo.companyname.service.imp.RemoteImpl;

import java.util.ArrayList;

/**
 * 代理记账续费：选续费套餐，提交续费订单后去付款
 */
public class ChongZhiXuFeiTiJiaoActivity extends AbstractActivity {

	private TextView tvHeji;
	private ListView lvTaocan;
	private ArrayList<DoAccountTaxVo> listTaocan = new ArrayList<DoAccountTaxVo>();
	private ArrayList<String> listNeirong = new ArrayList<String>();
	private ArrayAdapter<String> adapter;
	/** 代理记账订单详情打开本页前已设置FlyApplication.DLJZorderCode(有一处不带orderCode) */
	private String orderCode = "";
	private String doAccountTaxID = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read once here; if the static value changes later, this screen keeps the old code.
		orderCode = FlyApplication.DLJZorderCode;
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("续费");
		// Must follow super.onCreate, which built the template body that this layout is inflated
		// into.
		setContentView(R.layout.chongzhixuxi);
		setupView();
		addListener();
		getData();
	}

	private void setupView() {
		tvHeji = (TextView) findViewById(R.id.tv_hejijiaqian);
		lvTaocan = (ListView) findViewById(R.id.lv_jizhangbaoshuitaocan);
		// Single choice mode lets setItemChecked show one tick at a time in the
		// simple_list_item_single_choice rows.
		lvTaocan.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice, listNeirong);
		lvTaocan.setAdapter(adapter);
	}

	private void addListener() {
		lvTaocan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				xuanze(position);
			}
		});
		findViewById(R.id.bt_mashangdanglaoban).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tijiao();
			}
		});
	}

	/** 这个订单可续费的套餐，默认选中defaultFlag为"1"的 */
	private void getData() {
		new ItktAsyncTask<Void, Void, HuoquDLJZfuwuListVo>() {

			@Override
			public HuoquDLJZfuwuListVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getRechargeInfo(orderCode);
			}

			@Override
			public void after(HuoquDLJZfuwuListVo result) {
				if ("0000".equals(result.getResCode())) {
					// The list is appended to, not cleared; getData runs only from onCreate, so
					// the list starts empty.
					listTaocan.addAll(result.getDoAccountTaxList());
					// Fills the display strings and returns the default index, which is 0 when no
					// package has defaultFlag "1".
					int moren = DailijizhangActivity.taocanNeirong(listTaocan, listNeirong);
					adapter.notifyDataSetChanged();
					// With an empty result, xuanze(0) would index past the list, so selection is
					// skipped and doAccountTaxID stays empty.
					if (!listTaocan.isEmpty()) {
						xuanze(moren);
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

	private void xuanze(int position) {
		// Used both for user taps and for the automatic default, so the tick and the total match
		// doAccountTaxID in both cases.
		lvTaocan.setItemChecked(position, true);
		doAccountTaxID = listTaocan.get(position).getDoAccountTaxID();
		tvHeji.setText("合计：¥" + listTaocan.get(position).getAccountTaxQmbPrice());
	}

	/** 提交续费订单，成功后去续费付款 */
	private void tijiao() {
		// Empty until a package has been picked, either by a tap or by the default selection after
		// loading.
		if (doAccountTaxID.length() == 0) {
			showShortToastMessage("请选择续费套餐");
			return;
		}
		new ItktAsyncTask<Void, Void, ChongZhiXuQiVo>() {

			@Override
			public ChongZhiXuQiVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().submitRechargeOrder(orderCode, doAccountTaxID);
			}

			@Override
			public void after(ChongZhiXuQiVo result) {
				if ("0000".equals(result.getResCode())) {
					Intent intent = new Intent(ChongZhiXuFeiTiJiaoActivity.this, FukuanfangshiXuFeiActivity.class);
					intent.putExtra("rechargeOrderCode", result.getOrderCode());
					intent.putExtra("orderSum", result.getOrderSum());
					intent.putExtra("orderTime", result.getOrderTime());
					intent.putExtra("orderType", result.getOrderType());
					intent.putExtra("orderContent", result.getOrderContent());
					startActivity(intent);
					// Closing this screen means Back from the payment screen skips this form.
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

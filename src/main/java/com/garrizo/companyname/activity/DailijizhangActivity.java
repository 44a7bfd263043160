/*
 * Bookkeeping-service screen. Each onResume reads the selected county from the local area
 * database, reloads that county's packages and selects the default one. Selecting a package asks
 * the server for its total and deposit in a second task. Submitting, after a login check, creates
 * the order, keeps its code in FlyApplication and opens the payment screen with the order fields.
 * taocanNeirong is shared with the renewal screen to build row labels and find the default.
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
import com.garrizo.companyname.beenvo.DLJZtijiaodingdanVo;
import com.garrizo.companyname.beenvo.DoAccountTaxVo;
import com.garrizo.companyname.beenvo.HuoquDLJZfuwuListVo;
import com.garrizo.companyname.beenvo.HuoquYixuandeDLJZxinxVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.MyAsyncTask;

import java.util.ArrayList;

/**
 * 代理记账：所选区县的记账套餐，选中套餐的价格，提交订单后去付款
 */
public class DailijizhangActivity extends AbstractActivity {

	private TextView tvQuhua, tvHeji;
	private ListView lvTaocan;
	private ArrayList<DoAccountTaxVo> listTaocan = new ArrayList<DoAccountTaxVo>();
	private ArrayList<String> listNeirong = new ArrayList<String>();
	private ArrayAdapter<String> adapter;
	private String townshipId = "";
	private String doAccountTaxID = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("代理记账");
		setContentView(R.layout.dailijizhang);
		setupView();
		addListener();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Done in onResume rather than onCreate, so a county picked through QuyuFirstActivity is
		// used when the user comes back. getXuanzhongQuxian also refreshes
		// FlyApplication.district, which the next line reads, so the order matters.
		townshipId = GongshangzhuceActivity.getXuanzhongQuxian();
		tvQuhua.setText("当前区域：" + FlyApplication.district);
		getData();
	}

	private void setupView() {
		tvQuhua = (TextView) findViewById(R.id.tv_quhua);
		tvHeji = (TextView) findViewById(R.id.tv_hejijiaqian);
		lvTaocan = (ListView) findViewById(R.id.lv_jizhangbaoshuitaocan);
		lvTaocan.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice, listNeirong);
		lvTaocan.setAdapter(adapter);
	}

	private void addListener() {
		findViewById(R.id.ly_qiehuan).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// GongshangzhuceActivity sets the same flag to "0" before it opens the same area
				// picker.
				FlyApplication.mokuaijilu = "1";
				startActivity(new Intent(DailijizhangActivity.this, QuyuFirstActivity.class));
			}
		});
		lvTaocan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				xuanze(position);
			}
		});
		findViewById(R.id.bt_mashangdanglaoban).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// When isLogin returns false it has already opened the login screen.
				if (isLogin()) {
					tijiao();
				}
			}
		});
	}

	/** 区县的记账套餐，默认选中defaultFlag为"1"的 */
	private void getData() {
		new ItktAsyncTask<Void, Void, HuoquDLJZfuwuListVo>() {

			@Override
			public HuoquDLJZfuwuListVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getPAService(townshipId);
			}

			@Override
			public void after(HuoquDLJZfuwuListVo result) {
				if ("0000".equals(result.getResCode())) {
					// Cleared because onResume reruns getData, and the results must replace the
					// previous county's packages, not add to them.
					listTaocan.clear();
					listTaocan.addAll(result.getDoAccountTaxList());
					int moren = taocanNeirong(listTaocan, listNeirong);
					adapter.notifyDataSetChanged();
					// Drops the previous county's choice and total before the new default is
					// picked, so an empty result leaves nothing selected and tijiao refuses to
					// submit.
					doAccountTaxID = "";
					tvHeji.setText("");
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

	/** 套餐显示为“内容  ¥价格”，返回默认套餐(defaultFlag为"1")的位置。续费页也用 */
	static int taocanNeirong(ArrayList<DoAccountTaxVo> taocan, ArrayList<String> neirong) {
		// Clears the target first, so the caller's adapter list is rebuilt in place and the
		// adapter keeps the same list object.
		neirong.clear();
		int moren = 0;
		for (int i = 0; i < taocan.size(); i++) {
			neirong.add(taocan.get(i).getContent() + "  ¥" + taocan.get(i).getAccountTaxQmbPrice());
			// A later match overwrites an earlier one: flags "0","1","1" give 2. With no match the
			// result stays 0, including for an empty list, where callers must not select anything.
			if ("1".equals(taocan.get(i).getDefaultFlag())) {
				moren = i;
			}
		}
		return moren;
	}

	/** 选中一个套餐并取它的合计和预交定金 */
	private void xuanze(int position) {
		lvTaocan.setItemChecked(position, true);
		// Set before the task starts, so a submit pressed while the price request is still running
		// already uses this package.
		doAccountTaxID = listTaocan.get(position).getDoAccountTaxID();
		// Uses MyAsyncTask directly with false, rather than ItktAsyncTask, which always passes
		// true.
		new MyAsyncTask<Void, Void, HuoquYixuandeDLJZxinxVo>(this, false) {

			@Override
			public HuoquYixuandeDLJZxinxVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getSelectedPAService(doAccountTaxID, townshipId);
			}

			@Override
			public void after(HuoquYixuandeDLJZxinxVo result) {
				if ("0000".equals(result.getResCode())) {
					// Shows two lines: for example, a total of 1200 and a prepaid of 300 give
					// 合计：¥1200 and then 预交定金：¥300.
					tvHeji.setText("合计：¥" + result.getTotalSum() + "\n预交定金：¥" + result.getPrepaid());
				} else {
					showShortToastMessage(result.getResDesc());
				}
			}

			@Override
			public void exception() {
			}
		}.execute();
	}

	/** 提交订单，成功后去付款 */
	private void tijiao() {
		if (doAccountTaxID.length() == 0) {
			showShortToastMessage("请选择代理记账套餐");
			return;
		}
		new ItktAsyncTask<Void, Void, DLJZtijiaodingdanVo>() {

			@Override
			public DLJZtijiaodingdanVo before(Void... params) throws Exception {
				// The two middle arguments are passed as empty strings here.
				return RemoteImpl.getInstance().submitPAOrder(doAccountTaxID, "", "", townshipId);
			}

			@Override
			public void after(DLJZtijiaodingdanVo result) {
				if ("0000".equals(result.getResCode())) {
					// 付款成功页、填写企业信息都用这个订单号
					FlyApplication.DLJZorderCode = result.getOrderCode();
					Intent intent = new Intent(DailijizhangActivity.this, FukuanfangshiActivity.class);
					intent.putExtra("orderCode", result.getOrderCode());
					intent.putExtra("orderSum", result.getOrderSum());
					intent.putExtra("orderTime", result.getOrderTime());
					intent.putExtra("orderContent", result.getOrderContent());
					intent.putExtra("serviceType", "1");
					intent.putExtra("orderType", "1");
					intent.putExtra("prepaid", result.getPrepaid());
					startActivity(intent);
					// Finishing means Back from the payment screen does not return to this form.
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

/*
 * Final page of the chain. It fetches the trade characteristics for the tradeCode passed in by
 * JingyingtedianActivityThrid and, on a tap, writes the chosen text into a text field on another
 * screen and closes the chain. FlyApplication.jingyingtedian picks the target field: "0" writes to
 * MainActivity.etJingyinttedian and "1" writes to JiayoumingkuActivity.etJingyinttedian. Both
 * branches hide MainActivity.lvJingyingtedian and finish every page in
 * JingyingtedianActivityFirst.viewList.
 */
package com.garrizo.companyname.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.JingyingtedianAdapter;
import com.garrizo.companyname.beenvo.JingyingtedianListVo;
import com.garrizo.companyname.beenvo.TradeRecommendationVo;
import com.garrizo.companyname.fragment.MainActivity;
import com.garrizo.companyname.service.imp.RemoteImpl;

import java.util.ArrayList;

public class JingyingtedianActivityForth extends AbstractActivity {

	private String tradeCode = "";
	private String tradeCode2 = "";
	private ListView lvJingyingtedian;
	private JingyingtedianAdapter adapter; // 经营特点菜单类适配器
	private ArrayList<TradeRecommendationVo> list; // 经营特点集合
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Trade code chosen on the previous page; it becomes null if the extra is absent.
		tradeCode = getIntent().getStringExtra("tradeCode");
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("请选择常用经营特点");
		setContentView(R.layout.jingyingtedian);
		setupView();
		addListener();
		getData();
	}
	
	/**
	 * 获取数据
	 */
	private void getData() {
		new ItktAsyncTask<Void, Void, JingyingtedianListVo>() {

			@Override
			public JingyingtedianListVo before(Void... params) throws Exception {
				JingyingtedianListVo data = RemoteImpl.getInstance().getTradeCharacteristic(tradeCode);
				return data;
			}

			@Override
			public void after(JingyingtedianListVo result) {
				// A resCode of "0000" fills the list; any other code toasts resDesc, and
				// exceptions are silently ignored.
				if (result.getResCode().equals("0000")) {
					list.addAll(result.getTradeCharacteristicList());
					adapter.notifyDataSetChanged();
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
		lvJingyingtedian.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Reset before the branch, so it changes even when jingyingtedian matches neither
				// "0" nor "1", in which case the tap does nothing else.
				MainActivity.tuijianTedian = 0;
				if(FlyApplication.jingyingtedian.equals("0")){
					MainActivity.etJingyinttedian.setText(list.get(position).getTradeCharacteristic());
					MainActivity.lvJingyingtedian.setVisibility(View.GONE);
					// viewList includes this page, added in setupView, so the loop also closes it
					// along with First, Second and Thrid.
					for (int i = 0; i < JingyingtedianActivityFirst.viewList.size(); i++) {
						JingyingtedianActivityFirst.viewList.get(i).finish();
					}
				}else if(FlyApplication.jingyingtedian.equals("1")){
					JiayoumingkuActivity.etJingyinttedian.setText(list.get(position).getTradeCharacteristic());
					MainActivity.lvJingyingtedian.setVisibility(View.GONE);
					for (int i = 0; i < JingyingtedianActivityFirst.viewList.size(); i++) {
						JingyingtedianActivityFirst.viewList.get(i).finish();
					}
				}
			}

		});
	}
	private void setupView() {
		// Requires JingyingtedianActivityFirst to have created viewList earlier in the chain;
		// otherwise this add throws NullPointerException.
		JingyingtedianActivityFirst.viewList.add(this);
		list = new ArrayList<TradeRecommendationVo>();
		adapter = new JingyingtedianAdapter(JingyingtedianActivityForth.this);
		adapter.setList(list);
		lvJingyingtedian = (ListView) findViewById(R.id.lv_jingyingtedian);
		lvJingyingtedian.setAdapter(adapter);
	}
}

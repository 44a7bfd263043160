/*
 * Shows the operation records of one order. The order code comes from the intent, is shown as a
 * label, and is sent to getBusinessRecord. The returned records are added to the list that the
 * adapter draws. A server error code becomes a toast.
 */
package com.garrizo.companyname.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.CaozuojiluAdapter;
import com.garrizo.companyname.beenvo.YeWucaozuoJiluDetailVo;
import com.garrizo.companyname.beenvo.YeWucaozuoJiluListVo;
import com.garrizo.companyname.service.imp.RemoteImpl;

import java.util.ArrayList;

//业务操作记录
public class YewuCaozuojiluActivity extends AbstractActivity {

	private CaozuojiluAdapter adapter;
	private ListView lvCaozuojilu;
	private TextView tvDingdanbianhao;

	private ArrayList<YeWucaozuoJiluDetailVo> list = new ArrayList<YeWucaozuoJiluDetailVo>();
	private String orderCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("业务操作记录");
		// Must be read before setupView, which builds the order-number label from it; read later,
		// the label would show "订单号：null".
		orderCode = getIntent().getStringExtra("orderCode");

		setContentView(R.layout.yewucaozuojilu);

		setupView();
		addListener();
		getData();
	}

	private void getData() {
		new ItktAsyncTask<Void, Void, YeWucaozuoJiluListVo>() {
			
			@Override
			public YeWucaozuoJiluListVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getBusinessRecord(orderCode);
			}
			
			@Override
			public void after(YeWucaozuoJiluListVo result) {
				if(result.getResCode().equals("0000")){
					// Records are appended rather than replacing the list, so each load adds to
					// the rows already shown.
					list.addAll(result.getBusinessRecordList());
					adapter.notifyDataSetChanged();
				}else{
					showShortToastMessage(result.getResDesc());
				}
			}
			
			@Override
			public void exception() {
				
			}
		}.execute();

	}

	private void addListener() {
		lvCaozuojilu.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

			}
		});
	}

	private void setupView() {
		adapter = new CaozuojiluAdapter(this);
		// The adapter gets list before the ListView uses it; getData later fills list and notifies
		// the adapter.
		adapter.setList(list);

		lvCaozuojilu = (ListView) findViewById(R.id.lv_caozuojilu);
		lvCaozuojilu.setAdapter(adapter);

		tvDingdanbianhao = (TextView) findViewById(R.id.tv_dingdanbianhao);

		tvDingdanbianhao.setText("订单号：" + orderCode);
	}

}

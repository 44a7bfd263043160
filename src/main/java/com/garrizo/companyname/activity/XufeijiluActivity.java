/*
 * Loads the renewal records for the order code in FlyApplication.DLJZorderCode once on creation
 * and lists them, showing a hint when there are none. A server error code becomes a toast.
 */
package com.garrizo.companyname.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.XufeijiluAdapter;
import com.garrizo.companyname.beenvo.XufeijiluDetailVo;
import com.garrizo.companyname.beenvo.XufeijiluListVo;
import com.garrizo.companyname.service.imp.RemoteImpl;

import java.util.ArrayList;

//续费记录(代理记账)
public class XufeijiluActivity extends AbstractActivity {

	private XufeijiluAdapter adapter;
	private ListView lvXufeijilu;

	private ArrayList<XufeijiluDetailVo> listXufeijilu;
	private TextView tvTishi;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText("续费记录");
		templateButtonRight.setVisibility(View.GONE);

		setContentView(R.layout.xufeijiludljz);

		setupView();
		addListener();
		getData();
	}

	private void getData() {
		new ItktAsyncTask<Void, Void, XufeijiluListVo>() {

			@Override
			public XufeijiluListVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getRechargeList(
						FlyApplication.DLJZorderCode);
			}

			@Override
			public void after(XufeijiluListVo result) {
				if (result.getResCode().equals("0000")) {
					// Cleared before refilling, so a repeated load replaces the rows instead of
					// duplicating them.
					listXufeijilu.clear();
					listXufeijilu.addAll(result.getRechargeList());
					adapter.notifyDataSetChanged();

					if (result.getRechargeList().size() < 1) {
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
	}

	private void setupView() {
		adapter = new XufeijiluAdapter(this);
		listXufeijilu = new ArrayList<>();
		adapter.setList(listXufeijilu);

		lvXufeijilu = (ListView) findViewById(R.id.lv_xufeijilu);

		lvXufeijilu.setAdapter(adapter);

		tvTishi = (TextView) findViewById(R.id.tv_tishi);
		// The hint starts hidden and is shown only when a successful response holds no records.
		tvTishi.setVisibility(View.GONE);
	}

}

/*
 * Lets the user pick one Beijing district from a list, hands the choice back to
 * JichuXinxiTianjiaActivity through its static handler, then closes. onCreate builds the adapter
 * and list view before attaching the click listener, because the listener needs the view that
 * setupView looks up, and only then copies the district names into the list the adapter was given.
 */
package com.garrizo.companyname.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.dizhixuanze.My_EditAddressAdapter;

import java.util.ArrayList;

public class BeijingQuxianActivity extends AbstractActivity {
	private ListView listView;
	/**
	 * Fourteen district names are copied in this order into beijingQu, so a list position maps to
	 * the same index here.
	 */
	private String[] districtNames = new String[] { "东城区", "西城区", "朝阳区", "丰台区", "石景山区", "海淀区", "门头沟区","房山区", "通州区", "顺义区", "昌平区", "大兴区", "怀柔区", "平谷区" };
	private My_EditAddressAdapter adapter;
	private ArrayList<String> beijingQu = new ArrayList<String>();
	private String weizhi = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("企业住所");
		setContentView(R.layout.dz_province);
		setupView();
		addListener();
		getData();
	}

	private void getData() {
		for (int i = 0; i < districtNames.length; i++) {
			beijingQu.add(districtNames[i]);
		}
	}

	private void addListener() {
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Prefixes the city, so position 2 gives 北京,朝阳区; the receiver gets this string as
				// msg.obj, with what set to 0.
				String selected = "北京,"+beijingQu.get(position);
				Message msg = new Message();
				msg.what = 0;
				msg.obj = selected;
				JichuXinxiTianjiaActivity.handler.sendMessage(msg);
				finish();
			}
		});
	}

	private void setupView() {
		adapter = new My_EditAddressAdapter(this);
		adapter.setList(beijingQu);
		listView = (ListView) findViewById(R.id.listView1);
		listView.setAdapter(adapter);
	}
	
}

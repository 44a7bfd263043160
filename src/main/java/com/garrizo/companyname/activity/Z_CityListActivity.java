/*
 * Lists the cities of one province, passed in as "list" and "province". A tap joins them as
 * "province--city" and delivers that string to the screen that FlyApplication.dizhi selects: a
 * static field on the target screen, or a new JichuXinxiTianjiaActivity carrying a "dizhi" extra.
 */
package com.garrizo.companyname.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.Z_EditAddressAdapter;

import java.util.List;

public class Z_CityListActivity extends AbstractActivity implements
		AdapterView.OnItemClickListener {
	private String name;
	private String birthday;
	private String sex;
	private String mail;
	private String intro;
	private String address;// 地址

	private ListView mlist;
	private List<String> cityList;
	private Z_EditAddressAdapter adapter;
	private String city = "";
	private String province = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The window feature is requested before super.onCreate and setContentView, because it
		// must be set before any content exists.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		templateButtonRight.setVisibility(View.GONE);

		titleView.setText("地区修改");
		setContentView(R.layout.z_edit_address);
		initView();
	}

	private void initView() {
		mlist = (ListView) findViewById(R.id.listview_address);
		adapter = new Z_EditAddressAdapter(this, "city");

		cityList = (List<String>) getIntent().getSerializableExtra("list");
		province = getIntent().getStringExtra("province");
		adapter.setList(cityList);
		mlist.setAdapter(adapter);
		mlist.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		city = "";
		city = cityList.get(position);
		// Example: province "P" and city "C" give "P--C".
		address = province + "--" + city;
		// For values 0, 3 and 4 the result goes into a static field and the screen closes. Values
		// 1 and 2 start JichuXinxiTianjiaActivity with the address. Any other value leaves the
		// screen open and changes nothing.
		if (FlyApplication.dizhi == 0) {
			JichuXinxiTianjiaActivity.jichudizhi = address;
			finish();
		} else if (FlyApplication.dizhi == 1) {
			Intent intent = new Intent();
			intent.setClass(this, JichuXinxiTianjiaActivity.class);
			intent.putExtra("dizhi", address);
			startActivity(intent);
			finish();
		} else if (FlyApplication.dizhi == 2) {
			Intent intent = new Intent();
			intent.setClass(this, JichuXinxiTianjiaActivity.class);
			intent.putExtra("dizhi", address);
			startActivity(intent);
			finish();
		}else if (FlyApplication.dizhi == 3) {
			Z_PersonalInformationActivity.diqu = (province + "--" + city);
			finish();
		}else if (FlyApplication.dizhi == 4) {
			DongshihuitianjiaActivity.huJidizhi =(province + "--" + city);
			finish();
		}
	}
}

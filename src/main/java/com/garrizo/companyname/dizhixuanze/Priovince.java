/*
 * Lists the provinces from the region database and moves to the city screen for the one tapped.
 * onCreate ensures the database file exists, handing a newly created file to
 * AddressUtil.copyRegionDatabase, then initProvince loads two parallel lists, names and ids, and
 * binds the names to the list view. A tap starts CityActivity with the province name as the start
 * of the address and the province id, then closes this screen.
 */
package com.garrizo.companyname.dizhixuanze;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.AbstractActivity;
import com.garrizo.companyname.util.AddressUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 省份级别的选择窗口，点击某个省份后跳到CityActivity
 */
public class Priovince  extends AbstractActivity{
	
	private My_EditAddressAdapter adapter;
	private ListView listView;
	String selectedProvince = "";
	String selectedCity = "";
	String selectedArea = "";
	/**
	 * Map key 1; the entry at a tapped position is sent as the city screen's id extra, which is
	 * parsed as an integer there.
	 */
	List provinceList = new ArrayList();
	/**
	 * Map key 0; shown in the list and used as the first part of the address, in the same order as
	 * provinceList.
	 */
	List provinceData = new ArrayList();
	
	
	/**
	 * 数据源的路径
	 */
	public static final String DATABASE_PATH = "/data"
			+ Environment.getDataDirectory().getAbsolutePath()
			+ "/com.garrizo.companyname/databases/";
	/**
	 * 数据库的名称
	 */
	public static final String DATABASE_FILENAME = "china_province_city_zone.db";
	
	File dbfile;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("省份或直辖市");
		setContentView(R.layout.dz_province);
		listView = (ListView) findViewById(R.id.listView1);
		try {
			File dir = new File(DATABASE_PATH);
			dbfile = new File(dir, DATABASE_FILENAME);
			if (!(dir.exists() && dir.isDirectory())) {
				dir.mkdir();
			}
			if (!dbfile.exists()) {
				dbfile.createNewFile();
				AddressUtil.copyRegionDatabase(this, dbfile);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		initProvince();
	}



/**
 * 初始化省份数据
 */
private void initProvince() {
	Map<Integer, List> data = MyAddressUtil.getProvince(dbfile);
	provinceList = data.get(1);
	provinceData = data.get(0);
	adapter = new My_EditAddressAdapter(this);
	adapter.setList(provinceData);
	listView.setAdapter(adapter);// 适配器
	listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
			Intent i = new Intent(Priovince.this,CityActivity.class);
			i.putExtra("weizhi", provinceData.get(position).toString());
			i.putExtra("city", provinceList.get(position).toString());
			startActivity(i);
			// finish keeps this screen off the back stack once a province is chosen.
			finish();
		}
	});
}
}

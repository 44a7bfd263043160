/*
 * Ends the province, city and district address pick: lists the districts of one city and hands the
 * finished address to the form that asked for it. onCreate reads the address so far and the city
 * id from the intent, ensures the database file exists, then initQuxian loads district names and
 * ids for that city. A tap records the district id in FlyApplication.districtId and, depending on
 * FlyApplication.dizhi, writes the address into a static field of one form and closes this screen.
 */
package com.garrizo.companyname.dizhixuanze;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.AbstractActivity;
import com.garrizo.companyname.activity.DongshihuitianjiaActivity;
import com.garrizo.companyname.activity.FarenGudongActivity;
import com.garrizo.companyname.activity.FlyApplication;
import com.garrizo.companyname.activity.JichuXinxiTianjiaActivity;
import com.garrizo.companyname.activity.QiYeXinXiTianxieActivity;
import com.garrizo.companyname.activity.QiyemishuActivity;
import com.garrizo.companyname.activity.TianxieqiyexinxiActivity;
import com.garrizo.companyname.activity.XinjianlianxirenActivity;
import com.garrizo.companyname.activity.ZhuceDizhiActivity;
import com.garrizo.companyname.activity.ZiranrenGudongActivity;
import com.garrizo.companyname.util.AddressUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 区县级别的选择窗口
 */
public class QuxianActivity extends AbstractActivity {
	
	private My_EditAddressAdapter adapter;
	private ListView listView;
	String selectedProvince = "";
	String selectedCity = "";
	String selectedArea = "";
	List provinceList = new ArrayList();
	List provinceData = new ArrayList();
	
	
	private String quxian;
	private String weizhi = "";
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
		setContentView(R.layout.dz_province);
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("区，县");
		weizhi = getIntent().getStringExtra("weizhi");
		// The city id from CityActivity; initQuxian parses it with Integer.parseInt, so a missing
		// or non-numeric value throws there.
		quxian = getIntent().getStringExtra("quxian");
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
		initQuxian();
	}



	/**
	 * 初始化区县数据
	 * 
	 */
private void initQuxian() {
	// Both queries take the same city id and a tapped position indexes both lists, so they must
	// return the same districts in the same order.
	final List<String> listArea = MyAddressUtil.getAreaByPid(
			Integer.parseInt(quxian), dbfile);
	final List<String> listAreaID = MyAddressUtil.getAreaIDByPid(
			Integer.parseInt(quxian), dbfile);
	adapter = new My_EditAddressAdapter(this);
	adapter.setList(listArea);
	listView.setAdapter(adapter);// 适配器
	listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
			// With weizhi A,B and district C this gives A,B,C; the field itself is changed, so a
			// second tap when no branch below matches appends again, giving A,B,C,D.
			weizhi = weizhi +","+listArea.get(position).toString();
			FlyApplication.districtId = listAreaID.get(position).toString();
			// dizhi selects the receiving form; values 7, 8 and 9 store only the district name,
			// the others the full comma-joined address. A value outside 0 to 10 assigns no address
			// and leaves this screen open.
			if (FlyApplication.dizhi == 0) {
				JichuXinxiTianjiaActivity.jichudizhi = weizhi;
				finish();
			} else if (FlyApplication.dizhi == 1) {
				ZiranrenGudongActivity.weizhi = weizhi;
				finish();
			} else if (FlyApplication.dizhi == 2) {
				FarenGudongActivity.weizhi = weizhi;
				finish();
			} else if (FlyApplication.dizhi == 3) {
				XinjianlianxirenActivity.address = weizhi;
				finish();
			} else if (FlyApplication.dizhi == 4) {
				DongshihuitianjiaActivity.huJidizhi = weizhi;
				finish();
			} else if (FlyApplication.dizhi == 5) {
				QiyemishuActivity.weizhi = weizhi;
				finish();
			} else if (FlyApplication.dizhi == 6) {
				QiYeXinXiTianxieActivity.dizhi = weizhi;
				finish();
			} else if (FlyApplication.dizhi == 7) {
				ZhuceDizhiActivity.dizhi = listArea.get(position).toString();
				finish();
			} else if (FlyApplication.dizhi == 8) {
				TianxieqiyexinxiActivity.dizhi = listArea.get(position).toString();
				finish();
			} else if (FlyApplication.dizhi == 9) {
				ZhuceDizhiActivity.dizhi = listArea.get(position).toString();
				finish();
			} else if (FlyApplication.dizhi == 10) {
				TianxieqiyexinxiActivity.dizhi = weizhi;
				finish();
			}
		}
	});
}
}

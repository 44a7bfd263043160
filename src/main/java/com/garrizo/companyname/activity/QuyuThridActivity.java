/*
 * Shows the last step of the region picker: a grid of the districts of the city whose CITY_ID
 * arrived in the Intent, read from the same local database file as the city step. After the tapped
 * district passes the open-flag check for the current FlyApplication.mokuaijilu mode, the activity
 * rewrites the selected flags in the province, city and zone tables so that the chosen ids become
 * the selection. It then clears FlyApplication.registerAddressId and finishes every activity
 * registered in QuyuFirstActivity.views. That list includes this screen and the city screen, since
 * both add themselves in setupView. As a result, the whole picker closes at once.
 */
package com.garrizo.companyname.activity;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.MorenGradViewAdapter;
import com.garrizo.companyname.beenvo.QuyuVo;
import com.garrizo.companyname.dizhixuanze.MyAddressUtil_Quyu;

import java.io.File;
import java.util.ArrayList;

public class QuyuThridActivity extends AbstractActivity {
	private GridView gvQuyu;
	private ArrayList<QuyuVo> listQuhua;
	private String quhua;
	private MorenGradViewAdapter quhuaAdapter;
	File dbfile;
	public static final String DATABASE_FILENAME = "china_province_city_zone.db";
	public static final String DATABASE_PATH = "/data"
			+ Environment.getDataDirectory().getAbsolutePath()
			+ "/com.garrizo.companyname/databases/";
	
	/**
	 * Taken from the "CITY_ID" extra with 0 as the default; it selects which districts getQuhua
	 * loads and which T_City row gets marked.
	 */
	private int CITY_ID=0;
	private int PRO_ID=0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText("区/县");
		templateButtonRight.setVisibility(View.GONE);
		quhua = getIntent().getStringExtra("QUHUA");
		CITY_ID = getIntent().getIntExtra("CITY_ID", 0);
		PRO_ID = getIntent().getIntExtra("PRO_ID", 0);
		setContentView(R.layout.quyu);
		// 加载数据库
		try {
			File dir = new File(DATABASE_PATH);
			dbfile = new File(dir, DATABASE_FILENAME);
			if (!dir.exists() || !dir.isDirectory()) {
				dir.mkdir();
			}
			if (!dbfile.exists()) {
				dbfile.createNewFile();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		setupView();
		addListener();
		getQuhua();
	}
	
	private void addListener(){
		gvQuyu.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				// Uses the same mode-to-flag mapping as the city step: IcrOpenFlag for "0",
				// PaOpenFlag for "1" and AddrOpenFlag for "2". A flag of "0" only shows a toast,
				// and nothing is written.
				if (FlyApplication.mokuaijilu.equals("0")) {
					if(listQuhua.get(position).getIcrOpenFlag().equals("0")){
						showShortToastMessage("抱歉，所选地区尚未未开通");
					}else{
						// For each table the old selection is cleared before the new one is set;
						// if the order were reversed, the clearing statement would wipe the row
						// just marked. For example, PRO_ID 5, CITY_ID 12 and district id 340 mark
						// ProSort '5', CitySort '12' and ZoneID '340'. Each value is written as a
						// quoted literal.
						String upProvinceAllUnselected_SQL = "update T_Province set ProSelectedFlag = '0' WHERE ProSelectedFlag ='1'";
						String updataProvinceSelected_SQL = "update T_Province set ProSelectedFlag = '1' where ProSort = '"+ PRO_ID + "'";
						String upCityAllUnselected_SQL = "update T_City set CitySelectedFlag = '0' WHERE CitySelectedFlag = '1'";
						String updateCitySelected_SQL = "update T_City set CitySelectedFlag = '1' where CitySort = '"+ CITY_ID + "'";
						String upZoneAllUnselected_SQL = "update T_Zone set ZoneSelectedFlag = '0' WHERE ZoneSelectedFlag = '1'";
						String updateZoneSelected_SQL = "update T_Zone set ZoneSelectedFlag = '1' where ZoneID = '"+ listQuhua.get(position).getId() + "'";
						SQLiteDatabase db = null;
						try {
							// The six statements run one by one with no transaction around them.
							// If one throws, the later ones are skipped while the earlier ones
							// stay applied, the message is only logged, and finally still closes
							// the handle.
							db = SQLiteDatabase.openOrCreateDatabase(dbfile, null);
							db.execSQL(upProvinceAllUnselected_SQL);  //把所有省级设置为未选中
							db.execSQL(updataProvinceSelected_SQL);  //根据选择的id把省级设置为选中
							db.execSQL(upCityAllUnselected_SQL);  //把所有市级设置为未选中
							db.execSQL(updateCitySelected_SQL);  //根据选择的id把市级设置为选中
							db.execSQL(upZoneAllUnselected_SQL);  //把所有区县都设为未选中
							db.execSQL(updateZoneSelected_SQL);  //根据选择的id把区县设置为选中
						} catch (Exception e) {
							Log.d("WineStock", "getAreaByPid:" + e.getMessage());
						} finally {
							if (db != null) {
								db.close();
							}
						}
						// Reset to an empty string after every confirmed district, whether or not
						// the updates succeeded.
						FlyApplication.registerAddressId = "";
						// Finishes each registered activity in list order, this one included, so
						// the user leaves the whole picker in one tap.
						for (int i = 0; i < QuyuFirstActivity.views.size(); i++) {
							QuyuFirstActivity.views.get(i).finish();
						}
					}
				} else if (FlyApplication.mokuaijilu.equals("1")) {
					// Same flow as the branch above, but gated on PaOpenFlag for mode "1".
					if(listQuhua.get(position).getPaOpenFlag().equals("0")){
						showShortToastMessage("抱歉，所选地区尚未未开通");
					}else{ 
						String upProvinceAllUnselected_SQL = "update T_Province set ProSelectedFlag = '0' WHERE ProSelectedFlag ='1'";
						String updataProvinceSelected_SQL = "update T_Province set ProSelectedFlag = '1' where ProSort = '"+ PRO_ID + "'";
						String upCityAllUnselected_SQL = "update T_City set CitySelectedFlag = '0' WHERE CitySelectedFlag = '1'";
						String updateCitySelected_SQL = "update T_City set CitySelectedFlag = '1' where CitySort = '"+ CITY_ID + "'";
						String upZoneAllUnselected_SQL = "update T_Zone set ZoneSelectedFlag = '0' WHERE ZoneSelectedFlag = '1'";
						String updateZoneSelected_SQL = "update T_Zone set ZoneSelectedFlag = '1' where ZoneID = '"+ listQuhua.get(position).getId() + "'";
						SQLiteDatabase db = null;
						try {
							db = SQLiteDatabase.openOrCreateDatabase(dbfile, null);
							db.execSQL(upProvinceAllUnselected_SQL);  //把所有省级设置为未选中
							db.execSQL(updataProvinceSelected_SQL);  //根据选择的id把省级设置为选中
							db.execSQL(upCityAllUnselected_SQL);  //把所有市级设置为未选中
							db.execSQL(updateCitySelected_SQL);  //根据选择的id把市级设置为选中
							db.execSQL(upZoneAllUnselected_SQL);  //把所有区县都设为未选中
							db.execSQL(updateZoneSelected_SQL);  //根据选择的id把区县设置为选中
						} catch (Exception e) {
							Log.d("WineStock", "getAreaByPid:" + e.getMessage());
						} finally {
							if (db != null) {
								db.close();
							}
						}
						FlyApplication.registerAddressId = "";
						for (int i = 0; i < QuyuFirstActivity.views.size(); i++) {
							QuyuFirstActivity.views.get(i).finish();
						}
					}
				} else if (FlyApplication.mokuaijilu.equals("2")) {
					// Same flow again, gated on AddrOpenFlag for mode "2".
					if(listQuhua.get(position).getAddrOpenFlag().equals("0")){
						showShortToastMessage("抱歉，所选地区尚未未开通");
					}else{
						String upProvinceAllUnselected_SQL = "update T_Province set ProSelectedFlag = '0' WHERE ProSelectedFlag ='1'";
						String updataProvinceSelected_SQL = "update T_Province set ProSelectedFlag = '1' where ProSort = '"+ PRO_ID + "'";
						String upCityAllUnselected_SQL = "update T_City set CitySelectedFlag = '0' WHERE CitySelectedFlag = '1'";
						String updateCitySelected_SQL = "update T_City set CitySelectedFlag = '1' where CitySort = '"+ CITY_ID + "'";
						String upZoneAllUnselected_SQL = "update T_Zone set ZoneSelectedFlag = '0' WHERE ZoneSelectedFlag = '1'";
						String updateZoneSelected_SQL = "update T_Zone set ZoneSelectedFlag = '1' where ZoneID = '"+ listQuhua.get(position).getId() + "'";
						SQLiteDatabase db = null;
						try {
							db = SQLiteDatabase.openOrCreateDatabase(dbfile, null);
							db.execSQL(upProvinceAllUnselected_SQL);  //把所有省级设置为未选中
							db.execSQL(updataProvinceSelected_SQL);  //根据选择的id把省级设置为选中
							db.execSQL(upCityAllUnselected_SQL);  //把所有市级设置为未选中
							db.execSQL(updateCitySelected_SQL);  //根据选择的id把市级设置为选中
							db.execSQL(upZoneAllUnselected_SQL);  //把所有区县都设为未选中
							db.execSQL(updateZoneSelected_SQL);  //根据选择的id把区县设置为选中
						} catch (Exception e) {
							Log.d("WineStock", "getAreaByPid:" + e.getMessage());
						} finally {
							if (db != null) {
								db.close();
							}
						}
						FlyApplication.registerAddressId = "";
						for (int i = 0; i < QuyuFirstActivity.views.size(); i++) {
							QuyuFirstActivity.views.get(i).finish();
						}
					}
				} else {
					// Any other mode value skips the open-flag check and always writes the
					// selection and closes the picker.
					String upProvinceAllUnselected_SQL = "update T_Province set ProSelectedFlag = '0' WHERE ProSelectedFlag ='1'";
					String updataProvinceSelected_SQL = "update T_Province set ProSelectedFlag = '1' where ProSort = '"+ PRO_ID + "'";
					String upCityAllUnselected_SQL = "update T_City set CitySelectedFlag = '0' WHERE CitySelectedFlag = '1'";
					String updateCitySelected_SQL = "update T_City set CitySelectedFlag = '1' where CitySort = '"+ CITY_ID + "'";
					String upZoneAllUnselected_SQL = "update T_Zone set ZoneSelectedFlag = '0' WHERE ZoneSelectedFlag = '1'";
					String updateZoneSelected_SQL = "update T_Zone set ZoneSelectedFlag = '1' where ZoneID = '"+ listQuhua.get(position).getId() + "'";
					SQLiteDatabase db = null;
					try {
						db = SQLiteDatabase.openOrCreateDatabase(dbfile, null);
						db.execSQL(upProvinceAllUnselected_SQL);  //把所有省级设置为未选中
						db.execSQL(updataProvinceSelected_SQL);  //根据选择的id把省级设置为选中
						db.execSQL(upCityAllUnselected_SQL);  //把所有市级设置为未选中
						db.execSQL(updateCitySelected_SQL);  //根据选择的id把市级设置为选中
						db.execSQL(upZoneAllUnselected_SQL);  //把所有区县都设为未选中
						db.execSQL(updateZoneSelected_SQL);  //根据选择的id把区县设置为选中
					} catch (Exception e) {
						Log.d("WineStock", "getAreaByPid:" + e.getMessage());
					} finally {
						if (db != null) {
							db.close();
						}
					}
					FlyApplication.registerAddressId = "";
					for (int i = 0; i < QuyuFirstActivity.views.size(); i++) {
						QuyuFirstActivity.views.get(i).finish();
					}
				}
			}
		});
	}

	private void setupView() {
		// Registers this screen so the finishing loop in the click handler also closes it.
		QuyuFirstActivity.views.add(this);
		gvQuyu = (GridView) findViewById(R.id.gv_quyu);
		gvQuyu.setSelector(new ColorDrawable(0x00000000));
	}

	private void getQuhua() {
		listQuhua = new ArrayList<QuyuVo>();
		// Districts are fetched by the city id. The province id is used only in the province
		// update statement.
		listQuhua = MyAddressUtil_Quyu.getAreaByPid(CITY_ID, dbfile);
		quhuaAdapter = new MorenGradViewAdapter(this, listQuhua);
		gvQuyu.setAdapter(quhuaAdapter);
		quhuaAdapter.notifyDataSetChanged();
	}

}

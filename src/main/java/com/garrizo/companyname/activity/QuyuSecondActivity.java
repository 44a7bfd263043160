/*
 * Shows the second step of a region picker: a grid of the cities that belong to the province whose
 * PRO_ID arrived in the starting Intent. onCreate reads the extras, makes sure the local region
 * database file exists, and then runs setupView, addListener and getQuhua in that order, because
 * the listener and the adapter both need the grid found by setupView. Tapping a city checks the
 * open flag that matches the current FlyApplication.mokuaijilu mode. If the city is open, it
 * starts QuyuThridActivity with the extended label, the city id and the same province id.
 */
package com.garrizo.companyname.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.MorenGradViewAdapter;
import com.garrizo.companyname.beenvo.QuyuVo;
import com.garrizo.companyname.dizhixuanze.MyAddressUtil_Quyu;

import java.io.File;
import java.util.ArrayList;

public class QuyuSecondActivity extends AbstractActivity {
	private GridView gvQuyu;
	private ArrayList<QuyuVo> listQuhua;
	private String quhua;
	private MorenGradViewAdapter quhuaAdapter;
	File dbfile;
	public static final String DATABASE_FILENAME = "china_province_city_zone.db";
	/**
	 * Puts "/data" in front of the system data directory path and adds this package's databases
	 * folder after it; the file below is looked up inside that folder.
	 */
	public static final String DATABASE_PATH = "/data"
			+ Environment.getDataDirectory().getAbsolutePath()
			+ "/com.garrizo.companyname/databases/";
	
	/**
	 * Comes from the "PRO_ID" extra, or 0 when the extra is missing; getQuhua queries with it and
	 * every click passes it on unchanged.
	 */
	private int PRO_ID;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText("城市");
		templateButtonRight.setVisibility(View.GONE);
		quhua = getIntent().getStringExtra("QUHUA");
		PRO_ID = getIntent().getIntExtra("PRO_ID", 0);
		
		setContentView(R.layout.quyu);
		// 加载数据库
		try {
			File dir = new File(DATABASE_PATH);
			dbfile = new File(dir, DATABASE_FILENAME);
			// Creates the folder and an empty file only when they are missing. Any exception is
			// just printed, and dbfile has already been assigned before anything here can throw.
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
				// The mode value picks which flag of the tapped city is checked: "0" checks
				// IcrOpenFlag, "1" checks PaOpenFlag and "2" checks AddrOpenFlag. A flag of "0"
				// shows a toast and stops navigation.
				if (FlyApplication.mokuaijilu.equals("0")) {
					if(listQuhua.get(position).getIcrOpenFlag().equals("0")){
						showShortToastMessage("抱歉，所选地区尚未未开通");
					}else{
						Intent quyuIntent = new Intent();
						quyuIntent.setClass(QuyuSecondActivity.this, QuyuThridActivity.class);
						// The label grows by two spaces, the city name and two more spaces; for
						// example, quhua "A" and city "B" give "A  B  ".
						quyuIntent.putExtra("QUHUA", quhua +"  "+ listQuhua.get(position).getName()+"  ");
						quyuIntent.putExtra("CITY_ID",listQuhua.get(position).getId());
						quyuIntent.putExtra("PRO_ID",PRO_ID);
						startActivity(quyuIntent);
					}
				}else if (FlyApplication.mokuaijilu.equals("1")) {
					if(listQuhua.get(position).getPaOpenFlag().equals("0")){
						showShortToastMessage("抱歉，所选地区尚未未开通");
					}else{
						Intent quyuIntent = new Intent();
						quyuIntent.setClass(QuyuSecondActivity.this, QuyuThridActivity.class);
						quyuIntent.putExtra("QUHUA", quhua +"  "+ listQuhua.get(position).getName()+"  ");
						quyuIntent.putExtra("CITY_ID",listQuhua.get(position).getId());
						quyuIntent.putExtra("PRO_ID",PRO_ID);
						startActivity(quyuIntent);
					}
				}else if (FlyApplication.mokuaijilu.equals("2")) {
					if(listQuhua.get(position).getAddrOpenFlag().equals("0")){
						showShortToastMessage("抱歉，所选地区尚未未开通");
					}else{
						Intent quyuIntent = new Intent();
						quyuIntent.setClass(QuyuSecondActivity.this, QuyuThridActivity.class);
						quyuIntent.putExtra("QUHUA", quhua +"  "+ listQuhua.get(position).getName()+"  ");
						quyuIntent.putExtra("CITY_ID",listQuhua.get(position).getId());
						quyuIntent.putExtra("PRO_ID",PRO_ID);
						startActivity(quyuIntent);
					}
				}else{
					// For any other mode value no open flag is checked, and every city leads to
					// the district step.
					Intent quyuIntent = new Intent();
					quyuIntent.setClass(QuyuSecondActivity.this, QuyuThridActivity.class);
					quyuIntent.putExtra("QUHUA", quhua +"  "+ listQuhua.get(position).getName()+"  ");
					quyuIntent.putExtra("CITY_ID",listQuhua.get(position).getId());
					quyuIntent.putExtra("PRO_ID",PRO_ID);
					startActivity(quyuIntent);
				}
			}
		});
	}

	private void setupView() {
		// Adds this screen to the shared list that the district step walks through to finish the
		// whole picker chain.
		QuyuFirstActivity.views.add(this);
		gvQuyu = (GridView) findViewById(R.id.gv_quyu);
		// A fully transparent selector, so a pressed cell shows no highlight.
		gvQuyu.setSelector(new ColorDrawable(0x00000000));
	}

	private void getQuhua() {
		listQuhua = new ArrayList<QuyuVo>();
		// The adapter is built from the list returned for this province id, so the grid shows
		// exactly those cities.
		listQuhua = MyAddressUtil_Quyu.getCityByPid(PRO_ID, dbfile);
		quhuaAdapter = new MorenGradViewAdapter(this, listQuhua);
		gvQuyu.setAdapter(quhuaAdapter);
		quhuaAdapter.notifyDataSetChanged();
	}

}

/*
 * Province picker that reads provinces from a local SQLite file through
 * MyAddressUtil_Quyu.getProvince and shows them in a grid. Before reading, it creates the database
 * directory and an empty database file if they are missing. A tap is refused when the province is
 * not open for the module selected by FlyApplication.mokuaijilu; otherwise the province name and
 * id are passed to QuyuSecondActivity.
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

/**
 * 地区选择页面
 */
public class QuyuFirstActivity extends AbstractActivity {
	/**
	 * On a typical device getDataDirectory() is "/data", giving
	 * "/data/data/com.garrizo.companyname/databases/".
	 */
	public static final String DATABASE_PATH = "/data"
			+ Environment.getDataDirectory().getAbsolutePath()
			+ "/com.garrizo.companyname/databases/";
	public static final String DATABASE_FILENAME = "china_province_city_zone.db";
	/**
	 * Static list recreated in setupView with only this activity in it.
	 */
	public static ArrayList<AbstractActivity> views;
	File dbfile;

	private GridView gvQuyu;
	private MorenGradViewAdapter quhuaAdapter;
	private ArrayList<QuyuVo> listQuhua;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText("省份");
		templateButtonRight.setVisibility(View.GONE);
		setContentView(R.layout.quyu);

		try {
			File dir = new File(DATABASE_PATH);
			dbfile = new File(dir, DATABASE_FILENAME);
			// mkdir creates only the last directory level. Any exception here is printed and
			// onCreate carries on with dbfile as already assigned.
			if (!dir.exists() || !dir.isDirectory()) {
				dir.mkdir();
			}
			if (!dbfile.exists()) {
				dbfile.createNewFile();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		setupView();// 初始化界面
		addListener();
		getQuhua();
	}

	private void addListener() {

		gvQuyu.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// 判断是否已开通
				if (FlyApplication.mokuaijilu.equals("0")
						&& listQuhua.get(position).getIcrOpenFlag().equals("0")) {
					showShortToastMessage("抱歉，所选地区尚未未开通");

				} else if (FlyApplication.mokuaijilu.equals("1")
						&& listQuhua.get(position).getPaOpenFlag().equals("0")) {
					showShortToastMessage("抱歉，所选地区尚未未开通");

				} else if (FlyApplication.mokuaijilu.equals("2")
						&& listQuhua.get(position).getAddrOpenFlag()
								.equals("0")) {
					showShortToastMessage("抱歉，所选地区尚未未开通");
				} else {
					Intent intent1 = new Intent();
					intent1.setClass(QuyuFirstActivity.this,
							QuyuSecondActivity.class);
					intent1.putExtra("QUHUA", listQuhua.get(position).getName());
					intent1.putExtra("PRO_ID", listQuhua.get(position).getId());
					startActivity(intent1);
				}
			}
		});

	}

	private void setupView() {
		views = new ArrayList<AbstractActivity>();
		views.add(this);
		gvQuyu = (GridView) findViewById(R.id.gv_quyu);
		// A ColorDrawable of 0 is fully transparent, so tapped cells show no selection highlight.
		gvQuyu.setSelector(new ColorDrawable(0));
	}

	private void getQuhua() {
		listQuhua = new ArrayList<QuyuVo>();
		// The grid shows whatever list getProvince returns for dbfile, and the adapter is built on
		// that same list.
		listQuhua = MyAddressUtil_Quyu.getProvince(dbfile);
		quhuaAdapter = new MorenGradViewAdapter(this, listQuhua);
		gvQuyu.setAdapter(quhuaAdapter);
		quhuaAdapter.notifyDataSetChanged();

	}

}

/*
 * Lets the user pick a province, then passes that province's cities to Z_CityListActivity. A
 * background thread copies the bundled "CIty.db" asset to storage and reads every province
 * together with its cities into two parallel lists. When it is done it posts message 1, and the
 * handler on the UI thread hides the waiting dialog and shows the provinces.
 */
package com.garrizo.companyname.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.Z_EditAddressAdapter;
import com.garrizo.companyname.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Z_EditAddressActivity extends AbstractActivity implements
		AdapterView.OnItemClickListener {

	private ListView mlist;
	private List<String> provinceList;
	private List<List<String>> CityList;
	private Z_EditAddressAdapter adapter;
	Handler handler;
	private Thread proThread;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		templateButtonRight0.setVisibility(View.GONE);

		titleView.setText("地区修改");

		setContentView(R.layout.z_edit_address);
		initView();
	}

	private void initView() {
		mlist = (ListView) findViewById(R.id.listview_address);
		adapter = new Z_EditAddressAdapter(this, "province");

		// The thread is only created here. It starts after the handler exists.
		proThread = new GetCityDataFromDataBase();
		showWaitingDialog("正在努力读取地区列表...", true, true, true);

		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {

				super.handleMessage(msg);
				switch (msg.what) {
				// Message 1 is posted once, after openCityFromDB returns, whether the read
				// succeeded or failed.
				case 1:
					dissmissWaitingDialog();
					adapter.setList(provinceList);
					mlist.setAdapter(adapter);
					break;
				}
			}
		};
		// handler 建好后再开始读，读完才有地方发消息
		proThread.start();

		mlist.setOnItemClickListener(this);
	}

	/**
	 * Returns the external storage root if it is mounted, otherwise the app's private files
	 * directory.
	 */
	public String getSDPath() {
		File sdDir = null;
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED); // 判断sd卡是否存在
		if (sdCardExist) {
			sdDir = Environment.getExternalStorageDirectory();// 获取跟目录
		} else {
			sdDir = getFilesDir();
		}

		return sdDir.toString();
	}

	/**
	 * 将省市区从数据库获取
	 * */
	private void openCityFromDB(String targetPath) {
		File file = new File(targetPath);
		// The parent directories are created so that opening the database file cannot fail on a
		// missing folder.
		file.getParentFile().mkdirs();
		// A database is opened at the target path, which creates the file, and the asset is then
		// copied over it. The handle is closed before the database is reopened for reading.
		SQLiteDatabase copydb = SQLiteDatabase
				.openOrCreateDatabase(file.getAbsolutePath(), null);
		copyFileFromAssetsToFile(this, "CIty.db", targetPath);
		copydb.close();
		SQLiteDatabase db = null;
		Cursor cur = null;
		try {
			db = SQLiteDatabase.openOrCreateDatabase(targetPath, null);
			String sql = "select name,code from PROVINCE";
			cur = db.rawQuery(sql, null);
			provinceList = new ArrayList<String>();
			CityList = new ArrayList<List<String>>();
			cur.moveToFirst();
			// Each PROVINCE row adds one entry to provinceList and one city list to CityList at
			// the same index, so index i of CityList holds the cities of province i.
			while (!cur.isAfterLast()) {
				List<String> tempList = new ArrayList<String>();
				String par = String.valueOf(cur.getString(1));
				String sql1 = "select name from city where code= ?";
				// Cities are matched to the province by code, which is passed as a bound argument.
				Cursor cur2 = db.rawQuery(sql1, new String[] { par });
				cur2.moveToFirst();
				while (!cur2.isAfterLast()) {
					tempList.add(cur2.getString(0));
					cur2.moveToNext();
				}
				cur2.close();
				provinceList.add(cur.getString(0));
				CityList.add(tempList);
				cur.moveToNext();
			}
			Log.d("--size--", "" + provinceList.size());
		} catch (Exception e) {
			e.printStackTrace();
			// On any failure both lists are reset to empty, so the handler shows an empty list
			// instead of partial data.
			provinceList = new ArrayList<String>();
			CityList = new ArrayList<List<String>>();

		} finally {
			if (db != null) {
				db.close();
			}
			if (cur != null) {
				cur.close();
			}
		}
	}

	/**
	 * 将assets下的文件拷贝出来
	 */
	public static void copyFileFromAssetsToFile(Context context,
			String sourceName, String targetPath) {
		OutputStream os = null;
		InputStream is = null;
		try {
			File file = new File(targetPath);
			os = new FileOutputStream(file);
			is = context.getAssets().open(sourceName);
			// The asset is copied in 1024-byte chunks until read returns no more bytes. Errors are
			// printed and swallowed, so a failed copy leaves whatever was written.
			byte[] buffer = new byte[1024];
			int len;
			while ((len = is.read(buffer)) > 0) {
				os.write(buffer, 0, len);
			}
			os.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (os != null) {
				try {
					os.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {

		Intent intent = new Intent();
		intent.setClass(this, Z_CityListActivity.class);
		// The same position indexes both parallel lists, so the city list matches the tapped
		// province.
		intent.putExtra("list", (Serializable) CityList.get(position));
		intent.putExtra("province", provinceList.get(position));
		LogUtil.i("-----省----" + provinceList.get(position));
		startActivityForResult(intent, 111);
		overridePendingTransition(R.anim.activity_on, R.anim.activity_off);
		// This screen closes right after starting the city list.
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		if (requestCode == 111) {
			if (resultCode == RESULT_OK) {
				finish();
			}
		}
	}

	class GetCityDataFromDataBase extends Thread {
		@Override
		public void run() {
			super.run();
			openCityFromDB(getSDPath() + "/" + "CIty.db");
			handler.sendEmptyMessage(1);
		}
	}
}

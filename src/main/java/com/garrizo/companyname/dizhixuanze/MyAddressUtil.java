/*
 * Reads place lists from an SQLite file. Each public method runs one query through query(), which
 * puts column 0 in the list under key 0 and column 1, read as an int, under key 1, both in the
 * same row order. Each call opens and closes the database itself.
 */
package com.garrizo.companyname.dizhixuanze;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 省市区选择用的地址tools（与MyAddressUtil_Quyu同一个数据库）
 */
public class MyAddressUtil {

	/**
	 * 获取省份：key 0 为名称，key 1 为ID（顺序一致）
	 */
	@SuppressWarnings("rawtypes")
	public static Map<Integer, List> getProvince(File file) {
		// Key 1 holds ProSort values, so that is what callers get as the id.
		return query(file, "select ProName,ProSort from T_province order by ProSort", null);
	}

	/**
	 * 通过省ID获取城市：key 0 为名称，key 1 为ID
	 */
	@SuppressWarnings("rawtypes")
	public static Map<Integer, List> getCityByPid(int id, File file) {
		return query(file, "select CityName,CitySort from T_city where ProID = ? order by CitySort",
				new String[] { String.valueOf(id) });
	}

	/**
	 * 通过城市ID获取区县名称
	 */
	@SuppressWarnings("unchecked")
	public static List<String> getAreaByPid(int pid, File file) {
		// Only the names list under key 0 is returned.
		return query(file, "select ZoneName,ZoneID from T_Zone where CityID = ? order by ZoneID",
				new String[] { String.valueOf(pid) }).get(0);
	}

	/**
	 * 通过城市ID获取区县ID（与getAreaByPid顺序一致）
	 */
	@SuppressWarnings("unchecked")
	public static List<String> getAreaIDByPid(int pid, File file) {
		List<String> ids = new ArrayList<String>();
		// Runs the same ordered query again, so these ids line up with the names from
		// getAreaByPid. Each Integer becomes text; for example, 5 becomes "5".
		for (Object o : query(file, "select ZoneName,ZoneID from T_Zone where CityID = ? order by ZoneID",
				new String[] { String.valueOf(pid) }).get(1)) {
			ids.add(String.valueOf(o));
		}
		return ids;
	}

	/** 第0列名称放key 0，第1列ID放key 1；出错时返回已读到的行 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static Map<Integer, List> query(File file, String sql, String[] args) {
		Map<Integer, List> data = new HashMap<Integer, List>();
		List names = new ArrayList();
		List ids = new ArrayList();
		data.put(0, names);
		data.put(1, ids);
		SQLiteDatabase db = null;
		Cursor c = null;
		try {
			// A missing file is created empty. The query then fails, the exception is logged, and
			// both lists are left empty.
			db = SQLiteDatabase.openOrCreateDatabase(file, null);
			c = db.rawQuery(sql, args);
			while (c.moveToNext()) {
				names.add(c.getString(0));
				ids.add(c.getInt(1));
			}
		} catch (Exception e) {
			Log.d("WineStock", "MyAddressUtil:" + e.getMessage());
		} finally {
			// The cursor is closed before the database it belongs to.
			if (c != null) c.close();
			if (db != null) db.close();
		}
		return data;
	}
}

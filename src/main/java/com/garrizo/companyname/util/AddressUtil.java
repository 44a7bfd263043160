package com.garrizo.companyname.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/**
 * 地区数据库工具
 */
public class AddressUtil {

	/** 地区数据库的版本（PRAGMA user_version），读不到时返回null */
	public static String getVersonSQL(File dbfile) {
		SQLiteDatabase db = null;
		Cursor c = null;
		try {
			db = SQLiteDatabase.openDatabase(dbfile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
			c = db.rawQuery("PRAGMA user_version", null);
			return c.moveToFirst() ? c.getString(0) : null;
		} catch (Exception e) {
			return null;
		} finally {
			if (c != null) c.close();
			if (db != null) db.close();
		}
	}
}

package com.garrizo.companyname.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garrizo.companyname.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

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
			// user_version is an integer column, and getString returns its decimal text, for
			// example "3".
			return c.moveToFirst() ? c.getString(0) : null;
		} catch (Exception e) {
			return null;
		} finally {
			if (c != null) c.close();
			if (db != null) db.close();
		}
	}

	/**
	 * 把raw里的地区数据库拷到dbfile。拷贝失败时关闭两个流、删掉不完整的文件再抛出，
	 * 这样下次仍会重新拷贝。
	 */
	public static void copyRegionDatabase(Context context, File dbfile) throws IOException {
		InputStream is = null;
		FileOutputStream fos = null;
		boolean copied = false;
		try {
			is = context.getResources().openRawResource(R.raw.china_province_city_zone);
			fos = new FileOutputStream(dbfile);
			byte[] buffer = new byte[8192];
			int len;
			while ((len = is.read(buffer)) != -1) {
				fos.write(buffer, 0, len);
			}
			// The stream is closed inside the try so that a failing flush or close counts as a
			// failed copy and leads to the delete in the finally block.
			fos.close();
			copied = true;
		} finally {
			if (is != null) {
				try { is.close(); } catch (IOException ignored) { }
			}
			if (!copied) {
				if (fos != null) {
					try { fos.close(); } catch (IOException ignored) { }
				}
				dbfile.delete();
			}
		}
	}
}

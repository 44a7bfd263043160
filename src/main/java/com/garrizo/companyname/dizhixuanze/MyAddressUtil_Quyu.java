/*
 * Reads province, city and district rows from the region SQLite file into QuyuVo lists. Each
 * method opens the database on the given file, runs one query, maps each row's id, name and four
 * flag columns onto a new QuyuVo, and closes cursor and database in finally, so no connection
 * outlives a call. Any exception is only logged, and the caller gets whatever rows were read
 * before it, possibly an empty list.
 */
package com.garrizo.companyname.dizhixuanze;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.garrizo.companyname.beenvo.QuyuVo;

import java.io.File;
import java.util.ArrayList;

/**
 * 地址tools
 */
public class MyAddressUtil_Quyu {
    /**
     * 获取省份数据
     * @param file
     * @return
     */
	public static ArrayList<QuyuVo> getProvince(File file) {
		// 查询语句
		String sql = "select ProSort,ProName,IcrOpenFlag,PaOpenFlag,AddrOpenFlag,ProSelectedFlag from T_province";
		SQLiteDatabase db = null;
		Cursor c = null;
		ArrayList<QuyuVo> list = new ArrayList<QuyuVo>();
		try {
			// openOrCreateDatabase creates an empty database when the file is absent, so a missing
			// file ends in a failed query and an empty list rather than an open error.
			db = SQLiteDatabase.openOrCreateDatabase(file, null);
			c = db.rawQuery(sql, null);
			while (c.moveToNext()) {
				QuyuVo pro = new QuyuVo();
				pro.setId( c.getInt(0));
				pro.setName( c.getString(1));
				pro.setIcrOpenFlag( c.getString(2));
				pro.setPaOpenFlag( c.getString(3));
				pro.setAddrOpenFlag( c.getString(4));
				pro.setZoneSelectedFlag( c.getString(5));
					list.add(pro);
			}
		} catch (Exception e) {
			Log.d("WineStock", "getProvince:"+e.getMessage());
		} finally {
			if (c != null) c.close();
			if (db != null) db.close();
		}
		return list;
	}
	/**
	 * 通过省ID获取城市数据
	 * @param id
	 * @param file
	 * @return
	 */
	public static  ArrayList<QuyuVo> getCityByPid(int  id, File file) {
		// 查询语句
		String sql = "select CitySort,CityName,IcrOpenFlag,PaOpenFlag,AddrOpenFlag,CitySelectedFlag from T_city where ProID = "+id;
		SQLiteDatabase db = null;
		Cursor c = null;
		ArrayList<QuyuVo> list = new ArrayList<QuyuVo>();
		try {
			db = SQLiteDatabase.openOrCreateDatabase(file, null);
			// The int id is appended to the SQL text, so id 5 gives the condition where ProID = 5.
			c = db.rawQuery(sql, null);
			while (c.moveToNext()) {
				QuyuVo qy = new QuyuVo();
				qy.setId( c.getInt(0));
				qy.setName( c.getString(1));
				qy.setIcrOpenFlag( c.getString(2));
				qy.setPaOpenFlag( c.getString(3));
				qy.setAddrOpenFlag( c.getString(4));
				qy.setZoneSelectedFlag( c.getString(5));
					list.add(qy);
			}
		} catch (Exception e) {
			Log.d("WineStock", "getCityByPid:"+e.getMessage());
		} finally {
			if (c != null) c.close();
			if (db != null) db.close();
		}
		return list;
	}

	/**
	 * 通过城市ID获取区域数据
	 * @param pid
	 * @param file
	 * @return
	 */
	public static  ArrayList<QuyuVo> getAreaByPid(int  pid, File file) {
		// 查询语句
		String sql = "select ZoneName,ZoneID,IcrOpenFlag,PaOpenFlag,AddrOpenFlag,ZoneSelectedFlag  from T_Zone where CityID= "+pid;
		SQLiteDatabase db = null;
		Cursor c = null;
		ArrayList<QuyuVo> areaList = new ArrayList<QuyuVo>();
		try {
			db = SQLiteDatabase.openOrCreateDatabase(file, null);
			// The int pid is appended the same way, so pid 12 gives where CityID= 12.
			c = db.rawQuery(sql, null);
			while (c.moveToNext()) {
				QuyuVo qy = new QuyuVo();
				// T_Zone is selected name first and id second, so these column indexes are swapped
				// relative to the other two methods.
				qy.setName( c.getString(0));
				qy.setId( c.getInt(1));
				qy.setIcrOpenFlag( c.getString(2));
				qy.setPaOpenFlag( c.getString(3));
				qy.setAddrOpenFlag( c.getString(4));
				qy.setZoneSelectedFlag( c.getString(5));
				areaList.add(qy);
			}
		} catch (Exception e) {
			Log.d("WineStock", "getAreaByPid:"+e.getMessage());
		} finally {
			if (c != null) c.close();
			if (db != null) db.close();
		}
		return areaList;
	}
}

/*
 * Collects device and network facts for the app. getNetworkInfo reads the active connection, and
 * getNetModel maps it to a numeric mode. getSimPhone fills a ShoujiWuliVo with phone number,
 * model, OS, SD card state and screen size.
 */
package com.garrizo.companyname.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.view.Display;

import com.garrizo.companyname.beans.ShoujiWuliVo;

public class GetUserMessage {
	
	public long getStartTime(){
		long time = System.currentTimeMillis();//得到系统当前时间
		return  time;   
	}
	
	/**
	 * Returns null when no network is active, so callers must check before use.
	 */
	public static NetworkInfo getNetworkInfo(Context context){
		//得到连接管理器对象 
		ConnectivityManager cm=(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netinfo = cm.getActiveNetworkInfo();
		return netinfo;
	}
	
	/**
	 * Returns 0 for no network or WIFI, 2 for MOBILE, and 0 for any other type name.
	 */
	public static int getNetModel(Context context){
		int model = 0;
		NetworkInfo networkinfo = getNetworkInfo(context);
		if(networkinfo == null)
			return model;
		// This match is case-sensitive, while the MOBILE check below ignores case.
		if(networkinfo.getTypeName().equals("WIFI"))
			model=0;
		if(networkinfo.getTypeName().equalsIgnoreCase("MOBILE"))
			model=2;
		return model;
		
	}

	public static ShoujiWuliVo getSimPhone(Activity context) {
		Display mDisplay = context.getWindowManager().getDefaultDisplay();
		TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		  tm.getDeviceId();
		  // Android may return null or an empty string here when the SIM does not expose its
		  // number.
		  String tel = tm.getLine1Number();
		  String phoneType = Build.MODEL; // 手机型号
          String osName = "android";// 系统名称
          String osVersion = Build.VERSION.RELEASE; // 系统版本号
          // Only the MEDIA_MOUNTED state counts as having a card; read-only or removed storage
          // gives false.
          boolean sdCard = Environment.MEDIA_MOUNTED.equals(Environment  
                  .getExternalStorageState());// 是否有sd卡
          // Built as width*height in pixels, e.g. a 1080 by 1920 display gives "1080*1920".
          String resolution = mDisplay.getWidth() + "*"  
                  + mDisplay.getHeight();// 分辨率,宽*高
		  ShoujiWuliVo shoujiwuli = new ShoujiWuliVo();
		  shoujiwuli.setPhoneNumber(tel);
		  shoujiwuli.setPhoneType(phoneType);
		  shoujiwuli.setOsName(osName);
		  shoujiwuli.setOsVersion(osVersion);
		  // The boolean is stored as the text "true" or "false".
		  shoujiwuli.setSdCard(sdCard+"");
		  shoujiwuli.setResolution(resolution);
		  return shoujiwuli;
	}

}

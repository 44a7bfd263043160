/*
 * Splash screen that prepares app-wide state during a fixed two-second delay, then opens the next
 * screen. On create it makes sure the local region SQLite database exists, copying it from
 * resources when it is absent. It starts a Baidu location client whose listener fills the shared
 * region fields in FlyApplication, caches a device identifier, runs a background login with stored
 * credentials, and starts the push service if it is not already running. getSQL then asks the
 * server for region-change SQL newer than the database's stored version and applies it. After 2000
 * ms a posted runnable stops location updates and opens either the main screen or, on the first
 * launch, the lead screen.
 */
package com.garrizo.companyname.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.LocationData;
import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.LoginVo;
import com.garrizo.companyname.beenvo.ZhucedigaibianListVo;
import com.garrizo.companyname.fragment.MainActivity;
import com.garrizo.companyname.service.C_PushService;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.AddressUtil;
import com.garrizo.companyname.util.LogUtil;
import com.garrizo.companyname.util.MyAsyncTask;
import com.garrizo.companyname.util.SharedPreferenceUtil;
import com.mysql.jdbc.StringUtils;

import java.io.File;
import java.util.List;

public class WelcomActivity extends Activity {
	LocationClient mLocationClient;
	private PackageInfo packageInfo;
	private TextView tv_loc_info;
	public  MyLocationListenner myListener = new MyLocationListenner();
	LocationData locData = null;
	 String versionCode;
	/**
	 * The "/data" prefix is joined to the data directory path; with the usual "/data" this gives
	 * "/data/data/<package>/databases/".
	 */
	public static final String DATABASE_PATH = "/data"
	        + Environment.getDataDirectory().getAbsolutePath()
	        + "/com.garrizo.companyname/databases/";
	public static final String DATABASE_FILENAME = "china_province_city_zone.db";
	/**
	 * Assigned in onCreate before getSQL reads it; the async update in getSQL opens this same
	 * file.
	 */
	File dbfile;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome);
	       try {
	            File dir = new File(DATABASE_PATH);
	            dbfile = new File(dir, DATABASE_FILENAME);
	            // mkdir creates only the last path segment, so the parent directory must already
	            // exist.
	            if (!dir.exists() || !dir.isDirectory()) {
	                dir.mkdir();
	            }
	            // The copy runs only when the file is missing, so an existing database, including
	            // one already patched by getSQL, is kept across launches.
	            if (!dbfile.exists()) {
	                dbfile.createNewFile();
	                // 不存在时从raw资源拷贝数据库文件
	                AddressUtil.copyRegionDatabase(this, dbfile);
	            }
	        } catch (Exception e) {
	            // Failures are only logged; startup continues and getSQL works with whatever file
	            // is there.
	            e.printStackTrace();
	        }
		// Seeds the user id from preferences so it has a value before login()'s asynchronous
		// result replaces it.
		FlyApplication.USER_IDD= SharedPreferenceUtil.getString(this, "USER_IDD");
		mLocationClient = new LocationClient(this); // 声明LocationClient类
		locData = new LocationData();
		mLocationClient.registerLocationListener(myListener); // 注册监听函数
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);// 打开gps
		option.setCoorType("bd0911"); // 设置坐标类型
		option.setAddrType("all");
		mLocationClient.setLocOption(option);
		// Updates keep arriving until the delayed runnable or onDestroy calls stop().
		mLocationClient.start();
		getImei();
		login();
		startPushService();
		 try {
			 packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// 渲染两秒钟在跳转
		flag = SharedPreferenceUtil.getInt(this, "isFirstIn");
		// flag holds the stored "isFirstIn" value; only 1 goes straight to MainActivity, and
		// anything else sets it to 1 and shows LeadActivity.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {

				Intent mainIntent;
				if (flag == 1) {
					mainIntent = new Intent(WelcomActivity.this,
							MainActivity.class);
				} else {
					// Saving 1 before navigating means later launches skip the lead screen.
					SharedPreferenceUtil.saveInt(WelcomActivity.this, "isFirstIn", 1);
					mainIntent = new Intent(WelcomActivity.this,
							LeadActivity.class);
				}
				mLocationClient.stop();
				WelcomActivity.this.startActivity(mainIntent);
				WelcomActivity.this.finish();
				WelcomActivity.this.overridePendingTransition(
						android.R.anim.fade_in, android.R.anim.fade_out);
			}

		}, 2000);
		// Called after the runnable is posted, so this request runs alongside the two-second delay
		// and its result may arrive after the activity has finished.
		getSQL();
	}
	/**
	 * Copies each fix into locData and, only when the province string is non-empty, into the
	 * shared region fields, so a fix without an address keeps the previous region; null fixes are
	 * ignored.
	 */
	public class MyLocationListenner implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			if (location == null) {
				return;
			} else {
				locData.latitude = location.getLatitude();
				locData.longitude = location.getLongitude();
				if (!StringUtils.isNullOrEmpty(location.getProvince())) {
					FlyApplication.district = location.getDistrict();
					FlyApplication.city = location.getCity();
					FlyApplication.province = location.getProvince();
					FlyApplication.districtPinglun = location.getDistrict();
					// Fields are joined with two spaces, for example province A, city B and
					// district C give "A  B  C".
					FlyApplication.region = FlyApplication.province + "  "
							+ FlyApplication.city + "  "
							+ FlyApplication.district;
				}
			}

		}

		@Override
		public void onReceivePoi(BDLocation arg0) {
			
		}
	}
	int flag = 0;
	private String style_id ="0";
	//获取手机唯一标示
		public void getImei() {
			// Reads the cached identifier first; only when it is null or empty is TelephonyManager
			// queried and the result saved, so later launches reuse the stored value.
			String uniqueClientCode = SharedPreferenceUtil.getString(this,
					"imei");
			if (StringUtils.isNullOrEmpty(uniqueClientCode)) {
				TelephonyManager tm = (TelephonyManager) this
						.getSystemService(Context.TELEPHONY_SERVICE);
				uniqueClientCode = tm.getDeviceId();
				SharedPreferenceUtil.saveString(this, "imei", uniqueClientCode);
				
			}
			FlyApplication.sUniquelyCode = uniqueClientCode;
		}
		
		 /**
	     * 开启推送服务
	     */
	    private void startPushService(){
	    	
	    	// Guards against starting a second start request when the push service already appears
	    	// among the running services.
	    	if (!isServiceRunning()) {
	    		Intent intent = new Intent(WelcomActivity.this, C_PushService.class);
				startService(intent);
			}
	    }
	    
	    private boolean isServiceRunning() {
			// Scans every running service, with Integer.MAX_VALUE as the limit, for a class name
			// equal to C_PushService's fully qualified name; an empty list returns false.
			boolean isRunning = false;
			ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);
			if (!(serviceList.size()>0)) {
				return false;
			}
			for (int i=0; i<serviceList.size(); i++) {
				String serviceClassName = serviceList.get(i).service.getClassName();
				if (serviceClassName.equals("com.garrizo.companyname.service.C_PushService")) {
					isRunning = true;
					break;
				}
			}
			return isRunning;
		}
	    /**
	     * Logs in in the background with the stored phone and MD5 password. resCode "0000" stores
	     * the returned user id, any other code sets USER_IDD to "", and an exception leaves the
	     * value read from preferences.
	     */
	    private void login(){
	    	MyAsyncTask<Void, Void, LoginVo> task = new MyAsyncTask<Void, Void, LoginVo>(
					this, false) {
				@Override
				public LoginVo before(Void... params) throws Exception {
					return RemoteImpl.getInstance().loginRegister(SharedPreferenceUtil.getString(
							WelcomActivity.this, "phone"),
							SharedPreferenceUtil.getString(
									WelcomActivity.this, "passwordMD5"));
				}

				@Override
				public void after(LoginVo result) {
					if (result.getResCode().equals("0000")) {
						FlyApplication.USER_IDD = result.getRegisterUserID();
					} else {
						FlyApplication.USER_IDD ="";
					}
				}

				@Override
				public void exception() {
				}
			};
			task.execute();
	    }

		@Override
		protected void onDestroy() {
			super.onDestroy();
			 // Stops updates if the activity closes before the delayed runnable fires; when the
			 // runnable runs first, stop() is called twice.
			 mLocationClient.stop();
		}
		private void getSQL(){
			// Reads the version stored in the local database and sends it to the server, which
			// returns the change statements to apply.
			versionCode = AddressUtil.getVersonSQL(dbfile);
			LogUtil.i(versionCode);
			MyAsyncTask<Void, Void, ZhucedigaibianListVo> task = new MyAsyncTask<Void, Void, ZhucedigaibianListVo>(
					this, false) {
				@Override
				public ZhucedigaibianListVo before(Void... params) throws Exception {
					return RemoteImpl.getInstance().getRegionChangeList(versionCode);
				}

				@Override
				public void after(ZhucedigaibianListVo result) {
					if(result.getRegionChangeList().size()>0){
						SQLiteDatabase db = null;
							try {
							    db = SQLiteDatabase.openOrCreateDatabase(dbfile, null);
							    // All statements run in one transaction, in list order.
							    db.beginTransaction();
							   
							    for(int i=0;i<result.getRegionChangeList().size();i++){
							    	db.execSQL(result.getRegionChangeList().get(i).getSqlText());
							    }
							    // Reached only if every statement succeeded; when one throws, this
							    // is skipped and endTransaction rolls back all of them, leaving
							    // the database at its old version.
							    db.setTransactionSuccessful();
							    
							} catch (Exception e) {
							    e.printStackTrace();
							    
							} finally {
							    if (db != null) {
							        if (db.inTransaction()) {
							            db.endTransaction();
							        }
							        db.close();
							    }
							}
						}
				}

				@Override
				public void exception() {
				}
			};
			task.execute();
		}
}

/*
 * Application subclass that holds process-wide state in public static fields, which screens read
 * and write directly; the shareholder screen, for example, uses orderCode for its requests and
 * sets dizhi before opening the address picker. It also computes a device identifier and starts
 * the map SDK engine. onCreate stores the context, computes the identifier, records the instance
 * returned by getInstance and then initialises the map manager. The identifier tries the telephony
 * device ID, then the Wi-Fi MAC, then the eth0 MAC read from a shell command, and the first
 * non-empty result is cached in sUniquelyCode. Map SDK callbacks report network and key errors as
 * toasts and record whether the key is valid in m_bKeyRight.
 */
package com.garrizo.companyname.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.MKGeneralListener;

import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 该类负责管理程序平台全局的一些共用的变量
 */
public class FlyApplication extends Application implements Serializable {
	public static final long serialVersionUID = 4656071326644680147L;
	/***
	 * 版本号
	 */
	public static String VERSIONcode = "41";
	public static String VERSIONname = "2.0";
	/*** 一级模块点击记录 **/
	public static String mokuaijilu = "0";
	/*** 经营特点点击记录 **/
	public static String jingyingtedian = "0";

	/*** 发布事项的付款方式 **/
	public static String fukuan = "0";
	/*** 发布事项的区域 **/
	public static String quyu = "0";

	/*** 记录是否是从注册开始直接登录进来的 ***/
	public static boolean AUTO_LOGIN;

	/*** 留下一个id,在哪里都可以用，如果userid要保存就不要删除 **/
	public static String USER_IDD = "";
	/** 订单号-发起时候是临时的订单号最后是真正的订单号 */
	public static String orderCode = "";

	public static String DLJZorderCode = "";
	public static String ZCDZorderCode = "";
	/** 注册地址的ID */
	public static String addressId = "";

	/**
	 * Set in onCreate; getInstance returns null before that.
	 */
	private static FlyApplication mInstance = null;

	public static boolean IS_LOGIN;

	public static int hightPixels;
	public static int widthPixels;

	public static boolean IS_UMENG = false;// 此用户是否是使用第三方友盟登陆的
	public static boolean isTencent = false;
	public static boolean isSina = false;

	public static String serviceType = "0";

	/** 地址选择页面的来源标识 */
	public static int dizhi = 0;

	/*** 登录进行标识判断 ***/
	public static boolean IS_CLIENTUP_DATE;
	/** 记录当前所在地-省 */
	public static String province = "北京市";
	/** 记录当前所在地-市 */
	public static String city = "北京市";
	/** 记录当前所在地-区县 */
	public static String district = "海淀区";
	/** 记录当前填写地址中的区县 */
	public static String districtPinglun = "";
	/** 邮寄时的城市id */
	public static String cityId = "";
	/** 邮寄时选择的区域 */
	public static String region = "";
	/** 邮寄时选择的区县id */
	public static String districtId = "";
	/** 邮寄的地址ID */
	public static String registerAddressId = "";
	/*** 用户登录后返回的id **/
	public static String USER_ID = "";

	/*** 是否第一次重新打开应用,默认为false **/
	public static boolean IS_FIRST = false;

	public static boolean NO_NETWORK;

	/** 当次用户是否是热点用户 **/
	public static boolean IS_HOT;

	public static int NOW_VERSION;

	public static boolean IS_UPDATE_TICKET_SELECT_HISTORY;

	/** 取消订单成功的标示 **/
	public static String CANCEL_ORDER_ID;

	public static List<Activity> memeberList = new ArrayList<Activity>();

	/** 注册登录页 */
	public static List<Activity> regPageList = new ArrayList<Activity>();

	public static int LOADING_PROCESS = 0;

	/** 出发城市 */
	public static String departureCity = "北京";

	/** 总机场机场三字码 */
	public static String overallAirportCode = "PEK";

	/** 全局修改的总机场名称 */
	public static String overallAirPortName;

	/** 出发地历史记录是否发生改变 */
	public static boolean isflightPlaceHistoryFlag;

	/** 关注航班号历史记录是否发生改变 */
	public static boolean isflightNoHisChangeFlag;

	public static boolean isAttentionFlag;

	public static int UNPAID_ORDERS;

	/* SD卡路径 */
	public static String DIR;

	public static String CACHE_DIR_SD;
	public static String CACHE_DIR_SYSTEM;

	/** 存放客户端下载后的文件的路径 **/
	public static String DOWNLOAD_CLIENT_PATH;

	/** 判断SD卡是否存在 */
	public static boolean IS_EXIST_SDCARD;

	public static String UPPAY_RESULT;

	/** 设备ID */
	public static String TERMINAL_ID;

	/** 数据库名称：sql日志 **/
	public static String AllLOG;
	public static String LOG;

	/** 数据缓存 */
	public static final String WHOLESALE_CONV = ".cach";

	public static final String DBVERSION_SYS = "DBVERSION_SYS";

	/** 手机唯一标识符 */
	public static String sUniquelyCode = "";

	public static MediaPlayer mediaPlayer;

	public static Context context;

	@Override
	public void onCreate() {
		context = this;
		Log.d("onc", "erhesrth");
		initParameter();
		// mInstance must be set before initEngineManager, because both the init-failure toast and
		// the listener callbacks call getInstance(); if set later, they would dereference null.
		mInstance = this;
		initEngineManager(this);
		super.onCreate();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
	}

	/**
	 * 方法描述：初始化参数
	 */
	private void initParameter() {

		Log.d("sunn--", "32t");

		// getUniquely already stores its result in sUniquelyCode, so this assignment writes the
		// same value again.
		sUniquelyCode = getUniquely(this);
		Log.d("sunn", sUniquelyCode);

	}

	/**
	 * 静态函数getUniquely(获取手机唯一标识符)：依次尝试设备ID、WiFi mac地址、网卡mac地址
	 * 
	 * @return String
	 */
	public static final String getUniquely(Context context) {
		// The lookup runs only while the cache is empty; later calls return the cached value
		// without querying any system service.
		if (TextUtils.isEmpty(sUniquelyCode)) {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			sUniquelyCode = tm.getDeviceId();

			if (TextUtils.isEmpty(sUniquelyCode)) {

				android.net.wifi.WifiManager wm = (android.net.wifi.WifiManager) context.getSystemService(Context.WIFI_SERVICE);

				sUniquelyCode = wm.getConnectionInfo().getMacAddress();
				Log.d("sun1", "" + sUniquelyCode);
			}

			// Last fallback. If reading eth0 fails, the text "Read Exception" has no colons,
			// passes through unchanged and becomes the identifier.
			if (TextUtils.isEmpty(sUniquelyCode)) {
				sUniquelyCode = getUniquelyCodeFromMacAddress(getLocalMacAddress());
				Log.d("sun2", sUniquelyCode);
			}
		}
		Log.d("sun3", sUniquelyCode);
		return sUniquelyCode;
	}

	/**
	 * 方法描述：去掉mac地址中的冒号，作为唯一标识
	 * 
	 * @param macAddress
	 * @return
	 */
	public static String getUniquelyCodeFromMacAddress(String macAddress) {
		// Removes every colon: "00:1A:2B:3C:4D:5E" becomes "001A2B3C4D5E". Input without colons is
		// returned unchanged.
		String str = macAddress.replaceAll(":", "");

		return str;
	}

	/**
	 * 方法描述：通过busybox ifconfig获取本地网卡eth0的mac地址
	 * 
	 * @return
	 */
	public static String getLocalMacAddress() {

		String macAddr = "";
		String str = "";
		Process pp = null;
		InputStreamReader ir = null;
		try {
			// Needs a busybox binary on the device. If the exec throws, the catch below yields
			// "Read Exception".
			pp = Runtime.getRuntime().exec("busybox ifconfig eth0");
			ir = new InputStreamReader(pp.getInputStream());
			char[] buf = new char[1024];

			// A single read of at most 1024 chars, so only the start of the output is searched.
			// Unfilled slots stay as NUL chars in the string, which do not affect indexOf.
			ir.read(buf);
			str = new String(buf);
			// Skips "HWaddr" plus one space (7 chars). If the marker is absent, the read is
			// treated as failed.
			int index = str.indexOf("HWaddr") + 7;
			// When "HWaddr" is absent, indexOf gives -1, and -1 + 7 = 6, which is below 7.
			if (index < 7) {
				return "Read Exception";
			}
			// Takes the 17-char MAC. With "HWaddr" at 40, this is chars 47 to 63.
			int len = index + 17;
			// If fewer than 17 chars follow the marker, substring throws and the catch returns
			// "Read Exception".
			macAddr = str.substring(index, len);

		} catch (Exception e) {
			macAddr = "Read Exception";
		} finally {
			// The finally block runs on every path, including the early return, so the reader is
			// closed and the process destroyed each time.
			if (ir != null) {
				try {
					ir.close();
				} catch (Exception ignored) {
				}
			}
			if (pp != null) {
				pp.destroy();
			}
		}

		return macAddr;
	}

	public static FlyApplication getInstance() {
		return mInstance;
	}

	BMapManager mBMapManager = null;

	/**
	 * Stays true until the permission callback reports a nonzero error.
	 */
	public boolean m_bKeyRight = true;

	public void initEngineManager(Context context) {
		// An existing manager is reused, but init is called again on every call to this method;
		// when it returns false, a long toast is shown.
		if (mBMapManager == null) {
			mBMapManager = new BMapManager(context);
		}

		if (!mBMapManager.init(new MyGeneralListener())) {
			Toast.makeText(FlyApplication.getInstance().getApplicationContext(), "BMapManager  初始化错误!", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * 常用事件监听，用来处理通常的网络错误，授权验证错误等
	 */
	static class MyGeneralListener implements MKGeneralListener {

		@Override
		public void onGetNetworkState(int iError) {
			// Only codes 2 and 3 show a toast; every other network state is ignored.
			if (iError == 2) {// 网络连接错误
				Toast.makeText(FlyApplication.getInstance().getApplicationContext(), "您的网络出错啦！", Toast.LENGTH_LONG).show();
			} else if (iError == 3) {// 网络数据错误
				Toast.makeText(FlyApplication.getInstance().getApplicationContext(), "输入正确的检索条件！", Toast.LENGTH_LONG).show();
			}
		}

		@Override
		public void onGetPermissionState(int iError) {
			// Any nonzero code marks the key invalid and shows the error code; zero marks it valid
			// and shows a success toast.
			if (iError != 0) {
				// 授权Key错误：
				Toast.makeText(FlyApplication.getInstance().getApplicationContext(), "请在 DemoApplication.java文件输入正确的授权Key,并检查您的网络连接是否正常！error: " + iError, Toast.LENGTH_LONG).show();
				FlyApplication.getInstance().m_bKeyRight = false;
			} else {
				FlyApplication.getInstance().m_bKeyRight = true;
				Toast.makeText(FlyApplication.getInstance().getApplicationContext(), "key认证成功", Toast.LENGTH_LONG).show();
			}
		}
	}

	public static boolean isFirstIn = true;

	public static boolean isFirstInPassList = true;

	public static String FROM_ONE = "1";
	public static String FROM_TWO = "2";

	public static boolean isShowLeft = true;

	public static float phoneWidth = 0;

	public static boolean isFromHeadIcon = true;

	public static String topicCommentUserId = "";// 专题评论用户ID
	public static String topicCommentId = "";// 专题评论ID
	public static String topicId = "";// 专题ID
	public static String topic_comment_icon_url = "";
	public static String topic_comment_nickname = "";
	public static String topic_comment_time = "";
	public static String topic_comment_inof = "";
	public static String topic_comment_msg = "0";
	public static String topic_comment_zan = "";
	/**
	 * 活动id
	 */
	public static String all_activity_id = "";
	/**
	 * webview的跳转
	 */
	public static String webView_url = "";

	/**
	 * 点赞报名
	 */
	public static String vote_value = "1";
	/**
	 * 报名专题ID
	 */
	public static String subjectId = "";
	public static String voteSum = "";
	/**
	 * 单次投票id
	 */
	public static String inventionId = "";
	public static ArrayList<String> voteId = new ArrayList<String>();

	public static String classifyType = "";

	public static String PHONE_NUMBER = "";
	public static String liveInType = "";
	/** 消息个数 */
	public static String messageNum = "";

	public static String startTime = "";
	public static String beginLatitude = "";
	public static String beginLongitude = "";
	public static int hour = 0;
	public static int minute = 0;
	public static int second = 0;

	public static String versionCode = "";
	public static String versionCodeUrl = "";

	/************ 回复的value **************/
	public static String replyParentName = "";
	public static Bitmap PhotoBitmap = null;
	public static String headURL = "";
	public static String adTitleInfo = "";
	public static String bottomVote = "";
	public static int voteOrSupport = 0;

	/*** 文字输入的话题数量 */
	public static int topicNum = 0;
	/** 活动报名后返回的invention_id */
	public static String baominginventionId = "";
	/** 图片连接：如头像等图片 */
	public static String img = "";

	/**
	 * Holds a millisecond-style long for the last send click; nothing in this class sets it.
	 */
	public static long THE_LAST_TIME;// 上一次点击发送的时间

	/** 最长显示名为8个汉字 */
	public static final int MAX_SHOW_TEXT = 8;
}

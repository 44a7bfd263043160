/*
 * Shows a paged list of registration addresses fetched from a remote service, filtered by the
 * selected district, a fee flag and a monthly rent range. onCreate makes sure a local region
 * database file exists, copying it in when absent; onResume then reads the currently flagged zone
 * from it (getQuxian), fills the district grid for that zone's city and loads page 1 (getDizhi).
 * Picking a zone in the grid rewrites the selection flags in the database and the application-wide
 * district fields, then reloads. The two popup filters set isFee or lowestFee/tallestFee and
 * reload from page 1. Pull-to-refresh uses flag to keep loads from overlapping, and pagenum holds
 * the next page to request.
 */
package com.garrizo.companyname.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.JichuxinxiDibuAdapter;
import com.garrizo.companyname.adapter.MorenGradViewAdapter;
import com.garrizo.companyname.adapter.ZhuCeDiZhiAdapter;
import com.garrizo.companyname.beenvo.QuyuVo;
import com.garrizo.companyname.beenvo.ZhuCeDizhiListDetailVo;
import com.garrizo.companyname.beenvo.ZhuCeDizhiListVo;
import com.garrizo.companyname.dizhixuanze.MyAddressUtil_Quyu;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.AddressUtil;
import com.garrizo.companyname.util.LogUtil;
import com.garrizo.companyname.util.MyAsyncTask;
import com.garrizo.companyname.util.constants.ShujuZu;
import com.garrizo.companyname.widget.PullToRefreshView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 注册地址
 */
public class ZhuceDizhiActivity extends AbstractActivity implements
		PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener{

	private GridView gvQuyu;
	private ArrayList<QuyuVo> listQuhua;
	private TextView tvDiquxuanze;  
	private TextView tvShifoushoufei;
	private ListView dizhiList;
	private PullToRefreshView mPullToRefreshView;
	private TextView tvYuezu;
	/**
	 * Guard for pull-to-refresh: cleared when a pull starts a load, set again when the load
	 * succeeds or fails, so pulls made while a request is running are ignored.
	 */
	private boolean flag = true;
	/**
	 * Next page to request, 1-based; reset to 1 by each filter or district change and advanced
	 * only after a successful response.
	 */
	private int pagenum=1;
	private ZhuCeDiZhiAdapter adapter;
	private JichuxinxiDibuAdapter dibuAdapter;
	private MorenGradViewAdapter quhuaAdapter;
	private ListView lvBeiyongshanghao;
	private ArrayList<String> listShifoushoufei;
	private ArrayList<String> listYuezu;
	private String recordCount;
	private ArrayList<ZhuCeDizhiListDetailVo> listDizhi;
	private View view;
	/**
	 * Overwritten in onCreate with the "remarkType" intent extra, which may be null.
	 */
	private String remarkType="0"; 
	private String from;
	private TextView tvChakanguiding;
	private TextView tvWuNeiRong;
	public static final String DATABASE_FILENAME = "china_province_city_zone.db";
	public static ArrayList<Activity> ZhuceDizhiActivityList;
	private LinearLayout lyQiehuan;//切换全国
	private RelativeLayout rlSousuo;//搜索全国
	private TextView tvDangqianquyu;//当前城市
	/**
	 * getDataDirectory() is "/data", so this resolves to
	 * "/data/data/com.garrizo.companyname/databases/".
	 */
	public static final String DATABASE_PATH = "/data" //
			+ Environment.getDataDirectory().getAbsolutePath() //
			+ "/com.garrizo.companyname/databases/";
	File dbfile;
	public static int ID_QUXIAN = 0;
	public static int quyuSousuo = 0;//进入区域切换界面时置为1
	PopupWindow pop;
	/**
	 * Initialised once from FlyApplication.district when the class loads; onResume shows it first,
	 * and getQuxian then replaces the text when the database has a flagged zone.
	 */
	public static String dizhi = FlyApplication.district;
	public static String townshipId = "";
	private Button btPop;
	/**
	 * 1 when the popup shows the fee choices, 2 when it shows the rent ranges; the popup's item
	 * handler branches on it.
	 */
	private int type;
	/**
	 * Backing list of dibuAdapter; each filter click refills it so the one popup list can show
	 * either menu.
	 */
	private ArrayList<String> listPop = new ArrayList<String>();
	private String isFee = "";
	private String lowestFee = "";
	private String tallestFee = "";
	/**
	 * CitySort of the flagged zone's city, set by getQuxian; the grid click uses it to clear the
	 * flags of every zone in that city.
	 */
	private String ID_CITY = "";
	private int showYoN = 0;
	public static String TEST_IMAGE = "";
	private static String FILE_NAME = "pic_dailijizhang.jpg";
	private String regionId = "";
	private String currentPage;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		from = getIntent().getStringExtra("FROM");
		// Runs before setContentView, so templateButtonRight0 and titleView must already exist,
		// presumably set up by AbstractActivity.onCreate.
		templateButtonRight0.setBackgroundResource(R.drawable.qmbfenxiang);
		remarkType = getIntent().getStringExtra("remarkType");
		titleView.setText("注册地址");
		setContentView(R.layout.zhucedizhi);
		FlyApplication.mokuaijilu = "2";
		// setUpView must run before addListener, because the listeners are attached to the views
		// it looks up.
		setUpView();
		addListener();
		try {
			// 获得文件   
			File dir = new File(DATABASE_PATH);   
			dbfile = new File(dir, DATABASE_FILENAME);    
			if (!dir.exists() || !dir.isDirectory()) {   
				// 创建文件夹
				dir.mkdir();   
			}   
			// The database file is created empty and then filled by copyRegionDatabase; a file
			// that already exists is never copied again, even if it is empty.
			if (!dbfile.exists()) {
			// 创建文件   
			dbfile.createNewFile();   
				AddressUtil.copyRegionDatabase(this, dbfile);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}  
	}
	@Override
	protected void onResume() {
		super.onResume();
		tvDiquxuanze.setText(dizhi);
		// The list restarts from page 1 on every resume, so returning from the region or detail
		// screens reloads data for the current zone and filters.
		pagenum = 1;
		adapter.getData().clear();
		getQuxian();
		dizhiList.setVisibility(View.VISIBLE);
	}
	private void addListener() {
		templateButtonRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				share();
			}
		});
		tvDiquxuanze.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The region panel and the address list take turns: opening one hides the other.
				if (rlSousuo.getVisibility() == View.GONE ){
					rlSousuo.setVisibility(View.VISIBLE);
					dizhiList.setVisibility(View.GONE);
				}else{
					rlSousuo.setVisibility(View.GONE);
					dizhiList.setVisibility(View.VISIBLE);
				}
			}
		});
		
		gvQuyu.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// An AddrOpenFlag of "0" marks a zone that cannot be chosen; the flags and the
				// list are left unchanged.
				if (listQuhua.get(arg2).getAddrOpenFlag().equals("0")){
					showShortToastMessage("抱歉，所选地区尚未未开通");
				}else{
					// Two steps keep one selection per city: first clear ZoneSelectedFlag for all
					// zones of the city, then set it on the chosen zone, so getQuxian later finds
					// that zone.
					String sql1 = "update T_Zone set ZoneSelectedFlag = '0' where CityID = '" + ID_CITY + "'";
					String sql2 = "update T_Zone set ZoneSelectedFlag = '1' where ZoneID = '" + listQuhua.get(arg2).getId() + "'";
					SQLiteDatabase db = null;
					
					try { 
						
						//得到数据库链接 
						db = SQLiteDatabase.openOrCreateDatabase(dbfile, null);
						db.execSQL(sql1);
						db.execSQL(sql2);
					}
					catch (Exception e) { 
						// A database failure is only logged; the district fields below are still
						// updated and the list is reloaded.
						Log.d("WineStock", "getAreaByPid:" + e.getMessage());
					}
					finally { 
						//关闭数据库链接 
						if (db != null) { 
							db.close();
						}
					}
					FlyApplication.district=listQuhua.get(arg2).getName();
					FlyApplication.districtId=listQuhua.get(arg2).getId()+"";
					tvDiquxuanze.setText(FlyApplication.district);
					pagenum = 1;
					adapter.getData().clear();
					getDizhi();
					dizhiList.setVisibility(View.VISIBLE);
					rlSousuo.setVisibility(View.GONE);
				}
			
			}
			
		});

		lyQiehuan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Sets the flags read by the region screens before QuyuFirstActivity opens; the
				// new selection is picked up by onResume on return.
				FlyApplication.quyu = "7";
				quyuSousuo = 1; 
				rlSousuo.setVisibility(View.GONE);
				Intent intent = new Intent();
				intent.setClass(ZhuceDizhiActivity.this, QuyuFirstActivity.class);
				startActivity(intent);
			}
		});
		
		tvShifoushoufei.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				type = 1;
				listPop.clear();
				listPop.addAll(listShifoushoufei);
				dibuAdapter.notifyDataSetChanged();
				showPop();
				
			}
		});
		
		tvYuezu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				type = 2;
				listPop.clear();
				listPop.addAll(listYuezu);
				dibuAdapter.notifyDataSetChanged();
				showPop();
				
			}
		});
		// arg2 indexes listDizhi, the list the adapter shows after the first successful load.
		dizhiList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Intent intent = new Intent();
				intent.setClass(ZhuceDizhiActivity.this, ZhuCedizhiDetailActivity.class);
				intent.putExtra("addressId", listDizhi.get(arg2).getAddressId());
				intent.putExtra("FROM", from);
				startActivity(intent);
				
			}
		});
		tvChakanguiding.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(); 
				intent.setClass(ZhuceDizhiActivity.this, ZhengceguidingActivity.class);
				startActivity(intent);
				
			}
		});
		
	}

	private void setUpView() {
		rlSousuo = (RelativeLayout) findViewById(R.id.rl_sousuo);
		tvDangqianquyu = (TextView) findViewById(R.id.tv_dangqianquyu);
		lyQiehuan = (LinearLayout) findViewById(R.id.ly_qiehuan);
		gvQuyu = (GridView) findViewById(R.id.gv_quyu);
		gvQuyu.setSelector(new ColorDrawable(0));
		listYuezu = new ArrayList<String>();
		for (int i=0;i<ShujuZu.yuezu.length;i++){
			listYuezu.add(ShujuZu.yuezu[i]);
		}
		
		listShifoushoufei = new ArrayList<String>();
		for (int i=0;i<ShujuZu.shifoushoufei.length;i++){
			listShifoushoufei.add(ShujuZu.shifoushoufei[i]);
		}
		
		dibuAdapter = new JichuxinxiDibuAdapter(this);
		dibuAdapter.setList(listPop);
		
		listDizhi = new ArrayList<ZhuCeDizhiListDetailVo>();
		tvDiquxuanze = (TextView) findViewById(R.id.tv_dizhi);
		tvShifoushoufei = (TextView) findViewById(R.id.tv_shifoushoufei);
		tvYuezu = (TextView) findViewById(R.id.tv_yuezu);
		tvWuNeiRong = (TextView) findViewById(R.id.tv_wupinglun);
		dizhiList = (ListView) findViewById(R.id.listview);
		dizhiList.setDivider(null);
		mPullToRefreshView = (PullToRefreshView) findViewById(R.id.main_pull_refresh_view);
		mPullToRefreshView.setOnHeaderRefreshListener(this);
		mPullToRefreshView.setOnFooterRefreshListener(this);
		adapter = new ZhuCeDiZhiAdapter(this);
		dizhiList.setAdapter(adapter);
		tvChakanguiding = (TextView) findViewById(R.id.tv_chakanguiding);
		// Each onCreate replaces the static list with a new one holding only this instance.
		ZhuceDizhiActivityList = new ArrayList<Activity>();
		ZhuceDizhiActivityList.add(this);
	}

	public void getDizhi() {
		new MyAsyncTask<Void, Void, ZhuCeDizhiListVo>(this, false) {

			@Override
			public ZhuCeDizhiListVo before(Void... params) throws Exception {
				LogUtil.i("districtId="+FlyApplication.districtId);
				// Requests one page of 10 items using the current filters; empty fee bounds mean
				// that side of the range is not limited.
				return RemoteImpl.getInstance().getAddressList(isFee, FlyApplication.districtId, lowestFee, tallestFee, pagenum+"", "10");
			}

			@Override
			public void after(ZhuCeDizhiListVo result) {
				mPullToRefreshView.onFooterRefreshComplete();
				mPullToRefreshView.onHeaderRefreshComplete();
				// Cleared by the refresh callbacks, this lets the next pull start a load; it is
				// reset here and in exception().
				flag = true;
				// Only a "0000" result code counts as success: the page is appended and pagenum
				// moves on; any other code shows the server's description and keeps pagenum.
				if (result.getResCode().equals("0000")) {
					listDizhi.addAll(result.getAddressList());
					pagenum+=1;
				}else{
					showShortToastMessage(result.getResDesc());
				}
				
				getMessage(result);
			}

			@Override
			public void exception() {
				Log.i("aaaaa","===========");
				mPullToRefreshView.onFooterRefreshComplete();
				mPullToRefreshView.onHeaderRefreshComplete();
				flag = true;

			}
		}.execute();
	}

	private void getMessage(ZhuCeDizhiListVo result){
		// Updates the list, the empty-state text and load-more availability from the response,
		// then hides the whole pull view when the adapter has no rows.
		if (result.getResCode().equals("0000")){
			if (result.getAddressList()!=null){
				adapter.setData(listDizhi);
				adapter.notifyDataSetChanged();
			}
			
			if (listDizhi.size()<1){
				tvWuNeiRong.setVisibility(View.VISIBLE);
			}else{
				tvWuNeiRong.setVisibility(View.GONE);
			}
	
			// pagenum has already been advanced, so paging stops once it passes the total: with 3
			// total pages, after loading page 3 pagenum is 4 and 3 < 4 turns load-more off; after
			// page 2 it is 3 and stays on.
			if (Integer.parseInt(result.getTotalPages()) < pagenum){
				mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
			}else{
				mPullToRefreshView.setEnablePullLoadMoreDataStatus(true);
			}
		}else{
			mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
		}
		if (adapter.getData().size() < 1) {
			mPullToRefreshView.setVisibility(View.GONE);

		} else {
			mPullToRefreshView.setVisibility(View.VISIBLE);
		}
	}
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// Loads the next page with the current pagenum; skipped while a load is running.
		if (flag) {
			flag = false;
			getDizhi();
		}

	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		if (flag) {
			flag = false;
			// A header pull restarts from page 1 and clears the rows before the request, so the
			// reply replaces the list rather than adding to it.
			pagenum = 1;
			adapter.getData().clear();
			adapter.notifyDataSetChanged();
			getDizhi();
		}

	}
	
	
	public void showPop(){

        View view = LayoutInflater.from(this)
                .inflate(R.layout.poplist, null);
       
        // The PopupWindow is built once with the view inflated on the first call and then reused
        // by later calls.
        if (pop == null){
        	pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT);//popupwindow设置为需要的大小
        	pop.setFocusable(true);// 设置允许在外点击消失  
        	pop.setBackgroundDrawable(new BitmapDrawable()); // 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景   
        	pop.setAnimationStyle(R.style.animationDropdown);
        }
       
        pop.showAtLocation(dizhiList, Gravity.BOTTOM, 0, 0);
	
        lvBeiyongshanghao = (ListView) view.findViewById(R.id.lv_beiyongshanghao);
        lvBeiyongshanghao.setAdapter(dibuAdapter);
        pop.update();
      
        lvBeiyongshanghao.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// Each choice resets paging and clears listDizhi before reloading, so earlier
				// pages under other filters are not kept.
				switch (type) {
				case 1:
					// The fee filter sends the index of the chosen item as a string, e.g. the
					// second choice sends "1".
					isFee = arg2 + "";
					tvShifoushoufei.setText(ShujuZu.shifoushoufei[arg2]);
					pagenum = 1;
					listDizhi.clear();
					getDizhi();
					break;
				case 2:
					tvYuezu.setText(ShujuZu.yuezu[arg2]);
					// Indices map to rent bounds: 0 has no bounds, 1 is 0 to 300, 2 is 300 to 500,
					// 3 is 500 to 1000, 4 is from 1000 with no upper bound; an empty string leaves
					// that bound open.
					if (arg2==0){
						lowestFee = "";
						tallestFee = "";
					}
					if (arg2==1){
						lowestFee = "0";
						tallestFee = "300";
					}
					if (arg2==2){
						lowestFee = "300";
						tallestFee = "500";
					}
					if (arg2==3){
						lowestFee = "500";
						tallestFee = "1000";
					}
					if (arg2==4){
						lowestFee = "1000";
						tallestFee = "";
					}
					pagenum = 1;
					listDizhi.clear();
					getDizhi();
					break;

				default:
					break;
				}
				pop.dismiss();
			}
        	
        });
	}
	
	/**
	 * Writes the share image once as a JPEG at quality 100 into the share SDK cache folder, then
	 * reuses that file; any failure sets TEST_IMAGE to null, which share then passes on.
	 */
	private void initImagePath() {
		try {
			String cachePath = cn.sharesdk.framework.utils.R.getCachePath(this, null);
			TEST_IMAGE = cachePath + FILE_NAME;
			File file = new File(TEST_IMAGE);
			if (!file.exists()) {
				file.createNewFile();
				Bitmap pic = BitmapFactory.decodeResource(getResources(),
						R.drawable.sharedljz);
				FileOutputStream fos = new FileOutputStream(file);
				pic.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				fos.flush();
				fos.close();
			}
		} catch (Throwable t) {
			t.printStackTrace();
			TEST_IMAGE = null;
		}
	}
	public void share() {
		initImagePath();
		OnekeyShare oks = new OnekeyShare();
		showShortToastMessage("正在启动分享...");
		oks.setTitle("我从示例通App中给您分享");
		oks.setImagePath(TEST_IMAGE);
		oks.setText("我从示例通App中给您分享：示例通代理记账服务全国最低价、最实惠，最低164元/月，让专业会计为您解决记账报税问题。创业从精打细算开始！快来了解一下吧"+ShujuZu.fenxiangXiaZaiDiZhi);
		oks.setUrl(ShujuZu.fenxiangXiaZaiDiZhi);
		oks.setSilent(false);
		// Results come back through ShareCallback, which passes them to mHandler as message codes.
		oks.setCallback(new ShareCallback());
		oks.show(this);
	}
	 /**
	  * Turns share outcomes into codes 0 (cancel), 1 (complete) and 2 (error), sent to mHandler so
	  * the toasts are shown on the thread that created the handler.
	  */
	 private class ShareCallback implements PlatformActionListener {
			
			@Override
			public void onCancel(Platform arg0, int arg1) {

				mHandler.sendEmptyMessage(0);
				
			}

			@Override
			public void onComplete(Platform arg0, int arg1,
					HashMap<String, Object> arg2) {
				
				mHandler.sendEmptyMessage(1);
				
			}

			@Override
			public void onError(Platform arg0, int arg1, Throwable arg2) {
				
				mHandler.sendEmptyMessage(2);
				
			}
			
		}
	 
	 /**
	  * Created as a field, so it is bound to the activity's creating thread; code 1 falls to the
	  * default branch and shows nothing.
	  */
	 private Handler mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 0:
					showShortToastMessage("取消分享");
					break;
				case 2:
					showShortToastMessage("分享失败");
					break;
				default:
					break;
				}
			}
		};
		
		private void getQuxian(){
			 
			// Joins each zone with its city and province and keeps only zones with
			// ZoneSelectedFlag '1'; the columns are read by index, 2 being CitySort, 3 CityName, 4
			// ZoneID and 5 ZoneName.
			String sql1 = "select p.ProSort, p.ProName, c.CitySort, c.CityName, z.ZoneID, z.ZoneName from T_Zone as z left join T_City as c on z.CityID = c.CitySort left join T_Province as p on c.ProID = p.ProSort where z.ZoneSelectedFlag = '1'";
			SQLiteDatabase db = null;
			Cursor c = null;
			int CITY_ID = 0;
			try { 
				//得到数据库链接 
				db = SQLiteDatabase.openOrCreateDatabase(dbfile, null);
				//查询出来的结果保存在Cursor中 
				c = db.rawQuery(sql1, null);
				//取出Cursor中的第一条记录 
				if (c.moveToNext()) { 
					String cityName = c.getString(3);
					FlyApplication.districtId = c.getString(4);
					CITY_ID = c.getInt(2);
					ID_CITY = CITY_ID + "";
					
					tvDiquxuanze.setText(c.getString(5));
					tvDangqianquyu.setText("当前城市："+cityName);
				} 
			}
			catch (Exception e) { 
				Log.d("WineStock", "getAreaByPid:" + e.getMessage());
			}
			finally { 
				//关闭结果集 
				if (c != null) { 
					c.close();
				} 
				//关闭数据库链接 
				if (db != null) { 
					db.close();
				}
			}
			
			// The grid is rebuilt from the zones under CITY_ID, so it is built from city 0 when no
			// zone is flagged or the query fails.
			listQuhua = MyAddressUtil_Quyu.getAreaByPid(CITY_ID, dbfile);
			quhuaAdapter = new MorenGradViewAdapter(this, listQuhua);
			gvQuyu.setAdapter(quhuaAdapter);
			quhuaAdapter.notifyDataSetChanged();
			// Ends the chain started by onResume: the address list loads only after districtId has
			// been taken from the database.
			getDizhi();
		}
}

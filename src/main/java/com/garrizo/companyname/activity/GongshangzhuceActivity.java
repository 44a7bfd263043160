/*
 * Company-registration screen. On each resume it reads the selected county and re-applies the
 * recommended-address choice held in FlyApplication, which refetches the fees, gifts and total for
 * that address and county. It then reloads the address types. Choosing "not using" or an address
 * row goes through the same path, so the radio icons, the shared FlyApplication ids and the fee
 * list change together. Submitting, after a login check, passes the address id, the county id and
 * any name-library id to the order screen.
 */
package com.garrizo.companyname.activity;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.GongshangFeiyongAdapter;
import com.garrizo.companyname.adapter.GongshangzhuceTuijiandizhiAdapter;
import com.garrizo.companyname.beenvo.GongshangtuijiandizhiListVo;
import com.garrizo.companyname.beenvo.GongshangtuijiandizhiVo;
import com.garrizo.companyname.beenvo.GongshangzhuceListVo;
import com.garrizo.companyname.beenvo.GongshangzhuceicrServiceVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.LogUtil;
import com.garrizo.companyname.util.MyAsyncTask;

import java.io.File;
import java.util.ArrayList;

/**
 * 工商注册：所选区县的注册服务费用、赠品和合计，可选用推荐的注册地址，然后提交订单
 */
public class GongshangzhuceActivity extends AbstractActivity {

	private TextView tvQuhua, tvZengpin, tvHeji;
	private ImageView imgBushiyong, imgShiyong;
	private ListView lvFeiyong, lvDizhi;
	private Button btTijiao;
	private GongshangFeiyongAdapter feiyongAdapter;
	private GongshangzhuceTuijiandizhiAdapter dizhiAdapter;
	private ArrayList<GongshangzhuceicrServiceVo> listFeiyong = new ArrayList<GongshangzhuceicrServiceVo>();
	private ArrayList<GongshangtuijiandizhiVo> listDizhi = new ArrayList<GongshangtuijiandizhiVo>();
	private String townshipId = "";
	private String YouMingKuID = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 从查名结果“立即抢注”进来时带着优名库ID
		YouMingKuID = getIntent().getStringExtra("YouMingKuID");
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("工商注册");
		setContentView(R.layout.gongshangzhuce);
		// 选中的推荐地址放在FlyApplication里，换区县时QuyuThridActivity会清空
		FlyApplication.registerAddressId = "";
		FlyApplication.addressId = "";
		setupView();
		addListener();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Must run before xuanzeDizhi below, because getData and getDizhiLeixing both send
		// townshipId.
		townshipId = getXuanzhongQuxian();
		tvQuhua.setText("当前区域：" + FlyApplication.district);
		// Runs the fee request on every resume, even when the address has not changed.
		xuanzeDizhi(FlyApplication.registerAddressId);
		getDizhiLeixing();
	}

	private void setupView() {
		tvQuhua = (TextView) findViewById(R.id.tv_quhua);
		tvZengpin = (TextView) findViewById(R.id.tvZengpin);
		tvHeji = (TextView) findViewById(R.id.tvHeji);
		imgBushiyong = (ImageView) findViewById(R.id.imgBushiyong);
		imgShiyong = (ImageView) findViewById(R.id.imgShiyong);
		lvFeiyong = (ListView) findViewById(R.id.lvGexiangfeiyong);
		lvDizhi = (ListView) findViewById(R.id.listview);
		btTijiao = (Button) findViewById(R.id.bt_mashangdanglaoban);
		feiyongAdapter = new GongshangFeiyongAdapter(this);
		feiyongAdapter.setList(listFeiyong);
		lvFeiyong.setAdapter(feiyongAdapter);
		dizhiAdapter = new GongshangzhuceTuijiandizhiAdapter(this);
		dizhiAdapter.setList(listDizhi);
		lvDizhi.setAdapter(dizhiAdapter);
	}

	private void addListener() {
		findViewById(R.id.ly_qiehuan).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FlyApplication.mokuaijilu = "0";
				startActivity(new Intent(GongshangzhuceActivity.this, QuyuFirstActivity.class));
			}
		});
		findViewById(R.id.lyBushiyongtuijian).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// An empty id selects "not using" and fetches the fees without an address.
				xuanzeDizhi("");
			}
		});
		lvDizhi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				xuanzeDizhi(listDizhi.get(position).getRegisterAddressID());
			}
		});
		btTijiao.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isLogin()) {
					Intent intent = new Intent(GongshangzhuceActivity.this, GSZCTijiaodingdan.class);
					// Read from FlyApplication, so it is the last choice made through xuanzeDizhi.
					intent.putExtra("registerAddressID", FlyApplication.registerAddressId);
					intent.putExtra("townshipId", townshipId);
					intent.putExtra("YouMingKuID", YouMingKuID);
					startActivity(intent);
				}
			}
		});
	}

	/** 选用推荐地址(registerAddressId为空表示不用)，再按它取费用 */
	private void xuanzeDizhi(String registerAddressId) {
		FlyApplication.registerAddressId = registerAddressId;
		// Both statics get the same id; clearing sets "" in both.
		FlyApplication.addressId = registerAddressId;
		// An empty string means no recommended address is used; the two icons are always set as
		// opposites.
		boolean shiyong = registerAddressId.length() > 0;
		imgShiyong.setImageResource(shiyong ? R.drawable.xuanze_yes : R.drawable.xuanze_no);
		imgBushiyong.setImageResource(shiyong ? R.drawable.xuanze_no : R.drawable.xuanze_yes);
		getData();
	}

	/** 注册服务的各项费用、赠品和合计 */
	private void getData() {
		new ItktAsyncTask<Void, Void, GongshangzhuceListVo>() {

			@Override
			public GongshangzhuceListVo before(Void... params) throws Exception {
				// Reads the static rather than a parameter, so it uses the value xuanzeDizhi has
				// just stored.
				return RemoteImpl.getInstance().getICRService(FlyApplication.registerAddressId, townshipId);
			}

			@Override
			public void after(GongshangzhuceListVo result) {
				if ("0000".equals(result.getResCode())) {
					// Replaced in full on each load, so choosing again does not duplicate rows.
					listFeiyong.clear();
					listFeiyong.addAll(result.getIcrServiceList());
					feiyongAdapter.notifyDataSetChanged();
					String zengpin = "";
					for (int i = 0; i < result.getPresentGiftList().size(); i++) {
						// Each gift becomes one line: 赠, its 1-based number and ：, then the name
						// and the count joined with no separator, then the description in
						// brackets. With no gifts the text is empty.
						zengpin = zengpin + "赠" + (i + 1) + "：" + result.getPresentGiftList().get(i).getPresentGiftName()
								+ result.getPresentGiftList().get(i).getCount() + "("
								+ result.getPresentGiftList().get(i).getPresentGiftDesc() + ")\n";
					}
					tvZengpin.setText(zengpin);
					tvHeji.setText("合计：¥" + result.getTotal());
				} else {
					showShortToastMessage(result.getResDesc());
				}
			}

			@Override
			public void exception() {
			}
		}.execute();
	}

	/** 可选的推荐地址类型 */
	private void getDizhiLeixing() {
		new MyAsyncTask<Void, Void, GongshangtuijiandizhiListVo>(this, false) {

			@Override
			public GongshangtuijiandizhiListVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getQMBAddressType(townshipId);
			}

			@Override
			public void after(GongshangtuijiandizhiListVo result) {
				// On any other code the previous address list stays and no message is shown.
				if ("0000".equals(result.getResCode())) {
					listDizhi.clear();
					listDizhi.addAll(result.getRegisterAddressTypeList());
					dizhiAdapter.notifyDataSetChanged();
				}
			}

			@Override
			public void exception() {
			}
		}.execute();
	}

	/**
	 * 本地区域库(WelcomActivity拷贝的china_province_city_zone)里选中的区县：省、市、区县名存到FlyApplication，
	 * 返回区县ID，没有选中的区县时返回""。代理记账页也用。
	 */
	public static String getXuanzhongQuxian() {
		// The left joins keep the county row even if its city or province is missing, and those
		// names are then null. Only the first row with ZoneSelectedFlag '1' is used.
		String sql = "select p.ProName, c.CityName, z.ZoneID, z.ZoneName from T_Zone as z left join T_City as c on z.CityID = c.CitySort left join T_Province as p on c.ProID = p.ProSort where z.ZoneSelectedFlag = '1'";
		File dbfile = new File(WelcomActivity.DATABASE_PATH, WelcomActivity.DATABASE_FILENAME);
		SQLiteDatabase db = null;
		Cursor c = null;
		try {
			// The copied file is opened read-only. A missing file or a failed query ends in the
			// catch, and the method returns "".
			db = SQLiteDatabase.openDatabase(dbfile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
			c = db.rawQuery(sql, null);
			// Column 2 is the zone id returned to the caller; columns 0, 1 and 3 are names cached
			// in FlyApplication. When no row matches, the statics keep their old values.
			if (c.moveToNext()) {
				FlyApplication.province = c.getString(0);
				FlyApplication.city = c.getString(1);
				FlyApplication.district = c.getString(3);
				// The finally block still closes the cursor and the database before this value is
				// returned.
				return c.getString(2);
			}
		} catch (Exception e) {
			LogUtil.e(e);
		} finally {
			if (c != null) {
				c.close();
			}
			if (db != null) {
				db.close();
			}
		}
		return "";
	}
}

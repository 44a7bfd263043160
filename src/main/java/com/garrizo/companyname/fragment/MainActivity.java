/*
 * Runs the home screen. onCreate sets up the title bar, attaches a content page and left and right
 * menus to a SlidingMenu, wires the click and text listeners, then loads the slide images. Entry
 * clicks go through dakai, which picks the activity to open and checks login where needed. Typing
 * in the region or trade field fires a Tuijian watcher, which calls getTuijian to fetch
 * suggestions into shared lists and their adapters; picking a suggestion sets a flag so the
 * resulting setText does not fetch again. chaxun checks the query form locally, then on the
 * server, before opening the result page.
 */
package com.garrizo.companyname.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.AbstractActivity;
import com.garrizo.companyname.activity.ChachongJieguo;
import com.garrizo.companyname.activity.DailijizhangActivity;
import com.garrizo.companyname.activity.FlyApplication;
import com.garrizo.companyname.activity.GengduoActivity;
import com.garrizo.companyname.activity.GerenzhongxinActivity;
import com.garrizo.companyname.activity.GongshangzhuceActivity;
import com.garrizo.companyname.activity.JingyingtedianActivityFirst;
import com.garrizo.companyname.activity.PinglunMCYHActivity1;
import com.garrizo.companyname.activity.QiyedanganActivity;
import com.garrizo.companyname.activity.SlidingMenu;
import com.garrizo.companyname.activity.WodeXiaoxiListActivity;
import com.garrizo.companyname.activity.WodedingdanActivity;
import com.garrizo.companyname.activity.YoumingkuActivity;
import com.garrizo.companyname.activity.ZaiXianZiXunActivity;
import com.garrizo.companyname.activity.ZhengceguidingActivity;
import com.garrizo.companyname.activity.ZhuceDizhiActivity;
import com.garrizo.companyname.adapter.JingyingtedianAdapter;
import com.garrizo.companyname.beenvo.BaseVo;
import com.garrizo.companyname.beenvo.HuoquLunboVo;
import com.garrizo.companyname.beenvo.RegionRecommendationListVo;
import com.garrizo.companyname.beenvo.TradeRecommendationListVo;
import com.garrizo.companyname.beenvo.TradeRecommendationVo;
import com.garrizo.companyname.beenvo.ZidongbuqiQuyuVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.MyAsyncTask;
import com.garrizo.companyname.util.ValidUtil;
import com.garrizo.companyname.util.constants.ShujuZu;

import java.util.ArrayList;

import net.tsz.afinal.FinalBitmap;

/**
 * 首页：内容页是轮播图和服务入口，左边菜单是各项服务和个人中心，右边菜单是查名表单
 */
public class MainActivity extends AbstractActivity {

	/** 经营特点输入框，JingyingtedianActivityForth选中后写入 */
	public static EditText etJingyinttedian;
	/** 经营特点推荐列表 */
	public static ListView lvJingyingtedian;
	/** 为0时经营特点是选出来的，这次不请求推荐 */
	public static int tuijianTedian = 1;
	/** 组织形式 */
	public static String[] zuzhixingshi = new String[] { "有限公司", "有限责任公司", "股份有限公司" };

	/**
	 * Holds the content page plus a left and a right menu; onBackPressed and the title-bar buttons
	 * open and close them.
	 */
	private SlidingMenu slidingMenu;
	private ViewPager advPager;
	private EditText etDiqu;
	private ListView lvDiqu;
	private boolean diquXuanzhong = false; // 地区是从推荐里选的，这次不请求推荐
	/**
	 * The same list object backs diquAdapter, so getTuijian clears and refills it in place and
	 * then calls notifyDataSetChanged. Replacing the object would leave the adapter showing the
	 * old list.
	 */
	private ArrayList<String> listDiqu = new ArrayList<String>();
	private ArrayAdapter<String> diquAdapter;
	/**
	 * Passed to tedianAdapter.setList once. getTuijian refills this same object and the item click
	 * reads it by position, so both must use the same list.
	 */
	private ArrayList<TradeRecommendationVo> listTedian = new ArrayList<TradeRecommendationVo>();
	private JingyingtedianAdapter tedianAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// titleView and the template buttons are inherited fields used before setContentView, so
		// they must already exist once super.onCreate returns. The cast below also assumes
		// templateButtonLeft is a ViewGroup whose first child is an ImageView; any other layout
		// throws ClassCastException.
		super.onCreate(savedInstanceState);
		titleView.setText("首页");
		((ImageView) ((ViewGroup) templateButtonLeft).getChildAt(0)).setImageResource(R.drawable.img_main_left);
		templateButtonRight0.setVisibility(View.GONE);
		templateButtonRight1.setVisibility(View.VISIBLE);
		templateButtonRight1.setText("查名");
		setContentView(R.layout.slidingmenumain);
		// setupView must run before addListener, which uses the views it finds. getLunbo comes
		// last because its callback sets the adapter on advPager.
		setupView();
		addListener();
		getLunbo();
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open menu; only when the content page is showing does it leave the
		// activity.
		if (slidingMenu.isMenuShowing()) {
			slidingMenu.showContent();
		} else {
			super.onBackPressed();
		}
	}

	private void setupView() {
		// The three layouts are attached before the lookups below, since views such as et_diqu sit
		// in the right-hand menu; keep this order.
		slidingMenu = (SlidingMenu) findViewById(R.id.slidingmenumain);
		slidingMenu.setContent(R.layout.main_center_layout);
		slidingMenu.setMenu(R.layout.main_left_fragment);
		slidingMenu.setSecondaryMenu(R.layout.main_right_fragment);
		advPager = (ViewPager) findViewById(R.id.adv_pager);
		etDiqu = (EditText) findViewById(R.id.et_diqu);
		lvDiqu = (ListView) findViewById(R.id.lv_diqu);
		diquAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, listDiqu);
		lvDiqu.setAdapter(diquAdapter);
		// Assigned to static fields on every onCreate, so they refer to the most recently created
		// home screen.
		etJingyinttedian = (EditText) findViewById(R.id.et_jingyingtedian);
		lvJingyingtedian = (ListView) findViewById(R.id.lv_jingyingtedian);
		tedianAdapter = new JingyingtedianAdapter(this);
		tedianAdapter.setList(listTedian);
		lvJingyingtedian.setAdapter(tedianAdapter);
		((Spinner) findViewById(R.id.sp_youxinagongsi)).setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, zuzhixingshi));
	}

	private void addListener() {
		// The left title button toggles the menu; templateButtonRight opens the right-hand query
		// form.
		templateButtonLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				slidingMenu.toggle();
			}
		});
		templateButtonRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				slidingMenu.showSecondaryMenu();
			}
		});
		// 内容页和左边菜单的入口
		View.OnClickListener rukou = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dakai(v.getId());
			}
		};
		// One shared listener serves sixteen entries, and dakai switches on the clicked id.
		// tv_gengduo has no case of its own, so it reaches the default branch. Every id must exist
		// in the attached layouts, or findViewById returns null and setOnClickListener throws.
		int[] ids = new int[] { R.id.tv_gongsiqiming, R.id.tv_gongshangzhuce, R.id.tv_dizhitigongshang,
				R.id.tv_dailijizhang, R.id.left_gongshangzhucefuwu, R.id.tv_dizhi, R.id.left_dailijizhangfuwu,
				R.id.left_youmingku, R.id.tv_qiyexinxi, R.id.ly_zaixianzixun, R.id.tv_pinglun,
				R.id.tvZhengceguiding, R.id.tv_dingdanhao, R.id.tv_tongzhititle, R.id.bt_gerenzhongxin,
				R.id.tv_gengduo };
		for (int i = 0; i < ids.length; i++) {
			findViewById(ids[i]).setOnClickListener(rukou);
		}
		// 查名表单
		findViewById(R.id.img_jingyingtedian).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sets the shared FlyApplication.jingyingtedian to "0" before opening the first
				// trade-characteristic page.
				FlyApplication.jingyingtedian = "0";
				startActivity(new Intent(MainActivity.this, JingyingtedianActivityFirst.class));
			}
		});
		findViewById(R.id.bt_chaxun).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				chaxun(MainActivity.this, ChachongJieguo.class);
			}
		});
		// One watcher class serves both fields; the boolean picks the region branch or the trade
		// branch.
		etDiqu.addTextChangedListener(new Tuijian(true));
		lvDiqu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Set before setText, because setText runs the watcher at once: afterTextChanged
				// sees true, skips the request and resets the flag. For example, tapping the
				// second suggestion writes it into etDiqu, sends no new request and hides the
				// list.
				diquXuanzhong = true;
				etDiqu.setText(listDiqu.get(position));
				lvDiqu.setVisibility(View.GONE);
			}
		});
		etJingyinttedian.addTextChangedListener(new Tuijian(false));
		lvJingyingtedian.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Same guard as for the region, but held in the static tuijianTedian, so another
				// activity that writes etJingyinttedian can set it to 0 first and avoid a request.
				tuijianTedian = 0;
				etJingyinttedian.setText(listTedian.get(position).getTradeCharacteristic());
				lvJingyingtedian.setVisibility(View.GONE);
			}
		});
	}

	/** 打开入口对应的页面，订单、消息、优名库、档案和个人中心要先登录 */
	private void dakai(int id) {
		// yemian is the page to open; denglu marks pages that need a login first.
		Class<?> yemian = null;
		boolean denglu = false;
		switch (id) {
		// The company-name entry opens the right-hand query form instead of a new page, so it
		// returns before the login check and startActivity.
		case R.id.tv_gongsiqiming:
			slidingMenu.showSecondaryMenu();
			return;
		case R.id.tv_gongshangzhuce:
		case R.id.left_gongshangzhucefuwu:
			yemian = GongshangzhuceActivity.class;
			break;
		case R.id.tv_dizhitigongshang:
		case R.id.tv_dizhi:
			yemian = ZhuceDizhiActivity.class;
			break;
		case R.id.tv_dailijizhang:
		case R.id.left_dailijizhangfuwu:
			yemian = DailijizhangActivity.class;
			break;
		case R.id.left_youmingku:
			yemian = YoumingkuActivity.class;
			denglu = true;
			break;
		case R.id.tv_qiyexinxi:
			yemian = QiyedanganActivity.class;
			denglu = true;
			break;
		case R.id.ly_zaixianzixun:
			yemian = ZaiXianZiXunActivity.class;
			break;
		case R.id.tv_pinglun:
			yemian = PinglunMCYHActivity1.class;
			break;
		case R.id.tvZhengceguiding:
			yemian = ZhengceguidingActivity.class;
			break;
		case R.id.tv_dingdanhao:
			yemian = WodedingdanActivity.class;
			denglu = true;
			break;
		case R.id.tv_tongzhititle:
			yemian = WodeXiaoxiListActivity.class;
			denglu = true;
			break;
		case R.id.bt_gerenzhongxin:
			yemian = GerenzhongxinActivity.class;
			denglu = true;
			break;
		// Any id without its own case, here tv_gengduo, opens GengduoActivity.
		default:
			yemian = GengduoActivity.class;
			break;
		}
		// When login is required and isLogin() returns false, nothing is started here.
		if (denglu && !isLogin()) {
			return;
		}
		Intent intent = new Intent(this, yemian);
		// Only the comment entry passes remarkType "0"; the other pages get a bare intent.
		if (id == R.id.tv_pinglun) {
			intent.putExtra("remarkType", "0");
		}
		startActivity(intent);
	}

	/** 轮播图 */
	private void getLunbo() {
		new MyAsyncTask<Void, Void, HuoquLunboVo>(this, false) {

			@Override
			public HuoquLunboVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getSlideImages("0");
			}

			@Override
			public void after(HuoquLunboVo result) {
				// Only a "0000" result builds the pager, with each slide's image address becoming
				// one page; three slides give three pages. Any other code leaves advPager without
				// a new adapter.
				if ("0000".equals(result.getResCode())) {
					ArrayList<String> urls = new ArrayList<String>();
					for (int i = 0; i < result.getSlideImageList().size(); i++) {
						urls.add(result.getSlideImageList().get(i).getImageUrl());
					}
					advPager.setAdapter(LunboAdapter.tupian(MainActivity.this, urls));
				}
			}

			@Override
			public void exception() {
			}
		}.execute();
	}

	/** 地区或经营特点的推荐 */
	private void getTuijian(final boolean diqu, final String text) {
		// Picks the list view for the field being typed in, so one method serves both suggestion
		// lists.
		final ListView lv = diqu ? lvDiqu : lvJingyingtedian;
		// Empty text, already trimmed by the caller, hides the list and sends no request.
		if (text.length() == 0) {
			lv.setVisibility(View.GONE);
			return;
		}
		new MyAsyncTask<Void, Void, BaseVo>(this, false) {

			@Override
			public BaseVo before(Void... params) throws Exception {
				// The region branch calls getRegionRecommendation and the other calls
				// getTradeRecommendation. after() casts the result to the matching type, so these
				// pairs must stay together.
				if (diqu) {
					return RemoteImpl.getInstance().getRegionRecommendation(text);
				}
				return RemoteImpl.getInstance().getTradeRecommendation(text);
			}

			@Override
			public void after(BaseVo result) {
				// A result other than "0000" leaves the old suggestions and their visibility as
				// they were.
				if (!"0000".equals(result.getResCode())) {
					return;
				}
				if (diqu) {
					listDiqu.clear();
					ArrayList<RegionRecommendationListVo> list = ((ZidongbuqiQuyuVo) result).getRegionRecommendationList();
					for (int i = 0; i < list.size(); i++) {
						listDiqu.add(list.get(i).getRegionName());
					}
					diquAdapter.notifyDataSetChanged();
				} else {
					listTedian.clear();
					listTedian.addAll(((TradeRecommendationListVo) result).getTradeRecommendationList());
					tedianAdapter.notifyDataSetChanged();
				}
				// The list is shown only when the adapter has rows: zero suggestions hide it, one
				// or more show it.
				lv.setVisibility(lv.getAdapter().getCount() == 0 ? View.GONE : View.VISIBLE);
			}

			@Override
			public void exception() {
			}
		}.execute();
	}

	/** 地区、经营特点输入变化时请求推荐，从推荐里选中时这次不请求 */
	private class Tuijian implements TextWatcher {

		private boolean diqu;

		Tuijian(boolean diqu) {
			this.diqu = diqu;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			// The skip flag is read once and then reset, so only the change caused by picking a
			// suggestion is skipped. For example, picking a suggestion sets the flag to true;
			// setText triggers this method, which sends no request and sets the flag to false; the
			// next keystroke requests again.
			if (diqu) {
				if (!diquXuanzhong) {
					getTuijian(true, s.toString().trim());
				}
				diquXuanzhong = false;
			} else {
				// tuijianTedian is 1 for normal typing and 0 only right after a selection.
				if (tuijianTedian == 1) {
					getTuijian(false, s.toString().trim());
				}
				tuijianTedian = 1;
			}
		}
	}

	/**
	 * 查名：检查表单(main_right_fragment)的地区、字号和经营特点，地区和经营特点再经服务器校验，
	 * 通过后带着四项打开结果页。首页和加优名库页共用。
	 */
	public static void chaxun(final AbstractActivity activity, final Class<?> jieguo) {
		// Reads the form by id from the given activity, so any caller's layout must contain
		// et_diqu, et_shanghao, et_jingyingtedian and sp_youxinagongsi.
		final String region = ((EditText) activity.findViewById(R.id.et_diqu)).getText().toString().trim();
		final String firm = ((EditText) activity.findViewById(R.id.et_shanghao)).getText().toString().trim();
		final String tradeCharacteristic = ((EditText) activity.findViewById(R.id.et_jingyingtedian)).getText()
				.toString().trim();
		final String organizationForm = ((Spinner) activity.findViewById(R.id.sp_youxinagongsi)).getSelectedItem()
				.toString();
		// Local checks run first; a non-empty hint is shown as a toast and no request is made.
		String tishi = jiancha(region, firm, tradeCharacteristic);
		if (tishi.length() > 0) {
			activity.showShortToastMessage(tishi);
			return;
		}
		new MyAsyncTask<Void, Void, BaseVo>(activity) {

			@Override
			public BaseVo before(Void... params) throws Exception {
				// The region is checked first. On failure that result is returned, so after()
				// shows its resDesc; checkTrade is called only when the region passed.
				BaseVo result = RemoteImpl.getInstance().checkRegion(region);
				if (!"0000".equals(result.getResCode())) {
					return result;
				}
				return RemoteImpl.getInstance().checkTrade(tradeCharacteristic);
			}

			@Override
			public void after(BaseVo result) {
				// On "0000", the four trimmed values go to the result page under the keys region,
				// firm, tradeCharacteristic and organizationForm.
				if ("0000".equals(result.getResCode())) {
					Intent intent = new Intent(activity, jieguo);
					intent.putExtra("region", region);
					intent.putExtra("firm", firm);
					intent.putExtra("tradeCharacteristic", tradeCharacteristic);
					intent.putExtra("organizationForm", organizationForm);
					activity.startActivity(intent);
				} else {
					// Otherwise the description from the response is shown and no page opens.
					activity.showShortToastMessage(result.getResDesc());
				}
			}

			@Override
			public void exception() {
			}
		}.execute();
	}

	/** 表单检查，返回""表示通过，否则返回提示 */
	private static String jiancha(String region, String firm, String tradeCharacteristic) {
		// Checks run in a fixed order and the first failure wins: region empty, region words, firm
		// format, firm words, trade empty, trade words. For example, an empty region with an empty
		// firm gives only the region hint.
		if (region.length() == 0) {
			return "请输入地区";
		}
		for (int i = 0; i < ShujuZu.quhuaTeshuci.length; i++) {
			// indexOf finds a listed word anywhere in the text, not only as the whole value; the
			// hint names the first listed word found.
			if (region.indexOf(ShujuZu.quhuaTeshuci[i]) != -1) {
				return "地区不能使用“" + ShujuZu.quhuaTeshuci[i] + "”";
			}
		}
		// ValidUtil.validShanghao decides the firm rule, and the hint text states that rule to the
		// user.
		if (!ValidUtil.validShanghao(firm)) {
			return "字号请输入2个以上汉字";
		}
		for (int i = 0; i < ShujuZu.shanghaoTeshuci1.length; i++) {
			if (firm.indexOf(ShujuZu.shanghaoTeshuci1[i]) != -1) {
				return "字号不能使用“" + ShujuZu.shanghaoTeshuci1[i] + "”";
			}
		}
		if (tradeCharacteristic.length() == 0) {
			return "请输入经营特点";
		}
		for (int i = 0; i < ShujuZu.jingyingtedianTeshuci1.length; i++) {
			if (tradeCharacteristic.indexOf(ShujuZu.jingyingtedianTeshuci1[i]) != -1) {
				return "经营特点不能使用“" + ShujuZu.jingyingtedianTeshuci1[i] + "”";
			}
		}
		// An empty string means every check passed; chaxun tests its length.
		return "";
	}

	/** 一页一个View的ViewPager适配器：轮播图、引导页 */
	public static class LunboAdapter extends PagerAdapter {

		/**
		 * Pages are kept for the adapter's lifetime, so each position always maps to the same View
		 * instance.
		 */
		private ArrayList<View> views;

		public LunboAdapter(ArrayList<View> views) {
			this.views = views;
		}

		/** 每个网址一页图片 */
		public static LunboAdapter tupian(Context context, ArrayList<String> urls) {
			ArrayList<View> views = new ArrayList<View>();
			// One FinalBitmap instance loads every image, and display fills each ImageView from
			// its address.
			FinalBitmap fb = FinalBitmap.create(context);
			for (int i = 0; i < urls.size(); i++) {
				ImageView image = new ImageView(context);
				// FIT_XY stretches each image to fill the page.
				image.setScaleType(ImageView.ScaleType.FIT_XY);
				fb.display(image, urls.get(i));
				views.add(image);
			}
			return new LunboAdapter(views);
		}

		@Override
		public int getCount() {
			return views.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the View itself as the page key, so a page matches by
			// identity.
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Adds the stored View at this position and returns it as the page key.
			container.addView(views.get(position));
			return views.get(position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the page's View; it stays in views and can be added again later.
			container.removeView((View) object);
		}
	}
}

/*
 * Collects one person's details for the role chosen by the roleFlag extra ("0", "1" or "2") and
 * saves them through RemoteImpl.saveOrUpdateDirectorate. onCreate reads the intent extras,
 * setupView binds the views, fills the option lists from ShujuZu and starts loading the selectable
 * names, and addListener then wires each field. Every choice field shares one bottom popup: its
 * click handler copies its options into listPop, sets popStyle, and showPop's item handler uses
 * popStyle to decide which field and code to write. Unless tianjia is "1", huoquDongshi pre-fills
 * the form from an existing record. Static fields carry the address shown in onResume and the
 * birth date picked in DatePickerFragment.
 */
package com.garrizo.companyname.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.JichuxinxiDibuAdapter;
import com.garrizo.companyname.beenvo.BaocunDongshihuiChengyuanVo;
import com.garrizo.companyname.beenvo.DongShiXuanZeDetailVo;
import com.garrizo.companyname.beenvo.DongShiXuanZeListVo;
import com.garrizo.companyname.beenvo.HuoqudongshiVo;
import com.garrizo.companyname.beenvo.HuoquziranrenVo;
import com.garrizo.companyname.dizhixuanze.Priovince;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.MyAsyncTask;
import com.garrizo.companyname.util.ValidUtil;
import com.garrizo.companyname.util.constants.ShujuZu;
import com.mysql.jdbc.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;

public class DongshihuitianjiaActivity extends AbstractActivity{
	private TextView tvXuanze;
	private EditText etXimgming;
	private TextView tvXingbie;
	private TextView tvGuoji;
	private TextView tvMinzu;
	private TextView tvZhengjianleixing;
	private EditText etZhengjianhao;
	private TextView tvZhiwu;
	private TextView tvChanshengfangshi;
	private TextView tvRenzhiqixian;
	private EditText etLianxidianhua;
	private TextView tvWenhuachengdu;
	private TextView tvZhengzhimianmao;
	private TextView tvChushengriqi;
	private TextView tvHujidizhi;
	private EditText etMenpaihao;
	private Button btBaocun;
	private ListView lvDibu;
	/**
	 * 小窗口视图
	 */
	PopupWindow pop;
	/**
	 * 小窗口展示的控件
	 */
	private RelativeLayout popShow;
	private String title;
	/**
	 * Routes a popup tap to its field: 0 is the name picker, and 1 to 9 are sex, nationality, ID
	 * type, duty, production mode, term, education, ethnicity and political status, as in
	 * showPop's switch.
	 */
	private int popStyle = 1;
	private ArrayList<String> xingbie = new ArrayList<String>();
	private ArrayList<String> guoji = new ArrayList<String>();
	private ArrayList<String> zhengjianleiixng = new ArrayList<String>();
	private ArrayList<String> zhiwu = new ArrayList<String>();
	private ArrayList<String> jianshizhiwu = new ArrayList<String>();
	private ArrayList<String> chanshengfangshi = new ArrayList<String>();
	private ArrayList<String> renzhiqixian = new ArrayList<String>();
	private ArrayList<String> wenhuachengdu = new ArrayList<String>();
	private ArrayList<String> minzu = new ArrayList<String>();
	private ArrayList<String> zhengzhimianmao = new ArrayList<String>();
	private ArrayList<String> list = new ArrayList<String>();
	private ArrayList<DongShiXuanZeDetailVo> listDongshiXuanze = new ArrayList<DongShiXuanZeDetailVo>();
	private ArrayList<String> dongshiXuanze = new ArrayList<String>();
	/**
	 * The only list the popup adapter shows. It is created in setupView and then cleared and
	 * refilled on each field click, so a tap position always indexes the options of the field
	 * clicked last.
	 */
	private ArrayList<String> listPop;
	private JichuxinxiDibuAdapter dibuAdapter;
	/**
	 * Sent on save to choose the record. It starts from the intent and is replaced when a role "2"
	 * user picks a name in the popup.
	 */
	private String directorateID = "";
	private String roleFlag = "0";
	private String managerFlag = "0";
	/**
	 * Static, but overwritten from the intent on every onCreate. "0" and "1" change which duty
	 * options are offered and which fields stay editable.
	 */
	private static String setDirectorFlag = "0";
	private static String setSupervisorFlag = "0";
	private String tianjia = "0";
	private String xuanzeId;
    
    //保存董事会数据
	private String sex= "0";
	private String nationality= "0";
	private String nation= "0";
	private String icCardType= "0";
	private String position= "0";
	private String generateMode= "0";
	private String positionTerm= "0";
	/**
	 * Defaults to "3", the same fallback huoquDongshi uses when the fetched education code is
	 * empty.
	 */
	private String diploma = "3";
	private String politicalStatus= "0";
	private static int myear;// 年
	private static int mmonth;// 月
	private static int mday;// 日
	private static int mhour;// 时
	private static int mmintue;// 分
	/**
	 * isDateSelected makes DatePickerFragment.onDateSet act only once per opening of the dialog.
	 */
	private static boolean isTimeSet = false;
	private static boolean isDateSelected = false;
	private static boolean isTimeSelected = false;
	public static ImageView imgJianshiYes;
	public static ImageView imgJianshiNo;
	public static ImageView imgDongshiYes;
	public static ImageView imgDongshiNo;
	/**
	 * "省,市,县区" is a placeholder: onResume greys it out, and save refuses to send it as an address.
	 */
	public static String huJidizhi = "省,市,县区";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		templateButtonRight.setVisibility(View.GONE);
		// roleFlag must be present in the intent, because equals is called on it directly here and
		// throughout the class. tianjia is compared as "1".equals(tianjia), so a missing value
		// counts as not "1" and the record is loaded.
		roleFlag = getIntent().getStringExtra("roleFlag");
		directorateID = getIntent().getStringExtra("directorateID");
		tianjia = getIntent().getStringExtra("tianjia");
		setDirectorFlag = getIntent().getStringExtra("setDirectorFlag");
		setSupervisorFlag = getIntent().getStringExtra("setSupervisorFlag");
		if(roleFlag.equals("0")){
			titleView.setText("董事");
		}else if(roleFlag.equals("1")){
			titleView.setText("监事");
		}else if(roleFlag.equals("2")){
			titleView.setText("经理");
		}
		DongshihuitianxieActivity.firstIn = "2";
		// setContentView must run before setupView's findViewById calls, and setupView must run
		// before addListener, which attaches listeners to the views it binds.
		setContentView(R.layout.dongshihui_tianjiayigeren);
		setupView();
		addListener();
		if(!("1").equals(tianjia)){
			huoquDongshi();
		}
		// Resets the shared address after setup, so a value left by an earlier instance does not
		// appear. The fetched address, when it arrives, is written to tvHujidizhi and huJidizhi.
		huJidizhi = "省,市,县区";
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Runs after onCreate and on each return to this screen. Right after creation huJidizhi is
		// the placeholder, so it shows grey until a real address has been stored in it.
		tvHujidizhi.setText(huJidizhi);
		if(huJidizhi.equals("省,市,县区")){
			tvHujidizhi.setTextColor(Color.GRAY);
		}else{
			tvHujidizhi.setTextColor(Color.BLACK);
		}
	}
	private void getData(){
	}
	
	/**
	 * Listener order matters: a later setOnClickListener on the same view replaces an earlier one,
	 * and the null assignments near the end remove listeners for roles whose duty or production
	 * mode is fixed.
	 */
	private void addListener() {
		tvXuanze.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				popStyle = 0;
				listPop.clear();
				listPop.addAll(dongshiXuanze);
				dibuAdapter.notifyDataSetChanged();
				// The name list is filled asynchronously by getDongshiXuanze, so a tap before that
				// reply, or after an empty or failed reply, shows the toast instead of the popup.
				if(listDongshiXuanze.size()>0){
					showPop();
				}else{
					showShortToastMessage("抱歉，您没有添加选项");
				}
			}
		});

		tvXingbie.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				popStyle = 1;
				listPop.clear();
				listPop.addAll(xingbie);
				dibuAdapter.notifyDataSetChanged();
				showPop();
			}
		});

		tvGuoji.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				popStyle = 2;
				listPop.clear();
				listPop.addAll(guoji);
				dibuAdapter.notifyDataSetChanged();
				showPop();
			}
		});

		tvZhengjianleixing.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				popStyle = 3;
				listPop.clear();
				listPop.addAll(zhengjianleiixng);
				dibuAdapter.notifyDataSetChanged();
				showPop();
			}
		});

		// Trace for the duty field: role "0" with setDirectorFlag "0" gets no listener here or
		// below, so it keeps the preset text; role "0" with "1" gets the trimmed listener below;
		// role "1" with setSupervisorFlag "1" keeps this full listener.
		if(!roleFlag.equals("0")||!setDirectorFlag.equals("0")){
			tvZhiwu.setOnClickListener(new View.OnClickListener() {

				public void onClick(View arg0) {
					popStyle = 4;
					listPop.clear();
					listPop.addAll(zhiwu);
					dibuAdapter.notifyDataSetChanged();
					showPop();
				}
			});
		}
		if(roleFlag.equals("0")&&setDirectorFlag.equals("1")){
			tvZhiwu.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
					popStyle = 4;
					listPop.clear();
					listPop.addAll(zhiwu);
					// Drops the last four duty options, so zhiwu must hold at least four entries.
					// Because only the tail is removed, a tap position still equals the index in
					// the full list.
					listPop.remove(listPop.size()-1);
					listPop.remove(listPop.size()-1);
					listPop.remove(listPop.size()-1);
					listPop.remove(listPop.size()-1);
					dibuAdapter.notifyDataSetChanged();
					showPop();
				}
			});
		}

		tvChanshengfangshi.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				popStyle = 5;
				listPop.clear();
				listPop.addAll(chanshengfangshi);
				// When the duty reads "董事", the last four production modes are hidden in the same
				// way, so the tapped index still matches the full ShujuZu.chanshengfangshi order.
				if(tvZhiwu.getText().toString().equals("董事")){
					listPop.remove(listPop.size()-1);
					listPop.remove(listPop.size()-1);
					listPop.remove(listPop.size()-1);
					listPop.remove(listPop.size()-1);
				}
				dibuAdapter.notifyDataSetChanged();
				showPop();
			}
		});
		if(roleFlag.equals("1")&&setSupervisorFlag.equals("0")){
			tvZhiwu.setOnClickListener(null);
			tvChanshengfangshi.setOnClickListener(null);
		}
		if(roleFlag.equals("1")&&setSupervisorFlag.equals("1")){
			tvChanshengfangshi.setOnClickListener(null);
		}
		
		if(roleFlag.equals("2")){
			tvZhiwu.setOnClickListener(null);
			tvChanshengfangshi.setOnClickListener(null);
		}

		tvRenzhiqixian.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				popStyle = 6;
				listPop.clear();
				listPop.addAll(renzhiqixian);
				dibuAdapter.notifyDataSetChanged();
				showPop();
			}
		});

		tvWenhuachengdu.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				popStyle = 7;
				listPop.clear();
				listPop.addAll(wenhuachengdu);
				dibuAdapter.notifyDataSetChanged();
				showPop();
			}
		});
		tvMinzu.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				popStyle = 8;
				listPop.clear();
				listPop.addAll(minzu);
				dibuAdapter.notifyDataSetChanged();
				showPop();
			}
		});
		tvZhengzhimianmao.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				popStyle = 9;
				listPop.clear();
				listPop.addAll(zhengzhimianmao);
				dibuAdapter.notifyDataSetChanged();
				showPop();
			}
		});
		tvHujidizhi.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				FlyApplication.dizhi = 4;
				Intent intent = new Intent();
				intent.setClass(DongshihuitianjiaActivity.this, Priovince.class);
				startActivity(intent);
			}
		});
		
		tvChushengriqi.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				// Re-arms the one-shot guard in DatePickerFragment.onDateSet for this opening of
				// the dialog.
				isDateSelected = false;
				DialogFragment newFragment = new DatePickerFragment();
				newFragment.show(getSupportFragmentManager(), "datePicker");

			}
		});
		// Checks run in order and the first failure shows its message and returns, so nothing is
		// sent until every field passes.
		btBaocun.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				String xingming = DongshihuitianjiaActivity.this.etXimgming.getText().toString();
				String zhengjianhaoma = DongshihuitianjiaActivity.this.etZhengjianhao.getText().toString();
				String lianxidianhua = DongshihuitianjiaActivity.this.etLianxidianhua.getText().toString();
				String chushengriqi = tvChushengriqi.getText().toString();
				String hujidizhi = tvHujidizhi.getText().toString();
				String menpaihao = DongshihuitianjiaActivity.this.etMenpaihao.getText().toString();
				
				if (StringUtils.isNullOrEmpty(xingming)) {
					showShortToastMessage("姓名不能为空");
					return;
				}
				if (!ValidUtil.validShanghao(xingming)) {
					showShortToastMessage("请输入正确的姓名");
					return;
				}
				if (StringUtils.isNullOrEmpty(zhengjianhaoma)) {
					showShortToastMessage("证件号码不能为空");
					return;
				}
				// Only the length is checked: ID type "0" needs at least 15 characters and every
				// other type at least 10. For example, a 12-character number passes for type "1"
				// but fails for type "0".
				if(DongshihuitianjiaActivity.this.icCardType.equals("0")){
					if(zhengjianhaoma.length()<15){
						showShortToastMessage("请输入正确证件号码");
						return;
					}
				}else{
					if(zhengjianhaoma.length()<10){
						showShortToastMessage("请输入正确证件号码");
						return;
					}
				}
				// The duty can be empty only for role "1" with setSupervisorFlag "1", where
				// setupView clears it so that the user must pick one.
				if (StringUtils.isNullOrEmpty(tvZhiwu.getText().toString())) {
					showShortToastMessage("请选择职务");
					return;
				}
				if (StringUtils.isNullOrEmpty(lianxidianhua)) {
					showShortToastMessage("手机号码不能为空");
					return;
				}
				String invalidMsg = ValidUtil.validPhone(DongshihuitianjiaActivity.this.etLianxidianhua.getText().toString());
               // validPhone returns an error message, and an empty string means the number is
               // accepted.
               if(!invalidMsg.equals("")){
            	   showShortToastMessage(invalidMsg);
					return;
               }
				if (StringUtils.isNullOrEmpty(chushengriqi)) {
					showShortToastMessage("请选择出生日期");
					return;
				}
				if (hujidizhi.equals("省,市,县区")){
					showShortToastMessage("请选择户籍地址");
					return;
				}
				if (StringUtils.isNullOrEmpty(menpaihao)) {
					showShortToastMessage("门牌号不能为空");
					return;
				}
				baocunDongshi();
			}
		});
	}

	/**
	 * Option lists are appended to and never cleared, so this must run once per instance. The duty
	 * options depend on roleFlag: the ShujuZu director list for "0", the supervisor list for "1",
	 * and a single entry for "2".
	 */
	private void setupView() {
		etXimgming = (EditText) findViewById(R.id.et_xingming);
		etZhengjianhao = (EditText) findViewById(R.id.et_zhengjianhaoma);
		etLianxidianhua = (EditText) findViewById(R.id.et_lianxidianhua);
		etMenpaihao = (EditText) findViewById(R.id.et_menpaihao);
		tvXuanze = (TextView) findViewById(R.id.tv_xuanze);
		tvXingbie = (TextView) findViewById(R.id.tv_xingbie);
		tvGuoji = (TextView) findViewById(R.id.tv_guoji);
		tvZhengjianleixing = (TextView) findViewById(R.id.tv_zhengjianleixing);
		tvZhiwu = (TextView) findViewById(R.id.tv_zhiwu);
		tvChanshengfangshi = (TextView) findViewById(R.id.tv_chanshengfangshi);
		tvRenzhiqixian = (TextView) findViewById(R.id.tv_renzhiqixian);
		tvWenhuachengdu = (TextView) findViewById(R.id.tv_wenhuachengdu);
		tvMinzu = (TextView) findViewById(R.id.tv_minzu);
		tvZhengzhimianmao = (TextView) findViewById(R.id.tv_zhengzhimianmao);
		tvChushengriqi = (TextView) findViewById(R.id.tv_chushengriqi);
		tvHujidizhi = (TextView) findViewById(R.id.tv_hujidizhi);
		btBaocun = (Button) findViewById(R.id.bt_mashangdanglaoban);
		popShow = (RelativeLayout) findViewById(R.id.popshow);
		for(int i = 0; i < ShujuZu.xingbie.length; i ++){
			xingbie.add(ShujuZu.xingbie[i]);
		}
		for(int i = 0; i < ShujuZu.guojia.length; i ++){
			guoji.add(ShujuZu.guojia[i]);
		}
		for(int i = 0; i < ShujuZu.zhengjianleixing.length; i ++){
			zhengjianleiixng.add(ShujuZu.zhengjianleixing[i]);
		}
		if(roleFlag.equals("0")){
			for(int i = 0; i < ShujuZu.dongshizhuwu.length; i ++){
				zhiwu.add(ShujuZu.dongshizhuwu[i]);
			}
		}else if(roleFlag.equals("1")){
			tvZhiwu.setText("监事");
			for(int i = 0; i < ShujuZu.jianshizhiwu.length; i ++){
				zhiwu.add(ShujuZu.jianshizhiwu[i]);
			}
		}else if(roleFlag.equals("2")){
			tvZhiwu.setText("经理");
			zhiwu.add("经理");
		}
		for(int i = 0; i < ShujuZu.chanshengfangshi.length; i ++){
			chanshengfangshi.add(ShujuZu.chanshengfangshi[i]);
		}
		for(int i = 0; i < ShujuZu.renzhiqixian.length; i ++){
			renzhiqixian.add(ShujuZu.renzhiqixian[i]);
		}
		for(int i = 0; i < ShujuZu.wenhuachengdu.length; i ++){
			wenhuachengdu.add(ShujuZu.wenhuachengdu[i]);
		}
		for(int i = 0; i < ShujuZu.minzu.length; i ++){
			minzu.add(ShujuZu.minzu[i]);
		}
		for(int i = 0; i < ShujuZu.zhengzhimianmao.length; i ++){
			zhengzhimianmao.add(ShujuZu.zhengzhimianmao[i]);
		}
		// The reply only fills listDongshiXuanze and dongshiXuanze, so it does not need listPop or
		// the adapter, which are created just after.
		getDongshiXuanze();
		listPop = new ArrayList<String>();
		dibuAdapter = new JichuxinxiDibuAdapter(this);
		dibuAdapter.setList(listPop);
		// These preset texts matter on save, because baocunDongshi derives the position and
		// production-mode codes from the shown text.
		if(roleFlag.equals("0")&&setDirectorFlag.equals("0")){
			tvZhiwu.setText("执行董事");
		}
		if(roleFlag.equals("1")&&setSupervisorFlag.equals("0")){
			tvZhiwu.setText("监事");
			tvChanshengfangshi.setText("选举");
		}
		if(roleFlag.equals("1")&&setSupervisorFlag.equals("1")){
			tvZhiwu.setText("");
			tvChanshengfangshi.setText("选举");
		}
		if(roleFlag.equals("2")){
			tvZhiwu.setText("经理");
			tvChanshengfangshi.setText("聘任");
		}
	}
	
	/**
	 * The PopupWindow is built on the first call and reused afterwards. Setting a background
	 * together with focusable lets a touch outside the window close it.
	 */
	public void showPop() {
		View v = LayoutInflater.from(this).inflate(R.layout.poplist, null);
		if (pop == null) {
			pop = new PopupWindow(v, LayoutParams.FILL_PARENT,
					LayoutParams.WRAP_CONTENT);
			pop.setFocusable(true);
			pop.setBackgroundDrawable(new BitmapDrawable());
			pop.setAnimationStyle(R.style.animationDropdown);
		}
		pop.showAtLocation(popShow, Gravity.BOTTOM, 0, 0);
		lvDibu = (ListView) v.findViewById(R.id.lv_beiyongshanghao);
		lvDibu.setAdapter(dibuAdapter);
		pop.update();
		lvDibu.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				// For fields 1 to 9, the stored code is the tapped index as a string. For example,
				// tapping the third sex option sets sex to "2".
				switch (popStyle) {
				case 0:
					// Roles "0" and "1" fill identity fields from the chosen shareholder. Role "2"
					// switches directorateID to the chosen record and reloads it, so a later save
					// targets that record.
					if(roleFlag.equals("0")||roleFlag.equals("1")){
						xuanzeId = listDongshiXuanze.get(position).getNpShareholderId();
						getZiranrenXinxi();
					}else{
						directorateID = listDongshiXuanze.get(position).getDirectorateId();
						huoquDongshi();
					}
					break;
				case 1:
					tvXingbie.setText(listPop.get(position));
					sex = position+"";
					break;
				case 2:
					tvGuoji.setText(listPop.get(position));
					nationality = position+"";
					break;
				case 3:
					tvZhengjianleixing.setText(listPop.get(position));
					icCardType = position+"";
					break;
				case 4:
					tvZhiwu.setText(listPop.get(position));
					DongshihuitianjiaActivity.this.position = position+"";
					break;
				case 5:
					tvChanshengfangshi.setText(listPop.get(position));
					generateMode = position+"";
					break;
				case 6:
					tvRenzhiqixian.setText(listPop.get(position));
					positionTerm = position+"";
					break;
				case 7:
					tvWenhuachengdu.setText(listPop.get(position));
					diploma = position+"";
					break;
				case 8:
					tvMinzu.setText(listPop.get(position));
					nation = position+"";
					break;
				case 9:
					tvZhengzhimianmao.setText(listPop.get(position));
					politicalStatus = position+"";

					break;
				default:
					break;
				}
				// Checked after every pick, so choosing "董事" as the duty also locks the
				// production-mode field at its current text.
				if (tvZhiwu
						.getText().toString().equals("董事")) {
					tvChanshengfangshi.setOnClickListener(null);
				}
				pop.dismiss();
			}

		});
	}
	
	/**
	 * Save path: before builds and sends the request, and after shows the outcome.
	 */
	private void baocunDongshi() {
		new ItktAsyncTask<Void, Void, BaocunDongshihuiChengyuanVo>() {
			@Override
			public BaocunDongshihuiChengyuanVo before(Void... params)
					throws Exception {
				// Overrides the popup index with a fixed code taken from the shown duty text,
				// because the per-role option lists index differently. For example, "监事" always
				// sends "5". Text matching none of these keeps the last tapped index.
				if(tvZhiwu.getText().toString().equals("董事长")){
					position = "0";
				}
				if(tvZhiwu.getText().toString().equals("副董事长")){
					position = "1";
				}
				if(tvZhiwu.getText().toString().equals("董事")){
					position = "2";
				}
				if(tvZhiwu.getText().toString().equals("执行董事")){
					position = "3";
				}
				if(tvZhiwu.getText().toString().equals("监事会主席")){
					position = "4";
				}
				if(tvZhiwu.getText().toString().equals("监事")){
					position = "5";
				}
				if(tvZhiwu.getText().toString().equals("经理")){
					position = "6";
				}
				// The same mapping applies to the production mode, with "选举" through "指定" sent as
				// "0" to "4".
				if(tvChanshengfangshi.getText().toString().equals("选举")){
					generateMode = "0";
				}
				if(tvChanshengfangshi.getText().toString().equals("委派")){
					generateMode = "1";
				}
				if(tvChanshengfangshi.getText().toString().equals("聘任")){
					generateMode = "2";
				}
				if(tvChanshengfangshi.getText().toString().equals("任命")){
					generateMode = "3";
				}
				if(tvChanshengfangshi.getText().toString().equals("指定")){
					generateMode = "4";
				}
				return RemoteImpl.getInstance().saveOrUpdateDirectorate(
						FlyApplication.orderCode, directorateID,
						roleFlag, setDirectorFlag, setSupervisorFlag, managerFlag,
						etXimgming.getText().toString(), sex, nationality, 
						icCardType , etZhengjianhao.getText().toString(), position, 
						generateMode, positionTerm, etLianxidianhua.getText().toString(),
						diploma, nation, politicalStatus, tvChushengriqi.getText().toString(),
						tvHujidizhi.getText().toString(), etMenpaihao.getText().toString());
			}
			@Override
			public void after(BaocunDongshihuiChengyuanVo result) {
				// Only "0000" counts as success. It closes this screen, and any other code shows
				// the server's description and keeps the form open.
				if (result.getResCode().equals("0000")) {
				    showShortToastMessage("保存成功");
				    finish();
				} else {
					showShortToastMessage(result.getResDesc());
				}
			}

			@Override
			public void exception() {

			}
		}.execute();
	}
	
	/**
	 * It reaches the form by casting getActivity(), so it only works when hosted by
	 * DongshihuitianjiaActivity.
	 */
	public static class DatePickerFragment extends DialogFragment implements
	DatePickerDialog.OnDateSetListener {

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// The dialog opens on today's date, and cancelling it leaves the birth date unchanged.
			final Calendar c = Calendar.getInstance();
			int year = c.get(Calendar.YEAR);
			int month = c.get(Calendar.MONTH);
			int day = c.get(Calendar.DAY_OF_MONTH);
			DatePickerDialog datePickerDialog = new DatePickerDialog(
					getActivity(), this, year, month, day);
			datePickerDialog.setCancelable(true);
			return datePickerDialog;
		}

		public void onDateSet(DatePicker view, int year, int month, int day) {
			if (!isDateSelected) {
				isDateSelected = true;
				// 设置日期
				System.out.println(year + " " + month + " " + day);
				Calendar nowDate = Calendar.getInstance();
				// 不能选未来的日期，选了则取当前日期
				Calendar calendar = Calendar.getInstance();
				// A date later than now is replaced by today, so the stored birth date never lies
				// in the future.
				calendar.set(year, month, day);
				if (calendar.after(nowDate)) {
					Toast.makeText(getActivity(), "您选择的时间太早了!系统默认为当前日期!",
							Toast.LENGTH_SHORT).show();
					year = nowDate.get(Calendar.YEAR);
					month = nowDate.get(Calendar.MONTH);
					day = nowDate.get(Calendar.DAY_OF_MONTH);
				}
				myear = year;// 获得年
				mmonth = month;// 获得月
				mday = day;// 获得日
				// Calendar months count from 0, so the month is shifted for display. For example,
				// picking March gives month 2, shown as "1990-3-5" with no zero padding.
				mmonth++;
				System.out.println(myear + "-" + mmonth + "-" + mday);
				((DongshihuitianjiaActivity) getActivity()).tvChushengriqi.setText(myear + "-" + mmonth
						+ "-" + mday);
			}
		}
	}
	
	
	/**
	 * Loads the record for directorateID and fills the form. Each code is turned into text by
	 * Integer.parseInt as an index into its ShujuZu array, so a non-numeric or out-of-range code
	 * throws here.
	 */
	private void huoquDongshi() {
		new ItktAsyncTask<Void, Void, HuoqudongshiVo>() {
			@Override
			public HuoqudongshiVo before(Void... params)
					throws Exception {
				return RemoteImpl.getInstance().getDirector(
						FlyApplication.orderCode, directorateID);
			}
			@Override
			public void after(HuoqudongshiVo result) {
				if (result.getResCode().equals("0000")) {
				    etXimgming.setText(result.getName());
				    tvXingbie.setText(ShujuZu.xingbie[Integer.parseInt(result.getSex())]);
				    tvGuoji.setText(ShujuZu.guojia[Integer.parseInt(result.getNationality())]);
				    tvMinzu.setText(ShujuZu.minzu[Integer.parseInt(result.getNation())]);
				    tvZhengjianleixing.setText(ShujuZu.zhengjianleixing[Integer.parseInt(result.getIcCardType())]);
				    etZhengjianhao.setText(result.getIcCardCode());
				    if(roleFlag.equals("0")){
				    	tvZhiwu.setText(ShujuZu.dongshizhuwu[Integer.parseInt(result.getPosition())]);
				    }else if(roleFlag.equals("1")){
				    	tvZhiwu.setText(ShujuZu.dongshizhuwu[Integer.parseInt(result.getPosition())]);
				    }else if(roleFlag.equals("2")){
				    	tvZhiwu.setText(ShujuZu.dongshizhuwu[Integer.parseInt(result.getPosition())]);
				    }
				    tvChanshengfangshi.setText(ShujuZu.chanshengfangshi[Integer.parseInt(result.getGenerateMode())]);
				    tvRenzhiqixian.setText(ShujuZu.renzhiqixian[Integer.parseInt(result.getPositionTerm())]);
				    etLianxidianhua.setText(result.getPhone());
				    // An empty education code falls back to "3", and that fallback is also stored
				    // in diploma below.
				    String xueli = result.getDiploma();
				    if(StringUtils.isNullOrEmpty(xueli)){
				    	xueli = "3";
				    }

				    tvWenhuachengdu.setText(ShujuZu.wenhuachengdu[Integer.parseInt(xueli)]);
				    tvZhengzhimianmao.setText(ShujuZu.zhengzhimianmao[Integer.parseInt(result.getPoliticalStatus())]);
				    tvChushengriqi.setText(result.getBirthDate());
				    // An empty address keeps the current text in grey. A real one is also copied
				    // to huJidizhi so that onResume shows it rather than the placeholder.
				    if(!(StringUtils.isNullOrEmpty(result.getAddress()))){
				    	tvHujidizhi.setTextColor(Color.BLACK);
				    	tvHujidizhi.setText(result.getAddress());
				    	huJidizhi = result.getAddress();
				    }else{
				    	tvHujidizhi.setTextColor(Color.GRAY);
				    }

				    etMenpaihao.setText(result.getAddressDetail());
				    // 保留取回的代码，没重新选的项按原值保存
				    sex = result.getSex();
				    nationality = result.getNationality();
				    nation = result.getNation();
				    icCardType = result.getIcCardType();
				    positionTerm = result.getPositionTerm();
				    diploma = xueli;
				    politicalStatus = result.getPoliticalStatus();
				    // The fetched duty text has just overwritten the preset, so role "0" with
				    // setDirectorFlag "0" gets its fixed duty back.
				    if(roleFlag.equals("0")&&setDirectorFlag.equals("0")){
				    	tvZhiwu.setText("执行董事");
				    }
				} else {
					showShortToastMessage(result.getResDesc());
				}
			}

			@Override
			public void exception() {

			}
		}.execute();
	}
	
	/**
	 * Fills listDongshiXuanze and, in the same order, the display names in dongshiXuanze, so a
	 * popup position maps back to its detail object. Results are appended, and this runs once from
	 * setupView.
	 */
	private void getDongshiXuanze() {
		new MyAsyncTask<Void, Void, DongShiXuanZeListVo>(this,false) {

			@Override
			public DongShiXuanZeListVo before(Void... params)
					throws Exception {
				return RemoteImpl.getInstance().getDirectorateMemberName(
						FlyApplication.orderCode, roleFlag);
			}

			@Override
			public void after(DongShiXuanZeListVo result) {
				if (result.getResCode().equals("0000")) {
					listDongshiXuanze.addAll(result.getDirectorateMemberNameList());
					for(int i=0;i<listDongshiXuanze.size();i++){
						dongshiXuanze.add(listDongshiXuanze.get(i).getName());
					}
				}
			}

			@Override
			public void exception() {
				
			}
		}.execute();
	}
	
	/**
	 * Pre-fills only identity fields and their codes from the shareholder chosen as xuanzeId. Sex,
	 * duty, term and the other fields keep their current values.
	 */
	private void getZiranrenXinxi() {
		new MyAsyncTask<Void, Void, HuoquziranrenVo>(this,false) {
			@Override
			public HuoquziranrenVo before(Void... params)
					throws Exception {
				return RemoteImpl.getInstance().getNPShareholder(
						FlyApplication.orderCode, xuanzeId);
			}

			@Override
			public void after(HuoquziranrenVo result) {
				if (result.getResCode().equals("0000")) {
					etXimgming.setText(result.getName());
					tvGuoji.setText(ShujuZu.guojia[Integer.parseInt(result.getNationality())]);
					tvMinzu.setText(ShujuZu.minzu[Integer.parseInt(result.getNation())]);
					tvZhengjianleixing.setText(ShujuZu.zhengjianleixing[Integer.parseInt(result.getIcCardType())]);
					etZhengjianhao.setText(result.getIcCardCode());
					tvHujidizhi.setText(result.getAddress());
					tvHujidizhi.setTextColor(Color.BLACK);
					etMenpaihao.setText(result.getAddressDetail());
					nationality = result.getNationality();
					nation = result.getNation();
					icCardType = result.getIcCardType();
				} else {
					showShortToastMessage(result.getResDesc());
				}
			}

			@Override
			public void exception() {
			}
		}.execute();
	}
}

/*
 * Lets the user enter or edit one natural-person shareholder: name, certificate type and number,
 * ethnicity, nationality, household address and capital contribution with its unit. onCreate reads
 * the shareholder ID and unit from the intent, binds the views and wires the listeners. When an ID
 * is present, it also loads the existing record into the form. The four pickers share one bottom
 * popup whose list and meaning are switched through listPop and popStyle, and each choice is kept
 * as its row index in string form. Saving sends the fields to the remote service and closes the
 * screen on success.
 */
package com.garrizo.companyname.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.JichuxinxiDibuAdapter;
import com.garrizo.companyname.beenvo.BaseVo;
import com.garrizo.companyname.beenvo.GudongXiangqingVoBase;
import com.garrizo.companyname.dizhixuanze.Priovince;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.MyAsyncTask;
import com.garrizo.companyname.util.constants.ShujuZu;
import com.mysql.jdbc.StringUtils;

import java.util.ArrayList;

/**
 * 基础业务---自然人股东信息信息填写
 */
public class ZiranrenGudongActivity extends AbstractActivity {
	private EditText etXingming;//姓名
	private EditText etZhengjianhaoma;//证件号码
	/**
	 * Public and static, so code outside this class can set it; onResume copies it into
	 * tvHujidizhi each time the screen comes back to the front, and the literal placeholder value
	 * is what marks "nothing chosen".
	 */
	public static String weizhi = "省,市,区县";//户籍地址
	private EditText etMenpaihao;//详细地址中门牌号输入框
	private EditText etChuzi;//出资额
	private Button btBaocun;//保存按钮
	private TextView tvGuoji;
	private TextView tvZhengjianleixing;//证件类型
	private TextView tvMinzu;//民族
	private TextView tvHujidizhi;//户籍地址
	private JichuxinxiDibuAdapter dibuAdapter;
	private RelativeLayout rlDibu;
	private RelativeLayout rlPopshow;
	private ListView lvDibu;
	/**
	 * 国籍
	 */
	private String nationality = "0";
	/**
	 * 民族
	 */
	private String  nation = "0";
	/**
	 * 证件类型
	 */
	private String icCardType = "0";
	/**
	 * 注册资本单位。
	 */
	private String currencyUnit="0";
	private Button btPop;
	PopupWindow pop;
	private ListView lvBeiyongshanghao;
	private TextView tvDanwei;//注册资本 单位。
	private String npShareholderID = "";//建立时。传空字符串。修改时传入要修改的ID
	/**
	 * Backing list of the shared popup adapter; each picker replaces its contents before opening
	 * the popup, so it mirrors the list for the current popStyle.
	 */
	private ArrayList<String> listPop = new ArrayList<String>();
	private ArrayList<String> listGuojia;
	private ArrayList<String> listMinzu;
	private ArrayList<String> listZhengjianleixing;
	private ArrayList<String> listDanwei;
	private String[] guojia = new String[] {"中国","香港","台湾","澳门","美国","日本",
			"韩国","俄罗斯联邦","新加坡","比利时","丹麦","英国","德国",
			"法国","意大利","荷兰","瑞典","瑞士","加拿大","澳大利亚","美国"};
	
	private String[] minzu = new String[] {"汉族","壮族",
			"满族","回族","苗族","维吾尔族","土家族",
			"彝族","蒙古族","藏族","布依族","侗族","瑶族","朝鲜族","白族","哈尼族","哈萨克族",
			"黎族","傣族","畲族","傈僳族","仡佬族","东乡族","高山族","拉祜族","水族","佤族",
			"纳西族","羌族","土族","仫佬族","锡伯族","柯尔克孜族","达斡尔族","景颇族","毛南族",
			"撒拉族","布朗族","塔吉克族","阿昌族","普米族","鄂温克族","怒族","京族","基诺族",
			"德昂族","保安族","俄罗斯族","裕固族","乌孜别克族","门巴族","鄂伦春族",
			"独龙族","塔塔尔族","赫哲族","珞巴族"};
	/**
	 * Read by the popup's item listener to decide which field a tapped row fills, so it must be
	 * set before showPop is called.
	 */
	private int popStyle = 0;//弹出类型：0国籍，1民族，2证件类型，3单位。
	private ArrayList<String> teshuList = new ArrayList<String>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 设置头部
		templateButtonRight.setVisibility(View.GONE);
		// 设置标题内容
		titleView.setText("自然人股东");
		// postContactID carries the shareholder ID when editing; empty or missing means a new
		// shareholder.
		npShareholderID = getIntent().getStringExtra("postContactID");
		// The unit arrives as a decimal index into ShujuZu.danwei and must be present, because
		// setupView parses it with Integer.parseInt.
		currencyUnit = getIntent().getStringExtra("currencyUnit");
		setContentView(R.layout.ziranrengudongs);
		setupView();
		addListener();
		
		if(!StringUtils.isNullOrEmpty(npShareholderID)){//修改已有股东时查询其信息
			getData();
		}
		// Reset after setup so each new form starts at the placeholder; onResume, which follows
		// onCreate, then shows it in gray.
		weizhi = "省,市,区县";
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		tvHujidizhi.setText(weizhi);
		// Gray marks the untouched placeholder; any other text is a chosen address and is shown in
		// black.
		if(weizhi.equals("省,市,区县")){
			tvHujidizhi.setTextColor(Color.GRAY);
		}else{
			tvHujidizhi.setTextColor(Color.BLACK);
		}
	}
	
	//查询股东信息，根据股东ID=npShareholderID
	private void getData() {
		
		new MyAsyncTask<Void,Void,GudongXiangqingVoBase>(this,false){

			@Override
			public void after(GudongXiangqingVoBase result) {
				// "0000" is the success code; any other code shows the server's description and
				// leaves the form as it was.
				if(result.getResCode().equals("0000")){
					etXingming.setText(result.getShareholderName());
					// For example, a license type of "1" shows ShujuZu.zhengjianleixing[1] and
					// also becomes icCardType, so an unchanged form resaves the same type.
					tvZhengjianleixing.setText(ShujuZu.zhengjianleixing[Integer.parseInt(result.getLicenseType())]);//证件类型结果为数组下标
					icCardType = result.getLicenseType();
					etZhengjianhaoma.setText(result.getLicenseCode());
					
					etChuzi.setText(result.getProvideCapitalSum());
					// A returned unit of "0" keeps the unit passed in the intent. The label below
					// shows the unit that will be saved.
					if(!"0".equals(result.getCurrencyUnit())){//单位不为0时更新当前单位
						currencyUnit=result.getCurrencyUnit();
					}
					tvDanwei.setText(ShujuZu.danwei[Integer.parseInt(currencyUnit)]);
				}else{
					showShortToastMessage(result.getResDesc());
				}
			}

			@Override
			public void exception() {
			}

			@Override
			public GudongXiangqingVoBase before(Void... params)
					throws Exception {
				// Queries with the current order code and type "0", the same two values the save
				// call sends.
				return RemoteImpl.getInstance().getShareholderDetail(
						FlyApplication.orderCode, "0", npShareholderID);
			}
			
		}.execute();	
	}
	
	private void setupView() {
		tvDanwei = (TextView)findViewById(R.id.tv_danwei);
		rlPopshow = (RelativeLayout)findViewById(R.id.rl_dibuquyu);
		etXingming = (EditText)findViewById(R.id.et_xingming);
		etZhengjianhaoma = (EditText)findViewById(R.id.et_zhengjianhaoma);
		etMenpaihao = (EditText)findViewById(R.id.et_menpaihao);
		etChuzi = (EditText)findViewById(R.id.et_chuzi);
		
		tvGuoji = (TextView)findViewById(R.id.tv_guoji);
		tvMinzu = (TextView)findViewById(R.id.tv_minzu);
		tvZhengjianleixing = (TextView)findViewById(R.id.tv_zhengjianleixing);
		tvHujidizhi = (TextView)findViewById(R.id.tv_hujidizhi);
		
		btBaocun = (Button)findViewById(R.id.bt_mashangdanglaoban);
		//国籍
		listGuojia = new ArrayList<String>();
		// The fixed arrays are copied into lists so the popup adapter can be refilled from them
		// with addAll.
		for(int i = 0;i<guojia.length;i++){
			listGuojia.add(guojia[i]);
		}
		//民族
		listMinzu = new ArrayList<String>();
		for(int i = 0;i<minzu.length;i++){
			listMinzu.add(minzu[i]);
		}
		//证件类型
		listZhengjianleixing = new ArrayList<String>();
		for(int i = 0;i<ShujuZu.zhengjianleixing.length;i++){
			listZhengjianleixing.add(ShujuZu.zhengjianleixing[i]);
		}
		//单位。
		listDanwei = new ArrayList<String>();
		for(int i = 0;i<ShujuZu.danwei.length;i++){
			listDanwei.add(ShujuZu.danwei[i]);
		}
		
		dibuAdapter = new JichuxinxiDibuAdapter(ZiranrenGudongActivity.this);
		dibuAdapter.setList(listPop);
		tvDanwei.setText(ShujuZu.danwei[Integer.parseInt(currencyUnit)]);
		
	}
	
	private void addListener() {
		// Each picker follows the same order: set popStyle, refill listPop, notify the adapter,
		// then open the popup, so the list and the item handler agree on what a row means.
		tvDanwei.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popStyle=3;
				listPop.clear();
				listPop.addAll(listDanwei);
				dibuAdapter.notifyDataSetChanged();
				showPop();
			}
		});
		tvGuoji.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popStyle=0;
				listPop.clear();
				listPop.addAll(listGuojia);
				dibuAdapter.notifyDataSetChanged();
				showPop();
			}
		});
		
		tvMinzu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popStyle=1;
				listPop.clear();
				listPop.addAll(listMinzu);
				dibuAdapter.notifyDataSetChanged();
				showPop();
			}
		});
		
		tvZhengjianleixing.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popStyle=2;
				listPop.clear();
				listPop.addAll(listZhengjianleixing);
				dibuAdapter.notifyDataSetChanged();
				showPop();
			}
		});
		
		tvHujidizhi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Flag set before opening the province picker; its meaning is decided outside this
				// class.
				FlyApplication.dizhi=1;
				Intent intent = new Intent(ZiranrenGudongActivity.this,Priovince.class);
				startActivity(intent);
			}
		});
		
		btBaocun.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				baocunZiranren();
				
			}
		});
	}

	/**
	 * 创建弹出的popupview
	 */
	public void showPop(){
		View vpop = LayoutInflater.from(ZiranrenGudongActivity.this).inflate(R.layout.poplist, null);
		// The window is built once, around the view inflated on the first call, and reused
		// afterwards; being focusable lets it take input ahead of the form.
		if (pop==null){
			pop = new PopupWindow(
		        vpop, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			
			pop.setFocusable(true);
			pop.setBackgroundDrawable(new BitmapDrawable());
			pop.setAnimationStyle(R.style.animationDropdown);
		}
		pop.showAtLocation(rlPopshow,Gravity.BOTTOM, 0, 0);
		lvBeiyongshanghao = (ListView)vpop.findViewById(R.id.lv_beiyongshanghao);
		lvBeiyongshanghao.setAdapter(dibuAdapter);
		pop.update();
		lvBeiyongshanghao.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				
				// arg2 is the tapped position, stored as a string index; for example, tapping 满族,
				// the third ethnicity, sets nation to "2".
				switch (popStyle) {
				case 0:
					tvGuoji.setText(listGuojia.get(arg2)); 
					nationality =arg2+"";
					break;
				case 1:
					tvMinzu.setText(listMinzu.get(arg2)); 
					nation=arg2+"";
					break;
				case 2:
					tvZhengjianleixing.setText(listZhengjianleixing.get(arg2)); 
					icCardType = arg2+"";
					break;
				case 3:
					tvDanwei.setText(listDanwei.get(arg2));
					currencyUnit = arg2+"";
					break;	
				}
				
				pop.dismiss();
			}
		});
		
	}
	
	/**
	 * 保存自然人股东
	 */
	private void baocunZiranren() {
		new ItktAsyncTask<Void, Void, BaseVo>() {
			@Override
			public BaseVo before(Void... params) throws Exception {
				// npShareholderID is empty for a new shareholder and holds the ID when editing;
				// the form text and the chosen certificate and unit indexes are read at this
				// point.
				return RemoteImpl.getInstance().saveOrUpdateShareholder(
						FlyApplication.orderCode, "0", npShareholderID, etXingming.getText().toString(), 
						icCardType, etZhengjianhaoma.getText().toString(), etChuzi.getText().toString(), currencyUnit);
			}

			@Override
			public void after(BaseVo result) {
				// On success the server's message is shown and the screen closes; on failure only
				// the message is shown, so the user can correct the form and send again.
				if (result.getResCode().equals("0000")) {
					showShortToastMessage(result.getResDesc());
					finish();
				}else{
					showShortToastMessage(result.getResDesc());
				}
			}

			@Override
			public void exception() {

			}
		}.execute();
	}
}

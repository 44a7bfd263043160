/*
 * Collects company details for an order: the user either picks an existing company from a
 * server-fetched list in a bottom popup or types a new company name, then fills the contact and
 * address fields and saves them with a remote call. The flag pair tp and companyFlag records which
 * mode is active, and both the save handler and the validation read it. The list field is shared
 * with the adapter; it is refilled in place and also acts as a cache, so only the first tap on the
 * company name starts a fetch. The address text is refreshed from the static dizhi field each time
 * the screen resumes.
 */
package com.garrizo.companyname.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.QiyexinxiDibuAdapter;
import com.garrizo.companyname.beenvo.BaseVo;
import com.garrizo.companyname.beenvo.DLJZqiyeMingchengDetailVo;
import com.garrizo.companyname.beenvo.DLJZqiyeMingchengListVo;
import com.garrizo.companyname.beenvo.HuoquQiyexinxiVo;
import com.garrizo.companyname.dizhixuanze.Priovince;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.FlyUtil;
import com.garrizo.companyname.util.MyAsyncTask;
import com.garrizo.companyname.util.SharedPreferenceUtil;
import com.mysql.jdbc.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 填写企业信息
 */
public class TianxieqiyexinxiActivity extends AbstractActivity{
	
	private ListView lvQimingbaomingzi ;
	private ListView lvLianxiren ;
	PopupWindow pop ;
	PopupWindow pop2 ;
	private TextView tvQiyemingcheng ;			
	private TextView tvLianxiren ;
	private TextView tvQishiyue ;
	private TextView tvTianjia ;
	static Calendar calendarQishi = null ;
	static Calendar calendarZhongzhi = null ;
	private EditText etXingming;
	private EditText etShouji;
	private EditText etYouxiang;
	private EditText etMenpaihao;
	private EditText etCompDaima;
	private TextView tvDizhi; 
	private TextView tvNashuileixing;
	private Button btBaocun ;
	private QiyexinxiDibuAdapter adapter;
	private TextView  tvXuanze ;
	private TextView  tvXuanzeDixian ;
	private TextView  tvXinzeng ;
	private EditText etQiyemingcheng ;
	private View view ;
	private String qiyemingcheng ;
	private TextView  tvXinzengDixian ;
	private String companyFlag = "0" ;	// 0：选择已有企业，1：新增企业
	private String companyId = "" ;		// 选择已有企业时选中企业的编号
	/**
	 * Integer twin of companyFlag. When it is 0 the company name is read from the tvQiyemingcheng
	 * text view, and when it is 1 it is read from the etQiyemingcheng edit box.
	 */
	private int tp = 0 ;
	private String qishi;
	private String jieshu;
	@SuppressWarnings("static-access")
	public static String  dizhi = "";
	private String computerCode;
	private String taxType;		//纳税类型代码
	/**
	 * Filled only by getTermType, and only when the server returns a non-empty value.
	 */
	private static String termType = "";
	/**
	 * The adapter is given this same list object. getQYmingcheng clears and refills it in place,
	 * so notifyDataSetChanged is enough to update the popup.
	 */
	private ArrayList<DLJZqiyeMingchengDetailVo> list =new ArrayList<DLJZqiyeMingchengDetailVo>();
	private int popStyle = 0 ;			//弹出样式（0：企业名称样式，1：纳税类型样式）
	private RelativeLayout rldibupop ;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("填写企业信息");
		setContentView(R.layout.tianxieqiyexinxiplus);
		
		
		// setupView must run before addListener, because every listener is attached to a view that
		// setupView looks up. Both calls come after setContentView, since findViewById needs that
		// layout.
		setupView();
		addListener();
		getTermType();
	}
	

	@Override
	protected void onResume() {
		super.onResume();
		// Also runs on the first show after onCreate, when dizhi still holds its initial empty
		// string.
		tvDizhi.setText(dizhi);		
	}
	
/**
 * 获取企业信息中的租期类型
 */
	private void getTermType() {
		// Sends the order code, the current companyId and "1". At onCreate time companyId is still
		// "" because no company has been picked yet. A "0000" result with an empty term type
		// leaves termType unchanged. Any other result code shows the server's description, and
		// exception() does nothing.
		new ItktAsyncTask<Void, Void, HuoquQiyexinxiVo>() {

					@Override
					public HuoquQiyexinxiVo before(Void... params) throws Exception {
						return RemoteImpl.getInstance().getInputCompanyInfo(FlyApplication.DLJZorderCode, companyId,"1");
					}

					@Override
					public void after(HuoquQiyexinxiVo result) {
						if(result.getResCode().equals("0000")){
							if(!StringUtils.isNullOrEmpty(result.getTermType())){
								termType = result.getTermType();
							}
						}else {
							TianxieqiyexinxiActivity.this.showShortToastMessage(result.getResDesc());
						}
					}

					@Override
					public void exception() {
						
					}
				}.execute();
								
	}
	
	
	/*
	 * 添加监听事件
	 */
	private void addListener() {		
		
				//选择已有企业名称
				tvXuanze.setOnClickListener(new View.OnClickListener() {					
					@Override
					public void onClick(View arg0) {						
						// Switches to existing-company mode and clears the displayed name. The
						// user must pick from the list again before a save gets past validation.
						tp = 0 ;
						companyFlag = "0" ;
						tvQiyemingcheng.setText("");
						// Both underlines are hidden first and only the selected tab's underline
						// is shown again, so exactly one stays visible.
						tvXuanzeDixian.setVisibility(View.GONE);			//选择已有公司
						tvXinzengDixian.setVisibility(View.GONE);			//添加新公司
						tvXuanzeDixian.setVisibility(View.VISIBLE);			//选择已有公司
						tvQiyemingcheng.setVisibility(View.VISIBLE);
						etQiyemingcheng.setVisibility(View.GONE);
					}
				});
				
				//添加新企业名称
				tvXinzeng.setOnClickListener(new View.OnClickListener() {					
					@Override
					public void onClick(View arg0) {
						tp = 1 ;
						companyFlag = "1" ;
						tvXinzengDixian.setVisibility(View.GONE);			//添加新公司
						tvXuanzeDixian.setVisibility(View.GONE);			//选择已有公司
						tvXinzengDixian.setVisibility(View.VISIBLE);		//添加新增公司
						tvQiyemingcheng.setVisibility(View.GONE);
						etQiyemingcheng.setVisibility(View.VISIBLE);						
					}
				});
				
				
				//点击企业名称
				tvQiyemingcheng.setOnClickListener(new View.OnClickListener() {					
					@Override
					public void onClick(View arg0) {
						popStyle = 0 ;
						// A non-empty list means an earlier fetch succeeded, so the popup reopens
						// without a network call.
						if(list.size()>0){
							showBottomPop();	
						}else{
							getQYmingcheng();
						}							
					}
				});
				
				
				//选择地址
				tvDizhi.setOnClickListener(new View.OnClickListener() {					
					@Override
					public void onClick(View arg0) {
						FlyApplication.dizhi  = 10 ;
						FlyUtil.intentForward(TianxieqiyexinxiActivity.this, Priovince.class);
					}
				});
				
				//完成
				btBaocun.setOnClickListener(new View.OnClickListener() {					
					@Override
					public void onClick(View arg0) {
						// The name is trimmed only in new-company mode. The check below reads the
						// same source, so a typed "  " becomes "" and shows "您还没有填写公司" instead of
						// calling baoCunqiyexinxi.
						if(tp == 0){
							qiyemingcheng = tvQiyemingcheng.getText().toString();
						}else if(tp == 1){
							qiyemingcheng = etQiyemingcheng.getText().toString().trim();
						}
						
						if(tp == 0){
							
							if(StringUtils.isNullOrEmpty(tvQiyemingcheng.getText().toString())){
								showShortToastMessage("您还没有选择公司");
							}else {
								baoCunqiyexinxi();
							}
							
						}else if(tp == 1){
							if(StringUtils.isNullOrEmpty(etQiyemingcheng.getText().toString().trim())){
								showShortToastMessage("您还没有填写公司");
							}else {
								baoCunqiyexinxi();
							}
							
						}

						
						
					}
				});
							
				
		}




/*
 * 获取控件对象
 */
	private void setupView() {
		rldibupop  = (RelativeLayout) findViewById(R.id.rl_dibuquyu);
		tvQiyemingcheng = (TextView) findViewById(R.id.tv_qiyemingcheng);
		view  = LayoutInflater.from(this).inflate(R.layout.addresspop, null);
		etXingming = (EditText) findViewById(R.id.et_xingming);
		etShouji = (EditText) findViewById(R.id.et_shoujihao);
		etYouxiang = (EditText) findViewById(R.id.et_youxiang);
		etMenpaihao = (EditText) findViewById(R.id.et_menpaihao);
		tvDizhi = (TextView) findViewById(R.id.tv_dizhi);
		btBaocun = (Button) findViewById(R.id.bt_mashangdanglaoban);
		// The adapter is bound once, here, to the list field. From then on the list is only
		// mutated and never replaced.
		adapter = new QiyexinxiDibuAdapter(this);
		adapter.setList(list);
		
		tvXuanze = (TextView) findViewById(R.id.tv_xuanzeqiye);
		tvXuanzeDixian = (TextView) findViewById(R.id.tv_xuanzeqiye_dibu);
		tvXinzeng = (TextView) findViewById(R.id.tv_xinzengqiye);
		tvXinzengDixian = (TextView) findViewById(R.id.tv_xinzengqiye_dibu);
		etQiyemingcheng = (EditText) findViewById(R.id.et_qiyemingcheng);
		
	}

	/**
	 * 封装企业名称弹出框和纳税类型弹出框
	 */
	public  void showBottomPop(){
	
	// A fresh poplist view is inflated on every call. The PopupWindow itself is created only the
	// first time and is reused on later calls.
	View view = LayoutInflater.from(this).inflate(R.layout.poplist,null);
	if (pop == null) {
		pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		pop.setFocusable(true);
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.setAnimationStyle(R.style.animationDropdown);
	}
	// Anchored to mainBody at the bottom edge with no offset.
	pop.showAtLocation(mainBody,Gravity.BOTTOM,0,0);
	
	lvQimingbaomingzi = (ListView) view.findViewById(R.id.lv_beiyongshanghao);

	lvQimingbaomingzi.setAdapter(adapter);
	pop.update(); // 刷新弹出框状态
	lvQimingbaomingzi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
			// The tapped position arg2 indexes straight into list. In style 0 it stores the
			// company id and name and pre-fills the phone field from the "phone" shared
			// preference. In style 1 the same entry's name and id are used as the tax type label
			// and code. Both styles dismiss the popup.
			switch (popStyle) {
			case 0:
				companyId = list.get(arg2).getCompanyId();
				tvQiyemingcheng.setText(list.get(arg2).getCompanyName());
				etShouji.setText(SharedPreferenceUtil.getString(TianxieqiyexinxiActivity.this, "phone"));
				pop.dismiss();
				break;
			case 1:
				tvNashuileixing.setText(list.get(arg2).getCompanyName());
				taxType = list.get(arg2).getCompanyId();
				pop.dismiss();
				break;

			default:
				break;
			}
						
		}
	});

	}

	/**
	 * 保存企业信息
	 */
	private void baoCunqiyexinxi() {
		// Sends the order code, companyFlag, companyId, the name chosen by the save handler, and
		// the contact, phone, address and house-number texts.
		new  MyAsyncTask<Void, Void, BaseVo>(this,true) {

					@Override
					public BaseVo before(Void... params) throws Exception {
						return RemoteImpl.getInstance().saveCompanyInfo(FlyApplication.DLJZorderCode,
								companyFlag, companyId, qiyemingcheng, etXingming.getText().toString() , etShouji.getText().toString(),
								tvDizhi.getText()
										.toString(), etMenpaihao
										.getText().toString());
					}

					@Override
					public void after(BaseVo result) {
						// Putting the constant first keeps the comparison from throwing if the
						// result code is null. On success the server message is shown and the
						// activity closes; on failure only the message is shown.
						if("0000".equals(result.getResCode())){
							showShortToastMessage(result.getResDesc());
							TianxieqiyexinxiActivity.this.finish();
						}else {
							showShortToastMessage(result.getResDesc());
						}
					}

					@Override
					public void exception() {
						
					}
				}.execute();
									
	}

/**
 * 获取企业名称列表
 */
	private void getQYmingcheng() {
		// On "0000" the list is replaced in place and the popup opens only if the returned company
		// list has entries. An empty list shows "抱歉，你还没有成立公司" instead. Any other code shows the
		// server description.
		new  MyAsyncTask<Void, Void, DLJZqiyeMingchengListVo>(this,false) {
		
					@Override
					public DLJZqiyeMingchengListVo before(Void... params) throws Exception {
						return RemoteImpl.getInstance().getCompanyNameList(FlyApplication.DLJZorderCode);
									           
					}

					@Override
					public void after(DLJZqiyeMingchengListVo result){
						if(result.getResCode().equals("0000")){
							list.clear();
							list.addAll(result.getCompanyList());
							adapter.notifyDataSetChanged();
							if(result.getCompanyList().size()>0){
								showBottomPop();
							}else{
								showShortToastMessage("抱歉，你还没有成立公司");
							}
						}else {
							showShortToastMessage(result.getResDesc());
						}
						
					}

					@Override
					public void exception() {
						
					}
				}.execute();
								
	}
	
}

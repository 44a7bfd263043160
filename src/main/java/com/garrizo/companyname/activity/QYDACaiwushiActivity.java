/*
 * Shows a company's finance summary for a date the user picks. Tapping the date row fetches the
 * available report dates for the company ID passed in the intent, then lists them in a bottom
 * popup. Picking a date shows it and requests that date's report. The report fills four totals and
 * four detail lists: income, expenses, tax and amounts owed. Each list stays hidden until its
 * header row is tapped, and a second tap hides it again. No report is requested at start, so the
 * totals stay empty until a date is chosen.
 */
package com.garrizo.companyname.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.CaiwuDibuAdapter;
import com.garrizo.companyname.adapter.CaiwushiAdapterHua;
import com.garrizo.companyname.adapter.CaiwushiAdapterQian;
import com.garrizo.companyname.adapter.CaiwushiAdapterShui;
import com.garrizo.companyname.adapter.CaiwushiAdapterZhuan;
import com.garrizo.companyname.beenvo.CaiwuJianBaoriqiDetailVo;
import com.garrizo.companyname.beenvo.CaiwuJianBaoriqiListVo;
import com.garrizo.companyname.beenvo.DLJZqiyeMingchengDetailVo;
import com.garrizo.companyname.beenvo.QYDACaiwuVo;
import com.garrizo.companyname.beenvo.QYDAhuaDetaiVo;
import com.garrizo.companyname.beenvo.QYDAqianDetailVo;
import com.garrizo.companyname.beenvo.QYDAshuiDetailVo;
import com.garrizo.companyname.beenvo.QYDAzhuanDetailVo;
import com.garrizo.companyname.service.imp.RemoteImpl;

import java.util.ArrayList;

//财务室
public class QYDACaiwushiActivity extends AbstractActivity {

	/**
	 * Total shown for each category, set from the report as "¥" followed by the returned sum.
	 */
	private TextView tvZhuan;  //赚
	private TextView tvHua;    //花
	private TextView tvShui;   //税
	private TextView tvQian;   //欠
	/**
	 * Detail list for each category, hidden in setupView and toggled by its header row.
	 */
	private ListView lvZhuan; //赚
	private ListView lvHua;   //花
	private ListView lvShui;  //税
	private ListView lvQian;  //欠
	
	/**
	 * Header rows whose click listeners toggle the matching detail list.
	 */
	private LinearLayout lyZhuan;  //赚
	private LinearLayout lyHua;    //花
	private LinearLayout lyShui;   //税
	private LinearLayout lyQian;   //欠
	
	/**
	 * Looked up inside the popup's content view on each showPop call, not in the activity layout.
	 */
	private ListView lvCaiwushijian;  //选择日期的listview
	
	/**
	 * Anchor for showAtLocation, so the popup is placed at the bottom of the window.
	 */
	private RelativeLayout rldibupop;   //底部的弹出框
	private RelativeLayout rl_shijian;   //时间点击布局
	/**
	 * Shows the chosen report date, written just before its report is requested.
	 */
	private TextView tvShijian;
	//listview适配器
	private CaiwushiAdapterZhuan adapterZhuan;
	private CaiwushiAdapterHua adapterHua;
	private CaiwushiAdapterShui adapterShui;
	private CaiwushiAdapterQian adapterQian;
	private CaiwuDibuAdapter adapter;
	/**
	 * Created on the first showPop and reused later, along with its content view.
	 */
	PopupWindow pop;

	/**
	 * Toggle state for each category: 1 means the list is hidden and the next tap shows it, 0
	 * means it is shown. Trace: start at 1 with the list GONE, tap once to show it and store 0,
	 * tap again to hide it and store 1.
	 */
	private int zhuan = 1;   //用于控制收缩
	private int hua = 1;
	private int shui = 1;
	private int qian = 1;
		
	/**
	 * Backing data for the adapters, handed over once in setupView and refilled in place on every
	 * response.
	 */
	private ArrayList<QYDAzhuanDetailVo> listZhuan = new ArrayList<>();
	private ArrayList<QYDAhuaDetaiVo> listHua = new ArrayList<>();
	private ArrayList<QYDAshuiDetailVo> listShui = new ArrayList<>();
	private ArrayList<QYDAqianDetailVo> listQian = new ArrayList<>();
	private ArrayList<CaiwuJianBaoriqiDetailVo> listRiqi = new ArrayList<>();
	
	/**
	 * Read from the intent in onCreate and sent with both remote requests.
	 */
	private String companyID = ""; 
	
	@SuppressWarnings("unused")
	private ArrayList<DLJZqiyeMingchengDetailVo> list = new ArrayList<DLJZqiyeMingchengDetailVo>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		titleView.setText("财务室");
		companyID = getIntent().getStringExtra("companyID");
		
		templateButtonRight.setVisibility(View.GONE);
		
		setContentView(R.layout.qyda_caiwushi);
		
		setupView();
		addListener();
	}
	
	/**
	 * 网络请求
	 */
	private void getData(final String queryDate){
		// Loads the report for queryDate off the main thread, then updates the UI in after().
		new ItktAsyncTask<Void, Void, QYDACaiwuVo>() {

			@Override
			public QYDACaiwuVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getFinancialReportInfo(companyID, queryDate);
			}

			@Override
			public void after(QYDACaiwuVo result) {
				// Only result code "0000" fills the screen; any other code shows the response
				// description as a toast and leaves the previous data in place.
				if (result.getResCode().equals("0000")) {
					tvZhuan.setText("¥"+result.getIncomeTotalSum());
					tvHua.setText("¥"+result.getExpensesTotalSum());
					tvShui.setText("¥"+result.getTaxTotalSum());
					tvQian.setText("¥"+result.getOweTotalSum());
					// Each list is cleared and refilled, so the same object passed to setList is
					// the one updated, and then its adapter is notified.
					listZhuan.clear();
					listZhuan.addAll(result.getIncomeList());
					adapterZhuan.notifyDataSetChanged();
					listHua.clear();
					listHua.addAll(result.getExpensesList());
					adapterHua.notifyDataSetChanged();
					listShui.clear();
					listShui.addAll(result.getTaxList());
					adapterShui.notifyDataSetChanged();
					listQian.clear();
					listQian.addAll(result.getOweList());
					adapterQian.notifyDataSetChanged();
				}else{
					showShortToastMessage(result.getResDesc());
				}
			}

			@Override
			public void exception() {
				
			}
		}.execute();
	}
	
	
	/**
	 * 添加监听器
	 */
	private void addListener(){
		// The four header listeners work the same way, each reading and flipping only its own
		// state field.
		lyZhuan.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				switch (zhuan) {
				case 0:      //关
					lvZhuan.setVisibility(View.GONE);
					zhuan = 1;
					break;
				case 1:      //开
					lvZhuan.setVisibility(View.VISIBLE);
					zhuan = 0;
					break;
				}
			}
		});
		
		lyHua.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				switch (hua) {
				case 0:      //关
					lvHua.setVisibility(View.GONE);
					hua = 1;
					break;
				case 1:      //开
					lvHua.setVisibility(View.VISIBLE);
					hua = 0;
					break;
				}
			}
		});
		
		lyShui.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				switch (shui) {
				case 0:      //关
					lvShui.setVisibility(View.GONE);
					shui = 1;
					break;
				case 1:      //开
					lvShui.setVisibility(View.VISIBLE);
					shui = 0;
					break;
				}
			}
		});
		
		lyQian.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				switch (qian) {
				case 0:      //关
					lvQian.setVisibility(View.GONE);
					qian = 1;
					break;
				case 1:      //开
					lvQian.setVisibility(View.VISIBLE);
					qian = 0;
					break;
				}
			}
		});
		
		// The date row starts the chain that ends with a report being loaded.
		rl_shijian.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				getCaiwuRiqi();
			}
		});
	}
	
	
	
	/**
	 * 控件绑定
	 */
	private void setupView(){
		// Adapters are created and given their lists before being attached to the ListViews below.
		rldibupop = (RelativeLayout)findViewById(R.id.rl_dibuquyu);
		rl_shijian = (RelativeLayout)findViewById(R.id.rl_shijian);
		tvShijian = (TextView)findViewById(R.id.tv_shijian);
		
	    adapterZhuan = new CaiwushiAdapterZhuan(this);
	    adapterZhuan.setList(listZhuan);
	    adapterHua = new CaiwushiAdapterHua(this);
	    adapterHua.setList(listHua);
	    adapterShui = new CaiwushiAdapterShui(this);
	    adapterShui.setList(listShui);
	    adapterQian = new CaiwushiAdapterQian(this);
	    adapterQian.setList(listQian);
		
		tvZhuan = (TextView)findViewById(R.id.tv_zhuanqian);
		tvHua = (TextView)findViewById(R.id.tv_hua);
		tvShui = (TextView)findViewById(R.id.tv_shui);
		tvQian = (TextView)findViewById(R.id.tv_qian);
		
		lvZhuan = (ListView)findViewById(R.id.lv_zhuan);
		lvHua = (ListView)findViewById(R.id.lv_hua);
		lvShui = (ListView)findViewById(R.id.lv_shui);
		lvQian = (ListView)findViewById(R.id.lv_qian);
		
		lvZhuan.setAdapter(adapterZhuan);
		lvHua.setAdapter(adapterHua);
		lvShui.setAdapter(adapterShui);
		lvQian.setAdapter(adapterQian);
		
		// Every list starts hidden, which matches the initial state value of 1.
		lvZhuan.setVisibility(View.GONE);
		lvHua.setVisibility(View.GONE);
		lvShui.setVisibility(View.GONE);
		lvQian.setVisibility(View.GONE);
		
		// Headers are looked up here, so addListener must run after setupView or it would hit null
		// fields.
		lyZhuan = (LinearLayout)findViewById(R.id.ly_zhuan);
		lyHua = (LinearLayout)findViewById(R.id.ly_hua);
		lyShui = (LinearLayout)findViewById(R.id.ly_shui);
		lyQian = (LinearLayout)findViewById(R.id.ly_qian);
	}
	
	/**
	 * 时间选择的PopupWindow
	 */
	public void showPop() {
		// A new adapter over listRiqi is built on each call, so the popup shows the dates most
		// recently fetched.
		adapter = new CaiwuDibuAdapter(this);
		adapter.setList(listRiqi);
		adapter.notifyDataSetChanged();
		// On later calls the existing popup and its inflated view are reused rather than inflated
		// again.
		View view = pop == null ? LayoutInflater.from(this).inflate(R.layout.poplist, null) : pop.getContentView();
		if (pop == null) {
			pop = new PopupWindow(view, LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
			pop.setFocusable(true);
			pop.setBackgroundDrawable(new BitmapDrawable());
			pop.setAnimationStyle(R.style.animationDropdown);
			
		}

		// 设置popupWindow的位置
		pop.showAtLocation(rldibupop, Gravity.BOTTOM, 0, 0);
		
		lvCaiwushijian = (ListView)view.findViewById(R.id.lv_beiyongshanghao);
		
		//关联adapter
		lvCaiwushijian.setAdapter(adapter);
		
		pop.update();

		// Rebinding the listener on each call keeps position tied to the current listRiqi. A tap
		// shows the date, loads that date's report and closes the popup.
		lvCaiwushijian.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				tvShijian.setText(listRiqi.get(position).getDoAccountTaxDate());
				getData(listRiqi.get(position).getDoAccountTaxDate());
				pop.dismiss();
			}
		});

	}
	
	/**
	 * 财务日期
	 */
	private void getCaiwuRiqi(){
		// Fetches the company's report dates and opens the picker only if at least one date comes
		// back.
		new ItktAsyncTask<Void, Void, CaiwuJianBaoriqiListVo>() {

			@Override
			public CaiwuJianBaoriqiListVo before(Void... params)
					throws Exception {
				return RemoteImpl.getInstance().getFinancialReportDate(companyID);
			}

			@Override
			public void after(CaiwuJianBaoriqiListVo result) {
				if (result.getResCode().equals("0000")) {
					listRiqi.clear();
					listRiqi.addAll(result.getFinancialReportDateList());
				   // With an empty date list no popup opens and a "no finance information" toast
				   // is shown instead.
				   if (listRiqi.size()>0) {
					   showPop();
					}else{
					  showShortToastMessage("没有财务信息");
				   }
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

/*
 * Order screen for renewing an accounting service. It takes the selected ids from the intent, then
 * loads the available service options into listOne and preselects the first option's id. showPop
 * can list those options in a popup anchored at the bottom. The submit button calls tijiaoDingdan.
 */
package com.garrizo.companyname.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.DLJZdibuOneAdapter;
import com.garrizo.companyname.beenvo.DoAccountTaxVo;
import com.garrizo.companyname.beenvo.HuoquDLJZfuwuListVo;
import com.garrizo.companyname.service.imp.RemoteImpl;

import java.util.ArrayList;

//续费记录--提交订单（续费）
public class XufeijiluTijiaodingdan extends AbstractActivity {

	private TextView tvJizhangbaoshui1, tvJizhangbaoshui2, tvJizhangbaoshui3,
			tvYingfuheji;
	private LinearLayout lyKaihuyinhang, lyShuiwubaodao;
	PopupWindow pop;
	private RelativeLayout rlDibupop;
	private DLJZdibuOneAdapter adapterOne;
	private ListView lvXuanxiang;

	private Button btTijiaodingdan;

	private int TYPE = 1;
	private String doAccountTaxID = "";

	private String bankOpenID = "";
	private String taxRegistrationID = "";
	private String orderSum = "";
	private String orderTime = "";
	private String orderType = "";
	private String orderContent = "";
	private String orderStatus = "";
	private ArrayList<DoAccountTaxVo> listOne=new ArrayList<DoAccountTaxVo>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("提交订单");
		// These ids come from the starting screen. Once getData succeeds with a non-empty list,
		// doAccountTaxID is replaced by the first option's id.
		doAccountTaxID = getIntent().getStringExtra("doAccountTaxID");
		bankOpenID = getIntent().getStringExtra("bankOpenID");
		taxRegistrationID = getIntent().getStringExtra("taxRegistrationID");

		setContentView(R.layout.xufei_jitijiaojiaodingdan);

		setupView();
		addListener();
		getData();
	}

	private void getData() {
		new ItktAsyncTask<Void, Void, HuoquDLJZfuwuListVo>() {
			
			@Override
			public HuoquDLJZfuwuListVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getPAService("");
			}
			
			@Override
			public void after(HuoquDLJZfuwuListVo result) {
				if(result.getResCode().equals("0000")){
					// Options are appended to listOne, which showPop hands to its adapter, so the
					// popup lists whatever has loaded by the time it opens.
					listOne.addAll(result.getDoAccountTaxList());
					// 默认选中第一项服务
					if(!result.getDoAccountTaxList().isEmpty()){
						// The intent value is kept only if the request fails or returns no
						// options.
						doAccountTaxID=result.getDoAccountTaxList().get(0).getDoAccountTaxID();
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

	private void addListener() {
		btTijiaodingdan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				tijiaoDingdan();
			}
		});

	}

	private void setupView() {
		tvJizhangbaoshui1 = (TextView) findViewById(R.id.tv_jizhangbaoshui1);
		tvJizhangbaoshui2 = (TextView) findViewById(R.id.tv_jizhangbaoshui2);
		tvJizhangbaoshui3 = (TextView) findViewById(R.id.tv_jizhangbaoshui3);

		lyKaihuyinhang = (LinearLayout) findViewById(R.id.ly_kaihuyinhang);
		lyShuiwubaodao = (LinearLayout) findViewById(R.id.ly_shuiwubaodao);

		tvYingfuheji = (TextView) findViewById(R.id.tv_yingfuheji);

		btTijiaodingdan = (Button) findViewById(R.id.bt_mashangdanglaoban);
	}

	private void tijiaoDingdan() {
		

	}

	public void showPop() {
		// A new adapter over listOne is built on each call, so the popup reflects the options
		// loaded so far.
		adapterOne=new DLJZdibuOneAdapter(this);
		adapterOne.setList(listOne);
		View view = LayoutInflater.from(this).inflate(R.layout.poplist, null);
		// The PopupWindow is created once and reused on later calls; it spans the full width and
		// its height fits the content.
		if (pop == null) {
			pop = new PopupWindow(view, LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
			pop.setFocusable(true);
			// Being focusable with a background drawable lets the popup take key focus and be
			// closed by an outside touch or the back key.
			pop.setBackgroundDrawable(new BitmapDrawable());
			pop.setAnimationStyle(R.style.animationDropdown); // 设置动画
		}
		// Shown at the bottom of the window, relative to rlDibupop, with no offset.
		pop.showAtLocation(rlDibupop, Gravity.BOTTOM, 0, 0);

		lvXuanxiang = (ListView) view
				.findViewById(R.id.lv_beiyongshanghao);
		lvXuanxiang.setAdapter(adapterOne);
		// Applies the current size and state to the popup that is already showing.
		pop.update();

		lvXuanxiang.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

			}
		});

	}

}

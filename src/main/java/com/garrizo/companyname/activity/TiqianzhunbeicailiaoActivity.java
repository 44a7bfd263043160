/*
 * Shows which documents the user must prepare for the current order and lets them submit. The
 * server's answer is turned into bracketed name lines, and each row or whole section is hidden
 * when its value is empty. The submit button posts the order code with "8" and closes the screen
 * on a "0000" result. Both remote calls use FlyApplication.orderCode. showPop builds a bottom
 * popup whose back button closes the activity.
 */
package com.garrizo.companyname.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.BaseVo;
import com.garrizo.companyname.beenvo.TiqianzhunbeiCailiaoVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.mysql.jdbc.StringUtils;

public class TiqianzhunbeicailiaoActivity extends AbstractActivity {
	
    PopupWindow pop ;
    private TextView tvZhongyaorenyuan1 ;
    private TextView tvZhongyaorenyuan2 ;
    private TextView tvZhongyaorenyuan3 ;
    private TextView tvZhongyaorenyuan4 ;
    private TextView tvShouquan1 ;
    private TextView tvShouquan2 ;
    private TextView tvShouquan3 ;
    private TextView tvShouquan4 ;
    private TextView tvChanquanren ;
    private Button btTijiao ;
    private Button btTijiaoPop ;
    private Button btFanhuiPop ;
    private RelativeLayout rlPopshow ; 
    private LinearLayout ly_jingyingchangsuo ;
    private LinearLayout ly_shanghaoshouquan ;
	@Override 
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("提前准备的材料");
		setContentView(R.layout.tiqianzhunbeicailiao);
		
		
		// Views are looked up first so that addListener can attach to the submit button and so
		// that getData's result handler has views to fill.
		setupView();
		addListener(); 
		getData();
		
	}

	private void getData() {
		new AbstractActivity.ItktAsyncTask<Void, Void, TiqianzhunbeiCailiaoVo>() {

			@Override
			public TiqianzhunbeiCailiaoVo before(Void... params) throws Exception {
				// Runs in before(), and after() receives its result.
				return RemoteImpl.getInstance().getPreparationMaterialInfo(FlyApplication.orderCode);
			}

			@Override
			public void after(TiqianzhunbeiCailiaoVo result) {
				if(result.getResCode().equals("0000")){
					//法人及自然人股东
					tvZhongyaorenyuan1.setText("【"+result.getCorporation()+"】 身份证原件");
					if(StringUtils.isNullOrEmpty(result.getNpShareholder())){
						tvZhongyaorenyuan2.setVisibility(View.GONE);
					}else{
						tvZhongyaorenyuan2.setText("【"+result.getNpShareholder()+"】 身份证复印件（书写“与原件核对无误”并签字），各1份");
					}
					
					//法人股东
					if(StringUtils.isNullOrEmpty(result.getCorporationShareholder())){
						tvZhongyaorenyuan3.setVisibility(View.GONE);
					}else{
						tvZhongyaorenyuan3.setText("【" + result.getCorporationShareholder()+"】 营业执照复印件（加盖公章），各1份");
					}
					//全体成员
					tvZhongyaorenyuan4.setText("【"+result.getAllMember()+"】 身份证复印件，各1份");
					
					//产权人
					if(StringUtils.isNullOrEmpty(result.getBuildingOwner())){
						// An empty building owner hides the whole business-premises block, not
						// just the owner line.
						ly_jingyingchangsuo.setVisibility(View.GONE);
					}else{
						tvChanquanren.setText("产权人 【"+result.getBuildingOwner()+"】 的房产证复印件（签字）1份");
					}
					
					//商号授权
					if(result.getIsShowquan().equals("0")){
						ly_shanghaoshouquan.setVisibility(View.GONE);
					}else {
						//授权人
						if(!StringUtils.isNullOrEmpty(result.getShouquan1())){
							tvShouquan1.setText("【"+result.getShouquan1()+"】身份证复印件（书写“与原件核对无误”并签字），1份");
						}else{
							tvShouquan1.setVisibility(View.GONE);
						}
					//授权公司
						if(!StringUtils.isNullOrEmpty(result.getShouquan2())){
							tvShouquan2.setText("【"+result.getShouquan2()+"】营业执照复印件（授权企业加盖公章），1份");
						}else{
							tvShouquan2.setVisibility(View.GONE);
						}
						//商标注册人（个人）
						if(!StringUtils.isNullOrEmpty(result.getShouquan3())){
							tvShouquan3.setText("【" + result.getShouquan3()+"】身份证复印件，1份；商标注册证复印件，【姓名】书写“与原件核对无误”并签字");
						}else{
							tvShouquan3.setVisibility(View.GONE);
						}
						//商标注册企业
						if(!StringUtils.isNullOrEmpty(result.getShouquan4())){
							tvShouquan4.setText("【" + result.getShouquan4()+"】商标注册人【企业名称】营业执照执照复印件1份；  商标注册证复印件（注册人盖章）");
						}else{
							tvShouquan4.setVisibility(View.GONE);
						}						
					}
				}else {
					// Any code other than "0000" leaves the views with their layout defaults and
					// only shows the server's description.
					showShortToastMessage(result.getResDesc());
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
			
			//提交
			btTijiao.setOnClickListener(new View.OnClickListener() {					
				@Override
				public void onClick(View arg0) {
					tijiaoCailiao();
					
				}
			});
		
	}

/*
 * 获取控件对象
 */
	private void setupView() {
		btTijiao = (Button) findViewById(R.id.bt_mashangdanglaoban);
		tvZhongyaorenyuan1 = (TextView)findViewById(R.id.tv_zhongyaozhengjian1);
		tvZhongyaorenyuan2 = (TextView)findViewById(R.id.tv_zhongyaozhengjian2);
		tvZhongyaorenyuan3 = (TextView)findViewById(R.id.tv_zhongyaozhengjian3);
		tvZhongyaorenyuan4 = (TextView)findViewById(R.id.tv_zhongyaozhengjian4);
		tvShouquan1 = (TextView)findViewById(R.id.tv_shouquan1);
		tvShouquan2 = (TextView)findViewById(R.id.tv_shouquan2);
		tvShouquan3 = (TextView)findViewById(R.id.tv_shouquan3);
		tvShouquan4 = (TextView)findViewById(R.id.tv_shouquan4);
		tvChanquanren = (TextView)findViewById(R.id.tv_jingyingchangsuochanquanren);
		ly_jingyingchangsuo = (LinearLayout) findViewById(R.id.ly_jingyingchangsuo);
		ly_shanghaoshouquan = (LinearLayout) findViewById(R.id.ly_shanghaoshouquan);
	}
/**
 * 弹出提交材料的弹出框
 */
	public void showPop() {
		// The popup window is created once and reused. A new liuchengtijiaopop view is inflated on
		// every call, and the button lookups below read from that new view.
		View view = LayoutInflater.from(this).inflate(R.layout.liuchengtijiaopop,null);
		if (pop == null) {
			pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			pop.setFocusable(true);
			pop.setBackgroundDrawable(new BitmapDrawable());
			pop.setAnimationStyle(R.style.animationDropdown);
		}
		// Anchored to the window's decor view, so the popup sits at the bottom of the whole
		// screen.
		pop.showAtLocation(getWindow().getDecorView(),Gravity.BOTTOM, 0, 0);
		
		btTijiaoPop = (Button) view.findViewById(R.id.bt_tijiao);
		btFanhuiPop = (Button) view.findViewById(R.id.bt_fanhui);
		pop.update(); //刷新弹出框状态
		btTijiaoPop.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View arg0) {
					
			}
		});
		btFanhuiPop.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View arg0) {
				// The back button closes the activity itself, not just the popup.
				finish();
			}
		});
	}
	
	/**
	 * 提交材料
	 */
	private void tijiaoCailiao() {
		// Posts the order code together with the fixed value "8". A "0000" result shows the
		// message and finishes the activity. Any other code only shows the message and keeps the
		// screen open, so the user can tap submit again.
		new  AbstractActivity.ItktAsyncTask<Void, Void, BaseVo>() {

					@Override
					public BaseVo before(Void... params) throws Exception {
						return RemoteImpl.getInstance().savePreparationMaterial(FlyApplication.orderCode,
								"8");
					}

					@Override
					public void after(BaseVo result) {
						if(result.getResCode().equals("0000")){
							showShortToastMessage(result.getResDesc());
							finish();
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

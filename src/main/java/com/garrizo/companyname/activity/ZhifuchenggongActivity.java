/*
 * Shows the result screen after a payment and sends the user on according to the kind of service
 * bought. onCreate reads the service type and pay mode from the launching intent. setUpView uses
 * them to pick the hint text and button caption, and the main button's listener uses the same
 * service type to choose the next screen, passing order codes held in FlyApplication. Every route
 * finishes this screen.
 */
package com.garrizo.companyname.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.util.LogUtil;

public class ZhifuchenggongActivity extends AbstractActivity
{
	
	private String orderCode = "";
	private String serviceType  = "0";//0登记注册,1代理记账,2续费,3套餐
	private int payMode;//3为另付
	
	private String gongshangzhuce = "现在请您填写拟成立的公司信息，以便小宝尽快为您办理名称核准、申领营业执照等设立登记项目。";
	private String dailijizhang = "请您填写要记账的公司信息，以便小宝及时为您办理记账等相关业务~";
	private String xuqichenggong_xianshang = "现在您已成功续期，小宝竭尽全力做您的企业好秘书";
	private String xuqichenggong_xianxia = "续费申请提交成功！请您尽快联系专员完成服务费支付";
	private String taocan = "请您填写拟设立企业信息，以便小宝尽快为您办理名称核准、申领营业执照等设立登记项目。【因套餐涉及不同的服务内容，小宝拆分成多个订单为您服务。】";
	
	
	private Button btTianxie,btQupingjia;
	private TextView tvTishi;
	

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("支付完成");
		FlyApplication.orderCode.replace("TC", "GS");
		payMode = getIntent().getIntExtra("payMode", 0);
		// The extra replaces the default "0", so the launcher must supply one of "0" to "3";
		// setUpView and the click handler both rely on it.
		serviceType = getIntent().getStringExtra("serviceType");
		// Views exist only after setContentView, so setUpView and addListener have to run after
		// it.
		setContentView(R.layout.zhifuchenggong);
		setUpView();
		addListener();
	}
	
	private void addListener()
	{
		// Both listeners share this Intent, and each click sets its own target class and extras
		// before starting it.
		Intent intent = new Intent();
		btTianxie.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View arg0)
			{
				// A type outside 0 to 3 matches no case, so the click does nothing.
				switch (Integer.parseInt(serviceType))
				{
					case 0://单体企业登记注册
						intent.setClass(ZhifuchenggongActivity.this, QiYeXinXiTianxieActivity.class);
						startActivity(intent);
						finish();
						break;
					case 1:
						intent.setClass(ZhifuchenggongActivity.this, TianxieqiyexinxiActivity.class);
						startActivity(intent);
						finish();
						break;
					case 2:
						intent.setClass(ZhifuchenggongActivity.this, DingdanxiangqingDLJZActivity.class);
						// The detail screen gets the code kept in FlyApplication.DLJZorderCode,
						// not this activity's orderCode field.
						intent.putExtra("orderCode", FlyApplication.DLJZorderCode);
						startActivity(intent);
						finish();
						break;
					case 3://套餐类型，成功后都是登记注册的企业信息填写界面
						// Bundle orders reuse the registration form, so every "TC" in the global
						// order code becomes "GS" first, e.g. TC1001 becomes GS1001.
						FlyApplication.orderCode = FlyApplication.orderCode.replace("TC", "GS");
						intent.setClass(ZhifuchenggongActivity.this, QiYeXinXiTianxieActivity.class);
						LogUtil.i("ordercode="+FlyApplication.orderCode);
						startActivity(intent);
						finish();
						break;
				}
			}
		});
		
		btQupingjia.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View arg0)
			{
				intent.setClass(ZhifuchenggongActivity.this, PingjiaActivity.class);
				intent.putExtra("serviceType", "2");
				intent.putExtra("orderCode", FlyApplication.DLJZorderCode);
				intent.putExtra("appraiseFlag", "2");
				startActivity(intent);
				finish();
			}
		});
	}
	
	private void setUpView()
	{
		btTianxie = (Button) findViewById(R.id.bt_mashangdanglaoban);
		btQupingjia = (Button) findViewById(R.id.bt_qupingjia);
		tvTishi = (TextView) findViewById(R.id.tv_tishi);
		// Each known type hides the review button; an unknown type leaves the layout's text and
		// visibility as they are.
		if (serviceType.equals("0"))
		{
			tvTishi.setText(gongshangzhuce);
			btTianxie.setText("马上填写拟设立企业信息");
			btQupingjia.setVisibility(View.GONE);
		}
		else if (serviceType.equals("1"))
		{
			tvTishi.setText(dailijizhang);
			btTianxie.setText("马上填写企业信息");
			btQupingjia.setVisibility(View.GONE);
		}
		else if (serviceType.equals("2"))
		{
			btTianxie.setText("查看订单详情");
			btQupingjia.setVisibility(View.GONE);
			if (payMode == 3)//另付
			{
				// Any other payMode, including the default 0 when the extra is absent, falls to
				// the other message below.
				tvTishi.setText(xuqichenggong_xianxia);
			}
			else
			{
				tvTishi.setText(xuqichenggong_xianshang);
			}
		}else if (serviceType.equals("3"))
		{
			tvTishi.setText(taocan);
			btTianxie.setText("马上填写企业信息");
			btQupingjia.setVisibility(View.GONE);
		}
	}
}

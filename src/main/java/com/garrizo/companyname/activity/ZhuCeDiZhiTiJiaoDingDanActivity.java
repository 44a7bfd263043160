/*
 * Loads the details of one chosen registered address and lets a logged-in user place an order for
 * it. onCreate takes addressId from the intent, binds the views and the listener, then starts
 * getData; its background step fetches the address and its after step fills the text views.
 * Pressing the submit button sends the same addressId through tijiaodingdan. On success the new
 * order code is saved in FlyApplication and passed, with the other order fields, to the order
 * detail screen, and this screen closes.
 */
package com.garrizo.companyname.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.TijiaoZhucedizhiVo;
import com.garrizo.companyname.beenvo.YixuanzeZhucedizhiVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.MyAsyncTask;

public class ZhuCeDiZhiTiJiaoDingDanActivity extends AbstractActivity
{
	private String addressId = "";
	private TextView tvYuanqumingcheng,tvYongtu,tvPeitaofuwu,tvDizhi,tvZuidiqizuqi,tvYuezujin,tvZongjin,tvZhufufangshi;//记入园区名称
	private Button btTijiaodingdan;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		titleView.setText("提交订单");
		templateButtonRight.setVisibility(View.GONE);
		// Both the fetch and the submit send this value, so the launching intent has to carry it.
		addressId = getIntent().getStringExtra("addressId");
		setContentView(R.layout.zhucedizhitijiaodingdan);
		setupView();
		addListener();
		// The fetch starts last because its after step writes into views that setupView has
		// already bound.
		getData();
	}
	
	private void getData()
	{
		new MyAsyncTask<Void, Void, YixuanzeZhucedizhiVo>(this, false)
		{

			@Override
			public YixuanzeZhucedizhiVo before(Void... params)
					throws Exception
			{
				return RemoteImpl.getInstance().getSelectedAddress(addressId);
			}

			@Override
			public void after(YixuanzeZhucedizhiVo result)
			{
				// Only the result code "0000" counts as success. Any other code leaves the fields
				// as the layout has them and shows the returned description as a toast.
				if ("0000".equals(result.getResCode()))
				{
					tvYuanqumingcheng.setText(result.getParkName());
					tvYongtu.setText(result.getPurpose());
					tvPeitaofuwu.setText(result.getSupporting());
					tvDizhi.setText(result.getAddressDesc());
					tvZuidiqizuqi.setText(result.getLowestLease());
					tvYuezujin.setText(result.getPrice());
					tvZongjin.setText(result.getTotalSum());
				}
				else
				{
					showShortToastMessage(result.getResDesc());
				}
			}

			@Override
			public void exception()
			{
			}
		}.execute();
	}
	
	private void addListener()
	{
		btTijiaodingdan.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View arg0)
			{
				// Without a login, the click places no order; isLogin decides.
				if (isLogin())
				{
					tijiaodingdan();
				}
			}
		});
	}

	private void setupView()
	{
		tvYuanqumingcheng = (TextView) findViewById(R.id.tv_yuanqumingcheng);
		tvYongtu = (TextView) findViewById(R.id.tv_yongtu);
		tvPeitaofuwu = (TextView) findViewById(R.id.tv_peitaofuwu);
		tvDizhi = (TextView) findViewById(R.id.tv_dizhi);
		tvZuidiqizuqi = (TextView) findViewById(R.id.tv_zuidiqizuqi);
		tvYuezujin = (TextView) findViewById(R.id.tv_yuezujin);
		tvZongjin = (TextView) findViewById(R.id.tv_zongjine);
		tvZhufufangshi = (TextView) findViewById(R.id.tv_zhifufangshi);
		btTijiaodingdan = (Button) findViewById(R.id.bt_mashangdanglaoban);
	}
	
	private void tijiaodingdan()
	{
		new MyAsyncTask<Void, Void, TijiaoZhucedizhiVo>(this, true)
		{

			@Override
			public TijiaoZhucedizhiVo before(Void... params) throws Exception
			{
				return RemoteImpl.getInstance().submitAddress(addressId);
			}
			
			@Override
			public void after(TijiaoZhucedizhiVo result)
			{
				if ("0000".equals(result.getResCode()))
				{
					// The order code is kept in FlyApplication as well as passed as an extra,
					// since this screen finishes right after.
					FlyApplication.ZCDZorderCode = result.getOrderCode();
					showShortToastMessage(result.getResDesc());
					Intent intent = new Intent();
					intent.setClass(ZhuCeDiZhiTiJiaoDingDanActivity.this, DingdanxiangqingZCDZctivity.class);
					// The order detail screen receives each order field from the submit response
					// as a separate extra.
					intent.putExtra("orderCode", result.getOrderCode());
					intent.putExtra("orderSum", result.getOrderSum());
					intent.putExtra("orderTime", result.getOrderTime());
					intent.putExtra("orderType", result.getOrderType());
					intent.putExtra("orderContent", result.getOrderContent());
					intent.putExtra("orderStatus", result.getOrderStatus());
					
					startActivity(intent);
					finish();
				}
				else
				{
					// On failure the screen stays open, so the user can press submit again.
					showShortToastMessage(result.getResDesc());
				}
			}
			
			@Override
			public void exception()
			{
			}
		}.execute();
	}
}

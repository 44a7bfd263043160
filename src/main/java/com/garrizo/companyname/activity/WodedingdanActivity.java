/*
 * Shows the user's orders and refetches the whole list from the server each time the screen
 * resumes. A successful response replaces the list contents, or shows the tvTishi hint when there
 * are no orders. Tapping an order opens a detail screen chosen by its orderType. Types "0" and "3"
 * go to DingdanxiangqingGSZCActivity and set FlyApplication.orderCode, "1" goes to
 * DingdanxiangqingDLJZActivity with DLJZorderCode, and "2" goes to DingdanxiangqingZCDZctivity
 * with ZCDZorderCode; each also passes orderCode as an extra. Tapping the hint opens
 * GongshangzhuceActivity and closes this screen.
 */
package com.garrizo.companyname.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.WodedingdanAdapter;
import com.garrizo.companyname.beenvo.WodeDingdanDetlVo;
import com.garrizo.companyname.beenvo.WodeDingdanListVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.MyAsyncTask;

import java.util.ArrayList;

public class WodedingdanActivity extends AbstractActivity {
	private ListView lvWodedingdan;
	private WodedingdanAdapter adapter;
	private TextView tvTishi;
	/**
	 * Type of the last tapped order; values other than "0" to "3" open nothing.
	 */
	private String orderType ="";
	private boolean isShowDialog =true;
	private ArrayList<WodeDingdanDetlVo> listDingdan  = new ArrayList<WodeDingdanDetlVo>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("我的订单");
		setContentView(R.layout.wodedingdan);
		setupView();
		addListener();
		
	}
	@Override
	protected void onResume() {
		// Runs on first display and every return to this screen, so the list is reloaded each
		// time.
		super.onResume();
		getData();
	}
	private void getData() {
    	MyAsyncTask<Void, Void, WodeDingdanListVo> task = new MyAsyncTask<Void, Void, WodeDingdanListVo>(this,isShowDialog) {
			@Override
			public WodeDingdanListVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getOrderList();
			}

			@Override
			public void after(WodeDingdanListVo result) {
				if (result.getResCode().equals("0000")) {
						// Cleared only on success, so the progress dialog shows again after a
						// failed load.
						isShowDialog=false;
						if(result.getOrderList().size()<1){
							tvTishi.setVisibility(View.VISIBLE);
							// An empty result clears any earlier orders and shows the hint.
							listDingdan.clear();
							adapter.notifyDataSetChanged();
						}else{
							tvTishi.setVisibility(View.GONE);
							listDingdan.clear();
							// Both the local list and the adapter's list are cleared before the
							// new orders are added, so the list holds only this response.
							adapter.getList().clear();
							listDingdan.addAll(result.getOrderList());
							adapter.notifyDataSetChanged();
						}
						
				} else {
					showShortToastMessage(result.getResDesc());
				}
			}
			@Override
			public void exception() {

			}
		};
		task.execute();
    }
	
	private void addListener(){
		lvWodedingdan .setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// The tapped position indexes listDingdan, which must stay in step with the
				// adapter's rows.
				orderType =listDingdan.get(arg2).getOrderType();
				if(orderType.equals("0")){
				Intent intent = new Intent();
				intent.setClass(WodedingdanActivity.this,
						DingdanxiangqingGSZCActivity.class);
				intent.putExtra("orderCode",listDingdan.get(arg2).getOrderCode());

				FlyApplication.orderCode = listDingdan.get(arg2).getOrderCode();
				
				startActivity(intent);
				}else if(orderType.equals("1")){
					Intent intent = new Intent();
					intent.setClass(WodedingdanActivity.this,
							DingdanxiangqingDLJZActivity.class);
					intent.putExtra("orderCode",listDingdan.get(arg2).getOrderCode());

					FlyApplication.DLJZorderCode = listDingdan.get(arg2).getOrderCode();
					
					startActivity(intent);
				}else if(orderType.equals("2")){
					Intent intent = new Intent();
					intent.setClass(WodedingdanActivity.this,
							DingdanxiangqingZCDZctivity.class);
					intent.putExtra("orderCode",listDingdan.get(arg2).getOrderCode());

					FlyApplication.ZCDZorderCode = listDingdan.get(arg2).getOrderCode();
				
					
					startActivity(intent);
				}else if(orderType.equals("3")){
					Intent intent = new Intent();
					intent.setClass(WodedingdanActivity.this,
							DingdanxiangqingGSZCActivity.class);
					intent.putExtra("orderCode",listDingdan.get(arg2).getOrderCode());

					FlyApplication.orderCode = listDingdan.get(arg2).getOrderCode();
					
					startActivity(intent);
				}
				
			}
		});
		
		// The hint is visible only after an empty successful response, so this click is the way
		// forward from an empty order list.
		tvTishi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				Intent intent = new Intent();
				intent.setClass(WodedingdanActivity.this,
						GongshangzhuceActivity.class);
				startActivity(intent);
				finish();
			}
		});
	}

	private void setupView(){
		// The adapter is created and given listDingdan before the ListView is found, and the hint
		// stays hidden until a response shows there are no orders.
		adapter = new WodedingdanAdapter(this);
		adapter.setList(listDingdan );
		adapter.notifyDataSetChanged();
		lvWodedingdan = (ListView)findViewById(R.id.listView1);
		lvWodedingdan.setAdapter(adapter);
		tvTishi = (TextView)findViewById(R.id.tv_tishi);
		tvTishi.setVisibility(View.GONE);
	}
	
}

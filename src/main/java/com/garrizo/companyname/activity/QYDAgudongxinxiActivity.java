/*
 * Lists a company's shareholders. The company ID comes from the intent, setupView creates the list
 * and attaches the adapter, and getData then fetches the shareholders once. A result code of
 * "0000" appends the entries and refreshes the view; any other code shows the response description
 * as a toast.
 */
package com.garrizo.companyname.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.QYDAgudongAdapter;
import com.garrizo.companyname.beenvo.GudongxinxiDetailVo;
import com.garrizo.companyname.beenvo.GudongxinxiListVo;
import com.garrizo.companyname.service.imp.RemoteImpl;

import java.util.ArrayList;

//股东信息
public class QYDAgudongxinxiActivity extends AbstractActivity {

	
	private ListView lvGudong;
	private QYDAgudongAdapter adapter;
	
	/**
	 * Allocated in setupView rather than at declaration, so setupView must run before getData.
	 */
	private ArrayList<GudongxinxiDetailVo> list;
	
	private String companyID;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("股东信息");
		companyID = getIntent().getStringExtra("companyID");
		
		setContentView(R.layout.qydagudongxinxi);
		
		setupView();
		addListener();
		getData();
	}

	
	/**
	 * 获取股东信息
	 */
	private void getData(){
		new ItktAsyncTask<Void, Void, GudongxinxiListVo>() {

			@Override
			public GudongxinxiListVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getShareholderInfo(companyID);
			}

			@Override
			public void after(GudongxinxiListVo result) {
				if (result.getResCode().equals("0000")) {
					// Appended without clearing; since onCreate requests only once, the list shows
					// a single response.
					list.addAll(result.getShareholderInfoList());
					adapter.notifyDataSetChanged();
				}else{
					showShortToastMessage(result.getResDesc());
				}
			}

			@Override
			public void exception() {
				
			}
		}.execute();
	}
	
	private void addListener(){
		
	}
	
	/**
	 * Binds the adapter to the same list object that getData later fills.
	 */
	private void setupView(){
		adapter = new QYDAgudongAdapter(this);
		list = new ArrayList<>();
		adapter.setList(list);
		lvGudong = (ListView)findViewById(R.id.lv_gudongxinxi);
		lvGudong.setAdapter(adapter);
		
	}
}

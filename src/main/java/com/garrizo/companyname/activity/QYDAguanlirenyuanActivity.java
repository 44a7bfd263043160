/*
 * Lists a company's management staff. onCreate reads the company ID from the intent, builds the
 * list and adapter in setupView, and then requests the staff list once. A result code of "0000"
 * appends the returned entries and refreshes the adapter; any other code shows the response
 * description as a toast.
 */
package com.garrizo.companyname.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.QYDAguanlirenyuanAdapter;
import com.garrizo.companyname.beenvo.QYDAguanlirenyuanDetailVo;
import com.garrizo.companyname.beenvo.QYDAguanlirenyuanListVo;
import com.garrizo.companyname.service.imp.RemoteImpl;

import java.util.ArrayList;

//管理人员
public class QYDAguanlirenyuanActivity extends AbstractActivity {

	private ListView lvGuanlirenyuan;
	private QYDAguanlirenyuanAdapter adapter;
	
	/**
	 * Created in setupView, so getData must run after it or after() would find it null.
	 */
	private ArrayList<QYDAguanlirenyuanDetailVo> list;
	
	private String companyID = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("管理人员");
		companyID = getIntent().getStringExtra("companyID");
		
		setContentView(R.layout.qydaguanlirenyuan);
		
		setupView();
		addListener();
		getData();
	}
	
	
	private void getData(){
		new ItktAsyncTask<Void, Void, QYDAguanlirenyuanListVo>() {

			@Override
			public QYDAguanlirenyuanListVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getManageMemberInfo(companyID);
			}

			@Override
			public void after(QYDAguanlirenyuanListVo result) {
				if (result.getResCode().equals("0000")) {
					// Entries are appended without clearing, so each call adds to what is already
					// shown. onCreate makes only one call.
					list.addAll(result.getManageMemberInfoList());
					adapter.notifyDataSetChanged();
				}else {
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
	 * The list is handed to the adapter before the adapter is attached, and results later go into
	 * this same list object.
	 */
	private void setupView(){
		adapter = new QYDAguanlirenyuanAdapter(this);
		list = new ArrayList<>();
		adapter.setList(list);
		lvGuanlirenyuan = (ListView)findViewById(R.id.lv_guanlirenyuan);
		lvGuanlirenyuan.setAdapter(adapter);
	}

}

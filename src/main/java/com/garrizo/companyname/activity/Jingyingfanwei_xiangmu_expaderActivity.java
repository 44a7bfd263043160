/*
 * Shows the business items for one trade code as an expandable list in which tapping a group flips
 * that item's choose flag, and a save button copies the chosen items into
 * JingyingfanweiActivity.listJingyingxiangmu. onCreate reads tradeCode from the intent, then runs
 * setupView, addListener and getData in that order. getData fetches items on a background task; on
 * success the items go into listXiangmu, and a message to the handler runs setData, which fills
 * the two lists the adapter reads. Saving finishes every page registered in
 * JingyingxiangmuActivityFirst.viewList, this one included.
 */
package com.garrizo.companyname.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.ExpandAdapter;
import com.garrizo.companyname.beenvo.HuoqujingyingxiangmuExpadListVo;
import com.garrizo.companyname.beenvo.HuoqujingyingxiangmuExpadVo;
import com.garrizo.companyname.service.imp.RemoteImpl;

import java.util.ArrayList;

public class Jingyingfanwei_xiangmu_expaderActivity extends AbstractActivity {

	private ExpandableListView exPliv;
	/**
	 * Raw items from the last successful response; setData copies them into listOut and listIn.
	 */
	private ArrayList<HuoqujingyingxiangmuExpadVo> listXiangmu;
	/**
	 * Group labels, kept index-aligned with listIn because setData fills both from listXiangmu in
	 * the same order.
	 */
	private ArrayList<String> listOut;
	private ArrayList<HuoqujingyingxiangmuExpadVo> listIn;
	private ExpandAdapter adapter;
	private Button btBaocun;	//保存按钮
	
	private String tradeCode = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText("请选择经营范围");
		templateButtonRight.setVisibility(View.GONE);
		// Replaces the "" default with null if the intent carries no "tradeCode" extra.
		tradeCode = getIntent().getStringExtra("tradeCode");
		setContentView(R.layout.jingyingfanwei_jingyingxiangmu);
		setupView();
		addListener();
		getData();
	}
	
	/**
	 * Created while the activity is constructed on the main thread, so handleMessage runs on the
	 * UI thread; the message content is ignored and any message triggers setData.
	 */
	Handler handler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			setData();
		}
	};
	
	/**
	 * 处理解析数据
	 */
	private void setData(){
		// Appends without clearing; an empty result adds nothing and skips the adapter refresh.
		if(listXiangmu.size()>0){
			for (int i = 0; i < listXiangmu.size(); i++) {
				listOut.add(listXiangmu.get(i).getBusinessItem());
			}
			listIn.addAll(listXiangmu);
			adapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * 获取数据
	 */
	private void getData(){
		new ItktAsyncTask<Void, Void, HuoqujingyingxiangmuExpadListVo>(){

			@Override
			public HuoqujingyingxiangmuExpadListVo before(Void... params)
					throws Exception {
				HuoqujingyingxiangmuExpadListVo data = RemoteImpl.getInstance().getBusinessItems(FlyApplication.orderCode,tradeCode);
				return data;
			}

			@Override
			public void after(HuoqujingyingxiangmuExpadListVo result) {
				// Only a resCode of "0000" counts as success; any other code shows resDesc as a
				// toast, and exception() does nothing, so a failed call leaves the list empty.
				if(result.getResCode().equals("0000")){
					listXiangmu.addAll(result.getBusinessItemList());
					handler.sendEmptyMessage(-1);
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
	 * 添加监听
	 */
	private void addListener(){
		exPliv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				// groupPosition is used directly as an index into listIn.
				if(listIn.get(groupPosition).isChoose()){
					listIn.get(groupPosition).setChoose(false);
				}else{
					listIn.get(groupPosition).setChoose(true);
				}
				adapter.notifyDataSetChanged();
				// Returning false leaves the list's default expand/collapse handling in place
				// after the flag is flipped.
				return false;
			}
		});
		
		btBaocun.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Rebuilds the shared list from scratch in listIn order; for example, with items 0
				// and 2 chosen it becomes [item0, item2].
				JingyingfanweiActivity.listJingyingxiangmu.clear();
				for(int i=0;i<listIn.size();i++){
					if(listIn.get(i).isChoose()){
						JingyingfanweiActivity.listJingyingxiangmu.add(listIn.get(i));
					}
				}
				for(int i=0;i<JingyingxiangmuActivityFirst.viewList.size();i++){
					JingyingxiangmuActivityFirst.viewList.get(i).finish();
				}
			}
		});
	}
	
	/**
	 * 初始化页面组件
	 */
	private void setupView(){
		// Precondition: JingyingxiangmuActivityFirst must already have created viewList, or this
		// add throws NullPointerException.
		JingyingxiangmuActivityFirst.viewList.add(this);
		listXiangmu = new ArrayList<HuoqujingyingxiangmuExpadVo>();		
		listOut = new ArrayList<String>();
		btBaocun = (Button) findViewById(R.id.bt_mashangdanglaoban);
		listIn = new ArrayList<HuoqujingyingxiangmuExpadVo>();
		adapter = new ExpandAdapter(this, listOut, listIn);
		exPliv = (ExpandableListView) findViewById(R.id.expandableListView1);
		exPliv.setGroupIndicator(null);
		exPliv.setAdapter(adapter);
	}
	
}

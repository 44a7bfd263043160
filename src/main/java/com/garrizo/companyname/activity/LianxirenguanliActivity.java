/*
 * Contact management screen: it sets the title, shows a header button labelled 新建 (new), and binds
 * a ListView to LianxirenAdapter over a list that starts empty. The click listener is attached to
 * templateButtonRight and opens XinjianlianxirenActivity through FlyUtil.intentForward. The header
 * widgets come from AbstractActivity.
 */
package com.garrizo.companyname.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.LianxirenAdapter;
import com.garrizo.companyname.beenvo.LianxirenXiangqingVo;
import com.garrizo.companyname.util.FlyUtil;

import java.util.ArrayList;

/**
 * @title 联系人管理界面
 */
public class LianxirenguanliActivity extends AbstractActivity {
	private ListView lvLianxiren;
	private ArrayList<LianxirenXiangqingVo> list;
	private LianxirenAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText("联系人管理");
		// Only templateButtonRight1 is shown with the label; templateButtonRight0 is hidden.
		templateButtonRight1.setText("新建");
		templateButtonRight1.setVisibility(View.VISIBLE);
		templateButtonRight0.setVisibility(View.GONE);
		setContentView(R.layout.lianxirenguanli);
		setupView();
		addListener();
		getData();
	}

	private void getData() {
		
	}

	private void addListener() {
		// This listener is attached to templateButtonRight, not to the templateButtonRight1
		// labelled above.
		templateButtonRight.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				FlyUtil.intentForward(LianxirenguanliActivity.this, XinjianlianxirenActivity.class);
			}
		});
	}

	private void setupView() {
		adapter = new LianxirenAdapter(this);
		// The list is created before setList, so the adapter receives a non-null empty list.
		list=new ArrayList<LianxirenXiangqingVo>();
		// Runs after setContentView in onCreate, so the lianxirenguanli layout is present when the
		// list view is looked up.
		lvLianxiren = (ListView) findViewById(R.id.lv_lianxiren);
		adapter.setList(list);
		lvLianxiren.setAdapter(adapter);
	}

}

/*
 * Contact entry screen: onCreate sets the tianxielianxiren layout and then calls setupView and
 * then addListener.
 */
package com.garrizo.companyname.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.LianxirenAdapter;

/**
 * @title 联系人填写界面 
 */
public class LianxirentianxieActivity extends AbstractActivity {
	private ListView lvLianxiren;
	private LianxirenAdapter adapter;
	private TextView etXinzenglianxiren;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before setupView so any view lookups there can find their views in this layout.
		this.setContentView(R.layout.tianxielianxiren);
		setupView();
		addListener();
	}

	private void addListener() {
		
	}

	private void setupView() {
		
	}

}

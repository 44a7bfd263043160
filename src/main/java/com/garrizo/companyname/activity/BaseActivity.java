/*
 * Inflates the fabiaopinglun layout after the inherited setup, then runs the view setup, listener
 * and data steps in that order.
 */
package com.garrizo.companyname.activity;

import android.os.Bundle;

import com.garrizo.companyname.R;

public class BaseActivity extends AbstractActivity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fabiaopinglun);
		setupView();
		addListener();
		getData();
	}

	private void getData() {
		
	}

	private void addListener() {
		
	}

	private void setupView() {
		
	}
	
}

/*
 * Shows the fabiaopinglun layout and nothing more, since setupView, addListener and getData are
 * all empty.
 */
package com.garrizo.companyname.activity;

import android.os.Bundle;

import com.garrizo.companyname.R;

public class DizhiXuanzeActivity extends AbstractActivity {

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

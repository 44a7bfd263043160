/*
 * Screen that inflates the fabiaopinglun layout and then calls setupView, addListener and getData,
 * all of which are empty.
 */
package com.garrizo.companyname.activity;

import android.os.Bundle;

import com.garrizo.companyname.R;

public class ShoujihaoshezhiActivity extends AbstractActivity {

 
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

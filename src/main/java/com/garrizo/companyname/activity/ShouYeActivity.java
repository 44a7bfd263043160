/*
 * Screen that inflates the shoyeactivity layout and then calls its setup, listener and data
 * methods. setupView and addListener are empty, and getData starts a task whose before returns
 * null and whose after and exception do nothing.
 */
package com.garrizo.companyname.activity;

import android.os.Bundle;

import com.garrizo.companyname.R;
import com.garrizo.companyname.util.MyAsyncTask;

public class ShouYeActivity extends AbstractActivity {
 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shoyeactivity);
		setupView();
		addListener();
		getData();
	}
	
	private void getData() {
		
		new MyAsyncTask<Void, Void, Result>(this) {

			@Override
			public Result before(Void... params)
					throws Exception {

				return null;
			}

			@Override
			public void after(Result result) {


			}

			@Override
			public void exception() {


			}

		}.execute();
	}
	
	private void addListener() {
	}

	private void setupView() {
	}
}

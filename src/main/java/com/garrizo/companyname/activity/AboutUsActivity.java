/*
 * Shows the about screen: hides the inherited right template button, sets the inherited title to
 * 关于, then inflates the about-us layout.
 */
package com.garrizo.companyname.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garrizo.companyname.R;

/**
 * 描    述：关于我们   
 *
 */
public class AboutUsActivity extends AbstractActivity{
    private TextView tv;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("关于");
		setContentView(R.layout.activity_about_us);
	}
}

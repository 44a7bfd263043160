/*
 * Guide screen. It inflates three page layouts, shows them in a ViewPager through
 * MainActivity.LunboAdapter, and wires the button on the last page to open the main screen. It
 * extends plain Activity, so the AbstractActivity template does not apply.
 */
package com.garrizo.companyname.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.garrizo.companyname.R;
import com.garrizo.companyname.fragment.MainActivity;

import java.util.ArrayList;

/**
 * 引导页：第一次打开时由WelcomActivity打开，三页滑动，最后一页“马上体验”进入首页
 */
public class LeadActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lead);
		LayoutInflater inflater = LayoutInflater.from(this);
		ArrayList<View> views = new ArrayList<View>();
		views.add(inflater.inflate(R.layout.lead_layout_1, null));
		views.add(inflater.inflate(R.layout.lead_layout_2, null));
		views.add(inflater.inflate(R.layout.lead_layout_3, null));
		((ViewPager) findViewById(R.id.viewpager)).setAdapter(new MainActivity.LunboAdapter(views));
		// Index 2 is the third and last page, and the button is looked up in that page's own view.
		views.get(2).findViewById(R.id.bt_mashangtiyan).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(LeadActivity.this, MainActivity.class));
				// Finishing removes the guide from the back stack, so Back from the main screen
				// does not show it again.
				finish();
			}
		});
	}
}

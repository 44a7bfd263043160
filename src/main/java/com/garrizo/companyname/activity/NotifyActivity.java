/*
 * Shows a notification's "title" extra and decides where leaving the screen goes. The title-bar
 * back button and the hardware Back key both check for a stored "USER_IDD". With no ID, stype 0
 * opens MainActivity and finishes, while any other value just finishes. With an ID, both open
 * WodeXiaoxiListActivity and finish.
 */
package com.garrizo.companyname.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.fragment.MainActivity;
import com.garrizo.companyname.util.SharedPreferenceUtil;
import com.mysql.jdbc.StringUtils;

public class NotifyActivity extends AbstractActivity {
	private TextView tvTitle, tvContent;
	private String title,content;
	/**
	 * Static, so a value set elsewhere applies to every later instance until changed.
	 */
	public static int stype=0;//未登录时：0返回主界面，其他值直接关闭
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notify);
		titleView.setText("新消息");
		templateButtonRight.setVisibility(View.GONE);
		Intent intent = this.getIntent();
		title=intent.getStringExtra("title");
		setupView();
		addListener();
		getData();
		FlyApplication.USER_IDD = SharedPreferenceUtil.getString(this, "USER_IDD");
		templateButtonLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent=new Intent();
				// Reads the preference at click time, not the copy taken in onCreate, so a login
				// since then is seen.
				if (StringUtils.isNullOrEmpty(SharedPreferenceUtil.getString(NotifyActivity.this, "USER_IDD"))) {
					if (stype==0) {
						intent.setClass(NotifyActivity.this, MainActivity.class);
						startActivity(intent);
						finish();
					} else {
						finish();
					}
				} else {
					intent.setClass(NotifyActivity.this, WodeXiaoxiListActivity.class);
					// Only this path passes comin "1"; the Back-key path starts the same screen
					// without it.
					intent.putExtra("comin", "1");
					startActivity(intent);
					finish();
				}
			}
		});
	}

	private void getData() {
	}

	private void addListener() {
		
	}

	private void setupView() {
		
		tvContent=(TextView) findViewById(R.id.tv_content);
		// The notification title is shown in the content view.
		tvContent.setText(title);
	}
	
	//监听back键
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Other keys keep their default handling.
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		Intent intent=new Intent();
		if (StringUtils.isNullOrEmpty(SharedPreferenceUtil.getString(NotifyActivity.this, "USER_IDD"))) {
			if (stype==0) {
				intent.setClass(this, MainActivity.class);
				startActivity(intent);
				finish();
			} else {
				finish();
			}
		} else {
			intent.setClass(this, WodeXiaoxiListActivity.class);
			startActivity(intent);
			finish();
		}
		return false;
	}
}

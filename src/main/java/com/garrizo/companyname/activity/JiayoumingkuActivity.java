/*
 * Add-name screen. It reuses the main name-check form layout, fills the organisation-form spinner
 * from MainActivity.zuzhixingshi, and exposes its business-feature field through a static so the
 * feature picker can write back into it. The query button hands off to MainActivity.chaxun with
 * this screen's own result class.
 */
package com.garrizo.companyname.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.garrizo.companyname.R;
import com.garrizo.companyname.fragment.MainActivity;

/**
 * 加优名库：和首页一样的查名表单，查名结果页可把名称加入优名库
 */
public class JiayoumingkuActivity extends AbstractActivity {

	/** 经营特点输入框，JingyingtedianActivityForth选中后写入 */
	public static EditText etJingyinttedian;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("添加名称");
		setContentView(R.layout.main_right_fragment);
		// Overwritten each time this screen is created, so the static points at the latest
		// instance's field.
		etJingyinttedian = (EditText) findViewById(R.id.et_jingyingtedian);
		((Spinner) findViewById(R.id.sp_youxinagongsi)).setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, MainActivity.zuzhixingshi));
		findViewById(R.id.img_jingyingtedian).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Set before the feature picker opens, so it is already in place when that screen
				// starts.
				FlyApplication.jingyingtedian = "1";
				startActivity(new Intent(JiayoumingkuActivity.this, JingyingtedianActivityFirst.class));
			}
		});
		findViewById(R.id.bt_chaxun).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MainActivity.chaxun(JiayoumingkuActivity.this, JiayoumingkuChachongJieguo.class);
			}
		});
	}
}

/*
 * Opens the ziranrengudongs layout titled 自然人股东 with the template right button hidden. setupView
 * and addListener are empty, so the screen adds no behaviour of its own.
 */
package com.garrizo.companyname.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrizo.companyname.R;

/**
 * 自然人股东
 * 
 */
public class DongshirenyuanActivity extends AbstractActivity {
	/**
	 * None of these view fields is ever looked up, so each stays null; code that uses one must
	 * first assign it with findViewById after setContentView.
	 */
	private ListView lvDibu;
	private EditText etXingming;
	private EditText etMenpaihao;
	private EditText etZhengjianhaoma;
	private EditText etChuzi;
	private RelativeLayout rlDibu;
	private TextView tvZhengjianleixing;
	private TextView tvMinzu;
	private TextView tvGuoji;
	private Button btBaocun;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.templateButtonRight.setVisibility(View.GONE);
		this.titleView.setText("自然人股东");

		setContentView(R.layout.ziranrengudongs);
		setupView();
		addListener();
	}

	private void addListener() {

	}

	private void setupView() {

	}
}

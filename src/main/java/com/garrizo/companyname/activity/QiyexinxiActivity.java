/*
 * Shows the company information for FlyApplication.DLJZorderCode and lets only the company name be
 * edited and saved back. The main body stays hidden until the load returns "0000". The first tap
 * on the title bar's right button switches to edit mode and each later tap saves. The address and
 * its detail part are kept from the load and sent back unchanged, because the screen only shows
 * them joined together.
 */
package com.garrizo.companyname.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.BaseVo;
import com.garrizo.companyname.beenvo.HuoquQiyexinxiVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.MyAsyncTask;

/**
 * 企业信息查看页面
 */
public class QiyexinxiActivity extends AbstractActivity {
	private TextView tvXingming, tvShouji, tvDizhi, tvDingdanhao, tvShuoming,
			tvYouxiang;
	private EditText etGongsimingcheng;
	/**
	 * "0" means view mode and "1" means edit mode. Nothing sets it back to "0", so every tap after
	 * the first one saves.
	 */
	private String tempRight = "0";// 右上角按钮状态
	private String address;
	private String addressDetail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		templateButtonRight1.setText("修改");
		templateButtonRight1.setVisibility(View.VISIBLE);
		templateButtonRight0.setVisibility(View.GONE);
		titleView.setText("企业信息");
		setContentView(R.layout.qiyexinxi);
		setupView();
		addListener();
		getData();
	}

	private void getData() {
		new MyAsyncTask<Void, Void, HuoquQiyexinxiVo>(this, true) {

			@Override
			public HuoquQiyexinxiVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getInputCompanyInfo(
						FlyApplication.DLJZorderCode, "", "");
			}

			@Override
			public void after(HuoquQiyexinxiVo result) {
				if ("0000".equals(result.getResCode())) {
					tvXingming.setText(result.getName());
					tvShouji.setText(result.getMobilePhone());
					// Address and detail are shown joined with no separator; the separate values
					// below are what the save sends.
					tvDizhi.setText(result.getAddress()
							+ result.getAddressDetail());
					etGongsimingcheng.setText(result.getCompanyName());
					address = result.getAddress();
					addressDetail = result.getAddressDetail();
					tvDingdanhao.setText(FlyApplication.DLJZorderCode);
					// The body becomes visible only when the load succeeds, so a failed load
					// leaves just the title bar and a toast.
					mainBody.setVisibility(View.VISIBLE);
				} else {
					showShortToastMessage(result.getResDesc());

				}
			}

			@Override
			public void exception() {

			}
		}.execute();
	}

	private void baocunxinxi() {
		new MyAsyncTask<Void, Void, BaseVo>(this, true) {

			@Override
			public BaseVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().saveCompanyInfo(
						FlyApplication.DLJZorderCode, "", "",
						etGongsimingcheng.getText().toString(),
						tvXingming.getText().toString(),
						tvShouji.getText().toString(), address, addressDetail);
			}

			@Override
			public void after(BaseVo result) {
				// Both branches show the server's description, and the screen stays in edit mode
				// after either outcome.
				if ("0000".equals(result.getResCode())) {
					showShortToastMessage(result.getResDesc());
				} else {
					showShortToastMessage(result.getResDesc());
				}
			}

			@Override
			public void exception() {

			}
		}.execute();
	}

	private void addListener() {
		templateButtonRight.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if ("0".equals(tempRight)) {
					templateButtonRight1.setText("保存");
					etGongsimingcheng.setEnabled(true);
					tempRight = "1";
				} else {
					baocunxinxi();
				}
			}
		});
	}

	private void setupView() {
		mainBody.setVisibility(View.GONE);
		tvXingming = (TextView) findViewById(R.id.tv_xingming);
		tvShouji = (TextView) findViewById(R.id.tv_shoujihao);
		tvYouxiang = (TextView) findViewById(R.id.tv_youxiang);
		tvDizhi = (TextView) findViewById(R.id.tv_dizhi);
		tvDingdanhao = (TextView) findViewById(R.id.tv_dingdanhao);
		etGongsimingcheng = (EditText) findViewById(R.id.et_gongsiming);
		// Disabled until the first right-button tap turns on edit mode.
		etGongsimingcheng.setEnabled(false);
	}

}

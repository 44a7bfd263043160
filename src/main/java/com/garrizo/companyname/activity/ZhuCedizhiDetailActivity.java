/*
 * Address-detail screen. It reads the addressId extra, loads that address's details once, and
 * fills a picture pager and the text rows from the reply. The rent button checks login and then
 * opens the order screen with the same id; the comment-count text opens the address's comments.
 * Both actions use the id from the intent, so they work before the details arrive.
 */
package com.garrizo.companyname.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.ZhuCeDizhiDetailVo;
import com.garrizo.companyname.fragment.MainActivity;
import com.garrizo.companyname.service.imp.RemoteImpl;

import java.util.ArrayList;

/**
 * 注册地址详情：图片、用途、月租、最低租期、配套、条件和评论数；“我要租”去提交订单，可查看这个地址的评论
 */
public class ZhuCedizhiDetailActivity extends AbstractActivity {

	private String addressId = "";
	private ViewPager advPager;
	private TextView tvTitle, tvDizhi, tvYongtu, tvYuezujin, tvZuidiqizuqi, tvPeitao, tvTiaojian, tvZongjin,
			tvChakanpinglun;
	private View lyShidi;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Null if the extra is missing; it is then sent as null to the detail request and to both
		// follow-up screens.
		addressId = getIntent().getStringExtra("addressId");
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("地址详情");
		setContentView(R.layout.zhucedizhidetail);
		setupView();
		addListener();
		getData();
	}

	private void setupView() {
		advPager = (ViewPager) findViewById(R.id.adv_pager);
		tvTitle = (TextView) findViewById(R.id.tv_title);
		tvDizhi = (TextView) findViewById(R.id.tv_dizhi);
		tvYongtu = (TextView) findViewById(R.id.tv_yongtu);
		tvYuezujin = (TextView) findViewById(R.id.tv_yuezujin);
		tvZuidiqizuqi = (TextView) findViewById(R.id.tv_zuidiqizuqi);
		tvPeitao = (TextView) findViewById(R.id.tv_peitaosheshifuwu);
		tvTiaojian = (TextView) findViewById(R.id.tv_zulinruzhutiaojian);
		tvZongjin = (TextView) findViewById(R.id.tv_zongjin);
		tvChakanpinglun = (TextView) findViewById(R.id.tv_chakanpinglun);
		lyShidi = findViewById(R.id.ly_zhichishidibangong);
	}

	private void addListener() {
		findViewById(R.id.bt_zu).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// When not logged in, isLogin has already opened the login screen and nothing else
				// happens.
				if (isLogin()) {
					Intent intent = new Intent(ZhuCedizhiDetailActivity.this, ZhuCeDiZhiTiJiaoDingDanActivity.class);
					intent.putExtra("addressId", addressId);
					startActivity(intent);
				}
			}
		});
		tvChakanpinglun.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// There is no login check here, unlike the rent button.
				Intent intent = new Intent(ZhuCedizhiDetailActivity.this, PinglunZhuCeDiZhiActivity1.class);
				intent.putExtra("addressId", addressId);
				startActivity(intent);
			}
		});
	}

	private void getData() {
		new ItktAsyncTask<Void, Void, ZhuCeDizhiDetailVo>() {

			@Override
			public ZhuCeDizhiDetailVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getAddressDetail(addressId);
			}

			@Override
			public void after(ZhuCeDizhiDetailVo result) {
				if ("0000".equals(result.getResCode())) {
					ArrayList<String> urls = new ArrayList<String>();
					// Only the image URL of each entry is kept, in reply order, for the pager
					// adapter built by MainActivity.LunboAdapter.tupian.
					for (int i = 0; i < result.getImageUrlList().size(); i++) {
						urls.add(result.getImageUrlList().get(i).getImageUrl());
					}
					advPager.setAdapter(MainActivity.LunboAdapter.tupian(ZhuCedizhiDetailActivity.this, urls));
					tvTitle.setText(result.getTitle());
					tvDizhi.setText(result.getAddressDesc());
					tvYongtu.setText("用途：" + result.getPurpose());
					tvYuezujin.setText("月租金：" + result.getPrice());
					tvZuidiqizuqi.setText("最低租期：" + result.getLowestLease());
					tvPeitao.setText("配套服务：" + result.getSupporting());
					tvTiaojian.setText("租赁入驻条件：" + result.getConditions());
					tvZongjin.setText("合计：¥" + result.getTotalSum());
					// The count is part of the tap target's text: for example, 5 comments show
					// 查看评论（5）.
					tvChakanpinglun.setText("查看评论（" + result.getCommentnum() + "）");
					// Shown only when the flag is exactly 是; any other value, including null,
					// hides it.
					lyShidi.setVisibility("是".equals(result.getIsSiteOffice()) ? View.VISIBLE : View.GONE);
				} else {
					showShortToastMessage(result.getResDesc());
				}
			}

			@Override
			public void exception() {
			}
		}.execute();
	}
}

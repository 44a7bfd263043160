/*
 * Rates an order. appraiseFlag and orderCode come from the Intent, and both rating bars start at
 * 5. Submitting requires non-empty experience text. saveAppraise then sends the order, the flag,
 * both ratings as whole-number strings, the text and FlyApplication.districtPinglun. A "0000"
 * reply closes the screen; any other reply leaves it open with the server's message shown.
 */
package com.garrizo.companyname.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.BaseVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.mysql.jdbc.StringUtils;

/*
 * 评价
 * 传递：appraiseFlag orderCode
 */
public class PingjiaActivity extends AbstractActivity {
	private RatingBar rtBanshixiaolv, rtFuwutaidu;
	private EditText etFuwuxinde;
	private Button btTijiao;
	private TextView tvPingjiaTitle;
	/**
	 * Overwritten in onCreate; a missing extra leaves null, not these defaults.
	 */
	private String appraiseFlag = "0";
	private String orderCode = "";

	private String gongshangzhuce = "感谢您对小宝的信赖。请您确认业务办理及证照材料交接是否完成，并对本次服务进行评价";
	private String dizhi = "感谢您对小宝的信赖。我们的服务怎么样？评价一个吧~";
	private String dailijizhang = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appraiseFlag = getIntent().getStringExtra("appraiseFlag");
		orderCode = getIntent().getStringExtra("orderCode");

		titleView.setText("评价");
		templateButtonRight.setVisibility(View.GONE);
		setContentView(R.layout.pingjia);
		setupView();
		addListener();
	}
	private void addListener() {
		// 提交按钮点击事件
		btTijiao.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Only the text is checked; the ratings are sent as they stand.
				if (StringUtils.isNullOrEmpty(etFuwuxinde.getText()
						.toString())) {
					showShortToastMessage("请输入内容");
				}else{
					baocunPingjia();
				}

			}
		});
	}

	private void setupView() {
		rtBanshixiaolv = (RatingBar) findViewById(R.id.rt_banshixiaolv);
		// Preset to 5, so a bar the user never touches submits "5".
		rtBanshixiaolv.setRating(5);
		rtFuwutaidu = (RatingBar) findViewById(R.id.rt_fuwutaidu);
		rtFuwutaidu.setRating(5);
		etFuwuxinde = (EditText) findViewById(R.id.et_fuwuxinde);
		btTijiao = (Button) findViewById(R.id.bt_mashangdanglaoban);
		tvPingjiaTitle = (TextView) findViewById(R.id.tv_title);
		
	}

	// 保存评价
	private void baocunPingjia() {
		new ItktAsyncTask<Void, Void, BaseVo>() {

			@Override
			public BaseVo before(Void... params) throws Exception {
				// The int cast truncates half-star ratings, e.g. 3.5 is sent as "3".
				return RemoteImpl.getInstance().saveAppraise(orderCode,
						appraiseFlag,
						(int) rtBanshixiaolv.getRating() + "",
						(int) rtFuwutaidu.getRating() + "",
						etFuwuxinde.getText().toString(),FlyApplication.districtPinglun);
			}

			@Override
			public void after(BaseVo result) {
				// Both branches toast the server's description, but only success finishes, so the
				// user can edit and resubmit.
				if (result.getResCode().equals("0000")) {
					showShortToastMessage(result.getResDesc());
					finish();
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

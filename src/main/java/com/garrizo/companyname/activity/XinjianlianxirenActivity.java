/*
 * Form for creating or editing a postal contact. When a contact id comes in the intent, getData
 * loads that contact and fills the fields. The address is chosen on a separate picker screen, and
 * onResume shows whatever the static address field holds. The save button runs checkNull, which
 * checks the fields in order and, only if all pass, sends them with saveOrUpdatePostContact and
 * closes the screen on success.
 */
package com.garrizo.companyname.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.BaocunLianxirenVo;
import com.garrizo.companyname.beenvo.LianxirenXiangqingVo;
import com.garrizo.companyname.dizhixuanze.Priovince;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.FlyUtil;
import com.garrizo.companyname.util.ValidUtil;
import com.mysql.jdbc.StringUtils;

//联系人(新建)
public class XinjianlianxirenActivity extends AbstractActivity {

	private TextView tvDizhi;
	private Button btBaocun;

	private EditText etXingming, etShoujihao, etZuoji, etYouxiang, etMenpaihao;
	
	/**
	 * Static, so its value outlives this instance. onResume shows whatever it holds, so a value
	 * written here while another screen is in front appears when this one returns.
	 */
	public static String address;
	/**
	 * Placeholder text. checkNull compares tvDizhi with it to detect a missing address, and
	 * onResume shows it in gray.
	 */
	private String dizhiDefault = "省,市,区县";
	private String postContactID="";
	private int style=0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		templateButtonRight.setVisibility(View.GONE);
		postContactID=getIntent().getStringExtra("postContactID");
		// A style of 1 selects the fill-in title. Any other value, including the default 0 when
		// the extra is missing, selects the edit title.
		style=getIntent().getIntExtra("style", 0);

		setContentView(R.layout.xinjianlianxiren);

		setupView();
		addListener();
		
		// Details are fetched only when a non-empty contact id was passed; otherwise the form
		// starts blank.
		if(!StringUtils.isNullOrEmpty(postContactID)){
			getData();
		}
		
		// Reset to the placeholder on every creation, so a value left by an earlier screen is not
		// shown. The fetched address is written to tvDizhi and to this field.
		address=dizhiDefault;
		if(style==1){
			titleView.setText("填写联系人");
		}else{
			titleView.setText("编辑联系人");
		}
		
	}


	@Override
	protected void onResume() {
		super.onResume();
		
		tvDizhi.setText(address);
		// Gray marks the placeholder and black marks a real address.
		if(address.equals(dizhiDefault)){
			tvDizhi.setTextColor(Color.GRAY);
		}else{
			tvDizhi.setTextColor(Color.BLACK);
		}
	}

	private void getData() {
		new ItktAsyncTask<Void, Void, LianxirenXiangqingVo>() {
			
			@Override
			public LianxirenXiangqingVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getPostContact(FlyApplication.orderCode,postContactID);
			}
			
			@Override
			public void after(LianxirenXiangqingVo result) {
				if(result.getResCode().equals("0000")){
					etXingming.setText(result.getName());
					etShoujihao.setText(result.getMobilePhone());
					etZuoji.setText(result.getPhone());
					etYouxiang.setText(result.getMail());
					// An empty address keeps the placeholder text in gray. A non-empty one is
					// shown and also stored in address, so the next onResume does not overwrite it
					// with the placeholder.
					if(StringUtils.isNullOrEmpty(result.getAddress())){
						tvDizhi.setTextColor(Color.GRAY);
					}else{
						tvDizhi.setTextColor(Color.BLACK);
						tvDizhi.setText(result.getAddress());
						address=result.getAddress();
					}
					
					etMenpaihao.setText(result.getAddressDetail());
				}
			}
			
			@Override
			public void exception() {

			}
		}.execute();
		
	}


	private void addListener() {
		btBaocun.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// 校验后保存/更新联系人信息
				checkNull();

			}
		});

		tvDizhi.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				FlyApplication.dizhi=3;
				FlyUtil.intentForward(XinjianlianxirenActivity.this, Priovince.class);
				
			}
		});
		
	}

	private void checkNull() {
		// Stops at the first failed check and shows a single toast. The order is: name present,
		// name at least 2 characters, phone, email, address chosen, house number present.
		if(StringUtils.isNullOrEmpty(etXingming.getText().toString().trim())){
			showShortToastMessage("请填写姓名");
		}else if(etXingming.getText().toString().length()<2){
			showShortToastMessage("请正确输入姓名");
		}  else {
			// ValidUtil returns an empty string for valid input and otherwise an error message,
			// which becomes the toast.
			String akPhone= ValidUtil.validPhone(etShoujihao.getText().toString());
			if(!akPhone.equals("")){
				showShortToastMessage(akPhone);
			}else{
				String akYouxiang= ValidUtil.validYouxiang(etYouxiang.getText().toString());
				if(!akYouxiang.equals("")){
					showShortToastMessage(akYouxiang);
				}else if(tvDizhi.getText().toString().equals(dizhiDefault)){
					showShortToastMessage("请填写地址");
				}else  if(StringUtils.isNullOrEmpty(etMenpaihao.getText().toString().trim())){
					showShortToastMessage("请填写门牌号");
				}else{
					baocunLianxiren();
				}
			}
			
		}
		
	}

	private void setupView() {
		tvDizhi = (TextView) findViewById(R.id.tv_dizhi);
		btBaocun = (Button) findViewById(R.id.bt_mashangdanglaoban);

		etXingming = (EditText) findViewById(R.id.et_xingming);
		etShoujihao = (EditText) findViewById(R.id.et_shoujihao);
		etZuoji = (EditText) findViewById(R.id.et_zuoji);
		etYouxiang = (EditText) findViewById(R.id.et_youxiang);
		etMenpaihao = (EditText) findViewById(R.id.et_menpaihao);
		
		tvDizhi.setText(dizhiDefault);
	}

	private void baocunLianxiren() {
		new ItktAsyncTask<Void, Void, BaocunLianxirenVo>() {
			
			@Override
			public BaocunLianxirenVo before(Void... params) throws Exception {
				// The address sent is the text currently in tvDizhi. postContactID goes with the
				// form fields, so the same call serves a new contact and an edited one.
				return RemoteImpl.getInstance().saveOrUpdatePostContact(etXingming.getText().toString(), 
						etShoujihao.getText().toString(), 
						etZuoji.getText().toString(), 
						etYouxiang.getText().toString(), 
						tvDizhi.getText().toString(),
						etMenpaihao.getText().toString(),
						postContactID );
			}
			
			@Override
			public void after(BaocunLianxirenVo result) {
				// On success the server message is shown and the screen closes; otherwise the form
				// stays open with the message.
				if(result.getResCode().equals("0000")){
					showShortToastMessage(result.getResDesc());
					finish();
				}else{
					showShortToastMessage(result.getResDesc());
				}
			}
			
			@Override
			public void exception() {

			}
		}.execute();
		
	}

}

/*
 * Collects one comment for an object named in the launching intent and posts it. onCreate reads
 * objectId, title, PLtype and remarkModel, sets the header, hides the two stance buttons and wires
 * the send handler. The handler URL-encodes the text as UTF-8, rejects blank input and requires
 * login before calling addRemark, which closes the screen on success.
 */
package com.garrizo.companyname.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beans.BaseVo;
import com.garrizo.companyname.service.imp.RemoteImpl0;
import com.garrizo.companyname.util.TextUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class addRemarkActivity extends AbstractActivity{
	private EditText etShuru;
	private Button btZhengfang;
	private Button btFanfang;
	private String objectId="";
	private String title= "";
	private String type ="";
	private String remarkModel ="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fabiaopinglun);
		Intent intent = getIntent();
		// These four extras are kept as fields and passed unchanged to the remote call; PLtype
		// becomes the comment type.
		objectId=intent.getStringExtra("objectId");
		title=intent.getStringExtra("title");
		type=intent.getStringExtra("PLtype");
		remarkModel=intent.getStringExtra("remarkModel");
		// 设置标题内容
		titleView.setText("发表评论");
		
		// 设置头部按钮内容
		templateButtonRight0.setVisibility(View.GONE);
		
		templateButtonRight1.setText("发送");
		templateButtonRight1.setTextColor(Color.WHITE);
		templateButtonRight1.setVisibility(View.VISIBLE);
		
		setUpView();
		addListener();
	}
	
	private void setUpView() {
		etShuru = (EditText)findViewById(R.id.et_shuru);
		btZhengfang = (Button)findViewById(R.id.bt_zhengfang);
		btFanfang = (Button)findViewById(R.id.bt_fanfang);
		btFanfang.setVisibility(View.GONE);
		btZhengfang.setVisibility(View.GONE);
	}
	
	private void addListener() {
		templateButtonRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				
				String s = etShuru.getText().toString();
				try {
					// The encoded form is what gets sent; UTF-8 is always supported, so the catch
					// only satisfies the checked exception.
					s = URLEncoder.encode(s, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				// Blank input is checked on the unencoded text, so spaces alone count as empty.
				if(!TextUtil.stringIsNotNull(etShuru.getText().toString().trim())){
					showShortToastMessage("请输入评论内容");
				}else{
					// When isLogin returns false, nothing is sent from here.
					if (isLogin()) {
						//已登陆；
						addRemark(type, s);//添加评论。参数内容和类型。
					}
				}
			}
		});
	}
	
	/**
	 * 添加评论
	 * type评论类型，context评论内容
	 */
	public void addRemark(final String type,final String context){
		new ItktAsyncTask<Void, Void, BaseVo>() {
			@Override
			public BaseVo before(Void... arg0) throws Exception {
				return RemoteImpl0.getInstance().addRemark(context,type,objectId,remarkModel,title);
			}
			
			@Override
			public void after(BaseVo result) {
				if (result.getRescode().equals("0000")) {
					//添加成功，关闭页面。
					showShortToastMessage(result.getResdesc());
					finish();
					
				}else{
					// Failure shows a fixed message rather than the server's description.
					showShortToastMessage("添加失败");
				}
			}
			
			@Override
			public void exception() {
				
			}
		}.execute();		
	}
}

/*
 * Collects comment text and submits it with type, objectId, remarkModel and title, all taken from
 * the launching Intent. The title-bar button's click rejects blank input with a toast; otherwise
 * it calls addRemark, which sends the remark via RemoteImpl0 and closes the screen on "0000".
 */
package com.garrizo.companyname.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beans.BaseVo;
import com.garrizo.companyname.service.imp.RemoteImpl0;
import com.garrizo.companyname.util.TextUtil;

public class PDFPinglunActivity extends AbstractActivity {
	private EditText etShuru;
	private String type="";
	private String objectId="";
	private String title="";
	private String remarkModel="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// getStringExtra returns null for a missing extra, which replaces the "" defaults.
		type=intent.getStringExtra("type");
		objectId=intent.getStringExtra("objectId");
		remarkModel=intent.getStringExtra("remarkModel");
		title=intent.getStringExtra("title");
		titleView.setText("添加评论");
		templateButtonRight0.setVisibility(View.GONE);
		templateButtonRight1.setText("发送");
		templateButtonRight1.setVisibility(View.VISIBLE);
		setContentView(R.layout.shurupinglun);
		setUpView();
		addListener();
	}
	private void addListener() {
		templateButtonRight.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				String context=etShuru.getText().toString();
				// Input failing TextUtil.stringIsNotNull shows a prompt and nothing is sent.
				if (!TextUtil.stringIsNotNull(context)) {
					showShortToastMessage("请输入评论内容");
				}else{
					addRemark(type, context, objectId, remarkModel, title);
				}
			}
		});
	}
	private void setUpView() {
		
		etShuru=(EditText) findViewById(R.id.et_shuru);
		etShuru.setText("");
	}
	public void addRemark(String type,String context,String objectId,String remarkModel,String title){
		new ItktAsyncTask<Void, Void, BaseVo>(){
			@Override
			public BaseVo before(Void... params) throws Exception {
				// RemoteImpl0.addRemark takes the text first and type second, the reverse of
				// addRemark's own parameters.
				return RemoteImpl0.getInstance().addRemark(context, type, objectId, remarkModel, title);
			}
			
			@Override
			public void after(BaseVo result) {
				// Success shows the server's description and finishes; any other code shows a
				// fixed failure message instead of the server's text.
				if(result.getRescode().equals("0000")){
					showShortToastMessage(result.getResdesc());
					finish();
				}else{
					showShortToastMessage("添加失败");
				}
				
			}
			
			@Override
			public void exception() {
				
			}
		}.execute();
	}
	
}

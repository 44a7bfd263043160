/*
 * Feedback screen: a text box with a live length counter, and a submit button that checks the text
 * and sends it through RemoteImpl.saveFeedback. The watcher caches the new text in temp during
 * onTextChanged, then afterTextChanged updates tvCount and, above 150 by TextUtil.getTextLength,
 * deletes the character before the cursor. send() rejects empty text and text over 100, otherwise
 * runs an ItktAsyncTask whose after closes the screen when resCode is "0000" and otherwise shows
 * resDesc.
 */
package com.garrizo.companyname.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.BaseVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.TextUtil;

public class YijianActivity extends AbstractActivity {

	private int editStart;
	private int editEnd;
	private TextView tvCount;
	private EditText etContent;
	private Button btTijiao;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText("意见反馈");
		templateButtonRight.setVisibility(View.GONE);
		setContentView(R.layout.activity_yijian);

		// initView has to run after setContentView, because findViewById searches the layout set
		// just above.
		initView();
		addListener();
	}

	private void addListener() {
		btTijiao.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				send();
			}
		});
	}

	private void initView() {
		etContent = (EditText) findViewById(R.id.et_activity_yijian_content);
		etContent.addTextChangedListener(mTextWatcher);

		tvCount = (TextView) findViewById(R.id.tv_yijian_conunt);
		
		btTijiao = (Button) findViewById(R.id.bt_mashangdanglaoban);
	}

	/**
	 * Latest text from onTextChanged, read by afterTextChanged; Android calls onTextChanged first
	 * for the same edit, so this is set by the time it is read.
	 */
	private CharSequence temp;
	// Updates the character counter and trims input beyond 150 characters
	TextWatcher mTextWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			temp = s;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			editStart = etContent.getSelectionStart();
			editEnd = etContent.getSelectionEnd();
			tvCount.setText(String.format("%d/150", 
					TextUtil.getTextLength(temp.toString())));

			if (TextUtil.getTextLength(temp.toString()) > 150) {
				Toast.makeText(YijianActivity.this, "你输入的字数已经超过了限制！",
						Toast.LENGTH_SHORT).show();
				// Removes the one character before the cursor, e.g. a 151st character typed at the
				// end leaves the cursor at 151 and range 150 to 151 is deleted; setText then runs
				// the watcher again on the shorter text.
				s.delete(editStart - 1, editEnd);
				int tempSelection = editStart;
				etContent.setText(s);
				etContent.setSelection(tempSelection);
			}
		}
	};

	private void send() {
		String content = etContent.getText().toString();
		if(content.equals("")){
			showShortToastMessage("反馈内容不能为空!");
		}else{
			// The send limit is 100 by TextUtil.getTextLength, below the 150 the counter allows,
			// so text of 101 to 150 can be typed but is refused here.
			if(TextUtil.getTextLength(content) > 100){
				showShortToastMessage("反馈内容太多了,请重新输入...");
			}else{
				new ItktAsyncTask<Void,Void,BaseVo>(){

					@Override
					public BaseVo before(Void... params) throws Exception {
						// Reads the box again instead of using content, so what is sent is what
						// the box holds when before runs.
						return RemoteImpl.getInstance().saveFeedback(etContent.getText().toString());	
					}

					@Override
					public void after(BaseVo result) {
						if(result.getResCode().equals("0000")){
							showShortToastMessage("发送成功，谢谢您的宝贵意见！");
							etContent.setText("");
							YijianActivity.this.finish();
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
	}

}

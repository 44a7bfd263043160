/*
 * A no-title dialog with a message and up to two buttons. The constructors only store the message,
 * button labels and mode flags; onCreate applies them through initView, so labels and listeners
 * must be set before the dialog is first shown. In single mode the ensure button is hidden, and
 * the cancel button dismisses the dialog unless a cancel listener was set.
 */
package com.garrizo.companyname.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.FlyApplication;

public class H_NormalDialog extends Dialog {
	private RelativeLayout first_text;
	private TextView text;
	private TextView ensureBtn;
	private TextView cancelBtn;
	private View.OnClickListener listener = null;
	private View.OnClickListener cancelListener = null;
	private String message = "您好!";
	private String ensure = "确认";
	private String cancel = "取消";
	/**
	 * single hides the ensure button; text_single makes first_text visible.
	 */
	private boolean single=false;
	private boolean text_single=false;

	public H_NormalDialog(Context context) {
		super(context);
	}

	/**
	 * Always single mode, so only the cancel button, with the given label, is shown.
	 */
	public H_NormalDialog(Context context,String message,String cancel) {
		super(context);
		  this.single= true;
		  this.message = message;
		  this.cancel = cancel;
		
	}
	

	/**
	 * Keeps the default button labels.
	 */
	public H_NormalDialog(Context context,boolean single,String message) {
		super(context);
		this.single = single;
		this.message = message;
	}
	public H_NormalDialog(Context context,String message,String ensure,String cancel) {
		super(context);
		this.single= false;
		this.message = message;
		this.ensure = ensure;
		this.cancel = cancel;
		
	}
    public H_NormalDialog(Context context,String message,String cancel,boolean text_single) {
    	super(context);
    	this.single= true;
		this.message = message;
		this.cancel = cancel;
		this.text_single = text_single;
		
	}

	public void setEnsureBtnListener(View.OnClickListener listener) {
		this.listener = listener;
	}

	public void setCanselBtnListener(View.OnClickListener listener) {
		this.cancelListener = listener;
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android refuses window features requested after
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.h_normal_dialog);
		initView();
	}

	private void initView() {
		first_text = (RelativeLayout) findViewById(R.id.first_text);
		text = (TextView) findViewById(R.id.normal_dialog_text);
		LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Sizes the message from the screen width stored in FlyApplication: with 1080 pixels it is
		// 720 wide and 360 high.
		textParams.width = FlyApplication.widthPixels*2/3;
		textParams.height = FlyApplication.widthPixels*1/3;
		text.setLayoutParams(textParams);
		ensureBtn = (TextView) findViewById(R.id.normal_dialog_ensure);
		cancelBtn = (TextView) findViewById(R.id.normal_dialog_cancel);
		
		text.setText(message);
		ensureBtn.setText(ensure);
		cancelBtn.setText(cancel);
		if(text_single){
			first_text.setVisibility(View.VISIBLE);
		}
		if (single) {
			ensureBtn.setVisibility(View.GONE);
		} else {
			// Takes the listener set beforehand; when none was set the button gets null and a tap
			// does nothing.
			ensureBtn.setOnClickListener(listener);
		}
		// Without a cancel listener the cancel button just closes the dialog.
		if(cancelListener != null){
			cancelBtn.setOnClickListener(cancelListener);
		}else{
			cancelBtn.setOnClickListener(new android.view.View.OnClickListener() {
				public void onClick(View v) {
					dismiss();
				}
			});
		}
		
		
	}
}

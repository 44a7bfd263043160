/*
 * Shows one contact's name, address, head picture and two phone numbers in a themed dialog, and
 * forwards taps on the two phone icons to a DoPhoneListener. Each constructor inflates the layout
 * and finds the views at once, so the setters, which store a value and write it straight into its
 * view, can be called before show(). The listener comes from the activity when it implements
 * DoPhoneListener, or from setListener, whose return value allows chaining.
 */
package com.garrizo.companyname.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.AbstractActivity;

import net.tsz.afinal.FinalBitmap;

public class DialogOfTagSetting extends Dialog implements View.OnClickListener {
	private DoPhoneListener listener;
	/**
	 * Hold the values last passed to the setters; onClick hands zuoji and shouji to the listener.
	 */
	private String zuoji, dizhi, xingming, shouji, headUrl;
	private ImageView imgHead, imgZuoji, imgShouji;
	private TextView tvXingming, tvZuoji, tvShouji, tvDizhi;
	private AbstractActivity context;

	Bitmap defaultPic;
	   
   FinalBitmap fb;

	public String getHeadUrl() {
		return headUrl;
	}

	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
		// defaultPic is given as both the loading and the failure bitmap, so the default head
		// picture shows until the download succeeds.
		fb.display(imgHead, headUrl, defaultPic, defaultPic);
	}

	public String getXingming() {
		return xingming;
	}

	public void setXingming(String xingming) {
		this.xingming = xingming;
		tvXingming.setText(xingming);
		
	}

	public String getDizhi() {
		return dizhi;
	}

	public void setDizhi(String dizhi) {
		this.dizhi = dizhi;
		tvDizhi.setText(dizhi);
	}

	public String getShouji() {
		return shouji;
	}

	public void setShouji(String shouji) {
		this.shouji = shouji;
		tvShouji.setText(shouji);
	}

	public String getZuoji() {
		return zuoji;
	}

	public void setZuoji(String zuoji) {
		this.zuoji = zuoji;
		tvZuoji.setText(zuoji);
	}

	/**
	 * Called from onClick with zuoji or shouji as stored at the moment the matching icon is
	 * tapped.
	 */
	public interface DoPhoneListener {
		void doPhoneZuoji(String phone);

		void doPhoneShouji(String phone);
	}

	public DialogOfTagSetting(AbstractActivity context) {
		super(context, R.style.dialog);
		this.context = context;
		  defaultPic = BitmapFactory.decodeResource(context.getResources(), R.drawable.morentouxiang);
		    fb = FinalBitmap.create(context);     
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_phone, null);
		setContentView(view);
		imgHead = (ImageView) findViewById(R.id.img_head);
		imgZuoji = (ImageView) findViewById(R.id.img_zuoji);
		imgShouji = (ImageView) findViewById(R.id.img_shouji);
		tvXingming = (TextView) findViewById(R.id.tv_xingming);
		tvDizhi = (TextView) findViewById(R.id.tv_dizhi);
		tvZuoji = (TextView) findViewById(R.id.tv_zuoji);
		tvShouji = (TextView) findViewById(R.id.tv_shouji);
		imgZuoji.setOnClickListener(this);
		imgShouji.setOnClickListener(this);
		// Only an activity that implements DoPhoneListener is taken as the listener; otherwise
		// setListener has to supply one.
		if (context instanceof DoPhoneListener) {
			listener = (DoPhoneListener) context;
		}
	}

	public DialogOfTagSetting setListener(DoPhoneListener listener) {
		this.listener = listener;
		return this;
	}

	/**
	 * The Context supplies the theme, resources and inflater, while activity is only checked for
	 * DoPhoneListener.
	 */
	public DialogOfTagSetting(Context context, AbstractActivity activity) {
		super(context, R.style.dialog);
		defaultPic = BitmapFactory.decodeResource(context.getResources(), R.drawable.morentouxiang);
		fb = FinalBitmap.create(context);
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_phone, null);
		setContentView(view);
		imgHead = (ImageView) findViewById(R.id.img_head);
		imgZuoji = (ImageView) findViewById(R.id.img_zuoji);
		imgShouji = (ImageView) findViewById(R.id.img_shouji);
		tvXingming = (TextView) findViewById(R.id.tv_xingming);
		tvDizhi = (TextView) findViewById(R.id.tv_dizhi);
		tvZuoji = (TextView) findViewById(R.id.tv_zuoji);
		tvShouji = (TextView) findViewById(R.id.tv_shouji);
		imgZuoji.setOnClickListener(this);
		imgShouji.setOnClickListener(this);
		if (activity instanceof DoPhoneListener) {
			listener = (DoPhoneListener) activity;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onClick(View v) {
		// Dispatches by view id; a number never set reaches the listener as null.
		switch (v.getId()) {
		case R.id.img_zuoji:
			listener.doPhoneZuoji(zuoji);
			break;
		case R.id.img_shouji:
			listener.doPhoneShouji(shouji);
			break;
		default:
			break;
		}
	}
}

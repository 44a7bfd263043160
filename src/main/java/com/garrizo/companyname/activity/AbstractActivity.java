/*
 * Base for the app's screens. onCreate either installs a shared title-bar template and caches its
 * views, or, when a subclass has set isTemplate to false beforehand, leaves the layout wholly to
 * the subclass. The overridden setContentView then puts the subclass layout inside the template
 * body, so subclasses call super.onCreate first and setContentView after it. It also offers a
 * toast helper, one waiting dialog at a time, a login check that redirects, and an inner task type
 * bound to this activity.
 */
package com.garrizo.companyname.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garrizo.companyname.R;
import com.garrizo.companyname.util.MyAsyncTask;

/**
 * 所有页面的父类：标题栏模板(template)、提示、等待框、登录判断和异步任务
 */
public abstract class AbstractActivity extends FragmentActivity {
	/** 标题 */
	protected TextView titleView;
	/** 标题栏 */
	protected RelativeLayout titleRelativeLayout;
	/** 左边返回按钮 */
	protected View templateButtonLeft;
	/** 右边按钮(图标templateButtonRight0和文字templateButtonRight1的容器) */
	protected View templateButtonRight;
	/**
	 * Child 0 of the right-button container is taken by position rather than by id, so the
	 * template must keep the icon first.
	 */
	protected ImageView templateButtonRight0;
	protected TextView templateButtonRight1;
	/** 页面主体，setContentView的布局放在这里 */
	protected View mainBody;

	/** 为false时不用标题栏模板，页面布局直接作为内容（须在super.onCreate之前设置） */
	protected boolean isTemplate = true;

	/**
	 * Only one dialog is held at a time; showWaitingDialog closes any earlier one before it
	 * creates a new one.
	 */
	private ProgressDialog waitingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without the template, every template field stays null, so a subclass that turns it off
		// must not touch titleView or the buttons.
		if (!isTemplate) {
			return;
		}
		super.setContentView(R.layout.template);
		titleRelativeLayout = (RelativeLayout) findViewById(R.id.title);
		titleView = (TextView) findViewById(R.id.tv_id);
		templateButtonLeft = findViewById(R.id.rl_left);
		templateButtonRight = findViewById(R.id.rl_right);
		templateButtonRight0 = (ImageView) ((ViewGroup) templateButtonRight).getChildAt(0);
		templateButtonRight1 = (TextView) findViewById(R.id.tv_but_right);
		mainBody = findViewById(R.id.rl_bodys);
		templateButtonLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The left button only closes the screen; no result is set.
				finish();
			}
		});
	}

	/** 把页面布局放到模板的主体里 */
	@Override
	public void setContentView(int layoutResID) {
		if (!isTemplate) {
			super.setContentView(layoutResID);
			return;
		}
		ViewGroup body = (ViewGroup) mainBody;
		// Clearing first means a second call replaces the earlier layout instead of stacking under
		// it, as VersionUpgradeActivity does when its download finishes.
		body.removeAllViews();
		LayoutInflater.from(this).inflate(layoutResID, body, true);
	}

	public void showShortToastMessage(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	/** 已登录返回true，否则打开登录页并返回false */
	public boolean isLogin() {
		if (FlyApplication.USER_IDD != null && FlyApplication.USER_IDD.length() > 0) {
			return true;
		}
		// This has a side effect: the login screen is opened, and callers simply skip their action
		// on false. A null id and an empty id both count as logged out.
		startActivity(new Intent(this, LoginActivity.class));
		return false;
	}

	public void showWaitingDialog(String text, boolean indeterminate, boolean cancelable,
			boolean canceledOnTouchOutside) {
		dissmissWaitingDialog();
		waitingDialog = new ProgressDialog(this);
		waitingDialog.setMessage(text);
		waitingDialog.setIndeterminate(indeterminate);
		waitingDialog.setCancelable(cancelable);
		waitingDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
		waitingDialog.show();
	}

	public void dissmissWaitingDialog() {
		if (waitingDialog != null && waitingDialog.isShowing()) {
			waitingDialog.dismiss();
		}
		// Reset even when the dialog was not showing, so the next show starts fresh.
		waitingDialog = null;
	}

	/** 无网络提示 */
	public void notNetWorkInfo(int type) {
		// The type argument is not used; every call shows the same message.
		showShortToastMessage("网络不可用，请检查网络设置");
	}

	/** 页面的异步任务：带等待框，出错时提示 */
	public abstract class ItktAsyncTask<Params, Progress, Result> extends
			MyAsyncTask<Params, Progress, Result> {
		public ItktAsyncTask() {
			// Each task captures the enclosing activity and always passes it with true; screens
			// that call MyAsyncTask directly pass false instead.
			super(AbstractActivity.this, true);
		}
	}
}

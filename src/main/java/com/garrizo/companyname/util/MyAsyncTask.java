/*
 * Runs the ITask callbacks on AsyncTask's threads. onPreExecute can show a progress dialog.
 * doInBackground runs before() and records whether it threw. onPostExecute dismisses the dialog,
 * then passes a non-null result to after() or calls exception(). When before() returns null
 * without throwing, exception() is still called, but no toast is shown.
 */
package com.garrizo.companyname.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * 异步任务：before在后台执行(访问接口)，after在界面线程处理结果；
 * before抛出异常或没有结果时关闭等待框、提示并调用exception()
 */
public abstract class MyAsyncTask<Params, Progress, Result> extends
		AsyncTask<Params, Progress, Result> implements ITask<Params, Progress, Result> {

	private Activity activity;
	private String loadingText = "正在加载...";
	private boolean isShowDialog;
	private boolean cancelable = true;
	private ProgressDialog dialog;
	/**
	 * Set on the background thread only when before() throws, and read afterwards in
	 * onPostExecute.
	 */
	private boolean failed;

	public MyAsyncTask(Activity activity) {
		this(activity, true);
	}

	public MyAsyncTask(Activity activity, boolean isShowDialog) {
		this.activity = activity;
		this.isShowDialog = isShowDialog;
	}

	public MyAsyncTask(Activity activity, String loadingText, boolean isShowDialog, boolean cancelable) {
		this(activity, isShowDialog);
		this.loadingText = loadingText;
		this.cancelable = cancelable;
	}

	@Override
	protected void onPreExecute() {
		// No dialog is shown while the activity is finishing; dialog then stays null, and
		// onPostExecute checks for that.
		if (isShowDialog && !activity.isFinishing()) {
			dialog = new ProgressDialog(activity);
			dialog.setMessage(loadingText);
			dialog.setCancelable(cancelable);
			dialog.show();
		}
	}

	@Override
	protected Result doInBackground(Params... params) {
		try {
			return before(params);
		} catch (Exception e) {
			LogUtil.e(e);
			failed = true;
			return null;
		}
	}

	@Override
	protected void onPostExecute(Result result) {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		if (result == null) {
			if (failed) {
				showShortToastMessage("网络连接失败，请稍后再试");
			}
			exception();
			return;
		}
		after(result);
	}

	public void showShortToastMessage(String msg) {
		Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
	}
}

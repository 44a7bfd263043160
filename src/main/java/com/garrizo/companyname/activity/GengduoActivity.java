/*
 * Runs the "more" menu, where each row opens another screen, offers a phone call, checks for a
 * newer version or clears the cache. setupView binds the rows and shows the version name and
 * current cache size, and addListener wires each row. The version check calls the server in
 * ItktAsyncTask. It opens an upgrade dialog when the returned version code differs from
 * FlyApplication.VERSIONcode. Cache size and clearing both walk the entries directly under
 * getCacheDir() and pass each one to FileUtil.
 */
package com.garrizo.companyname.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.VersionVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.FileUtil;
import com.garrizo.companyname.util.constants.ShujuZu;

import java.io.File;

/**
 * 更多
 * 
 */
public class GengduoActivity extends AbstractActivity {

	private LinearLayout lyShezhi, lyBanbengengxin, lyYijianfankui,
			lyYonghuxieyi, lyGuanyuqimingbao, lyQingchuhuancun, lyBangzhu,
			lyDianhua, lyZhaoshanghezuo, lyZaiXianZiXun;

	private TextView tvDangqianbanben, tvHuancundaxiao;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("更多");
		setContentView(R.layout.gengduo);
		setupView();
		addListener();
		getData();
	}

	private void setupView() {

		tvDangqianbanben = (TextView) findViewById(R.id.tv_dangqianbanben);
		lyShezhi = (LinearLayout) findViewById(R.id.ly_shezhi);
		lyBanbengengxin = (LinearLayout) findViewById(R.id.ly_gengxinbanben);
		lyYijianfankui = (LinearLayout) findViewById(R.id.ly_yijianfankui);
		lyYonghuxieyi = (LinearLayout) findViewById(R.id.ly_yonhuxieyi);
		lyGuanyuqimingbao = (LinearLayout) findViewById(R.id.ly_guanyuqimingbao);
		tvDangqianbanben.setText(FlyApplication.VERSIONname + "");
		lyQingchuhuancun = (LinearLayout) findViewById(R.id.ly_qingchuhuancun);
		lyBangzhu = (LinearLayout) findViewById(R.id.ly_bangzhu);
		tvHuancundaxiao = (TextView) findViewById(R.id.tv_huancundaxiao);
		// The size is read once here and again only after the clear-cache row is tapped, so it is
		// not refreshed while the screen stays open.
		tvHuancundaxiao.setText(getCacheSize());
		lyDianhua = (LinearLayout) findViewById(R.id.ly_dianhua);
		lyZaiXianZiXun = (LinearLayout) findViewById(R.id.ly_zaixianzixun);
		lyZhaoshanghezuo = (LinearLayout) findViewById(R.id.ly_zhaoshanghezuo);
	}

	private void getData() {

	}

	private void addListener() {

		// One Intent object serves every row: setClass replaces its target, but extras such as
		// "url" from an earlier click stay on it for later launches.
		final Intent intent = new Intent();

		lyDianhua.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The call is placed only after the user confirms in this dialog, and Cancel just
				// closes it.
				AlertDialog.Builder builder = new AlertDialog.Builder(GengduoActivity.this);
				builder.setTitle("拨打电话：010-55550123");
				builder.setCancelable(true);
				builder.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								Intent intent = new Intent();
								// ACTION_CALL places the call directly instead of opening the
								// dialer, and Android permits it only with the CALL_PHONE
								// permission.
								intent.setAction(Intent.ACTION_CALL);
								Uri data = Uri.parse("tel:" + "010-55550123");
								intent.setData(data);
								startActivity(intent);
							}
						});
				builder.setNegativeButton("取消",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
							}
						});
				builder.show();

			}
		});
		lyBangzhu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				intent.setClass(GengduoActivity.this, BangzhusActivity.class);
				startActivity(intent);
			}
		});

		lyShezhi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Settings opens only when isLogin() returns true; otherwise this listener starts
				// nothing.
				if (isLogin()) {
					intent.setClass(GengduoActivity.this, ShezhiActivity.class);
					startActivity(intent);
				}

			}
		});

		lyBanbengengxin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				newVersion();

			}
		});

		lyYijianfankui.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				intent.setClass(GengduoActivity.this, YijianActivity.class);
				startActivity(intent);

			}
		});

		lyYonghuxieyi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				// 与注册页一样打开注册协议
				intent.setClass(GengduoActivity.this, HTML_Activity.class);
				// HTML_Activity receives the page to load through the "url" extra, here taken from
				// ShujuZu.
				intent.putExtra("url", ShujuZu.zhanghaozhuce);
				startActivity(intent);

			}
		});

		lyGuanyuqimingbao.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				intent.setClass(GengduoActivity.this, AboutUsActivity.class);
				startActivity(intent);

			}
		});

		lyQingchuhuancun.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				// The label is recomputed after deletion, so it shows what is left, which is "0KB"
				// when less than 1000 bytes remain.
				clearCache();
				tvHuancundaxiao.setText(getCacheSize());

			}
		});

		lyZaiXianZiXun.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				intent.setClass(GengduoActivity.this, ZaiXianZiXunActivity.class);
				startActivity(intent);

			}
		});
		
		lyZhaoshanghezuo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				intent.setClass(GengduoActivity.this, HTML_Activity.class);
				intent.putExtra("url", ShujuZu.zhaoshanghezuo);
				startActivity(intent);

			}
		});
	}

	private void newVersion() {
		new ItktAsyncTask<Void, Void, VersionVo>() {

			@Override
			public VersionVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getVersion();
			}

			@Override
			public void after(final VersionVo result) {
				// A null result or any code other than "0000" ends the check silently with no
				// message.
				if (result != null && "0000".equals(result.getResCode())) {
					// The codes are compared as strings for equality, so any difference triggers
					// the upgrade dialog, including a server code lower than the installed one.
					if (!result.getVersionCode().equals(
							FlyApplication.VERSIONcode)) {
						showDialog(result);
					} else {
						showShortToastMessage("已经是最新版本");
					}
				}
			}

			@Override
			public void exception() {
			}
		}.execute();
	}

	private void showDialog(final VersionVo result) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		// 设置对话框图标
		builder.setIcon(R.drawable.logo60);
		// 设置对话框标题
		builder.setTitle("升级到最新版本");
		// 设置对话框内容
		builder.setMessage("当前版本：" + FlyApplication.VERSIONname + "\n最新版本："
				+ result.getVersionName() + "\n版本描述：\n"
				+ result.getVersionDesc() + "\n版本大小：" + result.getVersionSize()
				+ "M");

		// 设置对话框不可取消
		builder.setCancelable(false);
		// 设置对话框按钮
		builder.setNegativeButton("升级", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

				// The download itself is left to VersionUpgradeActivity, which gets the
				// server-supplied URL in the "downloadUrl" extra.
				Intent intent = new Intent(GengduoActivity.this,
						VersionUpgradeActivity.class);
				intent.putExtra("downloadUrl", result.getVersionUrl());
				startActivity(intent);

			}
		});
		// A null listener means "取消" only dismisses the dialog, and because the dialog is not
		// cancelable this is the only way out besides upgrading.
		builder.setPositiveButton("取消", null);
		// 显示对话框
		builder.show();
	}

	/**
	 * Adds up every file under the cache dir, including files inside subdirectories.
	 * Units are decimal and truncated: 999 bytes gives "0KB", 1,500 gives "1KB",
	 * 2,600,000 gives "2M".
	 */
	@SuppressLint("NewApi")
	private String getCacheSize() {
		long size = 0L;
		// getCacheDir() is the app's internal cache directory, and both the size and the clearing
		// start from it.
		File f = getCacheDir();
		// 缓存目录存在且是目录
		if (f.exists() && f.isDirectory()) {
			// 列出目录下的文件
			File[] flist = f.listFiles();

			// 累加目录下文件的大小
			for (int i = 0; flist != null && i < flist.length; i++) {
				// listFiles() returns null when the directory cannot be read, and the loop
				// condition then treats that as an empty cache of 0 bytes.
				size = size + FileUtil.dirSize(flist[i]);
			}
		}
		if (size < 1000) {
			return "0KB";
		} else if (size < 1000000) {
			return size / 1000 + "KB";
		} else {
			return size / 1000000 + "M";
		}
	}

	/**
	 * Deletes everything under the cache dir, subdirectories included, and ignores delete()'s
	 * result.
	 */
	private void clearCache() {

		// Only the entries inside the cache directory are passed to deleteAll, so the directory
		// itself stays in place for later use.
		File f = getCacheDir();

		// 缓存目录存在且是目录
		if (f.exists() && f.isDirectory()) {
			// 列出目录下的文件
			File[] flist = f.listFiles();
			// 删除目录下的文件
			for (int i = 0; flist != null && i < flist.length; i++) {
				FileUtil.deleteAll(flist[i]);
			}
		}
	}

}

/*
 * Update screen. On creation it downloads the file at the downloadUrl extra into the app's
 * external files directory in a background task, publishing percent progress to the bar. On
 * success it swaps the template body for a success layout whose button opens the saved file with
 * the package installer. On failure the screen closes.
 */
package com.garrizo.companyname.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.garrizo.companyname.R;
import com.garrizo.companyname.util.MyAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 版本升级：下载downloadUrl的安装包并显示进度，下载完成后安装
 */
public class VersionUpgradeActivity extends AbstractActivity {

	private String downloadUrl;
	private ProgressBar progressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		downloadUrl = getIntent().getStringExtra("downloadUrl");
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("版本升级");
		setContentView(R.layout.newversion_view);
		progressBar = (ProgressBar) findViewById(R.id.progressBar1);
		xiazai();
	}

	private void xiazai() {
		new MyAsyncTask<Void, Integer, File>(this, false) {

			@Override
			public File before(Void... params) throws Exception {
				// The name is fixed, so each download overwrites the previous update.apk.
				File apk = new File(getExternalFilesDir(null), "update.apk");
				HttpURLConnection conn = (HttpURLConnection) new URL(downloadUrl).openConnection();
				InputStream is = null;
				FileOutputStream fos = null;
				try {
					// This is -1 when the server sends no length; then no progress is published
					// and the bar stays where it is.
					int total = conn.getContentLength();
					is = conn.getInputStream();
					fos = new FileOutputStream(apk);
					byte[] buffer = new byte[4096];
					int done = 0;
					int len;
					while ((len = is.read(buffer)) != -1) {
						fos.write(buffer, 0, len);
						done += len;
						if (total > 0) {
							// Multiplying as a long avoids int overflow for files over about 21
							// MB. For example, 2048 of 8192 bytes gives 25.
							publishProgress((int) (done * 100L / total));
						}
					}
				} finally {
					// The nested finally blocks close the output file, then the input stream, then
					// the connection, and each runs even if an earlier close throws.
					try {
						if (fos != null) {
							fos.close();
						}
					} finally {
						try {
							if (is != null) {
								is.close();
							}
						} finally {
							conn.disconnect();
						}
					}
				}
				return apk;
			}

			@Override
			protected void onProgressUpdate(Integer... values) {
				progressBar.setProgress(values[0]);
			}

			@Override
			public void after(final File apk) {
				// Goes through the overridden setContentView, so the title bar stays and only the
				// body is replaced.
				setContentView(R.layout.update_success_view_1);
				findViewById(R.id.bt_mashangdanglaoban).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
						startActivity(intent);
					}
				});
			}

			@Override
			public void exception() {
				// 下载失败，MyAsyncTask已提示
				finish();
			}
		}.execute();
	}
}

/*
 * Settings screen that shows and clears the cache, checks for updates, and links to the about and
 * feedback screens. The update check runs once when the screen opens and again on demand. Its
 * result sets isLatest, which lets later clicks answer locally without another request. Cache size
 * is summed over the entries of the app cache directory with FileUtil and shown in decimal
 * kilobytes or megabytes; clearing deletes those entries and refreshes the figure.
 */
package com.garrizo.companyname.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beans.NewVersion;
import com.garrizo.companyname.service.imp.RemoteImpl0;
import com.garrizo.companyname.util.FileUtil;
import com.garrizo.companyname.util.LogUtil;

import java.io.File;

/**
 * @Description: 我的设置
 */
public class MySettingActivity extends AbstractActivity implements
        View.OnClickListener {
    private RelativeLayout rlUpdate;
    private RelativeLayout rlClearCache;
    private RelativeLayout rlScore;
    private RelativeLayout rlAbout;
    private RelativeLayout rlYijian;
    private TextView tvCacheSize;
    private TextView tvNewVersion;
    /**
     * Set once a check reports no newer version and never reset, so later update clicks only show
     * a toast.
     */
    private boolean isLatest = false;
    /**
     * Suppresses the "already latest" toast for the automatic check in onCreate; it is cleared
     * only after a check that finds no update.
     */
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText("我的设置");
        templateButtonRight.setVisibility(View.GONE);
        setContentView(R.layout.activity_my_setting);
        initView();
        LogUtil.d("mysetting", getCacheSize());
        newVersion();
        
    }

    private void initView() {
        rlUpdate = (RelativeLayout) findViewById(R.id.rl_update);
        rlUpdate.setOnClickListener(this);
        rlClearCache = (RelativeLayout) findViewById(R.id.rl_clear_cache);
        rlClearCache.setOnClickListener(this);
        rlScore = (RelativeLayout) findViewById(R.id.rl_score);
        rlScore.setOnClickListener(this);
        rlAbout = (RelativeLayout) findViewById(R.id.rl_about);
        rlAbout.setOnClickListener(this);
        rlYijian = (RelativeLayout) findViewById(R.id.rl_yijian);
        rlYijian.setOnClickListener(this);
        tvCacheSize = (TextView) findViewById(R.id.tv_cache_size);
        tvCacheSize.setText(getCacheSize());
        tvNewVersion = (TextView) findViewById(R.id.tv_new_version);
    }

    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
        case R.id.rl_clear_cache:
            LogUtil.d("my-setting", "清除缓存");
            clearCache();
            // Recomputed right after clearing so the label shows what is left, normally "0KB".
            tvCacheSize.setText(getCacheSize());
            break;
        case R.id.rl_update:
            if (isLatest) {
                showShortToastMessage("已经是最新版本");
            } else {
                newVersion();

            }
            LogUtil.d("my-setting", "版本更新");
            break;
        // The score item only logs.
        case R.id.rl_score:
            LogUtil.d("my-setting", "评分");
            break;
        case R.id.rl_about:
            LogUtil.d("my-setting", "关于");
            startActivity(new Intent(this, AboutUsActivity.class));
            break;
        case R.id.rl_yijian:
            LogUtil.d("my-setting", "反馈");
            startActivity(new Intent(this, YijianActivity.class));
            break;
        }
    }

    private void newVersion() {
        new ItktAsyncTask<Void, Void, NewVersion>() {

            @Override
            public NewVersion before(Void... params) throws Exception {
                return com.garrizo.companyname.service.imp.RemoteImpl0
                        .getInstance().getVersion();
            }

            @Override
            public void after(final NewVersion result) {
                if (result != null) {
                    // A code of "0000" means a newer version exists and opens the upgrade dialog;
                    // any other code is taken to mean the app is current, and a null result is
                    // ignored.
                    if (!"0000".equals(result.getRescode())) {
                        isLatest = true;
                        // 首次自动检查时不提示
                        if (!isFirst) {
                            showShortToastMessage("已经是最新版本");
                        }
                        isFirst = false;
                        tvNewVersion.setText("最新版本");
                    } else {
                        showDialog(result);
                    }
                }
            }

            @Override
            public void exception() {

            }

        }.execute();
    }

    private void showDialog(final NewVersion result) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("升级到最新版本");
        builder.setMessage(result.getVersionDesc());
        // Not cancelable, so the dialog closes only through one of its two buttons.
        builder.setCancelable(false);
        // The upgrade action sits on the negative button and cancel on the positive one; upgrading
        // passes the download URL to VersionUpgradeActivity.
        builder.setNegativeButton("升级", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                Intent intent = new Intent(MySettingActivity.this,
                        VersionUpgradeActivity.class);
                intent.putExtra("downloadUrl", result.getVersionDownloadUrl());
                startActivity(intent);
            }
        });
        // A null listener simply dismisses the dialog.
        builder.setPositiveButton("取消", null);
        builder.show();
    }

    /**
     * 获取缓存总大小
     * 
     * @return
     */
    @SuppressLint("NewApi")
    private String getCacheSize() {
        File f = getCacheDir();
        long size = 0L;
        // A missing or non-directory cache yields a size of 0, and the loop condition guards
        // against listFiles returning null.
        if (f.exists() && f.isDirectory()) {
            File[] flist = f.listFiles();
            for (int i = 0; flist != null && i < flist.length; i++) {
                size += FileUtil.dirSize(flist[i]);
            }
        }
        // Units are decimal and truncated: 999 bytes gives "0KB", 45,600 gives "45KB" and
        // 2,500,000 gives "2M".
        if (size < 1000) {
            return "0KB";
        } else if (size < 1000000) {
            return (size / 1000) + "KB";
        }
        return (size / 1000000) + "M";
    }

    /**
     * 清理所有缓存
     */
    private void clearCache() {
        File f = getCacheDir();
        // Only the entries inside the cache directory are deleted; the directory itself stays.
        if (f.exists() && f.isDirectory()) {
            File[] files = f.listFiles();
            for (int i = 0; files != null && i < files.length; i++) {
                FileUtil.deleteAll(files[i]);
            }
        }

    }

}

/*
 * Polls a remote endpoint for push messages and shows each one as a system notification. Creating
 * the service starts a Timer that ticks after one second and then every minute. Each tick is
 * handed to a Handler on the thread that built the service, which checks the clock minute and, on
 * multiples of ten, starts an AsyncTask. The task fetches with the stored imei and USER_IDD in the
 * background and posts a notification when the code is "0000". Destroying the service cancels the
 * timer.
 */
package com.garrizo.companyname.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.NotifyActivity;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.LogUtil;
import com.garrizo.companyname.util.SharedPreferenceUtil;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 轮询推送服务
 *
 */
public class C_PushService extends Service {

    private static long delay = 1000;
    /**
     * One tick per minute means the ten-minute check below matches about once per ten minutes.
     */
    private static long period = 1000 * 60;// 一分钟
    private Timer mTimer;
    private TimerTask mTimerTask;

    /**
     * Incremented before each post, so the first notification uses 1. Each one gets its own
     * notification id and PendingIntent request code, so a new message does not replace an earlier
     * one.
     */
    private int id = 0;// 通知的id

    NotificationVo resultPush;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        StartTimer();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        Log.i("C_PushService", "开启推送");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
        }
        Log.i("C_PushService", "销毁服务");
    }

    // 开启定时器
    private void StartTimer() {
        // Keeps a second call from scheduling another timer alongside the first.
        if (mTimer == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // run() executes on the Timer's background thread; the message moves the work
                    // to the Handler's thread.
                    mHandler.sendEmptyMessage(1);
                }
            };
            mTimer = new Timer();
            mTimer.schedule(mTimerTask, delay, period);
        }
    }

    Handler mHandler = new Handler() {
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 1) {
                Calendar mCal = Calendar.getInstance();
                mCal.setTimeInMillis(System.currentTimeMillis());
                // At 14:30, minute is 30 and 30 % 10 is 0, so a request starts; at 14:31 nothing
                // is sent.
                int minute = mCal.get(Calendar.MINUTE);
                LogUtil.i(minute);
                // 每逢整十分钟请求一次推送
                if (minute % 10 == 0) {
                    doconnect();
                }
            }
        };
    };

    public void doconnect() {
        final String imei = SharedPreferenceUtil.getString(this, "imei");
        final String USER_IDD = SharedPreferenceUtil.getString(this, "USER_IDD");
        AsyncTask<Void, Void, NotificationVo> at = new AsyncTask<Void, Void, NotificationVo>() {

            @Override
            protected NotificationVo doInBackground(Void... arg0) {
                NotificationVo vo = null;
                // Any failure is printed and null is returned, so onPostExecute shows nothing for
                // that poll.
                try {
                    // 请求推送消息
                    vo = RemoteImpl.getInstance().pushMessageForAndroid(imei,USER_IDD);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return vo;
            }
            protected void onPostExecute(NotificationVo result) {
                if (result != null && result.getResCode().equals("0000")) { // 成功发出通知。
                    try {
                        ShowNotification(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        };
        at.execute();
    }

    @SuppressWarnings("deprecation")
    private void ShowNotification(NotificationVo result) {
        id++;
        NotificationManager nfm = (NotificationManager) this
                .getSystemService(NOTIFICATION_SERVICE);// 获取系统服务Context.NOTIFICATION_SERVICE
        // The message text goes to NotifyActivity as the "title" extra. FLAG_UPDATE_CURRENT with a
        // distinct request code keeps each notification's own extra.
        Intent intent = new Intent(this, NotifyActivity.class);
        intent.putExtra("title", result.getMessageContent());

        // 获取一个Pending Intent
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification nfn = new Notification.Builder(this).setSmallIcon(R.drawable.logo)
                .setTicker(result.getMessageContent()).setWhen(System.currentTimeMillis() + 20)
                .setContentTitle(result.getMessageContent()).setContentText(result.getMessageContent())
                .setContentIntent(pendingIntent).build();
        if (result.getResCode().equals("0000")) {
            nfn.defaults = Notification.DEFAULT_SOUND;
        }

        // Assigning replaces the flags set by the builder; FLAG_AUTO_CANCEL removes the
        // notification when it is tapped.
        nfn.flags = Notification.FLAG_AUTO_CANCEL; // 自动关闭通知栏通知
        nfm.notify(id, nfn);

    }
}

/*
 * Simulates a pull-up on a PullToRefreshView: every ListView child is scrolled to its last item,
 * the main looper is drained so that position takes effect, and then a down, two moves and an up
 * are sent, dragging from y 600 to y 100 with event times rising by one.
 */
package com.garrizo.companyname.remaining;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import com.garrizo.companyname.widget.PullToRefreshView;

import org.robolectric.shadows.ShadowLooper;

/** The user's pull-up at the end of a list: touches on the pull-to-refresh view around it. */
final class Pull {
	static void up(PullToRefreshView v) {
		for (int i = 0; i < v.getChildCount(); i++) {
			if (v.getChildAt(i) instanceof ListView) ((ListView) v.getChildAt(i)).setSelection(((ListView) v.getChildAt(i)).getCount() - 1);
		}
		ShadowLooper.idleMainLooper();
		long t = SystemClock.uptimeMillis();
		int[] ys = {600, 550, 100, 100};
		int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
		for (int i = 0; i < ys.length; i++) {
			MotionEvent e = MotionEvent.obtain(t, t + i, actions[i], 100, ys[i], 0);
			v.dispatchTouchEvent(e);
			e.recycle();
		}
	}
}

/*
 * A two-state switch drawn as a rounded track with a white knob. A released touch flips the state,
 * redraws it and reports the new state to the single registered listener, while setCheck changes
 * the state without telling anyone.
 */
package com.garrizo.companyname.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 开关按钮：点一下切换开/关，并通知监听
 */
public class SlipButton extends View {
	private boolean checked = false;
	private OnChangedListener listener;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public interface OnChangedListener {
		void OnChanged(boolean CheckState);
	}

	public SlipButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
	}

	/** 设置开关状态（不通知监听） */
	public void setCheck(boolean isChecked) {
		checked = isChecked;
		invalidate();
	}

	public void SetOnChangedListener(OnChangedListener l) {
		listener = l;
	}

	@Override
	public boolean performClick() {
		// The state is flipped before the listener is called, so the listener receives the new
		// value.
		checked = !checked;
		invalidate();
		if (listener != null) {
			listener.OnChanged(checked);
		}
		return super.performClick();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only ACTION_UP flips the state, so a press counts once. Returning true keeps the gesture
		// coming, which is what lets the UP event arrive.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			performClick();
		}
		return true;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The default size is 52x30 dp, so a density of 2 gives 104x60 px; resolveSize lets an
		// exact or smaller parent spec win.
		float d = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize((int) (52 * d), widthMeasureSpec),
				resolveSize((int) (30 * d), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// r is half the height, which makes the track ends semicircles. The knob is centred at r
		// when off and at w - r when on, and its radius r - 2 leaves a 2 px rim.
		float w = getWidth(), h = getHeight(), r = h / 2;
		paint.setColor(checked ? Color.rgb(0x4c, 0xd9, 0x64) : Color.rgb(0xcc, 0xcc, 0xcc));
		canvas.drawRoundRect(new RectF(0, 0, w, h), r, r, paint);
		paint.setColor(Color.WHITE);
		canvas.drawCircle(checked ? w - r : r, r, r - 2, paint);
	}
}

/*
 * A vertical LinearLayout that wraps an AdapterView between an inflated header and footer, and
 * turns drags at the list's top or bottom into refresh or load-more requests.
 * onInterceptTouchEvent takes a move only when canPull allows it. onTouchEvent then shifts all
 * content by changing the header's top margin, and releasing past the header or footer height
 * fires the matching listener. While either side is refreshing, no new pull starts until
 * onHeaderRefreshComplete or onFooterRefreshComplete resets it.
 */
package com.garrizo.companyname.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garrizo.companyname.R;

/**
 * 下拉刷新、上拉加载更多：头部、列表、底部竖排，用头部的上边距移动整体。
 */
public class PullToRefreshView extends LinearLayout {
	/**
	 * States shared by the header and the footer; RELEASE means lifting the finger now will
	 * trigger a refresh.
	 */
	private static final int IDLE = 0, PULL = 1, RELEASE = 2, REFRESHING = 3;
	private View mHeaderView, mFooterView;
	private TextView mHeaderText, mFooterText;
	private ProgressBar mHeaderProgress, mFooterProgress;
	private int mHeaderHeight, mFooterHeight;
	private AdapterView<?> mAdapterView;
	private int mHeaderState = IDLE, mFooterState = IDLE;
	/** 1 下拉，-1 上拉 */
	private int mPullDirection;
	private int mLastY;
	private boolean mEnableLoadMore = true;
	private OnHeaderRefreshListener mOnHeaderRefreshListener;
	private OnFooterRefreshListener mOnFooterRefreshListener;

	public static interface OnHeaderRefreshListener {
		void onHeaderRefresh(PullToRefreshView view);
	}

	public static interface OnFooterRefreshListener {
		void onFooterRefresh(PullToRefreshView view);
	}

	public PullToRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		LayoutInflater inflater = LayoutInflater.from(context);
		mHeaderView = inflater.inflate(R.layout.refresh_header, this, false);
		mHeaderText = (TextView) mHeaderView.findViewById(R.id.pull_to_refresh_text);
		mHeaderProgress = (ProgressBar) mHeaderView.findViewById(R.id.pull_to_refresh_progress);
		mHeaderHeight = measureHeight(mHeaderView);
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight);
		// A negative margin equal to the header's height hides the header above the top edge.
		lp.topMargin = -mHeaderHeight;
		addView(mHeaderView, lp);
		mFooterView = inflater.inflate(R.layout.refresh_footer, this, false);
		mFooterText = (TextView) mFooterView.findViewById(R.id.pull_to_load_text);
		mFooterProgress = (ProgressBar) mFooterView.findViewById(R.id.pull_to_load_progress);
		// The footer is measured here but added in onFinishInflate, after the children from XML,
		// so it ends up last.
		mFooterHeight = measureHeight(mFooterView);
	}

	/**
	 * Measures without limits so the height is known before layout; it sets the header's fixed
	 * height and serves as the pull threshold.
	 */
	private static int measureHeight(View v) {
		v.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		return v.getMeasuredHeight();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// 底部放在最后；找到包着的列表
		addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, mFooterHeight));
		// If several AdapterViews are children, the last one found is used.
		for (int i = 0; i < getChildCount(); i++) {
			if (getChildAt(i) instanceof AdapterView) {
				mAdapterView = (AdapterView<?>) getChildAt(i);
			}
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		int y = (int) e.getRawY();
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			mLastY = y;
		} else if (e.getAction() == MotionEvent.ACTION_MOVE) {
			// Moves that canPull rejects, as well as taps, stay with the list.
			return canPull(y - mLastY);
		}
		return false;
	}

	/** 列表在顶部可下拉；在底部且允许加载更多时可上拉 */
	private boolean canPull(int dy) {
		if (mHeaderState == REFRESHING || mFooterState == REFRESHING || mAdapterView == null) {
			return false;
		}
		int count = mAdapterView.getCount();
		View first = mAdapterView.getChildAt(0);
		// With no rows laid out, first and last are null, which allows a pull in either direction.
		View last = mAdapterView.getChildAt(mAdapterView.getChildCount() - 1);
		if (dy > 0 && (first == null || (mAdapterView.getFirstVisiblePosition() == 0
				&& first.getTop() >= mAdapterView.getPaddingTop()))) {
			mPullDirection = 1;
			return true;
		}
		// The bottom is reached when the last item is visible and its bottom is not below the
		// list's height.
		if (dy < 0 && mEnableLoadMore && (last == null || (mAdapterView.getLastVisiblePosition() == count - 1
				&& last.getBottom() <= mAdapterView.getHeight()))) {
			mPullDirection = -1;
			return true;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		int y = (int) e.getRawY();
		switch (e.getAction()) {
		case MotionEvent.ACTION_MOVE:
			// A move that reached this view without interception setting a direction is judged
			// here by the same test.
			if (mPullDirection == 0) {
				canPull(y - mLastY);
			}
			// Halving the drag adds resistance: a 200px finger move shifts content 100px, which
			// passes the threshold for an 80px header.
			int dy = (y - mLastY) / 2;
			if (mPullDirection == 1 && dy > 0) {
				setHeaderTopMargin(-mHeaderHeight + dy);
				setHeaderState(dy >= mHeaderHeight ? RELEASE : PULL);
			} else if (mPullDirection == -1 && dy < 0) {
				// Moving the header margin further negative pushes everything up so the footer
				// appears; dy=-30 with an 80px header gives a margin of -110.
				setHeaderTopMargin(-mHeaderHeight + dy);
				setFooterState(-dy >= mFooterHeight ? RELEASE : PULL);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Lifting past the threshold starts a refresh; otherwise, unless a refresh is running,
			// both sides go back to idle.
			if (mPullDirection == 1 && mHeaderState == RELEASE) {
				headerRefreshing();
			} else if (mPullDirection == -1 && mFooterState == RELEASE) {
				footerRefreshing();
			} else if (mHeaderState != REFRESHING && mFooterState != REFRESHING) {
				onHeaderRefreshComplete();
				onFooterRefreshComplete();
			}
			// Cleared so that the next gesture decides its direction again.
			mPullDirection = 0;
			break;
		}
		// Returns true to keep receiving the rest of the gesture.
		return true;
	}

	private void setHeaderTopMargin(int top) {
		LayoutParams lp = (LayoutParams) mHeaderView.getLayoutParams();
		lp.topMargin = top;
		mHeaderView.setLayoutParams(lp);
	}

	private void setHeaderState(int state) {
		mHeaderState = state;
		mHeaderProgress.setVisibility(state == REFRESHING ? VISIBLE : GONE);
		mHeaderText.setText(state == RELEASE ? "松开后刷新" : state == REFRESHING ? "正在刷新..." : "下拉刷新");
	}

	private void setFooterState(int state) {
		mFooterState = state;
		mFooterProgress.setVisibility(state == REFRESHING ? VISIBLE : GONE);
		mFooterText.setText(state == RELEASE ? "松开后加载" : state == REFRESHING ? "正在加载..." : "上拉加载更多");
	}

	private void headerRefreshing() {
		setHeaderTopMargin(0);
		setHeaderState(REFRESHING);
		if (mOnHeaderRefreshListener != null) {
			mOnHeaderRefreshListener.onHeaderRefresh(this);
		}
	}

	private void footerRefreshing() {
		// Moves up by the footer height beyond the hidden header, so the whole footer shows.
		setHeaderTopMargin(-mHeaderHeight - mFooterHeight);
		setFooterState(REFRESHING);
		if (mOnFooterRefreshListener != null) {
			mOnFooterRefreshListener.onFooterRefresh(this);
		}
	}

	public void setOnHeaderRefreshListener(OnHeaderRefreshListener l) {
		mOnHeaderRefreshListener = l;
	}

	public void setOnFooterRefreshListener(OnFooterRefreshListener l) {
		mOnFooterRefreshListener = l;
	}

	/** 刷新结束，收起头部 */
	public void onHeaderRefreshComplete() {
		// The same margin positions both ends, so both completion methods restore it.
		setHeaderTopMargin(-mHeaderHeight);
		setHeaderState(IDLE);
	}

	/** 加载结束，收起底部 */
	public void onFooterRefreshComplete() {
		setHeaderTopMargin(-mHeaderHeight);
		setFooterState(IDLE);
	}

	/** 是否允许上拉加载更多 */
	public void setEnablePullLoadMoreDataStatus(boolean enable) {
		// Checked only by canPull, so it affects later up-pulls and not one already in progress.
		mEnableLoadMore = enable;
	}
}

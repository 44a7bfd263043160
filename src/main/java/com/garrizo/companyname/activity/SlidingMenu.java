/*
 * Frame layout that stacks a content view and up to two menus, and shows exactly one child at a
 * time by switching visibility. Each setter inflates its layout as a new child, so calling a
 * setter twice adds another child rather than replacing the old one. setContent must be called
 * before toggle or isMenuShowing, because both read the content view.
 */
package com.garrizo.companyname.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 侧滑菜单（简化）：内容页、左边菜单和右边菜单叠放在一起，每次只显示其中一页
 */
public class SlidingMenu extends FrameLayout {

	private View content;
	private View menu;
	private View secondaryMenu;

	public SlidingMenu(Context context) {
		super(context);
	}

	public SlidingMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** 内容页 */
	public void setContent(int layoutId) {
		content = add(layoutId);
		showContent();
	}

	/** 左边菜单 */
	public void setMenu(int layoutId) {
		menu = add(layoutId);
		menu.setVisibility(View.GONE);
	}

	/** 右边菜单 */
	public void setSecondaryMenu(int layoutId) {
		secondaryMenu = add(layoutId);
		secondaryMenu.setVisibility(View.GONE);
	}

	private View add(int layoutId) {
		// Inflated with this as the parent so the layout params apply, but attached through
		// addView, so the view can be returned and stored.
		View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
		addView(view);
		return view;
	}

	/** 菜单打开时关闭，关闭时打开左边菜单 */
	public void toggle() {
		if (isMenuShowing()) {
			showContent();
		} else {
			showMenu();
		}
	}

	public boolean isMenuShowing() {
		// Any state other than visible content counts as a menu, including the secondary one, so
		// toggle from either menu returns to the content.
		return content.getVisibility() != View.VISIBLE;
	}

	public void showContent() {
		show(content);
	}

	public void showMenu() {
		show(menu);
	}

	public void showSecondaryMenu() {
		show(secondaryMenu);
	}

	private void show(View view) {
		for (int i = 0; i < getChildCount(); i++) {
			// Compared by identity, so every other child is hidden.
			getChildAt(i).setVisibility(getChildAt(i) == view ? View.VISIBLE : View.GONE);
		}
	}
}

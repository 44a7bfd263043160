/*
 * Base adapter for rows that hold only text: the constructor fixes a layout and an ordered list of
 * TextView ids, getView inflates or reuses a row, and the subclass's getTexts supplies one string
 * per id.
 */
package com.garrizo.companyname.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 每行只有几段文字的列表（底部弹出框、选择列表、记录列表）共用：保存调用者的集合，
 * 调用者原地刷新后notifyDataSetChanged；子类给出行布局、文字控件和每行的文字，
 * 一行还有别的要设的，子类在getView里接着做。
 */
public abstract class TextRowAdapter<T> extends BaseAdapter {

	/** 先给空集合，有的宿主在setList之前就设置了adapter */
	List<T> list = new ArrayList<T>();
	private LayoutInflater inflater;
	private int layout;
	/**
	 * The order of these ids decides which string from getTexts goes into which view.
	 */
	private int[] textIds;

	public TextRowAdapter(Context context, int layout, int... textIds) {
		inflater = LayoutInflater.from(context);
		this.layout = layout;
		this.textIds = textIds;
	}

	/** 保存调用者的集合 */
	public void setList(List<T> list) {
		// The list must not be null, because getCount calls size() on it.
		this.list = list;
	}

	/** 一行各文字控件（按构造时给的顺序）的文字 */
	protected abstract String[] getTexts(T item, int position);

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they shift when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView[] tvs;
		if (convertView == null) {
			// The row is inflated without a parent, so the root layout params of the row layout
			// are not applied.
			convertView = inflater.inflate(layout, null);
			tvs = new TextView[textIds.length];
			for (int i = 0; i < textIds.length; i++) {
				tvs[i] = (TextView) convertView.findViewById(textIds[i]);
			}
			// The TextView array is cached as the tag; subclasses such as MorenGradViewAdapter
			// read it back.
			convertView.setTag(tvs);
		} else {
			tvs = (TextView[]) convertView.getTag();
		}
		String[] texts = getTexts(list.get(position), position);
		// getTexts must return at least as many strings as there are ids, or this loop throws.
		for (int i = 0; i < tvs.length; i++) {
			tvs[i].setText(texts[i]);
		}
		return convertView;
	}
}

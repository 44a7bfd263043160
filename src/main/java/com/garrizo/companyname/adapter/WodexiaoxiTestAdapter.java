/*
 * Adds no behavior to WodexiaoxiAdapter; its one constructor passes the AbstractActivity straight
 * to the parent.
 */
package com.garrizo.companyname.adapter;

import com.garrizo.companyname.activity.AbstractActivity;

/**
 * 我的消息（测试页）：行与WodexiaoxiAdapter相同，setData替换集合并刷新，getData一开始就是空集合。
 */
public class WodexiaoxiTestAdapter extends WodexiaoxiAdapter {

	public WodexiaoxiTestAdapter(AbstractActivity context) {
		super(context);
	}
}

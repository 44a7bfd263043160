/*
 * Lists important files by name via TextRowAdapter, and on each bind attaches a click handler to
 * the row's tv_xiangqing view that opens the file's url in HTML_Activity.
 */
package com.garrizo.companyname.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.HTML_Activity;
import com.garrizo.companyname.beenvo.QYDAzhongyaowenjianDetailVo;

/**
 * 企业档案重要文件：每行文件名称，点"详情"在HTML_Activity里打开文件地址。
 */
public class QYDAzhongyaowenjianAdapter extends TextRowAdapter<QYDAzhongyaowenjianDetailVo> {

	/**
	 * This is kept here because the base class stores only its LayoutInflater, and starting the
	 * activity needs a Context.
	 */
	private Context context;

	public QYDAzhongyaowenjianAdapter(Context context) {
		super(context, R.layout.item_qydazhongyaowenjian, R.id.tv_mingcheng);
		this.context = context;
	}

	@Override
	protected String[] getTexts(QYDAzhongyaowenjianDetailVo item, int position) {
		return new String[] { item.getName() };
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		convertView = super.getView(position, convertView, parent);
		// It is final so the anonymous listener can capture this row's item.
		final QYDAzhongyaowenjianDetailVo vo = list.get(position);
		// 每次绑定都换监听，打开的是本行的文件
		convertView.findViewById(R.id.tv_xiangqing).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, HTML_Activity.class);
				// HTML_Activity receives the name under "title" and the link under "url".
				intent.putExtra("title", vo.getName());
				intent.putExtra("url", vo.getUrl());
				context.startActivity(intent);
			}
		});
		return convertView;
	}
}

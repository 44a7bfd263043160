/*
 * Lists a company's important files. onCreate reads the company ID from the launching intent and
 * builds a list view backed by an adapter that shares this activity's list. It then fetches the
 * files in the background, appends them to that list and refreshes the adapter, or shows the
 * server's description as a toast when the code is not "0000".
 */
package com.garrizo.companyname.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.QYDAzhongyaowenjianAdapter;
import com.garrizo.companyname.beenvo.QYDAzhongyaowenjianDetailVo;
import com.garrizo.companyname.beenvo.QYDAzhongyaowenjianListVo;
import com.garrizo.companyname.service.imp.RemoteImpl;

import java.util.ArrayList;

/***
 * 重要文件
 * @ClassName: QYDAzhongyaowenjianActivity
 *
 */
public class QYDAzhongyaowenjianActivity
	extends AbstractActivity
{

	private ListView lvZhongyaowenjian;
	private QYDAzhongyaowenjianAdapter adapter;
	/**
	 * The same instance is handed to the adapter in setupView, so changing it and calling
	 * notifyDataSetChanged is how the list view gets updated.
	 */
	private ArrayList<QYDAzhongyaowenjianDetailVo> list;

	private String companyID = "";

	private TextView tvTishi;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("重要文件");
		companyID = getIntent().getStringExtra("companyID");
		// Set before setupView so that the list view and hint text can be found in this layout.
		setContentView(R.layout.qydazhongyaowenjian);
		setupView();
		addListener();
		getData();
	}

	// 获取页面数据
	private void getData()
	{
		new ItktAsyncTask<Void, Void, QYDAzhongyaowenjianListVo>()
		{

			@Override
			public QYDAzhongyaowenjianListVo before(Void... objects)
				throws Exception
			{
				return RemoteImpl.getInstance().getImportantFilesInfo(companyID);
			}

			@Override
			public void after(QYDAzhongyaowenjianListVo result)
			{
				if (result.getResCode().equals("0000"))
				{
					// Entries are appended, not replaced; getData runs once per onCreate, so the
					// list is still empty at this point.
					list.addAll(result.getImportantFilesInfoList());
					adapter.notifyDataSetChanged();
					//如果返回list没数据则显示无文件
					if(result.getImportantFilesInfoList().size() < 1)
					{
						tvTishi.setVisibility(View.VISIBLE);
					}
				}else
				{
					showShortToastMessage(result.getResDesc());
				}
			}

			@Override
			public void exception()
			{
			}

		}.execute();
	}

	private void addListener()
	{
	}

	private void setupView()
	{
		// The adapter must exist and hold the list before it is attached to the list view;
		// otherwise the view would have no rows to draw.
		adapter = new QYDAzhongyaowenjianAdapter(this);
		list = new ArrayList<QYDAzhongyaowenjianDetailVo>();
		adapter.setList(list);
		lvZhongyaowenjian = (ListView)findViewById(R.id.lv_zhongyaowenjian);
		lvZhongyaowenjian.setAdapter(adapter);
		tvTishi = (TextView) findViewById(R.id.tv_tishi);
	}
}

/*
 * Company archive menu. Tapping the company-name field fetches the selectable companies and shows
 * them in a bottom popup. Picking a row stores that company's ID and name and puts the name in the
 * field. Each of the six menu rows then opens a detail screen for the chosen company, passing
 * "companyID" (the basic-info row also passes "companyName"). While the name field is empty, a row
 * tap shows a toast asking the user to choose a company instead.
 */
package com.garrizo.companyname.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.QiyexinxiDibuAdapter;
import com.garrizo.companyname.beenvo.DLJZqiyeMingchengDetailVo;
import com.garrizo.companyname.beenvo.DLJZqiyeMingchengListVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.MyAsyncTask;
import com.mysql.jdbc.StringUtils;

import java.util.ArrayList;

public class QiyedanganActivity
	extends AbstractActivity
{
	private TextView tvGongsiming;
	private LinearLayout lyJibenxinxi, lyGudongxinxi, lyGuanlirenyuan,
		lyZhongyaowenjian, lyCaiwushi, lyQiyemishu;
	PopupWindow pop;
	private ListView lvQimingbaomingzi;
	private QiyexinxiDibuAdapter adapter;
	private RelativeLayout rldibupop;
	/**
	 * Initial value, replaced by onItemClick when the user picks a company.
	 */
	private String companyID = "8";
	private String companyName = "";
	/**
	 * Shared by reference with the adapter and read by onItemClick, so the popup rows and the
	 * chosen entry always come from this one list.
	 */
	private ArrayList<DLJZqiyeMingchengDetailVo> list = new ArrayList<DLJZqiyeMingchengDetailVo>();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		titleView.setText("企业档案");
		templateButtonRight.setVisibility(View.GONE);
		setContentView(R.layout.qiyedangan);
		setupView();
		addListener();
	}

	private void addListener()
	{
		// One Intent serves all six rows; each tap resets the target class and "companyID", but a
		// "companyName" extra added by the basic-info row stays on it for later launches.
		final Intent intent = new Intent();
		lyJibenxinxi.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{
				// The check uses the displayed name text rather than companyID, so navigation is
				// allowed only once the field shows a name, normally set by a popup selection.
				if (!StringUtils.isNullOrEmpty(tvGongsiming.getText().toString()))
				{
					intent.setClass(QiyedanganActivity.this, QYDAJibenxinxiActivity.class);
					intent.putExtra("companyID", companyID);
					intent.putExtra("companyName", companyName);
					startActivity(intent);
				}else
				{
					showShortToastMessage("请选择您的公司");
				}
			}
		});
		lyGudongxinxi.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{
				if (!StringUtils.isNullOrEmpty(tvGongsiming.getText().toString()))
				{
					intent.setClass(QiyedanganActivity.this, QYDAgudongxinxiActivity.class);
					intent.putExtra("companyID", companyID);
					startActivity(intent);
				}else
				{
					showShortToastMessage("请选择您的公司");
				}
			}
		});
		lyGuanlirenyuan.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{
				if (!StringUtils.isNullOrEmpty(tvGongsiming.getText().toString()))
				{
					intent.setClass(QiyedanganActivity.this, QYDAguanlirenyuanActivity.class);
					intent.putExtra("companyID", companyID);
					startActivity(intent);
				}else
				{
					showShortToastMessage("请选择您的公司");
				}
			}
		});
		lyZhongyaowenjian.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{
				if (!StringUtils.isNullOrEmpty(tvGongsiming.getText().toString()))
				{
					intent.setClass(QiyedanganActivity.this, QYDAzhongyaowenjianActivity.class);
					intent.putExtra("companyID", companyID);
					startActivity(intent);
				}else
				{
					showShortToastMessage("请选择您的公司");
				}
			}
		});
		lyCaiwushi.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{
				if (!StringUtils.isNullOrEmpty(tvGongsiming.getText().toString()))
				{
					intent.setClass(QiyedanganActivity.this, QYDACaiwushiActivity.class);
					intent.putExtra("companyID", companyID);
					startActivity(intent);
				}else
				{
					showShortToastMessage("请选择您的公司");
				}
			}
		});
		lyQiyemishu.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{
				if (!StringUtils.isNullOrEmpty(tvGongsiming.getText().toString()))
				{
					intent.setClass(QiyedanganActivity.this, QYDAqiyemishuActivity.class);
					intent.putExtra("companyID", companyID);
					startActivity(intent);
				}else
				{
					showShortToastMessage("请选择您的公司");
				}
			}
		});
		// Every tap runs a fresh fetch and reopens the popup; there is no cached result.
		tvGongsiming.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				getQYmingcheng();
			}
		});
	}

	private void setupView()
	{
		// Used only as the anchor view whose window the popup is shown in.
		rldibupop = (RelativeLayout)findViewById(R.id.rl_dibuquyu);
		tvGongsiming = (TextView)findViewById(R.id.tv_gonsi);
		lyJibenxinxi = (LinearLayout)findViewById(R.id.ly_jibenxinxi);
		lyGudongxinxi = (LinearLayout)findViewById(R.id.ly_gudongxinxi);
		lyGuanlirenyuan = (LinearLayout)findViewById(R.id.ly_guanlirenyuan);
		lyZhongyaowenjian = (LinearLayout)findViewById(R.id.ly_zhongyaowenjian);
		lyCaiwushi = (LinearLayout)findViewById(R.id.ly_caiwushi);
		lyQiyemishu = (LinearLayout)findViewById(R.id.ly_qiyemishu);

		// The adapter is given the list once here; later fetches change that same list instead of
		// passing a new one.
		adapter = new QiyexinxiDibuAdapter(this);
		adapter.setList(list);
	}

	private void getQYmingcheng()
	{
		new MyAsyncTask<Void, Void, DLJZqiyeMingchengListVo>(this, false)
		{

			@Override
			public DLJZqiyeMingchengListVo before(Void... arg0)
				throws Exception
			{
				return RemoteImpl.getInstance().getCompanyNameList("");
			}

			@Override
			public void after(DLJZqiyeMingchengListVo result)
			{
				if (result.getResCode().equals("0000"))
				{
					// Clearing before adding stops repeated taps on the name field from piling up
					// duplicate rows.
					list.clear();
					list.addAll(result.getCompanyList());
					adapter.notifyDataSetChanged();
					// The popup opens only when at least one company came back; an empty result
					// shows a toast instead.
					if (list.size() > 0)
					{
						showPop();
					}else
					{
						showShortToastMessage("抱歉，您还没有可选公司");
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

	public void showPop()
	{
		View view = LayoutInflater.from(this).inflate(R.layout.poplist, null);
		// The PopupWindow is created and configured only on the first call and reused after that;
		// a background drawable is set so a touch outside can dismiss it.
		if (pop == null)
		{
			pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			pop.setFocusable(true);
			pop.setBackgroundDrawable(new BitmapDrawable());
			pop.setAnimationStyle(R.style.animationDropdown);
		}
		// Shown at the bottom of the anchor's window with zero offsets, before the list inside it
		// gets its adapter and click handler.
		pop.showAtLocation(rldibupop, Gravity.BOTTOM, 0, 0);
		lvQimingbaomingzi = (ListView)view.findViewById(R.id.lv_beiyongshanghao);
		lvQimingbaomingzi.setAdapter(adapter);
		pop.update();
		lvQimingbaomingzi.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3)
			{
				// arg2 is the tapped row's position in the list the adapter renders, so tapping
				// the third row reads list.get(2).
				companyID = list.get(arg2).getCompanyId();
				companyName = list.get(arg2).getCompanyName();
				tvGongsiming.setText(list.get(arg2).getCompanyName());
				// Closed right after the choice, so the next tap on the name field fetches and
				// shows the popup again.
				pop.dismiss();
			}
		});
	}
}

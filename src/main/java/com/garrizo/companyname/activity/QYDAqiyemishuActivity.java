/*
 * Shows one company's secretary details. onCreate takes the company ID from the launching intent,
 * binds the text views, then starts a background request. On the UI thread the reply either fills
 * the views or, for any non-"0000" code, shows the server's description as a toast.
 */
package com.garrizo.companyname.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.QYDAqiyemishuVo;
import com.garrizo.companyname.service.imp.RemoteImpl;

/***
 * 秘书信息
 * @ClassName: QYDAqiyemishuActivity 
 *
 */
public class QYDAqiyemishuActivity
	extends AbstractActivity
{

	private TextView tvXingming, tvZhengjianleixng, tvZhengjianhaoma,
		tvJuzhudi, tvYoubian, tvZuoji, tvShouji, tvYouxiang, tvChuanzhen;

	/**
	 * Replaced in onCreate by the "companyID" intent extra, so the request uses whatever that
	 * extra holds.
	 */
	private String companyID = "";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		titleView.setText("企业秘书");
		templateButtonRight.setVisibility(View.GONE);
		companyID = getIntent().getStringExtra("companyID");
		// Must come before setupView, because findViewById searches the layout set here and would
		// return null views without it.
		setContentView(R.layout.qyda_qiyemishu);
		setupView();
		addListener();
		// Runs last so every view field is bound before after() writes into it.
		getData();
	}

	// 获取页面数据
	private void getData()
	{
		new ItktAsyncTask<Void, Void, QYDAqiyemishuVo>()
		{

			@Override
			public QYDAqiyemishuVo before(Void... objects)
				throws Exception
			{
				return RemoteImpl.getInstance().getCompanySecretaryInfo(companyID);
			}

			@Override
			public void after(QYDAqiyemishuVo result)
			{
				// "0000" is the success code; any other code skips the field updates and only
				// shows resDesc.
				if (result.getResCode().equals("0000"))
				{
					tvXingming.setText(result.getName());
					tvZhengjianleixng.setText(result.getIcCardType());
					tvZhengjianhaoma.setText(result.getIcCardCode());
					// Joins the area and the detailed address with no separator, e.g. "A区" + "1号"
					// gives "A区1号"; a null part is written as the text "null".
					tvJuzhudi.setText(new StringBuilder(String.valueOf(result.getAddress())).append(result.getAddressDetail()).toString());
					tvYoubian.setText(result.getPostalCode());
					tvZuoji.setText(result.getPhone());
					tvShouji.setText(result.getMobilePhone());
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
		tvXingming = (TextView)findViewById(R.id.tv_xingming);
		tvZhengjianleixng = (TextView)findViewById(R.id.tv_zhengjianleixing);
		tvZhengjianhaoma = (TextView)findViewById(R.id.tv_zhengjianhaoma);
		tvJuzhudi = (TextView)findViewById(R.id.tv_juzhudi);
		tvYoubian = (TextView)findViewById(R.id.tv_youbian);
		tvZuoji = (TextView)findViewById(R.id.tv_zuoji);
		tvShouji = (TextView)findViewById(R.id.tv_shouji);
		tvYouxiang = (TextView)findViewById(R.id.tv_youxiang);
		tvChuanzhen = (TextView)findViewById(R.id.tv_chuanzhen);
	}
}

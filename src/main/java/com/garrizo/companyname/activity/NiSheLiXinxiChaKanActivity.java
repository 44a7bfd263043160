/*
 * Shows the details of a planned company and its shareholders. onCreate binds the views first,
 * because getData then starts two separate asynchronous requests, both keyed by
 * FlyApplication.orderCode, and their callbacks write straight into those views. The first request
 * fills the text fields with the applicant's and the company's details. The second refills
 * gudongList, the list that setupView handed to the list adapter. Either request answering with a
 * code other than "0000" shows the server's description as a toast and leaves its views unchanged.
 */
package com.garrizo.companyname.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.XinxiGudongAdapter;
import com.garrizo.companyname.beenvo.NiSheLiGudongListVo;
import com.garrizo.companyname.beenvo.NiSheLiQiYeXxGudongVo;
import com.garrizo.companyname.beenvo.NiSheLiQiyeXinxiVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.MyAsyncTask;
import com.garrizo.companyname.util.constants.ShujuZu;
import com.mysql.jdbc.StringUtils;

import java.util.ArrayList;

/*
 * 拟设立企业信息
 */
public class NiSheLiXinxiChaKanActivity extends AbstractActivity{
	private TextView tvXingming,tvShouji,tvYouxiang,tvDizhi,tvShouxuanmingcheng,tvBeiyongshanghao,tvZhucezijin,tvFarendaibiao,tvJingyingfanwei;
	private ListView lvGudong;
	private XinxiGudongAdapter GdAdapter;
	/**
	 * The adapter holds this same list object, so it is refilled in place rather than replaced,
	 * and the adapter needs no new list.
	 */
	private ArrayList<NiSheLiQiYeXxGudongVo> gudongList=new ArrayList<NiSheLiQiYeXxGudongVo>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("拟设立企业信息");
		setContentView(R.layout.nishelixinxichakan);
		setupView();
		addListener();
		getData();
	}
	/**
	 * The two tasks are started one after the other, and nothing orders their completion, so
	 * either section may fill first.
	 */
	private void getData() {
		// 拟设立企业信息查看
		new MyAsyncTask<Void, Void, NiSheLiQiyeXinxiVo>(this) {

			@Override
			public NiSheLiQiyeXinxiVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getCompanyInfoplus(FlyApplication.orderCode);
			}

			@Override
			public void after(NiSheLiQiyeXinxiVo result) {
				if ("0000".equals(result.getResCode())) {
					tvXingming.setText(result.getName());
					tvShouji.setText(result.getMobilePhone());
					tvYouxiang.setText(result.getMail());
					// Address and address detail are joined with no separator between them.
					tvDizhi.setText(result.getAddress()+result.getAddressDetail());
					// The preferred name is written only when present, otherwise the view keeps
					// its layout text; a pass rate is appended with "%", e.g. name "X" and rate
					// "85" gives "X85%".
					if (!StringUtils.isNullOrEmpty(result.getFullCompanyName())) {
						if (StringUtils.isNullOrEmpty(result.getFullCnPassRate())) {
							tvShouxuanmingcheng.setText(result.getFullCompanyName());
						} else {
							tvShouxuanmingcheng.setText(result.getFullCompanyName()+result.getFullCnPassRate()+"%");
						}
					}
					String shanghao1=result.getReserveFirm1();
					String shanghao2=result.getReserveFirm2();
					String shanghao3=result.getReserveFirm3();
					String tongguo1=result.getFirm1PassRate();
					String tongguo2=result.getFirm2PassRate();
					String tongguo3=result.getFirm3PassRate();
					// Each missing firm name or rate becomes "" so the concatenation below shows a
					// blank, not "null"; rates get "%" only when present.
					if (StringUtils.isNullOrEmpty(shanghao1)) {
						shanghao1="";
					}
					if (StringUtils.isNullOrEmpty(shanghao2)) {
						shanghao2="";
					}
					if (StringUtils.isNullOrEmpty(shanghao3)) {
						shanghao3="";
					}
					if (StringUtils.isNullOrEmpty(tongguo1)) {
						tongguo1="";
					}else {
						tongguo1+="%";
					}
					if (StringUtils.isNullOrEmpty(tongguo2)) {
						tongguo2="";
					}else {
						tongguo2+="%";
					}
					if (StringUtils.isNullOrEmpty(tongguo3)) {
						tongguo3="";
					}else {
						tongguo3+="%";
					}
					// Three lines, each a reserve name followed by its rate; if only the second
					// firm is missing, the middle line is empty.
					tvBeiyongshanghao.setText(shanghao1+tongguo1+"\n"+shanghao2+tongguo2+"\n"+shanghao3+tongguo3);
					String danwei="";
					if (!StringUtils.isNullOrEmpty(result.getCurrencyUnit())) {
						// The currency unit is parsed as an index into ShujuZu.danwei, e.g. "1"
						// selects danwei[1]; a non-numeric string makes parseInt throw
						// NumberFormatException.
						danwei=ShujuZu.danwei[Integer.parseInt(result.getCurrencyUnit())];
					}
					// Capital is written only when present, so a unit alone is never shown.
					if (!StringUtils.isNullOrEmpty(result.getRegisterCapital())) {
						tvZhucezijin.setText(result.getRegisterCapital()+danwei);
					}
					tvFarendaibiao.setText(result.getCorporationName());
					tvJingyingfanwei.setText(result.getBusinessScope());
 				} else {
					showShortToastMessage(result.getResDesc());
				}
			}

			@Override
			public void exception() {
			}


		}.execute();
		// 股东列表
		new MyAsyncTask<Void, Void, NiSheLiGudongListVo>(this,false) {
			
			@Override
			public NiSheLiGudongListVo before(Void... params)
			throws Exception {
				return RemoteImpl.getInstance().getShareholderList(FlyApplication.orderCode);
			}

			@Override
			public void after(NiSheLiGudongListVo result) {
				if ("0000".equals(result.getResCode())) {
					// Clearing before addAll replaces the old rows instead of appending;
					// notifyDataSetChanged then redraws the list from the shared list.
					gudongList.clear();
					gudongList.addAll(result.getShareholderList());
					GdAdapter.notifyDataSetChanged();
				}else{
					showShortToastMessage(result.getResDesc());
				}
			}

			@Override
			public void exception() {

			}

		}.execute();
	}
	private void addListener() {
		
	}

	private void setupView() {
		tvXingming=(TextView) findViewById(R.id.tv_xingming);
		tvShouji=(TextView) findViewById(R.id.tv_shoujihao);
		tvYouxiang=(TextView) findViewById(R.id.tv_youxiang);
		tvDizhi=(TextView) findViewById(R.id.tv_dizhi);
		tvShouxuanmingcheng=(TextView) findViewById(R.id.tv_shouxuanmingcheng);
		tvBeiyongshanghao=(TextView) findViewById(R.id.tv_beiyongshanghao);
		tvZhucezijin=(TextView) findViewById(R.id.tv_zhucezijin);
		tvFarendaibiao=(TextView) findViewById(R.id.tv_fadingdaibiaoren);
		tvJingyingfanwei=(TextView) findViewById(R.id.tv_jingyingfanwei);
		lvGudong=(ListView) findViewById(R.id.lv_gudong);
		// setList receives gudongList itself, which is how the later clear/addAll reach the
		// adapter.
		GdAdapter = new XinxiGudongAdapter(this);
		GdAdapter.setList(gudongList);
		lvGudong.setAdapter(GdAdapter);
	}
}

/*
 * Shows a company's basic registration and tax details as read-only text. onCreate reads the
 * company ID and name from the intent, looks up the text fields, and then starts a single remote
 * request. When the result code is "0000" the response fills the fields. The company name comes
 * from the intent rather than the response. Two numeric status codes are mapped to fixed Chinese
 * labels.
 */
package com.garrizo.companyname.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.QYDAjichuxinxiVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.mysql.jdbc.StringUtils;

//基本信息
public class QYDAJibenxinxiActivity extends AbstractActivity {

	private TextView tvQiyemingcheng;    //企业名称
	private TextView tvZhucehao;         //注册号
	private TextView tvFarendaibiao;     //法人代表
	private TextView tvZhusuo;           //住所
	private TextView tvChengliriqi;      //成立日期
	private TextView tvYingyeqixian;     //营业期限
	private TextView tvZhuceziben;       //注册资本
	private TextView tvQiyeleixing;      //企业类型
	private TextView tvJingyingfanwei;   //经营范围
	private TextView tvDengjijiguan;     //登记机关
	private TextView tvQiyezhuangtai;    //企业状态
	private TextView tvShuiwudengjihao;  //税务登记号
	private TextView tvNashuirenzhuangtai; //纳税人状态
	private TextView tvJigoudaima;      //机构代码
	private TextView tvYouxianqixian;   //有效期限
	private TextView tvHezhunhao;       //核准号
	
	/**
	 * Both are filled from the intent in onCreate. The ID is used for the request, and the name is
	 * displayed as it was passed.
	 */
	private String companyID = "";
	private String companyName = "";
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("基本信息");
		companyID = getIntent().getStringExtra("companyID");
		companyName = getIntent().getStringExtra("companyName");
		
		setContentView(R.layout.qydajibenxinxi);
		
		setupView();
		addListener();
		
		// Called after setupView so the TextView fields exist when after() writes to them.
		getData();
	}

	
	/**
	 * 
	 * 请求网络数据
	 */
	private void getData(){
		// Runs getCompanyBaseInfo in the background and fills the fields in after(). Any code
		// other than "0000" shows the response description as a toast.
		new ItktAsyncTask<Void, Void, QYDAjichuxinxiVo>() {


			@Override
			public QYDAjichuxinxiVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getCompanyBaseInfo(companyID);
			}

			@Override
			public void after(QYDAjichuxinxiVo result) {
				if (result.getResCode().equals("0000")) {
					tvQiyemingcheng.setText(companyName);
					tvZhucehao.setText(result.getRegisterCode());
					tvFarendaibiao.setText(result.getLegalRepresentative());
					tvZhusuo.setText(result.getAddress());
					tvChengliriqi.setText(result.getEstablishDate());
					tvYingyeqixian.setText(result.getBusinessTerm());
					tvZhuceziben.setText(result.getRegisterCapital());
					tvQiyeleixing.setText(result.getCompanyType());
					tvJingyingfanwei.setText(result.getBusinessScope());
					tvDengjijiguan.setText(result.getEnrollmentOffice());
					// The company status is parsed as an integer only when it is non-empty: 0
					// shows open, 1 shows not open, and any other number leaves the field
					// unchanged.
					if (!StringUtils.isNullOrEmpty(result.getCompanyStatus())) {
						switch (Integer.parseInt(result.getCompanyStatus())) {
						case 0:
							tvQiyezhuangtai.setText("开业");
							break;
						case 1:
							tvQiyezhuangtai.setText("未开业");
							break;
						}
					}
					tvShuiwudengjihao.setText(result.getTaxEnrollmentCode());
					// The taxpayer status follows the same rule: 0 shows normal, 1 shows abnormal,
					// and other values or an empty value set nothing.
					if (!StringUtils.isNullOrEmpty(result.getTaxpayerStatus())) {
						switch (Integer.parseInt(result.getTaxpayerStatus())) {
						case 0:
							tvNashuirenzhuangtai.setText("正常");
							break;
						case 1:
							tvNashuirenzhuangtai.setText("不正常");
							break;
						}
					}
					
					tvJigoudaima.setText(result.getCompanyCode());
					// The range is shown as begin--end only when a begin date exists. A null end date
					// is appended as an empty string.
					if (!StringUtils.isNullOrEmpty(result.getValidBeginDate())) {
						tvYouxianqixian.setText(result.getValidBeginDate()+"--"+(result.getValidEndDate() == null ? "" : result.getValidEndDate()));
					}
					
					tvHezhunhao.setText(result.getApprovalCode());
				}else{
					showShortToastMessage(result.getResDesc());
				}
			}

			@Override
			public void exception() {
				
			}
		}.execute();
	}
	
	/**
	 * Empty, because this screen has no interactive views.
	 */
	private void addListener(){
		
	}
	
	/**
	 * Binds each field to its view in the qydajibenxinxi layout. This must run before getData's
	 * callback writes text.
	 */
	private void setupView(){
		tvQiyemingcheng = (TextView)findViewById(R.id.tv_qiyemingcheng);
		tvZhucehao = (TextView)findViewById(R.id.tv_zhucehao);
		tvFarendaibiao = (TextView)findViewById(R.id.tv_farendaibiao);
		tvZhusuo = (TextView)findViewById(R.id.tv_zhusuo);
		tvChengliriqi = (TextView)findViewById(R.id.tv_chengliriqi);
		tvYingyeqixian = (TextView)findViewById(R.id.tv_yingyeqixian);
		tvZhuceziben = (TextView)findViewById(R.id.tv_zhuceziben);
		tvQiyeleixing = (TextView)findViewById(R.id.tv_qiyeleixing);
		tvJingyingfanwei = (TextView)findViewById(R.id.tv_jingyingfanwei);
		tvDengjijiguan = (TextView)findViewById(R.id.tv_dengjijiguan);
		tvQiyezhuangtai = (TextView)findViewById(R.id.tv_qiyezhuangtai);
		tvShuiwudengjihao = (TextView)findViewById(R.id.tv_shuiwudengjihao);
		tvNashuirenzhuangtai = (TextView)findViewById(R.id.tv_nashuirenzhuangtai);
		tvJigoudaima = (TextView)findViewById(R.id.tv_jigoudaima);
		tvYouxianqixian = (TextView)findViewById(R.id.tv_youxianqixian);
		tvHezhunhao = (TextView)findViewById(R.id.tv_hezhunhao);
	}
}

/*
 * Shows a screen for sending material back for an order. It reads orderCode and serviceType from
 * the launching intent, fills in receiver details fetched from the server, lets the user choose
 * between courier post and an on-site option, and then submits that choice. serviceType (0, 1 or
 * 2) picks both the title and the instruction text, and the shown instruction text is sent with
 * the submission. Click handlers set the fields postMode, expressCompany and otherFlag, which
 * check and huijiCailiao then read. The fetched name and mobile are cached so the on-site option
 * can prefill its fields.
 */
package com.garrizo.companyname.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.JichuxinxiDibuAdapter;
import com.garrizo.companyname.beenvo.BaseVo;
import com.garrizo.companyname.beenvo.ShoujianrenXinxiVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.ValidUtil;
import com.garrizo.companyname.util.constants.ShujuZu;

import java.util.ArrayList;

public class HuijiActivity extends AbstractActivity{
	private TextView tvShoujianren,tvDianhua,tvDizhi,tvNeirong,tvYouxiang,tvKuaidigongsi,tvQimingbaoshangmen,tvKuaidi;
	private EditText etShangmenrenyuanshowjihao,etQitagongsi,etShangmenrenyuan,etKuaidihao;
	private ListView lvBeiyongshanghao,lvKuaidigongsi;
	private JichuxinxiDibuAdapter dibuAdapter;
	private LinearLayout lyQita;
	private RelativeLayout rlPopshow;
	PopupWindow pop;
	private Button btPop;
	/**
	 * Set by getData from a successful receiver reply so that choosing the on-site mode can
	 * prefill its two fields; both stay empty until such a reply arrives.
	 */
	private String dianhu="",shangmenxingming="";
	private ArrayList<String> listDibu;
	private Button btTijiao;
	private String serviceType;
	private RelativeLayout rldibupop;
	private String GongshangDengji = "请您按照《工商登记材料准备指南》的要求准备相关材料原件或复印件，并在相关材料上签字，及时寄给会计专员：";
	private String DaiLiJizhang = "请您将签字盖章的《记账代理服务协议》、银行开户委托书及相关材料（依据证照原件清单所列）快递给示例公司会计人员：";
	private String KuaidiPiaoju = "请您于每月25日至次月5日之间将以下原始票据快递给示例公司会计专员：\n1.原始票据：领导已签字审批的各种报销单\n2.银行往来单据：包括银行对账单、指派存根、转账凭证等\n3.发票：包括向供应商收取的发票和开给客户的发票\n4.薪金社保凭证:包括工资单+/社保缴费凭证等";
	private ImageView imgKuaidi,imgQiyebaoshangmen;
	/**
	 * postMode is "0" for courier and "1" for the on-site option. expressCompany holds the chosen
	 * list index as a string. otherFlag stays empty until an entry is picked from the popup.
	 */
	private String expressCompany="0",orderCode="",postMode="0",otherFlag="",
			receiverMP="",receiverPhone="",receiverAddress="",receiverAddressDetail="";
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		templateButtonRight.setVisibility(View.GONE);
		orderCode =  this.getIntent().getStringExtra("orderCode");
		serviceType = this.getIntent().getStringExtra("serviceType");
		
		// serviceType must hold an integer string; any value other than 0, 1 or 2 leaves the title
		// unchanged. For example, "2" selects the third title.
		switch (Integer.parseInt(serviceType)) {
		case 0:
			titleView.setText("回寄登记材料");
			break;
		case 1:
			titleView.setText("回寄协议");
			break;
		case 2:
			titleView.setText("寄送票据");
			break;
		}
		// setupView looks up every view by id, so the layout must be set first. addListener needs
		// those views, and getData writes into them, so the three calls keep this order.
		setContentView(R.layout.huijidengjicailiao);
		setupView();
		addListener();
		getData();
	}
	
	private void getData(){
		new ItktAsyncTask<Void, Void, ShoujianrenXinxiVo>() {

			@Override
			public ShoujianrenXinxiVo before(Void... params) throws Exception {
				// Asks for the receiver details of this order, passing the fixed value "1" as the
				// first argument; after handles the reply.
				return RemoteImpl.getInstance().getReceiverInfo("1",orderCode);
			}

			@Override
			public void after(ShoujianrenXinxiVo result) {
				// Only reply code "0000" updates the views; any other code leaves the labels as
				// they were. The phone label joins the mobile and landline numbers, but only the
				// mobile number is kept for prefilling.
				if(result.getResCode().equals("0000")){
					tvShoujianren.setText(result.getName());
					shangmenxingming = result.getName();
					tvDianhua.setText(result.getMobilePhone()+"    "+result.getPhone());
					dianhu = result.getMobilePhone();
					tvYouxiang.setText(result.getMail());
					tvDizhi.setText(result.getAddress()+"  "+result.getAddressDetail());
					tvShoujianren.setText(result.getName());
				}
			}

			@Override
			public void exception() {

			}
		}.execute();
	}
	
	private void addListener(){
		
		tvKuaidigongsi.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showPop();
			}
		});
		tvKuaidi.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				imgKuaidi.setImageResource(R.drawable.xuanze_yes);
				imgQiyebaoshangmen.setImageResource(R.drawable.xuanze_no);
				postMode = "0";
			}
		});
		
		tvQimingbaoshangmen.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				imgKuaidi.setImageResource(R.drawable.xuanze_no);
				imgQiyebaoshangmen.setImageResource(R.drawable.xuanze_yes);
				// Switching to mode "1" replaces anything typed in the two on-site fields with the
				// cached receiver name and mobile.
				postMode = "1";
				
				etShangmenrenyuan.setText(shangmenxingming);
				etShangmenrenyuanshowjihao.setText(dianhu);
			}
		});
		
		btTijiao.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				check();
			}
		});
	}
	
	private void check(){
		// Only the on-site mode is validated, and courier mode submits without checks. Each
		// ValidUtil call here is treated as passing when it returns an empty string; any other
		// result is shown as a message and stops the submit, name first and then phone.
		if(postMode.equals("1")){
			String akMingzi = ValidUtil.validXingming(etShangmenrenyuan.getText().toString());
			if(!akMingzi.equals("")){
				showShortToastMessage(akMingzi);
				return;
			}
			
			String akPhone = ValidUtil.validPhone(etShangmenrenyuanshowjihao.getText().toString());
			if(!akPhone.equals("")){
				showShortToastMessage(akPhone);
				return;
			}
		}
		huijiCailiao();
	}
	
	private void setupView(){	
		tvNeirong =  (TextView) findViewById(R.id.tv_neirong);
		lyQita = (LinearLayout) findViewById(R.id.ly_kuaidigongsi_qita);
		etQitagongsi = (EditText) findViewById(R.id.et_kuaidigongsi);
		tvShoujianren = (TextView) findViewById(R.id.tv_shoujianren);
		tvDianhua = (TextView) findViewById(R.id.tv_dianhua);
		tvYouxiang = (TextView) findViewById(R.id.tv_youxiang);
		tvDizhi = (TextView) findViewById(R.id.tv_dizhi);
		imgKuaidi = (ImageView) findViewById(R.id.img_kuaidi);
		imgQiyebaoshangmen = (ImageView) findViewById(R.id.img_qimingbaoshangmen);
		tvKuaidi = (TextView) findViewById(R.id.tv_kuaidi);
		tvKuaidigongsi = (TextView) findViewById(R.id.tv_kuaidigongsi);
		tvQimingbaoshangmen = (TextView) findViewById(R.id.tv_qimingbaoshangmen);
		etKuaidihao = (EditText) findViewById(R.id.et_kuaidihao);
		etShangmenrenyuan = (EditText) findViewById(R.id.et_shangmenrenyuan);
		etShangmenrenyuanshowjihao = (EditText) findViewById(R.id.et_shangmenrenyuanshowjihao);
		btTijiao = (Button) findViewById(R.id.bt_mashangdanglaoban);
		rlPopshow = (RelativeLayout) findViewById(R.id.rl_dibupop);
		
		listDibu = new ArrayList<String>();
		dibuAdapter = new JichuxinxiDibuAdapter(this);
		dibuAdapter.setList(listDibu);
		// expressCompany starts at "0", so the label first shows entry 0 of ShujuZu.kuaidigongsi.
		tvKuaidigongsi.setText(ShujuZu.kuaidigongsi[Integer.parseInt(expressCompany)]);
		
		switch (Integer.parseInt(serviceType)) {
		case 0:
			tvNeirong.setText(GongshangDengji);
			break;
		case 1:
			tvNeirong.setText(DaiLiJizhang);
			break;
		case 2:
			tvNeirong.setText(KuaidiPiaoju);
			break;

		}
		
		// The popup list gets the entries of ShujuZu.kuaidigongsi in the same order, which lets a
		// clicked position index that array directly.
		for(int i=0;i<ShujuZu.kuaidigongsi.length;i++){
			listDibu.add(ShujuZu.kuaidigongsi[i]);
		}
	}
	
	public void showPop(){
		View view = LayoutInflater.from(this).inflate(R.layout.poplist, null);
		// The window is built on the first call only, then reused. It is focusable and given a
		// background drawable before it is shown at the bottom of rlPopshow.
		if(pop == null){
			pop = new PopupWindow(view, LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
			pop.setFocusable(true);
			pop.setBackgroundDrawable(new BitmapDrawable());
			pop.setAnimationStyle(R.style.animationDropdown);
		}
		pop.showAtLocation(rlPopshow, Gravity.BOTTOM, 0, 0);
		lvBeiyongshanghao=(ListView) view.findViewById(R.id.lv_beiyongshanghao);
		lvBeiyongshanghao.setAdapter(dibuAdapter);
		pop.update();
		
		lvBeiyongshanghao.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The position doubles as the company code: picking the fourth entry sets
				// expressCompany to "3". Choosing the "其他" entry sets otherFlag to "1" and shows
				// the free-text field, so the typed name is sent in place of the label. Any other
				// entry sets otherFlag to "0" and hides that field.
				tvKuaidigongsi.setText(ShujuZu.kuaidigongsi[position]);
				expressCompany = position+"";
				if(listDibu.get(position).equals("其他")){
					otherFlag = "1";
					lyQita.setVisibility(View.VISIBLE);
				}else{
					otherFlag = "0";
					lyQita.setVisibility(View.GONE);
				}
				
				pop.dismiss();
			}
		});
	}
	
	private void huijiCailiao(){
		new ItktAsyncTask<Void, Void, BaseVo>() {

			@Override
			public BaseVo before(Void... params) throws Exception {
				// The arguments are positional. The empty strings fill the unused slots, and the
				// displayed tvNeirong text is sent as it is. The company is the label text, or the
				// typed name when the "其他" entry is chosen.
				return RemoteImpl.getInstance().savePostInfo(orderCode, "", "",
						"", "","", "", tvNeirong.getText().toString(), postMode,
						otherFlag,"1".equals(otherFlag) ? etQitagongsi.getText().toString() : tvKuaidigongsi.getText().toString(),
						etKuaidihao.getText().toString(), etShangmenrenyuan.getText().toString(), etShangmenrenyuanshowjihao.getText().toString());
			}

			@Override
			public void after(BaseVo result) {
				// On "0000" the reply message is shown and the screen closes; otherwise the same
				// message is shown and the screen stays open.
				if(result.getResCode().equals("0000")){
					showShortToastMessage(result.getResDesc());
					finish();
				}else{
					showShortToastMessage(result.getResDesc());
				}
			}

			@Override
			public void exception() {
				
			}
		}.execute();
	}
}

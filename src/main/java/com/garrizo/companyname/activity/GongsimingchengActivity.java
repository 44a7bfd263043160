/*
 * Lets the user fill in a company name for the current order and save it along with three reserve
 * trade names. onCreate resets the static state, builds the views, attaches listeners and then
 * starts getData, which loads any saved name, company types and reserve names from RemoteImpl. The
 * full name is picked on YoumingkuGongsimingchengActivity and comes back through onActivityResult,
 * with its parts read in onResume. Reserve names come from typing, where each edit of a valid name
 * starts a remote duplicate check that shows a rate and a tick or cross icon, or from
 * listBeiyongShanghao. The save button runs a chain of checks and then calls
 * baocunGongsimingcheng. The fields flagIn, firstIn and the "%" text of the rate views gate which
 * of these steps run.
 */
package com.garrizo.companyname.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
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
import android.widget.Toast;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.JichuxinxiDibuAdapter;
import com.garrizo.companyname.beenvo.BaocunGongsimingVo;
import com.garrizo.companyname.beenvo.ChachongjieguoVo;
import com.garrizo.companyname.beenvo.HuoqugongsimingchengVo;
import com.garrizo.companyname.beenvo.YoumingkuVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.MyAsyncTask;
import com.garrizo.companyname.util.ValidUtil;
import com.garrizo.companyname.util.constants.ShujuZu;
import com.mysql.jdbc.StringUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *	公司名称填写
 */
public class GongsimingchengActivity extends AbstractActivity { 
	/**
	 * Adapter for the bottom list; it is built in setupView, while the popup list uses
	 * beiyongAdapter.
	 */
	private JichuxinxiDibuAdapter adapter;		// 基础信息底部adapter
	/**
	 * Backs the popup list; its data is dibuList, which is refilled before each popup is shown.
	 */
	private JichuxinxiDibuAdapter beiyongAdapter;
	/**
	 * Public static, so other classes can read the chosen full name. An empty text here keeps the
	 * reserve fields disabled through the handler.
	 */
	public static TextView tvGongsimingcheng;	// 公司名称
	private TextView tvBaifenshu;		// 公司名称百分率
	/**
	 * Rate views for reserve names one to three. A text of just "%" marks a name whose check
	 * result has not arrived yet, and the save button waits on it.
	 */
	private TextView tvOne;				// 备用商号1
	private TextView tvTwo;
	private TextView tvThree;
	/**
	 * Public static and not read in this class.
	 */
	public static String beiyongshanghaoTishi = "1";//备用商号提示信息
	private TextView tvQiyeleixing1;
	private TextView tvQiyeleixing2;
	private LinearLayout rlBeiyongshanghao;
	private RelativeLayout rlXuanzemingzi;
	private Button btPop;
	private ImageView img1;
	private ImageView img2;
	private ImageView img3;
	private Button btBaocun;
	
	private EditText etOne;
	private EditText etTwo;
	private EditText etThree;
	/**
	 * Holds etOne, etTwo and etThree in that order, so that onResume fills the first empty field
	 * first.
	 */
	private ArrayList<EditText> listBeiyong;
	/**
	 * Set to 1 by a text watcher when a field holds two or more CJK ideographs, and to 0 when it
	 * does not; jiaoyanShanghao4 reads it.
	 */
	private int is2zi=0;//判断商号是否是两字的其中一种
	/**
	 * Reset on each save click. shanghaoSum counts reserve names longer than two characters, and
	 * shanghaoSum2 counts those longer than one.
	 */
	private int shanghaoSum=0;//商号个数
	private int shanghaoSum2=0;//商号个数
	/**
	 * Public static flag; onResume runs the enable check only when it is not "1", and onCreate
	 * sets it back to "1".
	 */
	public static String firstIn="1";//1:第一次进入，0:不是
	/**
	 * Parts of the chosen company name. getData or onResume fills them, and they are sent with
	 * every duplicate check and with the save.
	 */
	private String region;
	private String firm;
	private String tradeCharacteristic;
	private String organizationForm;
	private String fullCnPassRate;
	/**
	 * Records which reserve field, "1" to "3", was last edited.
	 */
	private String etType="1";
	/**
	 * Reserve names kept outside this activity; onResume copies their firm values into empty
	 * fields.
	 */
	public static ArrayList<YoumingkuVo> listBeiyongShanghao = new ArrayList<YoumingkuVo>();
	/**
	 * Stays 0 until getData succeeds, so the text set by getData itself does not start remote
	 * checks in the watchers.
	 */
	private int flagIn=0;
	private ArrayList<String> qiyeleixingList1 = new ArrayList<String>();
	private ArrayList<String> qiyeleixingList2_0 = new ArrayList<String>();
	private ArrayList<String> qiyeleixingList2_1 = new ArrayList<String>();
	private ArrayList<String> qiyeleixingList2_2 = new ArrayList<String>();
	/**
	 * Position chosen in the first company-type list, from 0 to 2. It selects which second-level
	 * list tvQiyeleixing2 offers.
	 */
	private int qiyeleixingIndex=0;
	private ArrayList<String> dibuList = new ArrayList<String>();
	private ListView lvBeiyongshanghao;
	private int xuanze=0;
	private ArrayList<String> teshuList = new ArrayList<String>();
	/**
	 * 1 when the popup shows first-level company types and 2 when it shows second-level types; the
	 * item click reads it.
	 */
	private int popType=1;
	/**
	 * Full name picked on the name screen, replaced in onActivityResult and read in onResume.
	 */
	public static YoumingkuVo gongsimingcheng = new YoumingkuVo();
	PopupWindow pop;
	private RelativeLayout rlPopshow;
	/**
	 * Trade name of the current full name; the save button rejects any reserve name equal to it.
	 */
	private String shanghao;
	private int etSum=1;
	private ChachongjieguoVo jieguo;
	/**
	 * Enables the three reserve fields only while the full name view has text, so reserve names
	 * cannot be entered before a full name exists. The message value is ignored; every sender
	 * passes -1.
	 */
	Handler handler = new Handler(){
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(StringUtils.isNullOrEmpty(tvGongsimingcheng.getText().toString())){
				etOne.setEnabled(false);
				etTwo.setEnabled(false);
				etThree.setEnabled(false);
			}else{
				etOne.setEnabled(true);
				etTwo.setEnabled(true);
				etThree.setEnabled(true);
			}
		};
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		templateButtonRight.setVisibility(View.INVISIBLE);
		titleView.setText("公司名称填写");
		firstIn = "1";
		// The list, firstIn and the picked name are static and outlive this activity, so they are
		// reset for each new instance before onResume reads them.
		listBeiyongShanghao.clear();
		// A fresh YoumingkuVo has a null region, so onResume skips copying name parts until a name
		// has been picked.
		gongsimingcheng = new YoumingkuVo();
		setContentView(R.layout.gongsimingcheng);
		flagIn=0;
		setupView();
		addListener();
		// setupView must run before addListener and getData, because both use the views it looks
		// up.
		getData();
	}
	
	protected void onResume() {
		super.onResume();
		// A non-null region means a name was picked or carried over, so its parts replace those
		// from getData.
		if(gongsimingcheng.getRegion()!=null){
			shanghao = gongsimingcheng.getFirm();
			region = gongsimingcheng.getRegion();
			firm = gongsimingcheng.getFirm();
			tradeCharacteristic = gongsimingcheng.getTradeCharacteristic();
			organizationForm =  gongsimingcheng.getOrganizationForm();
			fullCnPassRate = gongsimingcheng.getPassRate();
		}
		if(!firstIn.equals("1")){
			handler.sendEmptyMessage(-1);
		}
		// Each stored reserve name goes into the first reserve field that is still empty. For
		// example, fields [A, "", ""] with list [X, Y, Z] become [A, X, Y]; Z finds no empty field
		// and is skipped. Once flagIn is 1, each setText here fires that field's watcher and
		// starts a check.
		if(listBeiyongShanghao.size()!=0){
			for(int j=0;j<listBeiyongShanghao.size();j++){
				for(int i=0;i<listBeiyong.size();i++){
					if(StringUtils.isNullOrEmpty(listBeiyong.get(i).getText().toString())){
						listBeiyong.get(i).setText(listBeiyongShanghao.get(j).getFirm());
						break;
					}
				}
			}
		}
	}
	
	// 优名库选中的公司名称：显示出来，onResume 再取它的各部分
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// requestCode and resultCode are not checked, so any result with an extra replaces the
		// chosen name.
		if (data != null) {
			gongsimingcheng = (YoumingkuVo) data.getSerializableExtra("GongSiMingCheng");
			tvGongsimingcheng.setText(gongsimingcheng.getRegion() + gongsimingcheng.getFirm() + gongsimingcheng.getTradeCharacteristic()
					+ gongsimingcheng.getOrganizationForm() + " " + gongsimingcheng.getPassRate() + "%");
		}
	}

	/**
	 * 保存公司名称，成功后回到填写流程
	 */
	private void baocunGongsimingcheng(final String shanghao1, final String shanghao2, final String shanghao3){
		new ItktAsyncTask<Void, Void, BaocunGongsimingVo>() {

			@Override
			public BaocunGongsimingVo before(Void... arg0) throws Exception {
				// Sends the order code, the two company types, the name parts with their joined
				// full name, and the pass rate. Each reserve name is followed by its rate with "%"
				// stripped, so "85%" becomes "85" and an unchecked "%" becomes "". The constant
				// "1" and the four trailing empty strings are passed as given.
				return RemoteImpl.getInstance().saveCompanyName(FlyApplication.orderCode, "1",
						tvQiyeleixing1.getText().toString(), tvQiyeleixing2.getText().toString(), region, firm, tradeCharacteristic,
						organizationForm, region + firm + tradeCharacteristic + organizationForm, fullCnPassRate,
						shanghao1, tvOne.getText().toString().replace("%", ""), shanghao2, tvTwo.getText().toString().replace("%", ""),
						shanghao3, tvThree.getText().toString().replace("%", ""), "", "", "", "");
			}

			@Override
			public void after(BaocunGongsimingVo result) {
				showShortToastMessage(result.getResDesc());
				// Only result code "0000" closes the screen; any other result leaves the form open
				// after showing its description.
				if(result.getResCode().equals("0000")){
					finish();
				}
			}

			@Override
			public void exception() {
			}
		}.execute();
	}

	private void getData(){
		new ItktAsyncTask<Void, Void, HuoqugongsimingchengVo>() {

			@Override
			public HuoqugongsimingchengVo before(Void... arg0) throws Exception {
				// Loads the saved name data for the order code held by FlyApplication.
				return RemoteImpl.getInstance().getCompanyName(FlyApplication.orderCode);
			}

			@Override
			public void after(HuoqugongsimingchengVo result) {
				if(result.getResCode().equals("0000")){
					shanghao=result.getFirm();
					// Empty company types fall back to the first defaults, which are the same
					// values the type popup sets for position 0.
					if(StringUtils.isNullOrEmpty(result.getCompanyTypeProperty())){
						tvQiyeleixing1.setText("内资企业");
					}else{
						tvQiyeleixing1.setText(result.getCompanyTypeProperty());
					}
					if(StringUtils.isNullOrEmpty(result.getCompanyTypeForm())){
						tvQiyeleixing2.setText("有限责任公司");
					}else{
						tvQiyeleixing2.setText(result.getCompanyTypeForm());
					}
					if(!StringUtils.isNullOrEmpty(result.getFullCompanyName())){
						tvGongsimingcheng.setText(result.getFullCompanyName()+" "+result.getFullCnPassRate()+"%");
					}
					if(!StringUtils.isNullOrEmpty(result.getFirm1PassRate())){
						img1.setVisibility(View.VISIBLE);
						tvOne.setVisibility(View.VISIBLE);
						tvOne.setText(result.getFirm1PassRate()+"%");
						// A rate below 60 shows the cross and 60 or more shows the tick; for
						// example, "59" gives cuo and "60" gives duihao.
						if(Integer.parseInt(result.getFirm1PassRate())<60){
							img1.setImageResource(R.drawable.cuo);
						}else{
							img1.setImageResource(R.drawable.duihao);
						}
					}
					if(!StringUtils.isNullOrEmpty(result.getFirm2PassRate())){
						img2.setVisibility(View.VISIBLE);
						tvTwo.setVisibility(View.VISIBLE);
						tvTwo.setText(result.getFirm2PassRate()+"%");
						if(Integer.parseInt(result.getFirm2PassRate())<60){
							img2.setImageResource(R.drawable.cuo);
						}else{
							img2.setImageResource(R.drawable.duihao);
						}
					}
					if(!StringUtils.isNullOrEmpty(result.getFirm3PassRate())){
						img3.setVisibility(View.VISIBLE);
						tvThree.setVisibility(View.VISIBLE);
						tvThree.setText(result.getFirm3PassRate()+"%");
						if(Integer.parseInt(result.getFirm3PassRate())<60){
							img3.setImageResource(R.drawable.cuo);
						}else{
							img3.setImageResource(R.drawable.duihao);
						}
					}
					if(!StringUtils.isNullOrEmpty(result.getFirm4PassRate())){
						
					}
					if(!StringUtils.isNullOrEmpty(result.getFirm5PassRate())){
						
					}
					// Set while flagIn is still 0, so these values do not start duplicate checks.
					etOne.setText(result.getReserveFirm1());
					etTwo.setText(result.getReserveFirm2());
					etThree.setText(result.getReserveFirm3());
					region = result.getRegion();
					firm = result.getFirm();
					tradeCharacteristic = result.getTradeCharacteristic();
					organizationForm =  result.getOrganizationForm();
					fullCnPassRate = result.getFullCnPassRate();
					// Re-runs the enable check now that the full name text may have been set, then
					// opens the text watchers by setting flagIn.
					handler.sendEmptyMessage(-1);
					flagIn=1;
				}else{
					showShortToastMessage(result.getResDesc());
				}
			}

			@Override
			public void exception() {
				
			}
			
		}.execute();
	}
	
	//初始化控件
	private void setupView() {	
		adapter = new JichuxinxiDibuAdapter(GongsimingchengActivity.this);
		beiyongAdapter = new JichuxinxiDibuAdapter(GongsimingchengActivity.this);
		beiyongAdapter.setList(dibuList);
		// Copies the ShujuZu company-type arrays into lists that the popup shows.
		for(int i=0;i<ShujuZu.qiyeleixing1.length;i++){
			qiyeleixingList1.add(ShujuZu.qiyeleixing1[i]);
		}
		for(int i=0;i<ShujuZu.qiyeleixing2_0.length;i++){
			qiyeleixingList2_0.add(ShujuZu.qiyeleixing2_0[i]);
		}
		for(int i=0;i<ShujuZu.qiyeleixing2_1.length;i++){
			qiyeleixingList2_1.add(ShujuZu.qiyeleixing2_1[i]);
		}
		for(int i=0;i<ShujuZu.qiyeleixing2_2.length;i++){
			qiyeleixingList2_2.add(ShujuZu.qiyeleixing2_2[i]);
		}
		etOne = (EditText) findViewById(R.id.et_one);
		etTwo = (EditText) findViewById(R.id.et_two);
		etThree = (EditText) findViewById(R.id.et_three);
		listBeiyong = new ArrayList<EditText>();
		listBeiyong.add(etOne);
		listBeiyong.add(etTwo);
		listBeiyong.add(etThree);
		img1 = (ImageView) findViewById(R.id.img1);
		img2 = (ImageView) findViewById(R.id.img2);
		img3 = (ImageView) findViewById(R.id.img3);
		btBaocun = (Button) findViewById(R.id.bt_mashangdanglaoban);
		tvGongsimingcheng = (TextView) findViewById(R.id.tv_gongsimingcheng);
		tvBaifenshu=(TextView) findViewById(R.id.tv_baifenshu);
		tvOne = (TextView) findViewById(R.id.tv_one);
		tvTwo = (TextView) findViewById(R.id.tv_two);
		tvThree = (TextView) findViewById(R.id.tv_three);
		// "%" alone is the "no result yet" marker that the save checks and the watchers rely on.
		tvOne.setText("%");
		tvTwo.setText("%");
		tvThree.setText("%");
		tvQiyeleixing1 = (TextView) findViewById(R.id.tv_qiyeleixing);
		tvQiyeleixing2 = (TextView) findViewById(R.id.tv_qiyeleixing2);
		rlBeiyongshanghao = (LinearLayout) findViewById(R.id.ly_beiyongshanghao);
		rlXuanzemingzi=(RelativeLayout) findViewById(R.id.ly_xuanzemingzi);
		rlPopshow = (RelativeLayout) findViewById(R.id.popshow);
		// Applies the enable rule once at start, so the fields follow whether the name view
		// already has text.
		handler.sendEmptyMessage(-1);
	}
	
	public void showPop() {  
		// A new view is inflated on every call, but the PopupWindow is created only on the first
		// call and keeps that first view.
		View view = LayoutInflater.from(GongsimingchengActivity.this).inflate(R.layout.poplist, null);  
        //下面的这两个参数，一个是代表popwindow的宽，一个是代表popwindow的高 
		if (pop == null) {
			pop = new PopupWindow(view,
					LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
			// Focusable with a background drawable, so the popup can be dismissed by touching
			// outside it.
			pop.setFocusable(true);
			pop.setBackgroundDrawable(new BitmapDrawable());     
			pop.setAnimationStyle(R.style.animationDropdown);


		}
		pop.showAtLocation(rlPopshow, Gravity.BOTTOM, 0,
				0);
		lvBeiyongshanghao = (ListView) view.findViewById(R.id.lv_beiyongshanghao);
		lvBeiyongshanghao.setAdapter(beiyongAdapter);
		pop.update();
		lvBeiyongshanghao.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Type 1 stores the chosen position as qiyeleixingIndex and resets the second type
				// to that position's default for positions 0 to 2. Type 2 only sets the second
				// type from the current dibuList.
				switch (popType) {
				case 1:
					tvQiyeleixing1.setText(qiyeleixingList1.get(position));
					qiyeleixingIndex=position;
					if(position==0){
						tvQiyeleixing2.setText("有限责任公司");
					}else if(position==1){
						tvQiyeleixing2.setText("港、澳、台商独资经营企业");
					}else if(position==2){
						tvQiyeleixing2.setText("中外合资经营企业");
					}
					break;
				case 2:
					tvQiyeleixing2.setText(dibuList.get(position));
					break;
				}
				pop.dismiss();
			}
		});
		
	}
	
	// 添加监听
	private void addListener() {
		// One Intent is shared by the full-name click and reused each time it is clicked.
		final Intent intent = new Intent();
		btBaocun.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				shanghaoSum=0;
				shanghaoSum2=0;
				if(StringUtils.isNullOrEmpty(tvGongsimingcheng.getText().toString())){
					showShortToastMessage("请先选择一个公司名称");
				}else{
					String shanghao1 = etOne.getText().toString();
					String shanghao2 = etTwo.getText().toString();
					String shanghao3 = etThree.getText().toString();
					// Example: "AB", "CD", "EFG" give shanghaoSum2 = 3 and shanghaoSum = 1, so
					// both count checks pass. "A", "CD", "EFG" give shanghaoSum2 = 2 and are
					// rejected.
					if(shanghao1.length()>2){
						shanghaoSum++;
					}
					if(shanghao2.length()>2){
						shanghaoSum++;
					}
					if(shanghao3.length()>2){
						shanghaoSum++;
					}
					if(shanghao1.length()>1){
						shanghaoSum2++;
					}
					if(shanghao2.length()>1){
						shanghaoSum2++;
					}
					if(shanghao3.length()>1){
						shanghaoSum2++;
					}
					if(shanghaoSum2<3){
						showShortToastMessage("按照规定，备用商号不能少于3个");
					}else if(shanghaoSum<1){
						showShortToastMessage("您所填的备用商号应有一个为3个以上汉字");
					}else if(!StringUtils.isNullOrEmpty(shanghao1)
							&&!ValidUtil.validShanghao(shanghao1)){
						showShortToastMessage("商号为至少2个汉字");
					}else if(!StringUtils.isNullOrEmpty(shanghao2)
							&&!ValidUtil.validShanghao(shanghao2)){
						showShortToastMessage("商号为至少2个汉字");
					}else if(!StringUtils.isNullOrEmpty(shanghao3)
							&&!ValidUtil.validShanghao(shanghao3)){
						showShortToastMessage("商号为至少2个汉字");
					}else if(!StringUtils.isNullOrEmpty(shanghao3)
							&&!ValidUtil.validShanghao(shanghao3)){
						showShortToastMessage("商号为至少2个汉字");
					}else if(!StringUtils.isNullOrEmpty(shanghao3)
							&&!ValidUtil.validShanghao(shanghao3)){
						showShortToastMessage("商号为至少2个汉字");
					}else if(shanghao.equals(shanghao1)||shanghao.equals(shanghao2)||shanghao.equals(shanghao3)){
						showShortToastMessage("备用商号不能与公司名称商号相同");
					}else if(shanghaoSum2 > 3){
						if(shanghao1.equals(shanghao2)||shanghao1.equals(shanghao3)){
							showShortToastMessage("备用商号不能相同");
						}else if(!StringUtils.isNullOrEmpty(shanghao1)
								&&!ValidUtil.validShanghao(shanghao1)){
							showShortToastMessage("商号为至少2个汉字");
						}else if(checkShanghao(etOne.getText().toString().trim())
								||checkShanghao(etTwo.getText().toString().trim())
								||checkShanghao(etThree.getText().toString().trim())){
							// 特殊商号已在checkShanghao中提示
						}else if(!StringUtils.isNullOrEmpty(etOne.getText().toString().trim())&&tvOne.getText().toString().equals("%")){
							showShortToastMessage("请稍等，备用商号核查中");
						}else if(!StringUtils.isNullOrEmpty(etTwo.getText().toString().trim())&&tvTwo.getText().toString().equals("%")){
							showShortToastMessage("请稍等，备用商号核查中");
						}else if(!StringUtils.isNullOrEmpty(etThree.getText().toString().trim())&&tvThree.getText().toString().equals("%")){
							showShortToastMessage("请稍等，备用商号核查中");
						}
					}else if(shanghaoSum2 < 4){
						// All three reserve names must differ pairwise before the per-name checks
						// run.
						if(shanghao1.equals(shanghao2)||shanghao1.equals(shanghao3)||shanghao2.equals(shanghao3)){
							showShortToastMessage("备用商号不能相同");
						}else if(!StringUtils.isNullOrEmpty(shanghao1)
								&&!ValidUtil.validShanghao(shanghao1)){
							showShortToastMessage("商号为至少2个汉字");
						}else if(checkShanghao(etOne.getText().toString().trim())
								||checkShanghao(etTwo.getText().toString().trim())
								||checkShanghao(etThree.getText().toString().trim())){
							// 特殊商号已在checkShanghao中提示
						}else if(!StringUtils.isNullOrEmpty(etOne.getText().toString().trim())&&tvOne.getText().toString().equals("%")){
							showShortToastMessage("请稍等，备用商号核查中");
						}else if(!StringUtils.isNullOrEmpty(etTwo.getText().toString().trim())&&tvTwo.getText().toString().equals("%")){
							showShortToastMessage("请稍等，备用商号核查中");
						}else if(!StringUtils.isNullOrEmpty(etThree.getText().toString().trim())&&tvThree.getText().toString().equals("%")){
							showShortToastMessage("请稍等，备用商号核查中");
						}else{
							// Reached only when every earlier check in this chain has passed.
							baocunGongsimingcheng(shanghao1, shanghao2, shanghao3);
						}
					}
				}
			}
		});
		
		tvQiyeleixing1.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				popType=1;
				dibuList.clear();
				// The popup lists first-level types; dibuList is refilled in place because
				// beiyongAdapter holds that same list.
				dibuList.addAll(qiyeleixingList1);
				beiyongAdapter.notifyDataSetChanged();
				showPop();
			}
		});

		tvQiyeleixing2.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				popType=2;
				dibuList.clear();
				// An index outside 0 to 2 leaves dibuList empty, so the popup shows no items.
				switch (qiyeleixingIndex) {
				case 0:
					dibuList.addAll(qiyeleixingList2_0);
					break;
				case 1:
					dibuList.addAll(qiyeleixingList2_1);
					break;
				case 2:
					dibuList.addAll(qiyeleixingList2_2);
					break;
					default:
						break;
				}
				beiyongAdapter.notifyDataSetChanged();
				showPop();
			}
		});
		
		tvGongsimingcheng.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				intent.setClass(GongsimingchengActivity.this, YoumingkuGongsimingchengActivity.class);
				// Request code 0; the picked name comes back through onActivityResult.
				startActivityForResult(intent, 0);
			}
		});
		
		rlBeiyongshanghao.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Reserve names can be picked only after a full name is shown; onResume then
				// places the picked names into empty fields.
				if(StringUtils.isNullOrEmpty(tvGongsimingcheng.getText().toString())){
					showShortToastMessage("公司名称不能为空");
				}else{
					Intent intent = new Intent(GongsimingchengActivity.this, YoumingkuBeiyongshanghaosActivity.class);
					startActivity(intent);
				}
			}
		});
		
		etOne.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Does nothing until getData has succeeded and set flagIn.
				if(flagIn!=0){
				etType="1";
				// Matches only ideographs from U+4E00 to U+9FA5. The pattern also matches an empty
				// string, so the length check of at least 2 does the real minimum check. For
				// example, "ab" fails, shows the toast and resets the rate view to "%".
				Pattern p = Pattern.compile("[\u4e00-\u9fa5]*");
				// An emptied first field hides its rate and icon.
				if(StringUtils.isNullOrEmpty(etOne.getText().toString())){
					img1.setVisibility(View.INVISIBLE);
					tvOne.setVisibility(View.INVISIBLE);
				}else{
					Matcher m = p.matcher(etOne.getText().toString());
					
					if (m.matches()&&etOne.getText().toString().length()>=2) {
						is2zi = 1;
						// Special names are reported by checkShanghao and are not sent for a
						// remote check.
						if(!checkShanghao(etOne.getText().toString())){
							jiaoyanShanghao1(etOne.getText().toString());
						}
					}else{
					    Toast.makeText(GongsimingchengActivity.this, "商号请输入2个以上中文汉字。", Toast.LENGTH_SHORT).show();
					    is2zi=0;
					    tvOne.setText("%");
					    tvOne.setVisibility(View.INVISIBLE);
						img1.setVisibility(View.INVISIBLE);
					}
				}
				}
			}
		});
					
		etTwo.addTextChangedListener(new TextWatcher() {
					
					
					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {
						
					}
					
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {
						
					}
					
					@Override
					public void afterTextChanged(Editable s) {
						if(flagIn!=0){
						etType="2";
						Pattern p = Pattern.compile("[\u4e00-\u9fa5]*");
						// An empty second field skips all of this, leaving its icon and rate as
						// they were.
						if(!StringUtils.isNullOrEmpty(etTwo.getText().toString())){
							Matcher m = p.matcher(etTwo.getText().toString());
							
							if (m.matches()&&etTwo.getText().toString().length()>=2) {
								is2zi = 1;
								if(!checkShanghao(etTwo.getText().toString())){
									jiaoyanShanghao2(etTwo.getText().toString());
								}
							}else{
							    Toast.makeText(GongsimingchengActivity.this, "商号请输入2个以上中文汉字。", Toast.LENGTH_SHORT).show();
							    is2zi=0;
							    tvTwo.setText("%");
							    tvTwo.setVisibility(View.INVISIBLE);
								img2.setVisibility(View.INVISIBLE);
							}
						}
					}
					
					}
		});
		
		etThree.addTextChangedListener(new TextWatcher() {
			
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				if(flagIn!=0){
				etType="3";
				Pattern p = Pattern.compile("[\u4e00-\u9fa5]*");
				// Same rule as the second field: an empty third field changes nothing.
				if(!StringUtils.isNullOrEmpty(etThree.getText().toString())){
					Matcher m = p.matcher(etThree.getText().toString());
					if (m.matches()&&etThree.getText().toString().length()>=2) {
						is2zi = 1;
						if(!checkShanghao(etThree.getText().toString())){
							jiaoyanShanghao3(etThree.getText().toString());
						}
					}else{
					    Toast.makeText(GongsimingchengActivity.this, "商号请输入2个以上中文汉字。", Toast.LENGTH_SHORT).show();
					    is2zi=0;
					    tvThree.setText("%");
					    tvThree.setVisibility(View.INVISIBLE);
						img3.setVisibility(View.INVISIBLE);
					}
				}
				}
			}
		});
					
	}
	
	/**
	 * 校验第一个商号
	 */
	private void jiaoyanShanghao1(final String words){
		new MyAsyncTask<Void, Void, ChachongjieguoVo>(GongsimingchengActivity.this, false) {
			
			@Override
			public ChachongjieguoVo before(Void... arg0) throws Exception {
				// Checks the typed name together with the current region, trade characteristic and
				// organization form.
				return RemoteImpl.getInstance().getCheckRepeatResult(
						region, words, tradeCharacteristic, organizationForm);
			}

			@Override
			public void after(ChachongjieguoVo result) {
				if(result.getResCode().equals("0000")){
					// The result is shown only while field one still holds the text that was
					// checked, whatever the other fields hold.
					if(words.equals(etOne.getText().toString())){
					img1.setVisibility(View.VISIBLE);
					tvOne.setVisibility(View.VISIBLE);
					// Replacing "%" with the returned rate also clears this field's "checking"
					// state for the save button.
					tvOne.setText(result.getResultPercentum()+"%");
						if(!StringUtils.isNullOrEmpty(result.getResultPercentum())){
							// 60 or more shows the tick here, as the initial load in getData does.
							if(Integer.parseInt(result.getResultPercentum())>=60){
								img1.setImageResource(R.drawable.duihao);
							}else{
								img1.setImageResource(R.drawable.cuo);
							}
						}
					}
				}
			}

			@Override
			public void exception() {
				
			}
			
		}.execute();
	}
	/**
	 * 校验第二个商号
	 */
	private void jiaoyanShanghao2(final String words){
		new MyAsyncTask<Void, Void, ChachongjieguoVo>(GongsimingchengActivity.this, false) {
			
			@Override
			public ChachongjieguoVo before(Void... arg0) throws Exception {
				return RemoteImpl.getInstance().getCheckRepeatResult(
						region, words, tradeCharacteristic, organizationForm);
			}

			@Override
			public void after(ChachongjieguoVo result) {
				if(result.getResCode().equals("0000")){
					// Ignores results for text that field two no longer holds, so a slow reply
					// cannot overwrite a newer check.
					if(words.equals(etTwo.getText().toString())){
					img2.setVisibility(View.VISIBLE);
					tvTwo.setVisibility(View.VISIBLE);
					tvTwo.setText(result.getResultPercentum()+"%");
						if(!StringUtils.isNullOrEmpty(result.getResultPercentum())){
							// For example, a rate of "72" shows the tick and "40" shows the cross.
							if(Integer.parseInt(result.getResultPercentum())>=60){
								img2.setImageResource(R.drawable.duihao);
							}else{
								img2.setImageResource(R.drawable.cuo);
							}
						}
					}
				}
			}

			@Override
			public void exception() {
				
			}
			
		}.execute();
	}
	/**
	 * 校验第三个商号
	 */
	private void jiaoyanShanghao3(final String words){
		new MyAsyncTask<Void, Void, ChachongjieguoVo>(GongsimingchengActivity.this, false) {
			
			@Override
			public ChachongjieguoVo before(Void... arg0) throws Exception {
				return RemoteImpl.getInstance().getCheckRepeatResult(
						region, words, tradeCharacteristic, organizationForm);
			}

			@Override
			public void after(ChachongjieguoVo result) {
				if(result.getResCode().equals("0000")){
					// Same guard for field three; an empty or stale result leaves the previous
					// rate and icon in place.
					if(words.equals(etThree.getText().toString())){
					img3.setVisibility(View.VISIBLE);
					tvThree.setVisibility(View.VISIBLE);
					tvThree.setText(result.getResultPercentum()+"%");
						if(!StringUtils.isNullOrEmpty(result.getResultPercentum())){
							if(Integer.parseInt(result.getResultPercentum())>=60){
								img3.setImageResource(R.drawable.duihao);
							}else{
								img3.setImageResource(R.drawable.cuo);
							}
						}
					}
				}
			}

			@Override
			public void exception() {
				
			}
			
		}.execute();
	}
	/**
	 * 校验第四个商号
	 */
	private void jiaoyanShanghao4(final String words){
		// Runs the same remote check as the other three fields; its result is only looked at while
		// is2zi is non-zero.
		new MyAsyncTask<Void, Void, ChachongjieguoVo>(GongsimingchengActivity.this, false) {
			
			@Override
			public ChachongjieguoVo before(Void... arg0) throws Exception {
				return RemoteImpl.getInstance().getCheckRepeatResult(
						region, words, tradeCharacteristic, organizationForm);
			}

			@Override
			public void after(ChachongjieguoVo result) {
				if(result.getResCode().equals("0000")){
					if(is2zi!=0){
					if(!StringUtils.isNullOrEmpty(result.getResultPercentum())){

						
					}}
				}
			}

			@Override
			public void exception() {
				
			}
			
		}.execute();
	}
	/**
	 * 判断商号是否特殊
	 */
	private boolean checkShanghao(String s){
		// Returns true and shows a toast when the name contains any entry of shanghaoTeshuci1, or
		// equals shanghaoTeshuci2 or shanghaoTeshuci3 exactly. Otherwise it returns false. Callers
		// treat true as "already reported" and skip the remote check or the save.
		boolean flag=true;
		for(int i=0;i<ShujuZu.shanghaoTeshuci1.length;i++){
			
			// The first list is matched as a substring anywhere in the name, and the search stops
			// at the first hit.
			if(s.indexOf(ShujuZu.shanghaoTeshuci1[i])!=-1){
				Toast.makeText(GongsimingchengActivity.this, "该商号不能使用！", Toast.LENGTH_SHORT).show();
				return flag;
			}
		}
		// The other two special words match only the whole name, and each has its own message.
		if(s.equals(ShujuZu.shanghaoTeshuci2)){
			Toast.makeText(GongsimingchengActivity.this, "名称中使用“中关村”字词的，应当出具“中关村国家自主创新示范区领导小组办公室”的意见。企名宝不提供核准服务", Toast.LENGTH_SHORT).show();
		}else if(s.equals(ShujuZu.shanghaoTeshuci3)){
			Toast.makeText(GongsimingchengActivity.this, "名称中使用“北京商务中心区”字词的，应当取得“北京市商务中心区管理委员会”的批准。企名宝不提供核准服务", Toast.LENGTH_SHORT).show();
		}else{
			flag=false;
		}
		return flag;
	}
}

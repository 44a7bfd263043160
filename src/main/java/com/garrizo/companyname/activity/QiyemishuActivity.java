/*
 * Loads the company secretary form for FlyApplication.orderCode from RemoteImpl, lets the user
 * pick an ID type from a bottom popup and a residence through the Priovince screen, then validates
 * every field and saves it remotely. The residence text is kept in the static weizhi, which
 * outlives this activity; onResume copies it into tvJuzhudi each time the screen comes back.
 * icCardType holds the chosen ID type as a string index into ShujuZu.zhengjianleixing; it is set
 * both from the loaded data and from the popup. Saving runs only after checkNull passes every
 * check.
 */
package com.garrizo.companyname.activity;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.JichuxinxiDibuAdapter;
import com.garrizo.companyname.beenvo.BaocunQiyemishuVo;
import com.garrizo.companyname.beenvo.BeiyongshanghaoVo;
import com.garrizo.companyname.beenvo.HuoquQiyemishuVo;
import com.garrizo.companyname.dizhixuanze.Priovince;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.FlyUtil;
import com.garrizo.companyname.util.ValidUtil;
import com.garrizo.companyname.util.constants.ShujuZu;
import com.mysql.jdbc.StringUtils;

import java.util.ArrayList;

/**
 * 企业秘书填写页面
 */
public class QiyemishuActivity extends AbstractActivity {
	private EditText etXingming, etZhengjianhaoma, etMenpaihao, etYoubian,
			etZuoji, etShoujihao;
	private TextView tvZhengjianleixing, tvJuzhudi;
	private RelativeLayout rlPopshow;
	private ListView lvBeiyongshanghao;
	private JichuxinxiDibuAdapter dibuAdapter;
	PopupWindow pop;
	private Button btPop, btBaocun;

	/**
	 * String index into ShujuZu.zhengjianleixing; "0" is the default type and is also the one that
	 * gets the stricter 15-character ID length rule.
	 */
	private String icCardType = "0";
	private ArrayList<String> listZhengjianleixing = new ArrayList<String>();
	/**
	 * Backing list of dibuAdapter, cleared and refilled before each popup so the adapter always
	 * shows the current choices.
	 */
	private ArrayList<String> listPop = new ArrayList<String>();
	private ArrayList<String> teshuList = new ArrayList<String>();
	public static String weizhi = "省,市,区县";
	public static ArrayList<BeiyongshanghaoVo> listShanghao = new ArrayList<BeiyongshanghaoVo>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("企业秘书填写");
		setContentView(R.layout.qiyemishu);
		setupView();
		addListener();
		getData();
		// Resets the shared static to the placeholder so a residence left over from an earlier
		// visit is not shown; a stored address from the loaded data sets weizhi again.
		weizhi = "省,市,区县";
	}

	private void getData() {
		new ItktAsyncTask<Void, Void, HuoquQiyemishuVo>() {

			@Override
			public HuoquQiyemishuVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getCompanySecretary(
						FlyApplication.orderCode);
			}

			@Override
			public void after(HuoquQiyemishuVo result) {
				// Only the "0000" result code fills the form; any other code leaves the fields
				// empty.
				if (result.getResCode().equals("0000")) {
					etXingming.setText(result.getName());
					String leixing = result.getIcCardType();
					if (StringUtils.isNullOrEmpty(leixing)) {
						leixing = "0";
					}
					// The ID type code is used as an array index: an empty code falls back to "0",
					// the first entry, and "1" would show the second entry.
					tvZhengjianleixing.setText(ShujuZu.zhengjianleixing[Integer
							.parseInt(leixing)]);
					icCardType = leixing;
					etZhengjianhaoma.setText(result.getIcCardCode());
					if (StringUtils.isNullOrEmpty(result.getAddress())) {
						tvJuzhudi.setTextColor(Color.GRAY);
						tvJuzhudi.setText("省,市,区县");
					} else {
						// Kept in weizhi as well as shown, so the onResume refresh keeps showing
						// the loaded address instead of the placeholder.
						weizhi = result.getAddress();
						tvJuzhudi.setText(result.getAddress());
						tvJuzhudi.setTextColor(Color.BLACK);
					}
					etMenpaihao.setText(result.getAddressDetail());
					etYoubian.setText(result.getPostalCode());
					etZuoji.setText(result.getPhone());
					etShoujihao.setText(result.getMobilePhone());

				}

			}

			@Override
			public void exception() {

			}
		}.execute();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Also runs right after onCreate and on return from the address picker; the placeholder
		// text is drawn gray and a real address black.
		tvJuzhudi.setText(weizhi);
		if (weizhi.equals("省,市,区县")) {
			tvJuzhudi.setTextColor(Color.GRAY);
		} else {
			tvJuzhudi.setTextColor(Color.BLACK);
		}
	}

	private void setupView() {
		rlPopshow = (RelativeLayout) findViewById(R.id.rl_dibuquyu);
		etXingming = (EditText) findViewById(R.id.et_xingming);
		etZhengjianhaoma = (EditText) findViewById(R.id.et_zhengjianhaoma);
		etMenpaihao = (EditText) findViewById(R.id.et_menpaihao);
		etYoubian = (EditText) findViewById(R.id.et_youbian);
		etZuoji = (EditText) findViewById(R.id.et_zuoji);
		etShoujihao = (EditText) findViewById(R.id.et_shouji);
		tvZhengjianleixing = (TextView) findViewById(R.id.tv_zhengjianleixing);
		tvJuzhudi = (TextView) findViewById(R.id.tv_juzhudi);
		btBaocun = (Button) findViewById(R.id.bt_mashangdanglaoban);
		// Copied once here; each tap on the ID type field copies this list into listPop for the
		// popup.
		for (int i = 0; i < ShujuZu.zhengjianleixing.length; i++) {
			listZhengjianleixing.add(ShujuZu.zhengjianleixing[i]);
		}
		dibuAdapter = new JichuxinxiDibuAdapter(this);
		dibuAdapter.setList(listPop);
		tvJuzhudi.setText(weizhi);
	}

	private void addListener() {
		tvJuzhudi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Shared flag set before the address picker opens; the chosen residence reaches
				// this screen through weizhi in onResume.
				FlyApplication.dizhi = 5;
				FlyUtil.intentForward(QiyemishuActivity.this, Priovince.class);
			}
		});
		tvZhengjianleixing.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				listPop.clear();
				listPop.addAll(listZhengjianleixing);
				dibuAdapter.notifyDataSetChanged();
				showPop();
			}
		});

		btBaocun.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String youbian = etYoubian.getText().toString().trim();
				// Quick postal code check on the trimmed text: "1234" has length 4, so a toast is
				// shown and checkNull never runs.
				if (youbian.length() < 6) {
					showShortToastMessage("请输入正确的邮编");
				} else {
					checkNull();
				}
			}
		});
	}

	/**
	 * 检查控件是否为空，检验信息是否正确
	 */
	private void checkNull() {
		// The empty-field checks run in form order, and only the first empty field gets a toast.
		// After that, the ValidUtil helpers return "" for valid input or a message to show.
		String msgtip = "";
		if (StringUtils.isNullOrEmpty(etXingming.getText().toString())) {
			msgtip = "请输入姓名";
			showShortToastMessage(msgtip);
		} else if (StringUtils.isNullOrEmpty(etZhengjianhaoma.getText()
				.toString())) {
			msgtip = "请输入证件号码";
			showShortToastMessage(msgtip);
		} else if (tvJuzhudi.getText().toString().equals("省,市,区县")) {
			msgtip = "请选择居住地";
			showShortToastMessage(msgtip);
		} else if (StringUtils.isNullOrEmpty(etMenpaihao.getText().toString())) {
			msgtip = "请输入门牌号";
			showShortToastMessage(msgtip);
		} else if (StringUtils.isNullOrEmpty(etYoubian.getText().toString())) {
			msgtip = "请输入邮编";
			showShortToastMessage(msgtip);
		} else if (StringUtils.isNullOrEmpty(etZuoji.getText().toString())) {
			msgtip = "请输入座机";
			showShortToastMessage(msgtip);
		} else if (StringUtils.isNullOrEmpty(etShoujihao.getText().toString())) {
			msgtip = "请输入手机号";
			showShortToastMessage(msgtip);
		} else {
			String akMingzi = ValidUtil.validXingming(etXingming.getText()
					.toString());
			if (!akMingzi.equals("")) {
				showShortToastMessage(akMingzi);
			} else {
				// The minimum ID number length depends on the type: type "0" needs at least 15
				// characters, any other type at least 10. A 14-character number is refused for
				// type "0" but accepted for type "1".
				if (icCardType.equals("0")) {
					if (etZhengjianhaoma.getText().toString().length() < 15) {
						showShortToastMessage("请输入正确证件号码");
						return;
					}
				} else {
					if (etZhengjianhaoma.getText().toString().length() < 10) {
						showShortToastMessage("请输入正确证件号码");
						return;
					}
				}

				if (etYoubian.getText().toString().length() < 6) {
					showShortToastMessage("请输入正确的邮编");
				}

				String akPhone = ValidUtil.validPhone(etShoujihao.getText()
						.toString());

				if (!akPhone.equals("")) {
					showShortToastMessage(akPhone);
				} else {

					String akZuoji = ValidUtil.validZuoji(etZuoji.getText()
							.toString());
					if (!akZuoji.equals("")) {
						showShortToastMessage(akZuoji);
					} else {
						baocunQiyemishu();
					}
				}
			}

		}

	}

	/**
	 * 证件类型点击弹框
	 */
	public void showPop() {
		View view = LayoutInflater.from(this).inflate(R.layout.poplist, null);
		// The PopupWindow is built once and reused. Making it focusable with a background drawable
		// lets a touch outside the popup dismiss it.
		if (null == pop) {
			pop = new PopupWindow(view, LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
			pop.setFocusable(true);
			pop.setBackgroundDrawable(new BitmapDrawable());
			// 添加弹出、弹入的动画
			pop.setAnimationStyle(R.style.animationDropdown);
		}
		pop.showAtLocation(rlPopshow, Gravity.BOTTOM, 0, 0);
		lvBeiyongshanghao = (ListView) view.findViewById(R.id.lv_beiyongshanghao);
		lvBeiyongshanghao.setAdapter(dibuAdapter);
		pop.update(); // 状态更新
		lvBeiyongshanghao.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				tvZhengjianleixing.setText(listPop.get(position));
				// The list position becomes the type code, which matches the
				// ShujuZu.zhengjianleixing index because listPop is filled from that array in
				// order.
				icCardType = position + "";
				pop.dismiss();
			}
		});
	}

	/*
	 * 保存企业秘书信息
	 */
	private void baocunQiyemishu() {
		new ItktAsyncTask<Void, Void, BaocunQiyemishuVo>() {

			@Override
			public BaocunQiyemishuVo before(Void... params) throws Exception {
				// The address sent is the text of tvJuzhudi; checkNull has already refused the
				// placeholder "省,市,区县".
				return RemoteImpl.getInstance().saveCompanySecretary(
						FlyApplication.orderCode, "6",
						etXingming.getText().toString(), icCardType,
						etZhengjianhaoma.getText().toString(),
						tvJuzhudi.getText().toString(),
						etMenpaihao.getText().toString(),
						etYoubian.getText().toString(),
						etZuoji.getText().toString(),
						etShoujihao.getText().toString());
			}

			@Override
			public void after(BaocunQiyemishuVo result) {
				// On "0000" the activity closes after the toast. Any other code shows the server's
				// description and keeps the form open for another try.
				if (result.getResCode().equals("0000")) {
					showShortToastMessage(result.getResDesc());
					finish();
				} else {
					showShortToastMessage(result.getResDesc());
				}
			}

			@Override
			public void exception() {

			}
		}.execute();
	}
}

/*
 * Shows and edits the user's account settings on two switchable panels: profile (nickname and sex)
 * and password change. Each onResume reloads the profile through RemoteImpl on an ItktAsyncTask.
 * The form is revealed only after a success response, so it stays hidden until the data arrives.
 * The save button reads the type field, which the two tab buttons set, to decide what to send: the
 * profile, or the MD5-hashed old and new passwords after local validation. The sex field is shared
 * by the loader, the two sex pickers and the profile save. It holds "0" for male and "1" for
 * female.
 */
package com.garrizo.companyname.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.BaseVo;
import com.garrizo.companyname.beenvo.ZhuceZiLiaoVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.MD5;
import com.garrizo.companyname.util.SharedPreferenceUtil;
import com.garrizo.companyname.util.ValidUtil;
import com.mysql.jdbc.StringUtils;

public class ZhanghushezhiActivity extends AbstractActivity {

	private Button btJibenxinxi;
	private Button btMimaxiugai;
	private Button btBaocun;

	private LinearLayout lyJibenxinxi;
	private LinearLayout lyXiugaimima;

	/**
	 * Tells the save button which panel to act on: 1 for profile, 2 for password. It starts at 1,
	 * so pressing save before any tab click sends the profile.
	 */
	private int type = 1;

	private EditText etYonghuming; // 手机号
	private EditText etNicheng;
	private ImageView imgNan;
	private ImageView imgNv;
	private LinearLayout lyNan;
	private LinearLayout lyNv;
	private TextView tvXingbie;

	private EditText etJiumima; // 旧密码
	private EditText etXinmima; // 新密码
	private EditText etQuerenmima; // 确定密码

	private TextView tvShoujihao;
	private TextView tvXiugai;
	/**
	 * Sex code sent on profile save. getData and the two picker rows overwrite it. Its initial "1"
	 * decides which badge setupView draws first.
	 */
	private String sex = "1";
	/**
	 * Created at the end of onCreate. Only the password task uses it, and that task starts from a
	 * click, which comes after onCreate has returned.
	 */
	private MD5 MD5;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText("账户设置");
		templateButtonRight.setVisibility(View.GONE);
		// The layout must be inflated before setupView, because findViewById needs it.
		setContentView(R.layout.zhanghushezhi);
		setupView();
		addListener();
		MD5 = new MD5();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Loading here rather than in onCreate refetches the phone number and nickname each time
		// the screen returns to the front, for example after Z_XiugaiShoujiActivity closes.
		getData();
	}

	private void getData() {
		new ItktAsyncTask<Void, Void, ZhuceZiLiaoVo>() {

			@Override
			public ZhuceZiLiaoVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getRegisterUserInfo();
			}

			@Override
			public void after(ZhuceZiLiaoVo result) {
				if (result.getResCode().equals("0000")) {
					tvShoujihao.setText(result.getMobilePhone());
					etNicheng.setText(result.getNickname());
					// The server's sex string is parsed to pick the badge and the checked picker.
					// A value other than 0 or 1 leaves sex and the icons as they were.
					switch (Integer.parseInt(result.getSex())) {
					case 0:
						sex = "0";
						tvXingbie.setBackgroundResource(R.drawable.xingbie_nan);
						imgNan.setImageResource(R.drawable.xuanze_yes);
						imgNv.setImageResource(R.drawable.xuanze_no);
						break;

					case 1:
						sex = "1";
						tvXingbie.setBackgroundResource(R.drawable.xingbie_nv);
						imgNan.setImageResource(R.drawable.xuanze_no);
						imgNv.setImageResource(R.drawable.xuanze_yes);
						break;
					default:
						break;
					}
					// setupView hid mainBody, and this is the only place that shows it. A failed
					// load therefore leaves the form hidden, with only the toast visible.
					mainBody.setVisibility(View.VISIBLE);
				} else {
					showShortToastMessage(result.getResDesc());
				}

			}

			@Override
			public void exception() {
			}
		}.execute();
	}

	private void addListener() {
		btJibenxinxi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				type = 1;
				lyJibenxinxi.setVisibility(View.VISIBLE);
				lyXiugaimima.setVisibility(View.GONE);
				btJibenxinxi.setBackgroundResource(R.drawable.zuo_yes);
				btMimaxiugai.setBackgroundResource(R.drawable.you_no);
				// ARGB white text marks the selected tab and black marks the other one.
				btJibenxinxi.setTextColor(0xffffffff);
				btMimaxiugai.setTextColor(0xff000000);
			}
		});

		btMimaxiugai.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				type = 2;
				lyJibenxinxi.setVisibility(View.GONE);
				lyXiugaimima.setVisibility(View.VISIBLE);
				btJibenxinxi.setBackgroundResource(R.drawable.zuo_no);
				btMimaxiugai.setBackgroundResource(R.drawable.you_yes);
				btJibenxinxi.setTextColor(0xff000000);
				btMimaxiugai.setTextColor(0xffffffff);
			}
		});

		btBaocun.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Profile saves skip local checks. The password path runs its checks in order and
				// shows only the first failure: old password empty, old password format, new
				// password empty, new password format, confirmation empty, mismatch.
				if (type == 1) {
					baocunBianjixx();
				} else if (type == 2) {
					if (StringUtils.isNullOrEmpty(etJiumima.getText()
							.toString())) {
						showShortToastMessage("旧密码不能为空");
					} else if (!ValidUtil.validPassword(
							etJiumima.getText().toString()).equals("")) {
						// validPassword returns an empty string for an acceptable password and
						// otherwise the message to show. It is called once to test and again to
						// get the toast text.
						showShortToastMessage(ValidUtil.validPassword(etJiumima
								.getText().toString()));
					} else if (StringUtils.isNullOrEmpty(etXinmima.getText()
							.toString())) {
						showShortToastMessage("新密码不能为空");
					} else if (!ValidUtil.validPassword(
							etXinmima.getText().toString()).equals("")) {
						showShortToastMessage(ValidUtil.validPassword(etXinmima
								.getText().toString()));
					} else if (StringUtils.isNullOrEmpty(etQuerenmima.getText()
							.toString())) {
						showShortToastMessage("请确认密码");
					} else if (!etXinmima.getText().toString()
							.equals(etQuerenmima.getText().toString())) {
						// Only the new password and its confirmation are compared. For example,
						// "abc123" against "abc124" stops here and nothing is sent.
						showShortToastMessage("新密码两次输入不一致");
					} else {
						baocunMima();
					}
				}
			}
		});

		lyNan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Picker taps change only local state. The choice reaches the server only when
				// save is pressed on the profile panel.
				sex = "0";
				tvXingbie.setBackgroundResource(R.drawable.xingbie_nan);
				imgNan.setImageResource(R.drawable.xuanze_yes);
				imgNv.setImageResource(R.drawable.xuanze_no);
			}
		});
		lyNv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				sex = "1";
				tvXingbie.setBackgroundResource(R.drawable.xingbie_nv);
				imgNan.setImageResource(R.drawable.xuanze_no);
				imgNv.setImageResource(R.drawable.xuanze_yes);
			}
		});

		tvXiugai.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the phone-number change screen. onResume's reload picks up the result on
				// return.
				Intent intent = new Intent(ZhanghushezhiActivity.this,
						Z_XiugaiShoujiActivity.class);
				startActivity(intent);
			}
		});

	}

	private void setupView() {
		// Hidden until getData gets a success response.
		mainBody.setVisibility(View.GONE);
		btJibenxinxi = (Button) findViewById(R.id.bt_jibenxinxi);
		btMimaxiugai = (Button) findViewById(R.id.bt_mimaxiugai);
		btBaocun = (Button) findViewById(R.id.bt_mashangdanglaoban);

		lyJibenxinxi = (LinearLayout) findViewById(R.id.ly_jibenxinxi);
		lyXiugaimima = (LinearLayout) findViewById(R.id.ly_mimaxiugai);

		etYonghuming = (EditText) findViewById(R.id.et_shoujihao);
		etNicheng = (EditText) findViewById(R.id.et_nicheng);
		imgNan = (ImageView) findViewById(R.id.img_nan);
		imgNv = (ImageView) findViewById(R.id.img_nv);
		lyNan = (LinearLayout) findViewById(R.id.ly_nan);
		lyNv = (LinearLayout) findViewById(R.id.ly_nv);
		tvXingbie = (TextView) findViewById(R.id.tv_xingbie);

		etJiumima = (EditText) findViewById(R.id.et_jiumima);
		etXinmima = (EditText) findViewById(R.id.et_xinmima);
		etQuerenmima = (EditText) findViewById(R.id.et_qurenxinmima);

		tvShoujihao = (TextView) findViewById(R.id.tv_shoujihao);
		tvXiugai = (TextView) findViewById(R.id.tv_xiugai);

		// "1" is female, "0" is male
		if (sex.equals("1")) {
			tvXingbie.setBackgroundResource(R.drawable.xingbie_nv);
		} else {
			tvXingbie.setBackgroundResource(R.drawable.xingbie_nan);
		}

	}

	private void baocunBianjixx() {
		new ItktAsyncTask<Void, Void, BaseVo>() {
			@Override
			public BaseVo before(Void... params) throws Exception {
				// The phone number is taken from tvShoujihao, as getData loaded it. It is sent
				// with the current nickname and sex.
				return RemoteImpl.getInstance().saveModifiedUserInfo(
						tvShoujihao.getText().toString(), etNicheng.getText()
								.toString(), sex);
			}

			@Override
			public void after(BaseVo result) {
				if (result.getResCode().equals("0000")) {
					showShortToastMessage("保存成功");
				} else {
					showShortToastMessage(result.getResDesc());
				}
			}

			@Override
			public void exception() {
			}
		}.execute();

	}

	private void baocunMima() {
		new ItktAsyncTask<Void, Void, BaseVo>() {
			@Override
			public BaseVo before(Void... params) throws Exception {
				// Both passwords are hashed with getMD5ofStr and lowercased before the request.
				// The server receives only the lowercased hash, never the typed text.
				String oldPwd = MD5.getMD5ofStr(etJiumima.getText().toString())
						.toLowerCase();
				String newPwd = MD5.getMD5ofStr(etXinmima.getText().toString())
						.toLowerCase(); // MD5加密
				return RemoteImpl.getInstance().modifyPassword(oldPwd, newPwd);
			}

			@Override
			public void after(BaseVo result) {
				if (result.getResCode().equals("0000")) {
					// 记下新密码：修改手机号时核对，下次启动自动登录
					String newPwd = MD5.getMD5ofStr(etXinmima.getText().toString()).toLowerCase();
					// The hash is recomputed from etXinmima, which still holds the typed text
					// because the fields are cleared only after this. The same value is stored
					// under two preference keys.
					SharedPreferenceUtil.saveString(ZhanghushezhiActivity.this, "passwordET", newPwd);
					SharedPreferenceUtil.saveString(ZhanghushezhiActivity.this, "passwordMD5",
							newPwd);
					// The fields are cleared only on success, so a rejected change keeps the input
					// for correction.
					etJiumima.setText("");
					etXinmima.setText("");
					etQuerenmima.setText("");
					showShortToastMessage("保存成功");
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

/*
 * Tracks progress through eight form steps and lets the user submit them once all are done. On
 * every resume, addListener reattaches a click handler to each step and to the toolbar button, and
 * getData then asks the server for the current step flag for FlyApplication.orderCode. setData
 * turns that flag into step backgrounds and removes click handlers from steps not yet reached.
 * When the flag reports all steps done, showPop opens a bottom confirmation popup. Its submit
 * button calls tijiaoLiucheng, which posts the order code and on success moves to
 * DingdanxiangqingGSZCActivity and closes this screen.
 */
package com.garrizo.companyname.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.BaseVo;
import com.garrizo.companyname.beenvo.HuoquTianxiedezhuangtaiVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.MyAsyncTask;

public class TianxieliuchengActivity extends AbstractActivity {
	private TextView tvGongsimingcheng, tvJichuxinxi, tvJingyingfanwei,
			tvDongshihui, tvCongyerenyuan, tvQiyemishu, tvLisnxiren,
			tvZhunbeicailiao;
	/**
	 * This is the server's step flag (0–9). It starts at 0, is replaced in getData's callback, is
	 * read by setData, and is compared with 8 by the toolbar button.
	 */
	private int dongActionFlag = 0;
	private RelativeLayout popShow;
	private Button btTijiao, btFanhuixiugai;
	/**
	 * The popup window is built on the first showPop call and reused afterwards.
	 */
	PopupWindow pop;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The right-hand toolbar button is shown labelled "提交" and the other one is hidden. The
		// submit-check listener is attached to templateButtonRight in addListener.
		templateButtonRight1.setText("提交");
		templateButtonRight1.setVisibility(View.VISIBLE);
		templateButtonRight0.setVisibility(View.GONE);
		titleView.setText("填写拟设立企业信息");
		setContentView(R.layout.tianxieliuchengtu);
		setupView();
	}

	@Override
	protected void onResume() {
		// This runs on first display and on each return from a step screen, so the flag is
		// refreshed after each edit. Listeners are reattached before the fetch because setData
		// removes some of them. Once the result arrives, setData removes them again for the steps
		// not yet reached.
		super.onResume();
		addListener();
		getData();
	}

	// 根据dongActionFlag设置对应的图片
	private void setData() {
		// For a flag n from 0 to 7, the first n steps get the wancheng background, step n+1 gets
		// xiayibu, and every later step loses its click handler. For example, 3 marks the first
		// three steps done, highlights tvDongshihui and disables the last four steps. Values above
		// 9 or below 0 change nothing.
		switch (dongActionFlag) {
		case 0:
			tvGongsimingcheng.setBackgroundResource(R.drawable.xiayibu);
			tvJichuxinxi.setOnClickListener(null);
			tvJingyingfanwei.setOnClickListener(null);
			tvDongshihui.setOnClickListener(null);
			tvCongyerenyuan.setOnClickListener(null);
			tvQiyemishu.setOnClickListener(null);
			tvLisnxiren.setOnClickListener(null);
			tvZhunbeicailiao.setOnClickListener(null);
			break;
		case 1:
			tvGongsimingcheng.setBackgroundResource(R.drawable.wancheng);
			tvJichuxinxi.setBackgroundResource(R.drawable.xiayibu);
			tvJingyingfanwei.setOnClickListener(null);
			tvDongshihui.setOnClickListener(null);
			tvCongyerenyuan.setOnClickListener(null);
			tvQiyemishu.setOnClickListener(null);
			tvLisnxiren.setOnClickListener(null);
			tvZhunbeicailiao.setOnClickListener(null);
			break;
		case 2:
			tvGongsimingcheng.setBackgroundResource(R.drawable.wancheng);
			tvJichuxinxi.setBackgroundResource(R.drawable.wancheng);
			tvJingyingfanwei.setBackgroundResource(R.drawable.xiayibu);
			tvDongshihui.setOnClickListener(null);
			tvCongyerenyuan.setOnClickListener(null);
			tvQiyemishu.setOnClickListener(null);
			tvLisnxiren.setOnClickListener(null);
			tvZhunbeicailiao.setOnClickListener(null);
			break;
		case 3:
			tvGongsimingcheng.setBackgroundResource(R.drawable.wancheng);
			tvJichuxinxi.setBackgroundResource(R.drawable.wancheng);
			tvJingyingfanwei.setBackgroundResource(R.drawable.wancheng);
			tvDongshihui.setBackgroundResource(R.drawable.xiayibu);
			tvCongyerenyuan.setOnClickListener(null);
			tvQiyemishu.setOnClickListener(null);
			tvLisnxiren.setOnClickListener(null);
			tvZhunbeicailiao.setOnClickListener(null);
			break;
		case 4:
			tvGongsimingcheng.setBackgroundResource(R.drawable.wancheng);
			tvJichuxinxi.setBackgroundResource(R.drawable.wancheng);
			tvJingyingfanwei.setBackgroundResource(R.drawable.wancheng);
			tvDongshihui.setBackgroundResource(R.drawable.wancheng);
			tvCongyerenyuan.setBackgroundResource(R.drawable.xiayibu);
			tvQiyemishu.setOnClickListener(null);
			tvLisnxiren.setOnClickListener(null);
			tvZhunbeicailiao.setOnClickListener(null);
			break;
		case 5:
			tvGongsimingcheng.setBackgroundResource(R.drawable.wancheng);
			tvJichuxinxi.setBackgroundResource(R.drawable.wancheng);
			tvJingyingfanwei.setBackgroundResource(R.drawable.wancheng);
			tvDongshihui.setBackgroundResource(R.drawable.wancheng);
			tvCongyerenyuan.setBackgroundResource(R.drawable.wancheng);
			tvQiyemishu.setBackgroundResource(R.drawable.xiayibu);
			tvLisnxiren.setOnClickListener(null);
			tvZhunbeicailiao.setOnClickListener(null);
			break;
		case 6:
			tvGongsimingcheng.setBackgroundResource(R.drawable.wancheng);
			tvJichuxinxi.setBackgroundResource(R.drawable.wancheng);
			tvJingyingfanwei.setBackgroundResource(R.drawable.wancheng);
			tvDongshihui.setBackgroundResource(R.drawable.wancheng);
			tvCongyerenyuan.setBackgroundResource(R.drawable.wancheng);
			tvQiyemishu.setBackgroundResource(R.drawable.wancheng);
			tvLisnxiren.setBackgroundResource(R.drawable.xiayibu);
			tvZhunbeicailiao.setOnClickListener(null);
			break;
		case 7:
			tvGongsimingcheng.setBackgroundResource(R.drawable.wancheng);
			tvJichuxinxi.setBackgroundResource(R.drawable.wancheng);
			tvJingyingfanwei.setBackgroundResource(R.drawable.wancheng);
			tvDongshihui.setBackgroundResource(R.drawable.wancheng);
			tvCongyerenyuan.setBackgroundResource(R.drawable.wancheng);
			tvQiyemishu.setBackgroundResource(R.drawable.wancheng);
			tvLisnxiren.setBackgroundResource(R.drawable.wancheng);
			tvZhunbeicailiao.setBackgroundResource(R.drawable.xiayibu);
			break;
		// Flags 8 and 9 both mark all eight steps done and open the confirmation popup at once, so
		// it appears again on every resume while the flag stays there.
		case 8:
			tvGongsimingcheng.setBackgroundResource(R.drawable.wancheng);
			tvJichuxinxi.setBackgroundResource(R.drawable.wancheng);
			tvJingyingfanwei.setBackgroundResource(R.drawable.wancheng);
			tvDongshihui.setBackgroundResource(R.drawable.wancheng);
			tvCongyerenyuan.setBackgroundResource(R.drawable.wancheng);
			tvQiyemishu.setBackgroundResource(R.drawable.wancheng);
			tvLisnxiren.setBackgroundResource(R.drawable.wancheng);
			tvZhunbeicailiao.setBackgroundResource(R.drawable.wancheng);
			showPop();
			break;
			case 9:
			tvGongsimingcheng.setBackgroundResource(R.drawable.wancheng);
			tvJichuxinxi.setBackgroundResource(R.drawable.wancheng);
			tvJingyingfanwei.setBackgroundResource(R.drawable.wancheng);
			tvDongshihui.setBackgroundResource(R.drawable.wancheng);
			tvCongyerenyuan.setBackgroundResource(R.drawable.wancheng);
			tvQiyemishu.setBackgroundResource(R.drawable.wancheng);
			tvLisnxiren.setBackgroundResource(R.drawable.wancheng);
			tvZhunbeicailiao.setBackgroundResource(R.drawable.wancheng);
			showPop();
			break;
		}
	}

	// 获取填写状态的dongActionFlag标识
	private void getData() {
		// The request uses the order code stored in FlyApplication.orderCode by the
		// order-submission screen. If that code was never set, the server receives whatever the
		// field holds.
		new MyAsyncTask<Void, Void, HuoquTianxiedezhuangtaiVo>(this, false) {

			@Override
			public HuoquTianxiedezhuangtaiVo before(Void... params)
					throws Exception {
				return RemoteImpl.getInstance().getInputStatus(
						FlyApplication.orderCode);
			}

			@Override
			public void after(HuoquTianxiedezhuangtaiVo result) {
				if (result.getResCode().equals("0000")) {
					// The flag must be a decimal integer string, because Integer.parseInt throws
					// NumberFormatException otherwise.
					dongActionFlag = Integer.parseInt(result
							.getDongActionFlag());
					setData();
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
		// One Intent is shared by every step listener. setClass replaces only the target, so any
		// extra added by one listener stays on the Intent for later taps.
		final Intent intent = new Intent();
		templateButtonRight.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The popup opens only when the flag is exactly 8. Every other value, including 9,
				// shows the "not finished" toast instead.
				if (dongActionFlag == 8) {
					showPop();
				} else {
					showShortToastMessage("您还没有填完信息");
				}

			}
		});
		tvGongsimingcheng.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				intent.setClass(TianxieliuchengActivity.this,
						GongsimingchengActivity.class);
				startActivity(intent);
			}
		});
		tvJichuxinxi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				intent.setClass(TianxieliuchengActivity.this,
						JichuXinxiTianjiaActivity.class);
				startActivity(intent);
			}
		});
		tvJingyingfanwei.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				intent.setClass(TianxieliuchengActivity.this,
						JingyingfanweiActivity.class);
				startActivity(intent);
			}
		});
		tvDongshihui.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
					intent.setClass(TianxieliuchengActivity.this,
							DongshihuitianxieActivity.class);
					startActivity(intent);
				
			}
		});
		tvCongyerenyuan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				intent.setClass(TianxieliuchengActivity.this,
						GongsiRenshuActivity.class);
				startActivity(intent);
			}
		});
		tvQiyemishu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				intent.setClass(TianxieliuchengActivity.this,
						QiyemishuActivity.class);
				startActivity(intent);
			}
		});
		tvLisnxiren.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				intent.setClass(TianxieliuchengActivity.this,
						LiuchengLianxirenActivity.class);
				// Because the Intent is shared, this "where" extra is also delivered by any later
				// tap on another step during this resume.
				intent.putExtra("where", "2");
				startActivity(intent);
			}
		});
		tvZhunbeicailiao.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				intent.setClass(TianxieliuchengActivity.this,
						TiqianzhunbeicailiaoActivity.class);
				startActivity(intent);
			}
		});
	}

	private void setupView() {
		tvGongsimingcheng = (TextView) this
				.findViewById(R.id.tv_gongsimingcheng);
		tvJichuxinxi = (TextView) this.findViewById(R.id.tv_jichuxinxi);
		tvJingyingfanwei = (TextView) this.findViewById(R.id.tv_jingyingfanwei);
		tvDongshihui = (TextView) this.findViewById(R.id.tv_dongshihui);
		tvCongyerenyuan = (TextView) this.findViewById(R.id.tv_congyerenyuan);
		tvQiyemishu = (TextView) this.findViewById(R.id.tv_qiyemishu);
		tvLisnxiren = (TextView) this.findViewById(R.id.tv_lianxirenxinxi);
		tvZhunbeicailiao = (TextView) this.findViewById(R.id.tv_zhunbeicailiao);
		popShow = (RelativeLayout) findViewById(R.id.popShow);
	}

	/**
	 * This is called from the toolbar button and from setData for flags 8 and 9.
	 */
	public void showPop() {
		View popView = LayoutInflater.from(this).inflate(
				R.layout.liuchengtijiaopop, null);
		// The window is created once with the first inflated view, and later calls reuse the same
		// window.
		if (pop == null) {

			pop = new PopupWindow(popView, LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
			// 这个是为了点击pop以外的区域消失
			pop.setFocusable(true);
			pop.setBackgroundDrawable(new BitmapDrawable());
			pop.setAnimationStyle(R.style.animationDropdown);

		}
		// The popup is shown at the bottom of the window, with popShow as the anchor and no
		// offset.
		pop.showAtLocation(popShow, Gravity.BOTTOM, 0, 0);

		btTijiao = (Button) popView.findViewById(R.id.bt_tijiao);
		btFanhuixiugai = (Button) popView.findViewById(R.id.bt_fanhui);
		pop.update();
		btTijiao.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// This starts the submit request and closes the popup at once, without waiting for
				// the result.
				tijiaoLiucheng();
				pop.dismiss();
			}
		});
		// 返回继续修改，不调接口
		btFanhuixiugai.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				pop.dismiss();
			}
		});
	}

	// 提交填写的企业信息
	private void tijiaoLiucheng() {
		// The request posts FlyApplication.orderCode. On success it shows the server's message,
		// opens the order-detail screen and finishes this one, so back does not return to the step
		// list.
		new ItktAsyncTask<Void, Void, BaseVo>() {
			@Override
			public BaseVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().submitInputCompanyInfo(FlyApplication.orderCode);
			}

			@Override
			public void after(BaseVo result) {
				if (result.getResCode().equals("0000")) {
					showShortToastMessage(result.getResDesc());
					Intent intent=new Intent(TianxieliuchengActivity.this, DingdanxiangqingGSZCActivity.class);
					startActivity(intent);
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

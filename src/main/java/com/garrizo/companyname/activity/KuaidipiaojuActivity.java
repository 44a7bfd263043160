/*
 * Screen for choosing how documents are delivered, either by courier or by a staff visit.
 * setupView fills a fixed list of six courier names and binds the views. Tapping the courier field
 * opens a popup list at the bottom of the screen, and choosing a name writes it into the field and
 * closes the popup. Tapping either option label sets its checkbox image to checked and the other
 * one to unchecked, so only one option shows as chosen.
 */
package com.garrizo.companyname.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.JichuxinxiDibuAdapter;

import java.util.ArrayList;

/**
 * @title 快递票据
 */
public class KuaidipiaojuActivity extends AbstractActivity {

	private TextView tvShoujianren; //收件人
	private TextView tvDianhua;  //电话
	private TextView tvYouxiang; //邮箱
	private TextView tvDizhi;//地址
	private ImageView imgKuaidi; // 快递
	private ImageView imgQiyebaoshangmen;//企名办上门
	private TextView tvKuaidi;//快递
	private TextView tvQimingbaoshangmen;//  企名办上门
	private Button btTijiao;//马上当老板
	private TextView tvKuaidigongsi;//快递公司
	private EditText etKuaidihao; // 快递号
	private EditText etShangmenrenyuan;//上门人员

	private JichuxinxiDibuAdapter adapter;
	/**
	 * Created only on the first showPop call and reused after that.
	 */
	PopupWindow pop ;
	private RelativeLayout rldibupop;
	private ListView lvKuaidigongsi;
	/**
	 * Comes from the "TYPE" extra and stays 1 when the extra is missing.
	 */
	private int TYPE =1;
	/**
	 * The order here is the order shown in the popup, and tapped positions index back into it.
	 */
	private ArrayList<String> list = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is set first because setupView looks up its views.
		this.setContentView(R.layout.huijidengjicailiao);
		TYPE = this.getIntent().getIntExtra("TYPE", 1);
		setupView();
		addListener();
	}
	
	private void addListener() {
		tvKuaidigongsi.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				showPop();
			}
		});
		tvKuaidi.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The two label handlers set the images in opposite states, which makes the pair
				// act as a single choice.
				imgKuaidi.setImageResource(R.drawable.auth_follow_cb_chd);
				imgQiyebaoshangmen.setImageResource(R.drawable.auth_follow_cb_unc);
			}
		});
		tvQimingbaoshangmen.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				imgKuaidi.setImageResource(R.drawable.auth_follow_cb_unc);
				imgQiyebaoshangmen.setImageResource(R.drawable.auth_follow_cb_chd);
			}
		});
	}

	private void setupView() {
		list.add("申通");
		list.add("圆通");
		list.add("顺丰");
		list.add("汇通");
		list.add("韵达");
		list.add("急速");
		
		tvShoujianren = (TextView) findViewById(R.id.tv_shoujianren);
		tvDianhua = (TextView) findViewById(R.id.tv_dianhua);
		tvYouxiang= (TextView) findViewById(R.id.tv_youxiang);
		tvDizhi= (TextView) findViewById(R.id.tv_dizhi);
		imgKuaidi=  (ImageView) findViewById(R.id.img_kuaidi);
		imgQiyebaoshangmen= (ImageView) findViewById(R.id.img_qimingbaoshangmen);
		tvKuaidi = (TextView) findViewById(R.id.tv_kuaidi);
		tvKuaidigongsi= (TextView) findViewById(R.id.tv_kuaidigongsi);
		tvQimingbaoshangmen = (TextView) findViewById(R.id.tv_qimingbaoshangmen);
		etKuaidihao= (EditText) findViewById(R.id.et_kuaidihao);
		etShangmenrenyuan= (EditText) findViewById(R.id.et_shangmenrenyuan);
		btTijiao= (Button) findViewById(R.id.bt_mashangdanglaoban);
		// Used as the anchor for showAtLocation; it supplies the window the popup attaches to.
		rldibupop = (RelativeLayout) findViewById(R.id.rl_dibupop);
	}
	
	public void showPop() {
		// Each call builds a fresh adapter and inflates a fresh poplist view.
		adapter  = new JichuxinxiDibuAdapter(this);
		adapter.setList(list);
		View view = LayoutInflater.from(this).inflate(R.layout.poplist,null);
		if (pop == null) {
			// Full width and only as tall as its contents, so it rises from the bottom edge.
			pop = new PopupWindow(view, LayoutParams.FILL_PARENT,
					LayoutParams.WRAP_CONTENT);
			pop.setFocusable(true);
			// On older Android versions a PopupWindow needs a background drawable before outside
			// taps or the back key can dismiss it.
			pop.setBackgroundDrawable(new BitmapDrawable());
			pop.setAnimationStyle(R.style.animationDropdown);
		}
		// Gravity.BOTTOM with zero offsets places the popup flush against the bottom of the
		// window.
		pop.showAtLocation(rldibupop, Gravity.BOTTOM, 0, 0);
		lvKuaidigongsi = (ListView) view.findViewById(R.id.lv_beiyongshanghao);
		lvKuaidigongsi.setAdapter(adapter);
        pop.update();
        lvKuaidigongsi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// arg2 is the tapped position in list; for example, position 2 writes the third
				// name, 顺丰.
				tvKuaidigongsi.setText(list.get(arg2));
				pop.dismiss();
			}
		});
	}
}

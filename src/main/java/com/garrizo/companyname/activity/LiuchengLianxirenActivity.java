/*
 * Shows the contacts stored for the current order (FlyApplication.orderCode), lets the user pick
 * one and confirms the pick with the server. getData loads the list and records the entry whose
 * defaultFlag is "0" in postContactID. Tapping a row opens a popup with select, edit, delete and
 * cancel actions: select moves the "0" flag locally, and delete calls the server and reloads. The
 * save button sends postContactID through quedingLianxiren and closes the screen on success. When
 * the "where" extra is "1", the select action and the save row are hidden.
 */
package com.garrizo.companyname.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.LianxirenlistAdapter;
import com.garrizo.companyname.beenvo.BaseVo;
import com.garrizo.companyname.beenvo.HuoquLianxiRenListVo;
import com.garrizo.companyname.beenvo.LianxirenXiangqingVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.mysql.jdbc.StringUtils;

import java.util.ArrayList;

public class LiuchengLianxirenActivity extends AbstractActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		where = this.getIntent().getStringExtra("where");

		// where 表示从哪里跳转过来的，"1"表示从我的流程来的
		templateButtonRight0.setBackgroundResource(R.drawable.lianxirenjia);
		titleView.setText("联系人");
		setContentView(R.layout.liuchenglianxiren);
		setupView();
		addListener();
		getData();
	}

	@Override
	protected void onResume() {
		// Reloads each time the screen returns to the foreground, so contacts added, edited or
		// deleted in XinjianlianxirenActivity show up; on first start this runs in addition to the
		// load in onCreate.
		super.onResume();
		getData();
	}
	public void showPop(final int position){
		// The popup is built once from the view inflated in setupView and then reused; the
		// listeners below are set again on every call so their closures capture the row position
		// just tapped.
		if(pop==null){
			pop=new PopupWindow(view,LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
			pop.setFocusable(true);
			// A non-null background drawable lets the focusable popup close on outside touches and
			// the back key.
			pop.setBackgroundDrawable(new BitmapDrawable());
			pop.setAnimationStyle(R.style.animationDropdown);
		}
		pop.showAtLocation(lvLianxiren, Gravity.CENTER, 0, 0);
		pop.update();
		selectAddress.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Selection is local only: "1" is written to every entry and "0" to the chosen
				// one, which matches getData treating the "0" entry as the chosen contact; nothing
				// reaches the server until the save button.
				for(int i = 0; i < list.size(); i++) {
					list.get(i).setDefaultFlag("1");
				}
				list.get(position).setDefaultFlag("0");
				postContactID = list.get(position).getPostContactID();
				adapter.notifyDataSetChanged();
				pop.dismiss();
			}
		});
		editAddress.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent=new Intent();
				intent.setClass(LiuchengLianxirenActivity.this, XinjianlianxirenActivity.class);
				// Passing postContactID opens the editor on this contact, while the add button in
				// addListener passes "style" 1 instead.
				intent.putExtra("postContactID", list.get(position).getPostContactID());
				startActivity(intent);
				pop.dismiss();
			}
		});
		deleteAddress.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				pop.dismiss();
				AlertDialog.Builder builder = new AlertDialog.Builder(LiuchengLianxirenActivity.this);
				builder.setTitle("删除联系人");
				builder.setMessage("您确定要删除该联系人吗？");
				builder.setCancelable(true);
				builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						new ItktAsyncTask<Void, Void, BaseVo>(){
							@Override
							public BaseVo before(Void... arg0) throws Exception {
								// The id to delete is read from list at the captured position when
								// the user confirms.
								return RemoteImpl.getInstance().deletePostContact(list.get(position).getPostContactID());
							}
							@Override
							public void after(BaseVo result) {
								 // Any code other than "0000" gets a fixed failure message; on
								 // success the server's description is shown and the list is
								 // reloaded, which sets postContactID again from the new list.
								 if (!result.getResCode().equals("0000")) {
									 showShortToastMessage("删除失败，请重新操作");
								 }else{
										showShortToastMessage(result.getResDesc());
										getData();
								 }
							}
							@Override
							public void exception() {
							}
							
						}.execute();
					}
				});
				builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
				builder.show();
			}
		});
		cancle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				pop.dismiss();
			}
		});
		// With where "1" the select action is hidden, leaving only edit, delete and cancel.
		if (where.equals("1")) {
			// 从我的流程来的
			selectAddress.setVisibility(View.GONE);
		}
	}

	private void getData() {
		new ItktAsyncTask<Void, Void, HuoquLianxiRenListVo>() {
			@Override
			public HuoquLianxiRenListVo before(Void... arg0)
					throws Exception {
				return RemoteImpl.getInstance().getPostContactList(
						FlyApplication.orderCode);
			}

			@Override
			public void after(HuoquLianxiRenListVo huoquLianxiRenListVo) {
				// On success the list and adapter are rebuilt from scratch, so no entry from an
				// earlier load survives; postContactID is cleared first so a list without any "0"
				// entry leaves nothing selected.
				if (huoquLianxiRenListVo.getResCode().equals(
						"0000")) {
					postContactID = "";
					list = new ArrayList<LianxirenXiangqingVo>();
					adapter = new LianxirenlistAdapter(
							LiuchengLianxirenActivity.this);
					adapter.setData(list);
					lvLianxiren.setAdapter(adapter);
					list.clear();
					list.addAll(huoquLianxiRenListVo.getPostContactList());

					adapter.getData().clear();
					adapter.setData(huoquLianxiRenListVo.getPostContactList());
					adapter.notifyDataSetChanged();
					// The hint text is visible only when the server returned no contacts.
					tvTishi.setVisibility(list.size() < 1 ? View.VISIBLE : View.GONE);
					// The first entry whose defaultFlag is "0" becomes the preselected contact,
					// and the loop returns at once; e.g. flags "1","0","0" select the second
					// entry.
					for (int i = 0; i < huoquLianxiRenListVo.getPostContactList()
							.size(); i++) {
						if (huoquLianxiRenListVo.getPostContactList().get(i)
								.getDefaultFlag().equals("0")) {
							postContactID = huoquLianxiRenListVo
									.getPostContactList().get(i)
									.getPostContactID();
							return;
						}
					}
					if (list.size() < 1) {
						tvTishi.setVisibility(View.VISIBLE);
					}
				}else{
					// Any other result code shows the server's description and leaves the current
					// list unchanged.
					LiuchengLianxirenActivity.this.showShortToastMessage(huoquLianxiRenListVo.getResDesc());
				}
				}

			@Override
			public void exception() {
			}

		}.execute();
	}

	private void addListener() {
		templateButtonRight.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(LiuchengLianxirenActivity.this,
						XinjianlianxirenActivity.class);
				intent.putExtra("style", 1);
				startActivity(intent);
			}
		});

		btBaocun.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// 判断postContactID是否为空
				if (StringUtils.isNullOrEmpty(postContactID)) {
					showShortToastMessage("请选择一个联系人。");
				} else {
					quedingLianxiren();
				}
			}
		});
		//list的点击事件
		lvLianxiren.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// position is the adapter position of the tapped row and indexes list directly.
				showPop(position);
			}
		});
	}

	private void setupView() {
		rlBaocun = (RelativeLayout) findViewById(R.id.rl_anniu);
		lvLianxiren = (ListView) findViewById(R.id.listview);
		btBaocun = (Button) findViewById(R.id.bt_mashangdanglaoban);
		// The popup content is inflated once here without a parent; showPop wraps it in the
		// PopupWindow.
		view=LayoutInflater.from(this).inflate(R.layout.addresspop, null);
		editAddress= (RelativeLayout) view.findViewById(R.id.editR);
		deleteAddress= (RelativeLayout) view.findViewById(R.id.delete);
		defaultAddress= (RelativeLayout) view.findViewById(R.id.default_);
		tvTishi = (TextView) findViewById(R.id.tv_tishi);
		cancle = (RelativeLayout) view.findViewById(R.id.cancle);
		defaultText = (TextView) view.findViewById(R.id.default_address);
		selectAddress=(RelativeLayout) view.findViewById(R.id.rl_select_address);
		// where "1" hides both the save button and the row that holds it.
		if (where.equals("1")) {
			// 从我的流程来的
			//从我的流程来了话就不显示确定按钮
			btBaocun.setVisibility(View.GONE);
			rlBaocun.setVisibility(View.GONE);
		}
	}

	private void quedingLianxiren() {
		new ItktAsyncTask<Void, Void, BaseVo>() {
			@Override
			public BaseVo before(Void... arg0) throws Exception {
				// Sends the order code, the fixed value "0" and the chosen contact id.
				return RemoteImpl.getInstance()
						.confirmPostContactList(FlyApplication.orderCode, "0",
								postContactID);
			}

			@Override
			public void after(BaseVo baseVo) {
				// On "0000" the screen closes after the toast; on failure it stays open so the
				// user can try again.
				if (baseVo.getResCode().equals("0000")) {
					showShortToastMessage(baseVo.getResDesc());
					finish();
				} else {
					showShortToastMessage(baseVo.getResDesc());
				}
			}

			@Override
			public void exception() {
			}

		}.execute();
	}

	private ListView lvLianxiren;
	private ArrayList<LianxirenXiangqingVo> list;
	private Button btBaocun;
	private LianxirenlistAdapter adapter;
	// 选中的联系人id
	private String postContactID = "";
	private RelativeLayout rlBaocun;
	private TextView tvTishi;
	/**
	 * Defaults to "1" but is overwritten in onCreate from the intent extra.
	 */
	public static String where = "1";
	private View view;
	private RelativeLayout editAddress;
	private RelativeLayout deleteAddress;
	private RelativeLayout defaultAddress;
	private RelativeLayout selectAddress;
	PopupWindow pop;
	private RelativeLayout cancle;
	private TextView message;
	private TextView defaultText;
}

/*
 * Lets the user fill in a company's director, supervisor and manager members and its legal
 * representative, then save them against the current order. On each resume, getData reloads all
 * three member lists from RemoteImpl into three adapters and into this class's own lists. It then
 * sets the add buttons' visibility from the member counts, the positions and the two set-up flags.
 * The flag toggles, the pop-ups and the save button all read and write the same fields:
 * setDirectorFlag, setSupervisorFlag, corporation, and the tapped member's directorateID with its
 * flags. The save button checks the membership rules locally before baocunDongshihui sends the
 * flags and corporation; deletions go through the member pop-up, set firstIn to "2" and reload.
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
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.DongshiHuiDibuAdapter;
import com.garrizo.companyname.adapter.DongshihuidongshiAdapter;
import com.garrizo.companyname.beenvo.BaocunDongshihuiVo;
import com.garrizo.companyname.beenvo.BaseVo;
import com.garrizo.companyname.beenvo.DongshiVo;
import com.garrizo.companyname.beenvo.DongshihuiVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.mysql.jdbc.StringUtils;

import java.util.ArrayList;

/**
 * 董事会填写页面
 *
 */
public class DongshihuitianxieActivity extends AbstractActivity {

	private TextView tvFarendaibiao; // 法人代表
	private RelativeLayout rlShowpop; // 弹窗显示
	private ListView lvDongshihui; // 董事会列表
	private ListView lvJianshihui; // 监事会列表
	private ListView lvJingli; // 经理列表
	private DongshihuidongshiAdapter dongshiAdapter, jianshiAdapter, jingliAdapter; // 适配器
	private ImageView imgDongshihui, imgJianshihui, imgJingli; // 董事会,监事会,经理增加
	private ImageView imgBushelidongshi, imgBushelijianshi; // 不设立
	private ImageView imgShelidongshi, imgShelijianshi; // 设立
	private Button btPop; // 弹窗按钮
	private LinearLayout lyBushelidongshi, lyBushelijianshi; // 布局
	private LinearLayout lyShelidongshi, lyShelijianshi; // 布局

	private ListView lvDibu;
	private Button btBaocun; // 保存
	private String setDirectorFlag = "0"; // 董事会-设立标识-不设立传0,设立传1
	private String setSupervisorFlag = "0"; // 监事会-设立标识-不设立传0,设立传1
	private String corporation; // 法人代表ID
	// 成员
	private RelativeLayout editAddress, deleteAddress, defaultAddress, cancle;// 对成员的编辑，删除，默认
	private RelativeLayout addAddress, selectAddress;
	/**
	 * Set by the list item click handlers just before showPops and read by its edit and delete
	 * actions, so they always describe the last tapped member.
	 */
	private String directorateID;// 成员ID
	private String directorateMemberFlag;// 成员标识
	private String roleFlag; // 任职标识-董事-0，监事-1，经理-2

	private ArrayList<DongshiVo> listDongshihui = new ArrayList<DongshiVo>(); // 董事列表
	private ArrayList<DongshiVo> listJianshihui = new ArrayList<DongshiVo>(); // 监事列表
	private ArrayList<DongshiVo> listJingli = new ArrayList<DongshiVo>(); // 经理列表
	/**
	 * Rebuilt by showPop on each opening: at most one director whose position is "0" or "3",
	 * followed by all managers; handed to adapter once through setList.
	 */
	private ArrayList<DongshiVo> list = new ArrayList<DongshiVo>(); // 底部addpop展示数据

	private DongshiHuiDibuAdapter adapter; // alert 适配

	/**
	 * Static, so it outlives a single instance. "1" lets getData copy both set-up flags from the
	 * server and redraw their images, while "2", set before a delete, keeps the user's unsaved
	 * flag choices when the delete reloads. onCreate resets it to "1".
	 */
	public static String firstIn = "1";// 默认进入填写页面更新类型为1
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("董事会填写");
		firstIn = "1";
		setContentView(R.layout.dongshihuitianxie);
		setupView();
		addListener();
	}

	@Override
	protected void onResume() {
		// Reloading here rather than only in onCreate picks up members added or edited in
		// DongshihuitianjiaActivity when the user returns.
		super.onResume();
		getData();
	}

	private void getData() {
		new ItktAsyncTask<Void, Void, DongshihuiVo>() {
			@Override
			public DongshihuiVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getDirectorate(FlyApplication.orderCode);
			}

			@Override
			public void after(DongshihuiVo result) {
				// New adapters are made on each successful load, so no rows from an earlier load
				// remain. The local lists are filled too, because validation and the pop-ups read
				// them rather than the adapters.
				if (result.getResCode().equals("0000")) {
					dongshiAdapter = new DongshihuidongshiAdapter(
							DongshihuitianxieActivity.this);
					jianshiAdapter = new DongshihuidongshiAdapter(
							DongshihuitianxieActivity.this);
					jingliAdapter = new DongshihuidongshiAdapter(
							DongshihuitianxieActivity.this);
					lvDongshihui.setAdapter(dongshiAdapter);
					lvJianshihui.setAdapter(jianshiAdapter);
					lvJingli.setAdapter(jingliAdapter);
					listDongshihui.clear();
					listJianshihui.clear();
					listJingli.clear();

					listDongshihui.addAll(result.getDirectorList());
					listJianshihui.addAll(result.getSupervisorList());
					listJingli.addAll(result.getManagerList());
					dongshiAdapter.getData().clear();
					jianshiAdapter.getData().clear();
					jingliAdapter.getData().clear();
					dongshiAdapter.setData(result.getDirectorList());
					jianshiAdapter.setData(result.getSupervisorList());
					jingliAdapter.setData(result.getManagerList());
					dongshiAdapter.notifyDataSetChanged();
					jianshiAdapter.notifyDataSetChanged();
					jingliAdapter.notifyDataSetChanged();
					tvFarendaibiao.setText(result.getCorporationName());
					corporation = result.getCorporation();

					if (firstIn.equals("1")) {
						setDirectorFlag = result.getSetDirectorFlag();
						setSupervisorFlag = result.getSetSupervisorFlag();
						if (setDirectorFlag.equals("0")) {
							imgBushelidongshi
									.setImageResource(R.drawable.xuanze_yes);
							imgShelidongshi
									.setImageResource(R.drawable.xuanze_no);
						} else {
							imgBushelidongshi
									.setImageResource(R.drawable.xuanze_no);
							imgShelidongshi
									.setImageResource(R.drawable.xuanze_yes);
						}
						if (setSupervisorFlag.equals("0")) {
							imgBushelijianshi
									.setImageResource(R.drawable.xuanze_yes);
							imgShelijianshi
									.setImageResource(R.drawable.xuanze_no);
						} else {
							imgBushelijianshi
									.setImageResource(R.drawable.xuanze_no);
							imgShelijianshi
									.setImageResource(R.drawable.xuanze_yes);
						}
					}

					// Exactly one manager hides the manager add button; zero or several show it.
					if (listJingli.size() == 1) {
						imgJingli.setVisibility(View.GONE);
					} else {
						imgJingli.setVisibility(View.VISIBLE);
					}

					// Without a board, a director at position "3" (executive director, per the
					// save messages) hides the add button and ends the loop. An earlier entry at
					// another position shows it first; for example, positions ["1","3"] show and
					// then hide it. An empty list leaves the button as it was until the checks
					// after this branch.
					if (setDirectorFlag.equals("0")) {
						int sumDs = 0;
						for (int i = 0; i < listDongshihui.size(); i++) {
							if (listDongshihui.get(i).getPosition()
									.equals("3")) {
								sumDs++;
								imgDongshihui.setVisibility(View.GONE);
								break;
							}
							if (sumDs < 1) {
								imgDongshihui.setVisibility(View.VISIBLE);
							}
						}
					} else {
						imgDongshihui.setVisibility(View.VISIBLE);
					}

					// Without a supervisory board, more than one supervisor hides the add button,
					// matching the save rule of at most two.
					if (setSupervisorFlag.equals("0")) {
						if (listJianshihui.size() > 1) {
							imgJianshihui.setVisibility(View.GONE);
						} else {
							imgJianshihui.setVisibility(View.VISIBLE);
						}
					} else {
						imgJianshihui.setVisibility(View.VISIBLE);
					}

				} else {
					showShortToastMessage(result.getResDesc());
				}
				// These run on either result branch and make the add button visible for any empty
				// list.
				if (result.getDirectorList().size() < 1) {
					imgDongshihui.setVisibility(View.VISIBLE);
				}
				if (result.getSupervisorList().size() < 1) {
					imgJianshihui.setVisibility(View.VISIBLE);
				}
				if (result.getManagerList().size() < 1) {
					imgJingli.setVisibility(View.VISIBLE);
				}

			}

			@Override
			public void exception() {

			}
		}.execute();
	}

	private void addListener() {
		tvFarendaibiao.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showPop();
			}
		});

		// The three add buttons open DongshihuitianjiaActivity and differ only in roleFlag: "0"
		// for director, "1" for supervisor, "2" for manager. Both set-up flags are passed, so the
		// unsaved choices travel with the request.
		imgDongshihui.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(DongshihuitianxieActivity.this,
						DongshihuitianjiaActivity.class);
				intent.putExtra("roleFlag", "0");
				intent.putExtra("setDirectorFlag", setDirectorFlag);
				intent.putExtra("setSupervisorFlag", setSupervisorFlag);
				intent.putExtra("managerFlag", "1");
				intent.putExtra("tianjia", "1");
				startActivity(intent);
			}
		});
		imgJianshihui.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(DongshihuitianxieActivity.this,
						DongshihuitianjiaActivity.class);
				intent.putExtra("roleFlag", "1");
				intent.putExtra("setDirectorFlag", setDirectorFlag);
				intent.putExtra("setSupervisorFlag", setSupervisorFlag);
				intent.putExtra("managerFlag", "1");
				intent.putExtra("tianjia", "1");
				startActivity(intent);
			}
		});
		imgJingli.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(DongshihuitianxieActivity.this,
						DongshihuitianjiaActivity.class);
				intent.putExtra("roleFlag", "2");
				intent.putExtra("setDirectorFlag", setDirectorFlag);
				intent.putExtra("setSupervisorFlag", setSupervisorFlag);
				intent.putExtra("managerFlag", "1");
				intent.putExtra("tianjia", "1");
				startActivity(intent);
			}
		});

		// Choosing no board hides the add button if any director already has position "3";
		// otherwise the button's visibility is left unchanged.
		lyBushelidongshi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setDirectorFlag = "0";
				imgBushelidongshi.setImageResource(R.drawable.xuanze_yes);
				imgShelidongshi.setImageResource(R.drawable.xuanze_no);

				if (setDirectorFlag.equals("0")) {
					for (int i = 0; i < listDongshihui.size(); i++) {
						if (listDongshihui.get(i).getPosition().equals("3")) {
							imgDongshihui.setVisibility(View.GONE);
							break;
						}
					}
				} else {
					imgDongshihui.setVisibility(View.VISIBLE);
				}
			}
		});
		// Choosing a board always shows the add button; its size rules are checked only at save
		// time.
		lyShelidongshi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setDirectorFlag = "1";
				imgBushelidongshi.setImageResource(R.drawable.xuanze_no);
				imgShelidongshi.setImageResource(R.drawable.xuanze_yes);
				imgDongshihui.setVisibility(View.VISIBLE);
			}
		});
		// Hides the add button only when more than one supervisor exists; otherwise visibility is
		// left unchanged.
		lyBushelijianshi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setSupervisorFlag = "0";
				imgBushelijianshi.setImageResource(R.drawable.xuanze_yes);
				imgShelijianshi.setImageResource(R.drawable.xuanze_no);
				if (listJianshihui.size() > 1) {
					imgJianshihui.setVisibility(View.GONE);
				}
			}
		});
		lyShelijianshi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setSupervisorFlag = "1";
				imgBushelijianshi.setImageResource(R.drawable.xuanze_no);
				imgShelijianshi.setImageResource(R.drawable.xuanze_yes);
				imgJianshihui.setVisibility(View.VISIBLE);
			}
		});

		// Each list's click records the tapped member and its role before showPops.
		// directorateMemberFlag and roleFlag get the same value; the first goes to deleteDirector
		// and the second to the edit screen.
		lvDongshihui
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							final int position, long id) {
						directorateMemberFlag = "0";
						roleFlag = "0";
						directorateID = listDongshihui.get(position)
								.getDirectorateID();
						showPops();
					}

				});

		lvJianshihui
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							final int position, long id) {
						directorateMemberFlag = "1";
						roleFlag = "1";
						directorateID = listJianshihui.get(position)
								.getDirectorateID();
						showPops();
					}

				});
		lvJingli.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					final int position, long id) {
				directorateMemberFlag = "2";
				roleFlag = "2";
				directorateID = listJingli.get(position).getDirectorateID();
				showPops();
			}

		});

		// Checks run in order and stop at the first failure with a toast. Each of the three lists
		// must be non-empty and a legal representative must be shown. Then come the director rules
		// and the supervisor rules, and finally no supervisor may share an ID-card number with any
		// director or manager. baocunDongshihui is called only when every check passes.
		btBaocun.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listDongshihui.size() < 1) {
					showShortToastMessage("请添加董事人员");
				} else if (listJianshihui.size() < 1) {
					showShortToastMessage("请添加监事人员");
				} else if (listJingli.size() < 1) {
					showShortToastMessage("请添加经理人员");
				} else {
					if (!StringUtils.isNullOrEmpty(tvFarendaibiao.getText()
							.toString())) {
						// No board: exactly one director, at position "3". For example, one
						// director at position "1" fails, and two directors fail whatever their
						// positions.
						if (setDirectorFlag.equals("0")) {
							if (listDongshihui.size() == 1) {
								for (int i = 0; i < listDongshihui.size(); i++) {
									if (listDongshihui.get(i).getPosition()
											.equals("3")) {
									} else {
										showShortToastMessage("不设立董事会，只能添加一人且该人职务只能为“执行董事”");
										return;
									}
								}
							} else {
								showShortToastMessage("不设立董事会，只能添加一人且该人职务只能为“执行董事”");
								return;
							}
						}
						// With a board: at least three directors, exactly one at position "0", and
						// none at position "3". For example, positions ["0","1","1"] pass, while
						// ["0","0","1"] fails with two chairmen.
						if (setDirectorFlag.equals("1")) {
							int sumDongshi = 0;
							if (listDongshihui.size() < 3) {
								showShortToastMessage("设立董事会的，成员不得少于3人");
								return;
							} else {
								for (int i = 0; i < listDongshihui.size(); i++) {
									if (listDongshihui.get(i).getPosition()
											.equals("0")) {
										sumDongshi++;
									}
								}
								if (sumDongshi > 1) {
									showShortToastMessage("设立董事会，董事长只能有一名");
									return;
								} else if (sumDongshi < 1) {
									showShortToastMessage("设立董事会必须有董事长");
									return;
								} else {
									for (int i = 0; i < listDongshihui.size(); i++) {
										if (listDongshihui.get(i).getPosition()
												.equals("3")) {
											showShortToastMessage("设立董事会，不能有执行董事");
											return;
										}
									}
								}
							}
						}
						// No supervisory board: one or two supervisors, each at position "5"; an
						// empty list was already rejected above.
						if (setSupervisorFlag.equals("0")) {
							if (listJianshihui.size() > 2) {
								showShortToastMessage("不设立监事会，只能添加1人或2人，且职务只能为“监事”");
								return;
							} else {
								for (int i = 0; i < listJianshihui.size(); i++) {
									if (listJianshihui.get(i).getPosition()
											.equals("5")) {
									} else {
										showShortToastMessage("不设立监事会，只能添加1人或2人，且职务只能为“监事”");
										return;
									}
								}
							}
						}
						// With a supervisory board: at least three supervisors and exactly one at
						// position "4"; other positions are not checked.
						if (setSupervisorFlag.equals("1")) {
							int sumJianshi = 0;
							if (listJianshihui.size() < 3) {
								showShortToastMessage("设立监事会的，成员不得少于3人");
								return;
							} else {
								for (int i = 0; i < listJianshihui.size(); i++) {
									if (listJianshihui.get(i).getPosition()
											.equals("4")) {
										sumJianshi++;
									}
								}
								if (sumJianshi > 1) {
									showShortToastMessage("监事会主席只能设立1名");
									return;
								} else if (sumJianshi < 1) {
									showShortToastMessage("设立监事会必须有监事会主席");
									return;
								}
							}
						}
						// 董事和经理合并后与监事比对身份证号
						ArrayList<DongshiVo> listDongshiJingli = new ArrayList<DongshiVo>(listDongshihui);
						// Working on a copy leaves listDongshihui unchanged. The nested scan
						// compares each supervisor with each director and manager, so a person who
						// is both director and manager is not rejected here.
						listDongshiJingli.addAll(listJingli);
						for (int i = 0; i < listJianshihui.size(); i++) {
							for (int j = 0; j < listDongshiJingli.size(); j++) {
								if (listJianshihui.get(i).getIcCardCode()
										.equals(listDongshiJingli.get(j)
												.getIcCardCode())) {
									showShortToastMessage("监事不能为董事或经理");
									return;
								}
							}
						}
						baocunDongshihui();
					} else {
						showShortToastMessage("请添加法定代表人");
					}
				}
			}
		});

	}

	/**
	 * Must run after setContentView, since each lookup resolves against that layout. The
	 * bottom-sheet adapter is bound to list once here and is later only refilled.
	 */
	private void setupView() {
		tvFarendaibiao = (TextView) findViewById(R.id.tv_farendaibiao);
		rlShowpop = (RelativeLayout) findViewById(R.id.popshow);
		lvJianshihui = (ListView) findViewById(R.id.lv_jianshihui);
		lvDongshihui = (ListView) findViewById(R.id.lv_dongshihui);
		lvJingli = (ListView) findViewById(R.id.lv_jingli);
		imgDongshihui = (ImageView) findViewById(R.id.img_dongshihui);
		imgJianshihui = (ImageView) findViewById(R.id.img_jianshihui);
		imgBushelidongshi = (ImageView) findViewById(R.id.img_bushelidongshihui);
		imgBushelijianshi = (ImageView) findViewById(R.id.img_bushelijianshi);
		imgShelidongshi = (ImageView) findViewById(R.id.img_shelidongshihui);
		imgShelijianshi = (ImageView) findViewById(R.id.img_shelijianshi);
		lyBushelidongshi = (LinearLayout) findViewById(R.id.ly_bushelidongshihui);
		lyBushelijianshi = (LinearLayout) findViewById(R.id.ly_bushelijianshi);
		lyShelidongshi = (LinearLayout) findViewById(R.id.ly_shelidongshihui);
		lyShelijianshi = (LinearLayout) findViewById(R.id.ly_shelijianshi);
		imgJingli = (ImageView) findViewById(R.id.img_jingli);

		btBaocun = (Button) findViewById(R.id.bt_mashangdanglaoban);

		adapter = new DongshiHuiDibuAdapter(DongshihuitianxieActivity.this);
		adapter.setList(list);
	}

	/**
	 * Each window is created on first use and then reused, so its size, focus and animation
	 * settings are applied only once.
	 */
	PopupWindow pop1, pop2;

	/**
	 * Offers the first director at position "0" or "3", plus every manager, as
	 * legal-representative candidates.
	 */
	public void showPop() {
		adapter.getList().clear();
		list.clear();
		for (int i = 0; i < listDongshihui.size(); i++) {
			if (listDongshihui.get(i).getPosition().equals("0")
					|| listDongshihui.get(i).getPosition().equals("3")) {
				list.add(listDongshihui.get(i));
				break;
			}
		}
		list.addAll(listJingli);
		adapter.notifyDataSetChanged();
		LayoutInflater inflater = LayoutInflater
				.from(DongshihuitianxieActivity.this);
		View pop_view = inflater.inflate(R.layout.poplist, null);
		lvDibu = (ListView) pop_view.findViewById(R.id.lv_beiyongshanghao);
		if (pop1 == null) {
			pop1 = new PopupWindow(pop_view, LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
			pop1.setFocusable(true);
			// A background drawable together with setFocusable lets the window close on a touch
			// outside it.
			pop1.setBackgroundDrawable(new BitmapDrawable());
			pop1.setAnimationStyle(R.style.animationDropdown);
		}
		pop1.showAtLocation(rlShowpop, Gravity.BOTTOM, 0, 0);
		lvDibu.setAdapter(adapter);
		btPop = (Button) pop_view.findViewById(R.id.bt_queding);
		pop1.update();
		// Picking a row copies its name to the display and its directorateID into corporation,
		// which baocunDongshihui sends.
		lvDibu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					final int position, long id) {
				tvFarendaibiao.setText(list.get(position).getName());
				corporation = list.get(position).getDirectorateID();
				pop1.dismiss();
			}
		});
	}

	/**
	 * Sends the order code, the literal "4", both set-up flags and corporation; no member data is
	 * sent here. On success it shows the server message and finishes; on failure it shows the
	 * message and stays on the page.
	 */
	private void baocunDongshihui() {
		new AbstractActivity.ItktAsyncTask<Void, Void, BaocunDongshihuiVo>() {
			@Override
			public BaocunDongshihuiVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().saveDirectorate(FlyApplication.orderCode, "4",
						setDirectorFlag, setSupervisorFlag, corporation);
			}

			@Override
			public void after(BaocunDongshihuiVo result) {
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

	// 点击成员弹窗
	public void showPops() {
		// Reads directorateID, roleFlag and directorateMemberFlag as set by the list click that
		// opened it, so it must be called after those are assigned.
		View viewDongshi = LayoutInflater.from(this).inflate(
				R.layout.jichugudongpop, null);
		editAddress = (RelativeLayout) viewDongshi.findViewById(R.id.editR);// 显示编辑窗口的button
		deleteAddress = (RelativeLayout) viewDongshi.findViewById(R.id.delete);// 显示删除窗口的button
		defaultAddress = (RelativeLayout) viewDongshi
				.findViewById(R.id.default_);// 设为默认button
		cancle = (RelativeLayout) viewDongshi.findViewById(R.id.cancle);// 取消button
		if (pop2 == null) {
			pop2 = new PopupWindow(viewDongshi, LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
			pop2.setFocusable(true);
			pop2.setBackgroundDrawable(new BitmapDrawable());
			pop2.setAnimationStyle(R.style.animationDropdown);
		}
		pop2.showAtLocation(lvJianshihui, Gravity.CENTER, 0, 0);
		pop2.update();
		// Edit passes directorateID and roleFlag but, unlike the add buttons, no "tianjia" or
		// "managerFlag" extra.
		editAddress.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) { // 编辑
				Intent intent = new Intent();
				intent.setClass(DongshihuitianxieActivity.this,
						DongshihuitianjiaActivity.class);
				intent.putExtra("directorateID", directorateID);
				intent.putExtra("roleFlag", roleFlag);
				intent.putExtra("setDirectorFlag", setDirectorFlag);
				intent.putExtra("setSupervisorFlag", setSupervisorFlag);
				startActivity(intent);
				pop2.dismiss();
			}
		});
		deleteAddress.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) { // 删除
				pop2.dismiss();
				// Set before the delete so the reload in getData keeps the current unsaved flag
				// choices instead of taking the server's values.
				firstIn = "2";
				AlertDialog.Builder builder = new AlertDialog.Builder(
						DongshihuitianxieActivity.this);
				builder.setMessage("您确定要删除吗？");
				builder.setCancelable(true);
				builder.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(
									DialogInterface dialog,
									int which) {
								new AbstractActivity.ItktAsyncTask<Void, Void, BaseVo>() {
									@Override
									public BaseVo before(Void... params)
											throws Exception {
										return RemoteImpl.getInstance()
												.deleteDirector(
														FlyApplication.orderCode,
														directorateMemberFlag,
														directorateID);
									}

									@Override
									public void after(BaseVo result) {
										if (result.getResCode().equals(
												"0000")) {
											showShortToastMessage(result
													.getResDesc());
											// Reloading after a successful delete refreshes the
											// lists, the adapters and the add-button visibility.
											getData();
										} else {
											showShortToastMessage("删除失败，请重新操作");
										}
									}

									@Override
									public void exception() {

									}
								}.execute();
							}
						});
				builder.setNegativeButton("取消",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(
									DialogInterface dialog,
									int which) {
							}
						});
				builder.show();
			}
		});
		cancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pop2.dismiss();
			}
		});
	}
}

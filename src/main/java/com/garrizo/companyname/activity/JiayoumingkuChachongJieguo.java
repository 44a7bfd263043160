/*
 * Shows the result of checking a proposed company name and lets a logged-in user save that name.
 * onCreate reads region, firm, trade and organization form from the launching Intent, then binds
 * the views, wires the fixed buttons and starts four remote queries. getData fills the score and
 * five rule rows and then calls addListener2 to make each flagged row collapsible.
 * getGuanlianxinxi runs three independent lookups that each fill one related-company list. The add
 * button calls addYoumingku, which sends the same four name parts plus the score that getData
 * stored.
 */
package com.garrizo.companyname.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.GuanlianqiyeAdapter;
import com.garrizo.companyname.beenvo.BaseVo;
import com.garrizo.companyname.beenvo.ChachongjieguoVo;
import com.garrizo.companyname.beenvo.TonghangshiyongshanghaoListVo;
import com.garrizo.companyname.beenvo.TonghangshiyongshanghaoVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.MyAsyncTask;
import com.mysql.jdbc.StringUtils;

import java.util.ArrayList;

public class JiayoumingkuChachongJieguo extends AbstractActivity
{
	private String region;
	private String firm;
	private String tradeCharacteristic;
	private String organizationForm;
	
	private TextView tvGongxi;
	private TextView tvChiming;
	private TextView tvZaice;
	private TextView tvSannian;
	private TextView tvYinian;
	private TextView tvShanghaojinyong;
	private TextView tvShuoming;
	private TextView tvBaifenshu;
	private TextView tvShanghaogo;
	private TextView tvChiminggo;
	private TextView tvZaicego;
	private TextView tvDiaoxiaogo;
	private TextView tvGengminggo;
	
	private RelativeLayout rlfanhui;
	private ImageView imgPinglun;
	private ImageView imgQuyoumingku;
	private Button btLijiqiangzhu;
	private Button btJiaruyoumingku;
	
	private ListView lvTonghangdou;
	private ListView lvZhegeShang;
	private ListView lvYuzhege;
	
	private LinearLayout imgShanghao;
	private LinearLayout imgChiming;
	private LinearLayout imgZaice;
	private LinearLayout imgDiaoxiao;
	private LinearLayout imgGengming;
	
	private ImageView imgShanghaoimg;
	private ImageView imgChimingimg;
	private ImageView imgZaiceimg;
	private ImageView imgDiaoxiaoimg;
	private ImageView imgGengmingimg;
	
	private LinearLayout lyBody;
	private RelativeLayout lyJieguobeijing;
	
	private TextView tvGongsiming;
	
	private TextView tvTishi1;
	private TextView tvTishi2;
	private TextView tvTishi3;
	
	private LinearLayout lyGuanlianqiye;
	
	private boolean addFlag = false;//是否已添加到优明库
	
	private String baifenshu = "";//查重结果百分数
	
	private boolean go0 = false;
	private boolean go1 = false;
	private boolean go2 = false;
	private boolean go3 = false;
	private boolean go4 = false;

	private ArrayList<TonghangshiyongshanghaoVo> listFirst1;
	private GuanlianqiyeAdapter adapter1;
	private ArrayList<TonghangshiyongshanghaoVo> listFirst2;
	private GuanlianqiyeAdapter adapter2;
	private ArrayList<TonghangshiyongshanghaoVo> listFirst3;
	private GuanlianqiyeAdapter adapter3;
	
	private ArrayList<String> list1 = new ArrayList<String>();
	
	private String shanghaojinyong = "";//商号禁用说明
	private String chimingchongming = "";//驰名重名说明
	private String zaicedengji = "";//在册登记说明
	private String sannniannei = "";//3年内注吊销说明
	private String yiniannei = "";//一年内更名说明
	
	private String shanghaojinyongA = "";//商号禁用
	private String chimingchongmingA = "";//驰名重名
	private String zaicedengjiA = "";//在册登记
	private String sannnianneiA = "";//3年内注吊销
	private String yinianneiA = "";//一年内更名
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The title bar and right button are fields not declared in this class, so they come from
		// AbstractActivity; they are hidden because the chachongjieguo layout has its own back
		// control.
		super.onCreate(savedInstanceState);
		titleRelativeLayout.setVisibility(View.GONE);
		templateButtonRight.setVisibility(View.GONE);
		
		// These four extras are the only input for every remote call below; a missing extra
		// arrives as null and is passed on unchanged.
		region = getIntent().getStringExtra("region");
		firm = getIntent().getStringExtra("firm");
		tradeCharacteristic = getIntent().getStringExtra("tradeCharacteristic");
		organizationForm = getIntent().getStringExtra("organizationForm");
		
		// The order matters: findViewById in setUpView needs the layout, addListener attaches to
		// views that setUpView assigns, and the query callbacks append to the lists and adapters
		// that setUpView creates.
		setContentView(R.layout.chachongjieguo);
		setUpView();
		addListener();
		getData();
		getGuanlianxinxi();
	}
	
	private void getData()
	{
		//查询查重结果并展示到界面
		new MyAsyncTask<Void, Void, ChachongjieguoVo>(this, "正极速分析中...", true, true)
		{
			@Override
			public ChachongjieguoVo before(Void... params)
					throws Exception
			{
				// The value returned here is the result that after receives.
				return RemoteImpl.getInstance().getCheckRepeatResult(region, firm, tradeCharacteristic, organizationForm);
			}

			@Override
			public void after(ChachongjieguoVo result)
			{
				// "0000" is the only success code checked; any other code shows resDesc as a
				// toast, and the body set to GONE in setUpView stays hidden.
				if(result.getResCode().equals("0000"))
				{
					tvGongsiming.setText(result.getRegion()+result.getFirm()+result.getTrade()+result.getOrganizationForm());
					// Kept so that addYoumingku can send the score; it stays "" unless this
					// success branch runs.
					baifenshu = result.getResultPercentum();
					tvBaifenshu.setText(result.getResultPercentum()+"%");
					// The percentage must be a plain integer string, because parseInt throws
					// NumberFormatException on text such as "75.5" or "".
					int per = Integer.parseInt(result.getResultPercentum());
					// The three checks are not exclusive, so a later match overwrites the colour:
					// 59 ends red, 70 ends orange, and 85 is set orange and then green.
					if(per < 60)
					{
						tvBaifenshu.setTextColor(getResources().getColor(R.color.result_red));//红色
					}
					if(per >= 60)
					{
						tvBaifenshu.setTextColor(getResources().getColor(R.color.result_orangered));//橙色
					}
					if(per >= 80)
					{
						tvBaifenshu.setTextColor(getResources().getColor(R.color.result_green));//绿色
					}
					
					// Each flag is compared with "1" below; "1" marks the rule as hit, and any
					// other value leaves that row as the layout defines it.
					shanghaojinyongA = result.getIsDeregulation();
					chimingchongmingA = result.getIsFamousTrademark();
					zaicedengjiA = result.getIsIdenticalName();
					sannnianneiA = result.getIsIdenticalNameRevokeBefore3Year();
					yinianneiA = result.getIsIdenticalNameRenameBefore1Year();
					
					String yiju1 = result.getForbiddenGrounds();
					String yiju2 = result.getFamousGrounds();
					// All three duplicate-name rows read the same result address field.
					String yiju3 = result.getResultOrganizationAddress();
					String yiju4 = result.getResultOrganizationAddress();
					String yiju5 = result.getResultOrganizationAddress();
					
					// Blank values become "" so the string concatenation below does not print the
					// word "null" after the grounds label.
					if(StringUtils.isNullOrEmpty(yiju1))
						yiju1 = "";
					if(StringUtils.isNullOrEmpty(yiju2))
						yiju2 = "";
					if(StringUtils.isNullOrEmpty(yiju3))
						yiju3 = "";
					if(StringUtils.isNullOrEmpty(yiju4))
						yiju4 = "";
					if(StringUtils.isNullOrEmpty(yiju5))
						yiju5 = "";
					
					
					// Each hit rule builds a detail text, swaps its row icon to R.drawable.jg,
					// sets the row heading and puts the detail into the row's expandable text
					// view.
					if(shanghaojinyongA.equals("1"))
					{
						shanghaojinyong = "禁用文字："+result.getForbiddenWord()+"\n禁用类型："+result.getForbiddenType()+"\n禁用依据："+yiju1;
						imgShanghaoimg.setImageResource(R.drawable.jg);//商号禁用打叉
						tvShanghaojinyong.setText("违反了商号禁用规定");
						tvShanghaogo.setText(shanghaojinyong);
					}
					if(chimingchongmingA.equals("1"))
					{
						chimingchongming = "商标："+result.getFamousFirm()+"\n商标类型："+result.getFamousType()+"\n所属企业："+result.getFamousCompanyName()+"\n依据："+yiju2;
						imgChimingimg.setImageResource(R.drawable.jg);//驰名重名打叉
						tvChiming.setText("与驰名/著名商标重名");
						tvChiminggo.setText(chimingchongming);
					}
					if(zaicedengjiA.equals("1"))
					{
						// The three duplicate-name rows share the same resultFirm and
						// resultOrganizationName, so they show the same company whenever more than
						// one is flagged.
						zaicedengji = "商号："+result.getResultFirm()+"\n企业名称："+result.getResultOrganizationName()+"\n地址："+yiju3;
						imgZaiceimg.setImageResource(R.drawable.jg);//在册登记打叉
						tvZaice.setText("与在册登记企业重名");
						tvZaicego.setText(zaicedengji);
					}
					if(sannnianneiA.equals("1"))
					{
						sannniannei = "商号："+result.getResultFirm()+"\n企业名称："+result.getResultOrganizationName()+"\n地址："+yiju4;
						imgDiaoxiaoimg.setImageResource(R.drawable.jg);//3年内注吊销打叉
						tvSannian.setText("与3年内注吊销的企业重名");
						tvDiaoxiaogo.setText(sannniannei);
					}
					if(yinianneiA.equals("1"))
					{
						yiniannei = "商号："+result.getResultFirm()+"\n企业名称："+result.getResultOrganizationName()+"\n地址："+yiju5;
						imgGengmingimg.setImageResource(R.drawable.jg);//一年内更名打叉
						tvYinian.setText("与1年内更名的原企业重名");
						tvGengminggo.setText(yiniannei);
					}
					// The body appears only once the data is in. addListener2 runs after the flag
					// fields are set, because it reads them to decide which rows get a listener.
					lyBody.setVisibility(View.VISIBLE);
					addListener2();
				}
				else
				{
					showShortToastMessage(result.getResDesc());
				}
			}

			@Override
			public void exception()
			{
				
			}
		}.execute();
	}
	
	//查询相关企业信息
	private void getGuanlianxinxi()
	{
		// The three lookups start together and do not depend on each other or on getData, so they
		// may finish in any order.
		new MyAsyncTask<Void, Void, TonghangshiyongshanghaoListVo>(this, "", false, false)
		{

			@Override
			public TonghangshiyongshanghaoListVo before(Void... params)
					throws Exception
			{
				return RemoteImpl.getInstance().getFirmByTrade(region, firm, tradeCharacteristic);
			}

			@Override
			public void after(TonghangshiyongshanghaoListVo result)
			{
				// On success the hint is hidden and the results are appended; if the list is still
				// empty, the server's resDesc becomes a visible hint, otherwise the list view
				// hidden in setUpView is shown. On failure only the hint text changes and its
				// visibility is left as the layout sets it.
				if(result.getResCode().equals("0000"))
				{
					tvTishi1.setVisibility(View.GONE);
					// addAll appends rather than replaces, which is correct here only because this
					// query runs once, from onCreate.
					listFirst1.addAll(result.getCompanyNamesList());
					adapter1.notifyDataSetChanged();
					if(listFirst1.size() < 1)
					{
						tvTishi1.setText(result.getResDesc());
						tvTishi1.setVisibility(View.VISIBLE);
					}
					else
						lvTonghangdou.setVisibility(View.VISIBLE);
				}
				else
				{
					tvTishi1.setText(result.getResDesc());
				}
			}

			@Override
			public void exception()
			{
				
			}
			
		}.execute();
		
		// Same pattern as the first lookup, using the getCompanyNameByFirm query and the second
		// list, adapter and hint.
		new MyAsyncTask<Void, Void, TonghangshiyongshanghaoListVo>(this, "", false, false)
		{

			@Override
			public TonghangshiyongshanghaoListVo before(Void... params)
					throws Exception
			{
				return RemoteImpl.getInstance().getCompanyNameByFirm(region, firm, tradeCharacteristic);
			}

			@Override
			public void after(TonghangshiyongshanghaoListVo result)
			{
				if(result.getResCode().equals("0000"))
				{
					tvTishi2.setVisibility(View.GONE);
					listFirst2.addAll(result.getCompanyNamesList());
					adapter2.notifyDataSetChanged();
					if(listFirst2.size() < 1)
					{
						tvTishi2.setText(result.getResDesc());
						tvTishi2.setVisibility(View.VISIBLE);
					}
					else
						lvZhegeShang.setVisibility(View.VISIBLE);
				}
				else
				{
					tvTishi2.setText(result.getResDesc());
				}
			}

			@Override
			public void exception()
			{
				
			}
			
		}.execute();
		
		// Same pattern again, using the getCompanyNameWithSimilarFirm query and the third list,
		// adapter and hint.
		new MyAsyncTask<Void, Void, TonghangshiyongshanghaoListVo>(this, "", false, false)
		{
			@Override
			public TonghangshiyongshanghaoListVo before(Void... params)
					throws Exception
			{
				return RemoteImpl.getInstance().getCompanyNameWithSimilarFirm(region, firm, tradeCharacteristic);
			}

			@Override
			public void after(TonghangshiyongshanghaoListVo result)
			{
				if(result.getResCode().equals("0000"))
				{
					tvTishi3.setVisibility(View.GONE);
					listFirst3.addAll(result.getCompanyNamesList());
					adapter3.notifyDataSetChanged();
					if(listFirst3.size() < 1)
					{
						tvTishi3.setText(result.getResDesc());
						tvTishi3.setVisibility(View.VISIBLE);
					}
					else
						lvYuzhege.setVisibility(View.VISIBLE);
				}
				else
				{
					tvTishi3.setText(result.getResDesc());
				}
			}

			@Override
			public void exception()
			{
				
			}
		}.execute();
	}
	
	
	/**
	 * For each rule flagged "1", the detail starts expanded with its go flag true, and a tap on
	 * the row toggles it. Rows that are not flagged get no listener, so tapping them does nothing.
	 */
	private void addListener2()
	{
		//商号禁用
		if(shanghaojinyongA.equals("1"))
		{
			tvShanghaogo.setVisibility(View.VISIBLE);
			go0 = true;
			imgShanghao.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// The go flag mirrors the detail's current visibility: the first tap after
					// loading sees true and hides the text, and the second tap shows it again.
					if(go0 == false)
					{
						tvShanghaogo.setVisibility(View.VISIBLE);
						go0 = true;
					}
					else
					{
						tvShanghaogo.setVisibility(View.GONE);
						go0 = false;
					}
				}
			});
		}
		//驰名重名
		if(chimingchongmingA.equals("1"))
		{
			tvChiminggo.setVisibility(View.VISIBLE);
			go1 = true;
			imgChiming.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					if(go1 == false)
					{
						tvChiminggo.setVisibility(View.VISIBLE);
						go1 = true;
					}
					else
					{
						tvChiminggo.setVisibility(View.GONE);
						go1 = false;
					}
				}
			});
		}
		//在册登记
		if(zaicedengjiA.equals("1"))
		{
			tvZaicego.setVisibility(View.VISIBLE);
			go2 = true;
			imgZaice.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					if(go2 == false)
					{
						tvZaicego.setVisibility(View.VISIBLE);
						go2 = true;
					}
					else
					{
						tvZaicego.setVisibility(View.GONE);
						go2 = false;
					}
				}
			});
		}
		//3年内注吊销
		if(sannnianneiA.equals("1"))
		{
			tvDiaoxiaogo.setVisibility(View.VISIBLE);
			go3 = true;
			imgDiaoxiao.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					if(go3 == false)
					{
						tvDiaoxiaogo.setVisibility(View.VISIBLE);
						go3 = true;
					}
					else
					{
						tvDiaoxiaogo.setVisibility(View.GONE);
						go3 = false;
					}
				}
			});
		}
		//1年内更名
		if(yinianneiA.equals("1"))
		{
			tvGengminggo.setVisibility(View.VISIBLE);
			go4 = true;
			imgGengming.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					if(go4 == false)
					{
						tvGengminggo.setVisibility(View.VISIBLE);
						go4 = true;
					}
					else
					{
						tvGengminggo.setVisibility(View.GONE);
						go4 = false;
					}
				}
			});
		}
	}
	
	private void addListener()
	{
		// One Intent is shared by the comment button; setClass and putExtra overwrite the same
		// values on each click, so reuse does not pile up state.
		final Intent intent = new Intent();
		
		//相关企业
		lyGuanlianqiye.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				
			}
		});
		rlfanhui.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				finish();
			}
		});
		// setUpView hides this icon and nothing in this class shows it again, so this listener
		// fires only if the icon is made visible elsewhere.
		imgPinglun.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				intent.setClass(JiayoumingkuChachongJieguo.this, PinglunMCYHActivity1.class);
				intent.putExtra("remarkType", "0");
				startActivity(intent);
			}
		});
		// Also hidden in setUpView; when isLogin from the base class returns true it only closes
		// this screen.
		imgQuyoumingku.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if(isLogin())
				{
					finish();
				}
				
			}
		});
		btLijiqiangzhu.setVisibility(View.GONE);
		btJiaruyoumingku.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// An empty USER_IDD is treated as logged out and shows a login prompt instead of
				// saving; Cancel only dismisses the dialog.
				if(FlyApplication.USER_IDD.equals(""))
				{
					AlertDialog.Builder builder = new AlertDialog.Builder(JiayoumingkuChachongJieguo.this);
					builder.setTitle("好名字收藏到优名库，请先登录");
					builder.setCancelable(true);
					builder.setPositiveButton("登录", new DialogInterface.OnClickListener()
					{
						@Override
						public void onClick(DialogInterface dialog, int which)
						{
							// This local Intent shadows the shared one above, so opening
							// LoginActivity leaves the comment Intent untouched.
							Intent intent = new Intent(JiayoumingkuChachongJieguo.this, LoginActivity.class);
							startActivity(intent);
						}
					});
					builder.setNegativeButton("取消", new DialogInterface.OnClickListener()
					{
						
						@Override
						public void onClick(DialogInterface dialog, int which)
						{
							
						}
					});
					builder.show();
				}
				else
				{
					// addFlag is meant to stop a second save of the same name; it becomes true
					// only in addYoumingku's success branch.
					if(addFlag == false)
					{
						addYoumingku();
					}
					else
					{
						showShortToastMessage("该名称已存在优名库中");
					}
				}
			}
		});
	}
	
	
	/**
	 * Creates the three backing lists and hands each to its own adapter before binding. The lookup
	 * callbacks later append to these same list objects and call notifyDataSetChanged, so the
	 * lists must exist before getGuanlianxinxi runs.
	 */
	private void setUpView()
	{
		titleView.setText("预核结果");
		lyBody = (LinearLayout) findViewById(R.id.body);
		// Kept hidden until getData succeeds, so the user never sees empty rule rows.
		lyBody.setVisibility(View.GONE);
		listFirst1 = new ArrayList<TonghangshiyongshanghaoVo>();
		listFirst2 = new ArrayList<TonghangshiyongshanghaoVo>();
		listFirst3 = new ArrayList<TonghangshiyongshanghaoVo>();
		adapter1 = new GuanlianqiyeAdapter(this);
		adapter1.setList(listFirst1);
		adapter2 = new GuanlianqiyeAdapter(this);
		adapter2.setList(listFirst2);
		adapter3 = new GuanlianqiyeAdapter(this);
		adapter3.setList(listFirst3);
		
		rlfanhui = (RelativeLayout) findViewById(R.id.rl_fanhui);
		imgPinglun = (ImageView) findViewById(R.id.img_pinglun);
		// Both header icons start hidden, which makes their listeners in addListener unreachable
		// from this screen's own code.
		imgPinglun.setVisibility(View.GONE);
		imgQuyoumingku = (ImageView) findViewById(R.id.img_youmingku);
		imgQuyoumingku.setVisibility(View.GONE);
		imgShanghao = (LinearLayout) findViewById(R.id.img_shanghao);
		imgChiming = (LinearLayout) findViewById(R.id.img_chiming);
		imgZaice = (LinearLayout) findViewById(R.id.img_zaicedengji);
		imgDiaoxiao = (LinearLayout) findViewById(R.id.img_zhudiaoxiao);
		imgGengming = (LinearLayout) findViewById(R.id.img_gengming);
		imgShanghaoimg = (ImageView) findViewById(R.id.img_shanghao_img);
		imgChimingimg = (ImageView) findViewById(R.id.img_chiming_img);
		imgZaiceimg = (ImageView) findViewById(R.id.img_zaicedengji_img);
		imgDiaoxiaoimg = (ImageView) findViewById(R.id.img_zhudiaoxiao_img);
		imgGengmingimg = (ImageView) findViewById(R.id.img_gengming_img);
		tvBaifenshu = (TextView) findViewById(R.id.tv_baifenshu);
		tvShuoming = (TextView) findViewById(R.id.tv_shuoming);
		tvGongxi = (TextView) findViewById(R.id.tv_gongxi);
		tvShanghaogo = (TextView) findViewById(R.id.tv_shanghaogo);
		tvChiminggo = (TextView) findViewById(R.id.tv_chiminggo);
		tvZaicego = (TextView) findViewById(R.id.tv_zaicedengjigo);
		tvDiaoxiaogo = (TextView) findViewById(R.id.tv_sannianzhudiaoxiaogo);
		tvGengminggo = (TextView) findViewById(R.id.tv_gengminggo);
		tvGongsiming = (TextView) findViewById(R.id.tv_gongsiming);
		tvShanghaojinyong = (TextView) findViewById(R.id.tv_shanghao);
		tvChiming = (TextView) findViewById(R.id.tv_chiming);
		tvZaice = (TextView) findViewById(R.id.tv_zaicedengji);
		tvSannian = (TextView) findViewById(R.id.tv_sannianzhudiaoxiao);
		tvYinian = (TextView) findViewById(R.id.tv_yiniannei);
		tvTishi1 = (TextView) findViewById(R.id.tv_tishi1);
		tvTishi2 = (TextView) findViewById(R.id.tv_tishi2);
		tvTishi3 = (TextView) findViewById(R.id.tv_tishi3);
		
		btJiaruyoumingku = (Button) findViewById(R.id.img_jiaruyoumingku);
		btJiaruyoumingku.setText("添加");
		btLijiqiangzhu = (Button) findViewById(R.id.img_lijiqiangzhu);
		
		lvTonghangdou = (ListView) findViewById(R.id.lv_tonghang);
		// All three lists start GONE; each is shown only when its own lookup returns at least one
		// company.
		lvZhegeShang = (ListView) findViewById(R.id.lv_zhegeshanghao);
		lvYuzhege = (ListView) findViewById(R.id.lv_yuzhege);
		lvTonghangdou.setAdapter(adapter1);
		lvZhegeShang.setAdapter(adapter2);
		lvYuzhege.setAdapter(adapter3);

		lyGuanlianqiye = (LinearLayout) findViewById(R.id.ly_guanliandeqiye);
		
		lvTonghangdou.setVisibility(View.GONE);
		lvZhegeShang.setVisibility(View.GONE);
		lvYuzhege.setVisibility(View.GONE);
	}
	
	//新增名称至企业优明库
	private void addYoumingku()
	{
		// Sends the name parts, the score string saved by getData ("" if that query failed) and a
		// fixed "0". On success it shows a toast, closes the screen and marks the name as added;
		// on failure it shows the server's resDesc.
		new MyAsyncTask<Void, Void, BaseVo>(this, false)
		{

			@Override
			public BaseVo before(Void... params) throws Exception
			{
				return RemoteImpl.getInstance().addExcellentName(region, firm, tradeCharacteristic, organizationForm, baifenshu, "0");
			}

			@Override
			public void after(BaseVo result)
			{
				if(result.getResCode().equals("0000"))
				{
					showShortToastMessage("恭喜！已成功收藏到优名库");
					// finish does not end this method, so the assignment on the next line still
					// runs, but the closed screen no longer offers the add button.
					JiayoumingkuChachongJieguo.this.finish();
					addFlag = true;
				}
				else
				{
					showShortToastMessage(result.getResDesc());
				}
			}

			@Override
			public void exception()
			{
				
			}
			
		}.execute();
	}

}

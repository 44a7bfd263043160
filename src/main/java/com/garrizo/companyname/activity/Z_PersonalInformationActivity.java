/*
 * Shows and edits the signed-in user's profile. On create and on each resume it fetches the
 * profile through RemoteImpl0.getSpace, fills the text views and caches the values with
 * SharedPreferenceUtil. Edits to sex (a bottom popup), birthday (DatePickerFragment) and region
 * (read from the static diqu field on resume) all go through modifyUserInfo, which sends the
 * current values back. Nickname and introduction open other activities. For the avatar, the camera
 * or gallery result goes to the system crop activity; the cropped bitmap is Base64-encoded and
 * posted from a worker thread in uploadImg, whose reply comes back through handler to refresh the
 * page.
 */
package com.garrizo.companyname.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.garrizo.companyname.R;
import com.garrizo.companyname.beans.BaseVo;
import com.garrizo.companyname.beans.PersonalInformationVo;
import com.garrizo.companyname.service.imp.RemoteImpl0;
import com.garrizo.companyname.util.BitmapUtiles;
import com.garrizo.companyname.util.LogUtil;
import com.garrizo.companyname.util.MyAsyncTask;
import com.garrizo.companyname.util.SharedPreferenceUtil;
import com.garrizo.companyname.util.http.ConnectionUtil0;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * @ClassName: 信息设置页面
 */
public class Z_PersonalInformationActivity extends AbstractActivity implements OnClickListener, OnTouchListener {
	private static final String TAG = "MainActivity";

	public static final int NONE = 0;
	/**
	 * Request code for the camera capture; onActivityResult reads the photo back from temp.jpg in
	 * external storage, not from the result intent.
	 */
	public static final int PHOTOHRAPH = 1;// 拍照
	/**
	 * Request code for the gallery pick started in setFromPhotoes; the picked URI is passed on to
	 * the crop step.
	 */
	public static final int PHOTOZOOM = 2; // 缩放
	/**
	 * Request code for the crop activity; its result carries the cropped bitmap in the "data"
	 * extra.
	 */
	public static final int PHOTORESOULT = 3;// 结果
	/**
	 * MIME type shared by the gallery pick and crop intents, so any image type is accepted.
	 */
	public static final String IMAGE_UNSPECIFIED = "image/*";

	private RelativeLayout blankLayout; // 背景
	/**
	 * One Intent is reused for every navigation in onClick; setClass replaces its target each
	 * time.
	 */
	private Intent intent;

	private LinearLayout cameraLayout; // 拍照
	private LinearLayout choseLayout; // 相册
	private LinearLayout cancleLayout; // 取消

	private ImageView userImage; // 用户头像
	private TextView nickname1, nickname2; // 昵称
	private TextView sex; // 性别
	private TextView birthday; // 出生日期
	private TextView city; // 城市
	private TextView phoneNum; // 手机
	private TextView introduce; // 个人介绍

	private LinearLayout nickLayout; // 昵称
	private LinearLayout sexLayout; // 性别
	private LinearLayout birthLayout; // 出生日期
	private LinearLayout cityLayout; // 城市
	private LinearLayout phoneLayout; // 手机
	private LinearLayout introLayout; // 个人介绍

	/**
	 * Static so the static DatePickerFragment can write them; after onDateSet, mmonth holds the
	 * 1-based month.
	 */
	private static int myear;
	private static int mmonth;
	private static int mday;
	private static int mhour;
	private static int mmintue;
	/**
	 * "0" means male and "1" female; set by getContent and the sex popup, and passed to every
	 * modifyUserInfo call, so a birthday or region update resends the current sex.
	 */
	private static String sexStr; //保存性别
	private String name;
	private String descrip;
	/**
	 * Last birthday text in year-month-day form as built by onDateSet; static so the fragment can
	 * set it and later sex or region updates resend it.
	 */
	private static String birth;
	private String address;
	/**
	 * Read and cleared in onResume, so each value written here is sent once.
	 */
	public static String diqu; // 地区选择页选中的地区
	private PopupWindow pop, cameraPop;
	/**
	 * Reset to false just before the date dialog is shown.
	 */
	private static boolean isDateSelected = false; // 是否点击确定日期按钮，防止日历界面点击两次
	private static boolean isTimeSelected = false;
	private static boolean isTimeSet = false; // 是否设置时间
	/**
	 * Created in onCreate on the main thread; the upload thread posts its toasts and refresh
	 * through it so that UI work runs on that thread.
	 */
	private Handler handler;
	private View view , photoView;

	private String picturePath;
	private LinearLayout maleText, femaleText, cancleText; //性别选择窗口显示内容
	private String picStr;
	private File file;
	private String imageUrl;
	private File file1;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The window feature has to be requested before any content is set, so this comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("编辑资料");
		setContentView(R.layout.personal_infomation);
		handler = new Handler();
		// Views must be bound before addListener attaches listeners and before getContent's result
		// writes into them.
		initView();
		addListener();
		// onResume follows onCreate, so on first start the profile is fetched here and again right
		// after in onResume.
		getContent();
	}

	protected void onResume() {
		super.onResume();
		// 从地区选择返回：保存选中的地区
		if (diqu != null) {
			// The region is taken once and cleared so later resumes do not resend it, then saved
			// together with the current sex and birthday.
			address = diqu;
			diqu = null;
			modifyUserInfo(sexStr, birth);
		}
        // Refetches on every resume, so edits made in the nickname, address or description pages
        // show up here.
        getContent();
	}

	/**
	 * Binds the page rows and inflates both popup layouts once; the popups built later reuse these
	 * views. The avatar is first loaded from the URL cached in preferences, before the fresh
	 * profile arrives.
	 */
	private void initView() {
		userImage = (ImageView) findViewById(R.id.user_image);
		nickname1 = (TextView) findViewById(R.id.user_nick);
		nickname2 = (TextView) findViewById(R.id.nickname);
		sex = (TextView) findViewById(R.id.sex);
		birthday = (TextView) findViewById(R.id.user_birth);
		city = (TextView) findViewById(R.id.city);
		phoneNum = (TextView) findViewById(R.id.phone);
		introduce = (TextView) findViewById(R.id.person_detail);

		// 设置修改信息用的 layout
		nickLayout = (LinearLayout) findViewById(R.id.nick_layout);
		sexLayout = (LinearLayout) findViewById(R.id.sex_layout);
		birthLayout = (LinearLayout) findViewById(R.id.birth_layout);
		cityLayout = (LinearLayout) findViewById(R.id.city_layout);
		phoneLayout = (LinearLayout) findViewById(R.id.phone_layout);
		introLayout = (LinearLayout) findViewById(R.id.person_layout);
		blankLayout = (RelativeLayout) findViewById(R.id.white_layout); // pop显示的位置
		view = LayoutInflater.from(this).inflate(R.layout.sexpop, null);
		maleText = (LinearLayout) view.findViewById(R.id.male);
		femaleText = (LinearLayout) view.findViewById(R.id.female);
		cancleText = (LinearLayout) view.findViewById(R.id.cancle);
		photoView = LayoutInflater.from(this).inflate(R.layout.photopop, null);
		choseLayout = (LinearLayout) photoView.findViewById(R.id.chose);
		cameraLayout = (LinearLayout) photoView.findViewById(R.id.camera);
		cancleLayout = (LinearLayout) photoView.findViewById(R.id.cancle);
        imageUrl = SharedPreferenceUtil.getString(this , "imageUrl");
        loadPhoto(imageUrl , userImage);
		intent = new Intent();
	}

	/**
	 * Each editable row gets both listeners: onTouch gives the press highlight and, by returning
	 * false, lets the click still reach onClick.
	 */
	private void addListener() {
		nickLayout.setOnClickListener(this);
		nickLayout.setOnTouchListener(this);
		sexLayout.setOnClickListener(this);
		sexLayout.setOnTouchListener(this);
		birthLayout.setOnClickListener(this);
		birthLayout.setOnTouchListener(this);
		cityLayout.setOnClickListener(this);
		cityLayout.setOnTouchListener(this);
		phoneLayout.setOnClickListener(this);
		phoneLayout.setOnTouchListener(this);
		introLayout.setOnClickListener(this);
		introLayout.setOnTouchListener(this);
        userImage.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		//(1)点击进入相机 或者相册
			case R.id.user_image:
				showPhotoPop();
				break;
			//(2)点击成功进入修改昵称页面
			case R.id.nick_layout:
				intent.setClass(this, Z_EditNickNameActivity.class);
				startActivity(intent);
				break;
			//(3)点击进入修改性别页面
			case R.id.sex_layout:
				showSexPop();
				break;
			//点击进入修改生日页面
			case R.id.birth_layout:
				// Cleared before each show so that the new dialog's first onDateSet is handled.
				isDateSelected = false;
				DialogFragment newFragment = new DatePickerFragment();
				// 通过getSupportFragmentManager 获取Fragmentmanager 用来管理fragment
				newFragment.show(getSupportFragmentManager(), "datePicker");
				break;
			//(4)点击进入修改地址页面
			case R.id.city_layout:
				FlyApplication.dizhi = 3;
				intent.setClass(this, Z_EditAddressActivity.class);
				startActivity(intent);
				break;
			//(5)手机号码不能修改
			case R.id.phone_layout:
				showShortToastMessage("手机号不能修改");
				break;
			//(6)点击进入编辑个人简介
			case R.id.person_layout:
				intent.setClass(this, Z_EditDescriptionActivity.class);
				startActivity(intent);
				break;
			default:
				break;
		}
	}

	// 修改会员资料
	public void modifyUserInfo(final String sexStr, final String birth) {
		// before returns the remote update result and after receives it. Both branches show the
		// server's resdesc, but only a "0000" rescode also caches the sent birthday and sex in
		// preferences.
		ItktAsyncTask<Void, Void, BaseVo> task = new ItktAsyncTask<Void, Void, BaseVo>() {
			@Override
			public BaseVo before(Void... params) throws Exception {
				// Description, name, birthday, sex and address go together, so each call resends
				// every field from the activity's current state, not only the one that changed.
				return RemoteImpl0.getInstance().updateUserInfo(descrip, name, birth, "", sexStr, address);
			}

			@Override
			public void after(BaseVo result) {
				if (!result.getRescode().equals("0000")) {
					showShortToastMessage(result.getResdesc());
				} else {
					showShortToastMessage(result.getResdesc());
					SharedPreferenceUtil.saveString(Z_PersonalInformationActivity.this, "birthday", birth);
					SharedPreferenceUtil.saveString(Z_PersonalInformationActivity.this, "sex", sexStr);
				}
			}

			@Override
			public void exception() {

			}
		};
		task.execute();
	}

	/** 修改性别选择窗口 */
	private void showSexPop() {
		// The popup is built once and kept; later calls only show it again.
		if (pop == null) {
			// 动态显示菜单
			pop = new PopupWindow(view, LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
			pop.setFocusable(true);
			pop.setAnimationStyle(R.style.animationDropdown);
		}
		pop.showAtLocation(blankLayout, Gravity.BOTTOM, 0, 0);
		pop.update();

		// The three listeners are set again on every show, replacing the earlier ones, because a
		// view keeps a single click listener.
		maleText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The label changes at once, before the server answers; male is sent as "0".
				sexStr = "0";
				sex.setText("男");
				pop.dismiss();
				modifyUserInfo(sexStr, birth);
			}
		});
		femaleText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				sexStr = "1";
				sex.setText("女");
				pop.dismiss();
				modifyUserInfo(sexStr, birth);
			}
		});
		cancleText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				pop.dismiss();
			}
		});
	}

	//（1）用户信息显示
	public void getContent() {
		// Fetches the profile for FlyApplication.USER_IDD. On rescode "0000" it fills every text
		// view and caches each field in preferences, e.g. "imageUrl", which initView reads on the
		// next create.
		ItktAsyncTask<Void , Void , PersonalInformationVo> userInfoTask = new ItktAsyncTask <Void , Void , PersonalInformationVo>() {
			@Override
			public PersonalInformationVo before(Void... params) throws Exception {
				return RemoteImpl0.getInstance().getSpace(FlyApplication.USER_IDD);
			}
			@Override
			public void after(PersonalInformationVo result) {
				if(result.getRescode().equals("0000")) {
					nickname1.setText(result.getNickName());
					nickname2.setText(result.getNickName());

					// Only "0" and "1" are mapped; any other value leaves sexStr and the label as
					// they were.
					if(result.getSex().equals("0")) {
						sexStr = "0";
						sex.setText("男");
					}
					if(result.getSex().equals("1")) {
						sexStr = "1";
						sex.setText("女");
					}
					birthday.setText(result.getBirthday());
					city.setText(result.getArea());
					phoneNum.setText(result.getPhone());
					introduce.setText(result.getIntro());
                    // Loads the avatar again from the returned URL, replacing the one initView
                    // loaded from the cached URL.
                    loadPhoto(result.getUserImageUrl() , userImage);
					SharedPreferenceUtil.saveString(Z_PersonalInformationActivity.this , "nickName" , result.getNickName());
					SharedPreferenceUtil.saveString(Z_PersonalInformationActivity.this , "sex" , result.getSex());
					SharedPreferenceUtil.saveString(Z_PersonalInformationActivity.this , "address" , result.getArea());
					SharedPreferenceUtil.saveString(Z_PersonalInformationActivity.this , "birthday" , result.getBirthday());
					SharedPreferenceUtil.saveString(Z_PersonalInformationActivity.this , "intro" , result.getIntro());
					SharedPreferenceUtil.saveString(Z_PersonalInformationActivity.this , "imageUrl" , result.getUserImageUrl());
				}
			}
			@Override
			public void exception() {

			}
		};
		userInfoTask.execute();
	}

	// 点击背景颜色变化
	public boolean onTouch(View view, MotionEvent event) {
		// A press paints the row with the highlight colour and a release paints it opaque white;
		// other actions leave the colour unchanged.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			view.setBackgroundColor(Color.argb(0xff, 0xb5, 0xdb, 0x95));
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			view.setBackgroundColor(Color.argb(0xff, 0xff, 0xff, 0xff));
		}
		// Returning false leaves the event unconsumed, so the row's click listener still fires.
		return false;
	}

	//（2）出生日期设置
	public static class DatePickerFragment extends DialogFragment implements
			DatePickerDialog.OnDateSetListener {
		/**
		 * Opens the picker on today's date; Calendar gives a 0-based month, which is what
		 * DatePickerDialog takes.
		 */
		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// Use the current date as the default date in the picker
			final Calendar c = Calendar.getInstance();
			int year = c.get(Calendar.YEAR);
			int month = c.get(Calendar.MONTH);
			int day = c.get(Calendar.DAY_OF_MONTH);

			// Create a new instance of DatePickerDialog and return it
			DatePickerDialog datePickerDialog = new DatePickerDialog(
					getActivity() , this , year, month, day);
			datePickerDialog.setCancelable(true);
			return datePickerDialog;
		}

		/**
		 * isDateSelected lets only the first call after a show through. A date after now is
		 * replaced by today. The month is then made 1-based and the text is built without zero
		 * padding, e.g. year Y, monthOfYear 2, day 5 gives "Y-3-5". The text is stored in birth
		 * and preferences and sent with the current sex.
		 */
		public void onDateSet(DatePicker view, int year, int monthOfYear,
							  int dayOfMonth) {
			if (!isDateSelected) {
				isDateSelected = true;
				System.out.println(year + " " + monthOfYear + " " + dayOfMonth);
				Calendar nowDate = Calendar.getInstance();
				Calendar calendar = Calendar.getInstance();
				calendar.set(year, monthOfYear, dayOfMonth);
				if (calendar.after(nowDate)) {
					Toast.makeText(getActivity(),
							"您选择的时间太早了!系统默认为当前日期!", Toast.LENGTH_SHORT)
							.show();
					myear = nowDate.get(Calendar.YEAR);
					mmonth = nowDate.get(Calendar.MONTH);
					mday = nowDate.get(Calendar.DAY_OF_MONTH);
				} else {
					myear = calendar.get(Calendar.YEAR);
					mmonth = calendar.get(Calendar.MONTH);
					mday = calendar.get(Calendar.DAY_OF_MONTH);
				}
				mmonth = mmonth + 1;
				System.out.println(myear + "年" + mmonth + "月" + mday + "日");
				// The cast needs this activity as host; the fragment writes straight into the
				// activity's birthday view.
				Z_PersonalInformationActivity activity = (Z_PersonalInformationActivity) getActivity();
				activity.birthday.setText(new StringBuilder().append(myear).append("-")
						.append(mmonth).append("-").append(mday).toString());
				birth = activity.birthday.getText().toString().trim();
				SharedPreferenceUtil.saveString(activity, "birthday", birth);
				activity.modifyUserInfo(sexStr, birth);
			}
		}
	}

	@Override
	protected void onActivityResult(int resquestCode, int resultCode, Intent data) {
		super.onActivityResult(resquestCode, resultCode, data);
		// Camera results are accepted with null data because the capture wrote to a file given in
		// EXTRA_OUTPUT; every other request needs a result intent.
		if (resultCode == RESULT_OK && (data != null || resquestCode == PHOTOHRAPH)) {

			switch (resquestCode) {
				//从相机获取图片
				case PHOTOHRAPH:
					// The same path takePhotoes passed as EXTRA_OUTPUT, so the full photo is what
					// goes to crop.
					File picture = new File(Environment.getExternalStorageDirectory() + "/temp.jpg");
					startPhotoZoom(Uri.fromFile(picture)); // 将原图的URI传入裁剪
					break;
				//从系统相册获取图片
				case PHOTOZOOM:
					try {
						// If starting the crop fails, a failure toast is shown and the page stays
						// open.
						startPhotoZoom(data.getData());
					} catch (Exception e) {
						Toast.makeText(this, "设置头像失败", Toast.LENGTH_SHORT).show();
						e.printStackTrace();
					}
					break;
				//调用剪切功能返回的数据
				case PHOTORESOULT:
					if (data != null) {
						Bundle extras = data.getExtras();
						if (extras != null) {
							// Present because startPhotoZoom asked for return-data; a missing
							// bitmap ends in the failure toast.
							Bitmap photo = extras.getParcelable("data");
							if (photo == null) {
								Toast.makeText(this, "设置头像失败", Toast.LENGTH_SHORT).show();
								break;
							}
							// The round version is only for display; the square crop itself is
							// what gets encoded and uploaded.
							userImage.setImageBitmap(BitmapUtiles.toRoundBitmap(photo));
							//将Bitmap转为Base64编码字符串
							ByteArrayOutputStream os = new ByteArrayOutputStream();
							// JPEG at quality 100, then Base64 text, which uploadImg embeds in its
							// JSON body.
							photo.compress(Bitmap.CompressFormat.JPEG, 100, os);
							byte[] ba = os.toByteArray();
							picStr = android.util.Base64.encodeToString(ba,0,ba.length, android.util.Base64.DEFAULT);
							LogUtil.d("url" , picStr);
							// The network call runs off the main thread. uploadImg posts its own
							// reply handling, and any exception it throws becomes a failure toast
							// posted through handler.
							new Thread() {
								@Override
								public void run() {
									try {
										uploadImg(picStr);
									} catch (Exception e) {
										e.printStackTrace();
										handler.post(new Runnable() {
											@Override
											public void run() {
												showShortToastMessage("设置头像失败");
											}
										});
									}
								}
							}.start();
						}
					}
					break;
				default:
					break;
			}
		}

	}

	//系统相机裁剪
	public void startPhotoZoom(Uri uri) {
		// Asks the system crop activity for a square (1:1) 200x200 crop returned inline as a
		// bitmap, which the PHOTORESOULT branch reads.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, IMAGE_UNSPECIFIED);
		intent.putExtra("crop", "true");

		// aspectX aspectY 是宽高的比例
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);

		// outputX outputY 是裁剪图片宽高
		intent.putExtra("outputX", 200);
		intent.putExtra("outputY", 200);
		intent.putExtra("return-data", true);

		startActivityForResult(intent, PHOTORESOULT);
	}

	// 获取系统时间
	public static String getStringToday() {
		// Formats the current local time as 14 digits, year through seconds, with no separators.
		Date currentTime = new Date();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
		String dateString = formatter.format(currentTime);
		return dateString;
	}

	public void takePhotoes() {
		// Only FlyApplication.img gets the timestamped name; the capture itself always goes to
		// temp.jpg, which each new photo overwrites.
		FlyApplication.img = "/" + getStringToday() + ".jpg";
		// The output file lives on external storage, so capture starts only when it is mounted;
		// otherwise a toast is shown.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg")));
			startActivityForResult(intent, PHOTOHRAPH);
		} else {
			Toast.makeText(this, "内存卡不存在", Toast.LENGTH_LONG).show();
		}
	}

	public void setFromPhotoes() {
			// Picks from the external image store; the result comes back under PHOTOZOOM.
			Intent tIntent = new Intent(Intent.ACTION_PICK, null);
			tIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_UNSPECIFIED);
			startActivityForResult(tIntent,PHOTOZOOM);

	}

	/** 修改照片窗口 */
	public void showPhotoPop() {
		// Works like showSexPop: the popup is built once from photoView and the three choices'
		// listeners are set again on each show. Camera and gallery choices start their activity
		// before dismissing.
		if (cameraPop == null) {
			// 动态显示菜单
			cameraPop = new PopupWindow(photoView, LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
			cameraPop.setFocusable(true);
			cameraPop.setAnimationStyle(R.style.animationDropdown);
		}
		cameraPop.showAtLocation(blankLayout, Gravity.BOTTOM, 0, 0);
		cameraPop.update();
		cameraLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				takePhotoes();
				cameraPop.dismiss();
			}
		});
		choseLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				try {
					setFromPhotoes();
					cameraPop.dismiss();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		cancleLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				cameraPop.dismiss();
			}
		});
	}

	//上传头像图片转为字符串
	public void uploadImg(String imgStr) throws Exception {

		// Blocking HTTP POST, so it has to run off the main thread, as onActivityResult arranges.
		// The body is a single form field, json, holding a hand-built object with imei, the Base64
		// image, a file name and the user id.
		URL url = new URL(ConnectionUtil0.url("personal/uploadImage/"));  //创建一个URL对象
		HttpURLConnection connection = (HttpURLConnection)url.openConnection();  //建立一个Http链接，此时并未真正连接上
		connection.setDoOutput(true);  //因为要执行的是POST操作。所以此处要设置为true(默认是false)

		connection.setDoInput(true);
		//设置以POST的方式请求数据  如果不设置的话，默认就是get方式
		connection.setRequestMethod("POST");
		connection.setUseCaches(false);  //使用Post方式不能使用缓存
		connection.setInstanceFollowRedirects(true);

		//我们在与服务器通信的时候，都是以流的方式进行的。为了使我们的程序能够正常的与服务器进行通信，需要在程序里面设置一些Http的头信息：   典型的：
		connection.setRequestProperty("Content-Type","application/x-www-form-urlencoded");     //将要上传的内容类型是Form表单
		OutputStreamWriter out = null;
		BufferedReader reader = null;
		final BaseVo baseVo;
		try {
			connection.connect();


			out = new OutputStreamWriter(connection.getOutputStream(), "utf-8");  //定义写入流
			//下面是实际发送给服务器端的部分
			String requestBody="json={\"imei\":\""+FlyApplication.sUniquelyCode+"" +
					"\",\"image\":" +
					"\""+imgStr+"\",\"imageFileName\":\".png\",\"userId\":\""+FlyApplication.USER_IDD+"\"}"; //定义一个字符串，此字符串是将要传递的数据
			System.out.println(requestBody);
			// Turns every '+' in the whole body, including those in the Base64 text, into '-'. In
			// form-urlencoded data a raw '+' would be decoded as a space.
			requestBody = requestBody.replaceAll("\\+", "-");
			System.out.println(requestBody);
			out.write(requestBody);   //将要传递的数据写入服务器端
			out.flush();
			out.close();

			//看看服务器端是否已成功接收传过去的数据
			reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));   //定义BufferedReader输入流来读取URL的响应
			StringBuffer sb = new StringBuffer("");
			String lines="";
			// Lines are joined without their line breaks before being parsed as JSON.
			while((lines = reader.readLine()) != null){
				lines = new String(lines.getBytes(), "utf-8");
				sb.append(lines);
			}
			System.out.println(sb);
			// If any step up to here throws, finally still closes the streams and disconnects, and
			// the exception reaches the caller without the post below.
			baseVo = JSON.parseObject(sb.toString(), BaseVo.class);
			reader.close();
		} finally {
			// On the normal path out is already closed; this covers failures before that point.
			if (out != null) {
				try {
					out.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (reader != null) {
				try {
					reader.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			connection.disconnect();   //使用完关闭TCP连接，释放资源
		}
		// Shows the result on the main thread; on "0000" the profile is fetched again so the page
		// picks up the new image URL.
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (baseVo.getRescode().equals("0000")){
					showShortToastMessage(baseVo.getResdesc());
					getContent();
				} else {
					showShortToastMessage(baseVo.getResdesc());
				}
			}
		});
	}

    //加载图片
    public void loadPhoto(final String imageUrl , final ImageView imageView) {
        // before fetches the bitmap with BitmapUtiles.getNetBitmap. A non-null result is stored in
        // the shared FlyApplication.PhotoBitmap and a round copy is shown; null leaves the view as
        // it was.
        MyAsyncTask<Void , Void , Bitmap> bmpTask = new MyAsyncTask<Void, Void, Bitmap>(this , false) {
            @Override
            public void exception() {

            }

            @Override
            public Bitmap before(Void... params) throws Exception {
                return BitmapUtiles.getNetBitmap(imageUrl, Z_PersonalInformationActivity.this);
            }

            @Override
            public void after(Bitmap result) {
                if(result != null) {
                    FlyApplication.PhotoBitmap = result;
                    imageView.setImageBitmap(BitmapUtiles.toRoundBitmap(FlyApplication.PhotoBitmap));
                }
            }
        };
        bmpTask.execute();
    }
}

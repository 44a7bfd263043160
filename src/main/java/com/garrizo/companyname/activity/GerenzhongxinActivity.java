/*
 * Shows the signed-in user's personal center. On every resume it fetches the center data remotely
 * and shows a masked phone number, an unread-message badge and a round avatar, and it routes row
 * taps to other screens. Changing the avatar runs as a chain of activity results: showPhotoPop
 * offers camera or gallery, takePhotoes or setFromPhotoes start the capture or pick under
 * PHOTOHRAPH or PHOTOZOOM, and onActivityResult hands the image to startPhotoZoom, whose crop
 * returns under PHOTORESOULT. That cropped bitmap is JPEG-compressed, Base64-encoded and sent by
 * uploadImg. The avatar bitmap and its URL are cached in FlyApplication.PhotoBitmap and
 * FlyApplication.headURL so the picture is downloaded again only when the server URL changes, and
 * logout clears both.
 */
package com.garrizo.companyname.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.BaseVo;
import com.garrizo.companyname.beenvo.GerenzhongxinVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.BitmapUtiles;
import com.garrizo.companyname.util.LogUtil;
import com.garrizo.companyname.util.MyAsyncTask;
import com.garrizo.companyname.util.SharedPreferenceUtil;
import com.mysql.jdbc.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.tsz.afinal.FinalBitmap;

/**
 * Implements both the click and the touch listener, so one instance handles navigation taps and
 * the pressed highlight of every menu row.
 */
public class GerenzhongxinActivity extends AbstractActivity implements View.OnClickListener,
        View.OnTouchListener {

    private static final String TAG = "MainActivity";

    private LinearLayout wodedingdan, wodexiaoxi, qiyedangan, lianxirenguanli
            , zhanghushezhi;
    private ImageView userImage;
    private RelativeLayout blankLayout;

    private LinearLayout maleText, femaleText, cancleText;
    private LinearLayout choseLayout, cameraLayout, cancleLayout;
    private View photoView, view;

    private static String sexStr;
    private static String birth;

    private String descrip, name, address;

    private int TYPE = 1;
    private PopupWindow pop;
    private Intent intent;
    public static final String IMAGE_UNSPECIFIED = "image/*";
    /**
     * Request codes passed to startActivityForResult; onActivityResult switches on them, so
     * PHOTOHRAPH (1), PHOTOZOOM (2) and PHOTORESOULT (3) must stay distinct.
     */
    public static final int PHOTOZOOM = 2; // 相册
    public static final int PHOTORESOULT = 3; // 结果
    private static boolean isDateSelected = false;
    private static boolean isTimeSelected = false;
    private static int mday, mmonth, myear, mhour, mmintue;
    private static boolean isTimeSet;
    public static final int NONE = 0;
    public static final int PHOTOHRAPH = 1;// 拍照
    private Bitmap bmp;
    private String picturePath;
    private FinalBitmap fb;
    private File file, file1;
    private Button btTuichuLogin;
    private PopupWindow cameraPop;
    private TextView tvShuoming, tvNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content is set, so it comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        templateButtonRight.setVisibility(View.GONE);
        titleView.setText("我的企名宝");
        setContentView(R.layout.person_getnzhongxin);
        initView();
        addListener();
    }

    /**
     * Fetches the personal center data through RemoteImpl. after applies it only when resCode is
     * "0000"; any other code just toasts the server's description and leaves mainBody hidden.
     */
    private void getData() {
        new MyAsyncTask<Void, Void, GerenzhongxinVo>(this, false) {

            @Override
            public GerenzhongxinVo before(Void... params) throws Exception {
                return RemoteImpl.getInstance().getMyCenter();
            }

            @Override
            public void after(GerenzhongxinVo result) {
                if (result.getResCode().equals("0000")) {
                    tvShuoming.setText(result.getMobilePhone());
                    String phone = result.getMobilePhone();
                    // Keeps the first 7 characters and masks the rest; a shorter phone is kept
                    // whole. Example: "12345678901" shows as "1234567****".
                    phone = phone.substring(0, Math.min(7, phone.length())) + "****";
                    // Replaces the unmasked number set just above with the masked one.
                    tvShuoming.setText(phone);
                    // Badge rule: an empty count shows "0" on hongyuan, counts below 10 use
                    // hongyuan, and 10 or more use hongtuoyuan. For example "9" gives hongyuan and
                    // "12" gives hongtuoyuan.
                    if (StringUtils.isNullOrEmpty(result.getUnreadMessageCount())) {

                        tvNumber.setText("0");

                        tvNumber.setBackgroundResource(R.drawable.hongyuan);
                    } else {
                        tvNumber.setText(result.getUnreadMessageCount());
                        if (Integer.parseInt(result.getUnreadMessageCount()) < 10) {
                            tvNumber.setBackgroundResource(R.drawable.hongyuan);
                        } else {
                            tvNumber.setBackgroundResource(R.drawable.hongtuoyuan);
                        }
                    }
                    // Shows the cached avatar at once. If the server's head URL differs from
                    // FlyApplication.headURL, loadPhoto downloads the new picture and replaces the
                    // cache; otherwise the cached bitmap is kept.
                    if (FlyApplication.PhotoBitmap != null) {
                        userImage.setImageBitmap(FlyApplication.PhotoBitmap);
                    }
                    if (!FlyApplication.headURL.equals(result.getHeadUrl())) {
                        loadPhoto(result.getHeadUrl(), userImage);
                    } else {
                        userImage.setImageBitmap(FlyApplication.PhotoBitmap);
                    }
                    // mainBody is hidden in initView and revealed only here, after the first
                    // successful response.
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

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than onCreate refreshes the phone, badge and avatar each
        // time the user comes back from another screen.
        getData();
    }

    /**
     * Looks up the views and inflates the popup layouts once, so showPhotoPop can reuse photoView
     * and its option rows on every call.
     */
    private void initView() {
        mainBody.setVisibility(View.GONE);
        fb = FinalBitmap.create(this);
        bmp = BitmapFactory.decodeResource(getResources(),
                R.drawable.morentouxiang);
        tvShuoming = (TextView) findViewById(R.id.tv_gerenshuoming);
        tvNumber = (TextView) findViewById(R.id.tv_number);
        btTuichuLogin = (Button) findViewById(R.id.bt_mashangdanglaoban);
        userImage = (ImageView) findViewById(R.id.user_image);
        wodedingdan = (LinearLayout) findViewById(R.id.nick_layout);
        wodexiaoxi = (LinearLayout) findViewById(R.id.sex_layout);
        qiyedangan = (LinearLayout) findViewById(R.id.birth_layout);
        lianxirenguanli = (LinearLayout) findViewById(R.id.city_layout);
        zhanghushezhi = (LinearLayout) findViewById(R.id.phone_layout);

        blankLayout = (RelativeLayout) findViewById(R.id.white_layout);

        view = LayoutInflater.from(this).inflate(R.layout.sexpop, null);
        maleText = (LinearLayout) view.findViewById(R.id.male);
        femaleText = (LinearLayout) view.findViewById(R.id.female);
        cancleText = (LinearLayout) view.findViewById(R.id.cancle);

        photoView = LayoutInflater.from(this).inflate(R.layout.photopop, null);
        choseLayout = (LinearLayout) photoView.findViewById(R.id.chose);
        cameraLayout = (LinearLayout) photoView.findViewById(R.id.camera);
        cancleLayout = (LinearLayout) photoView.findViewById(R.id.cancle);
        imageUrl = SharedPreferenceUtil
                .getString(GerenzhongxinActivity.this, "imageUrl");
        // One Intent is reused for all navigation in onClick; each case sets its target class
        // before calling startActivity.
        intent = new Intent();
    }

    private String imageUrl;

    /**
     * Every menu row gets both listeners. onTouch only recolors and returns false, so the tap
     * still reaches onClick.
     */
    private void addListener() {
        wodedingdan.setOnClickListener(this);
        wodedingdan.setOnTouchListener(this);
        wodexiaoxi.setOnClickListener(this);
        wodexiaoxi.setOnTouchListener(this);
        qiyedangan.setOnClickListener(this);
        qiyedangan.setOnTouchListener(this);
        lianxirenguanli.setOnClickListener(this);
        lianxirenguanli.setOnTouchListener(this);
        zhanghushezhi.setOnClickListener(this);
        zhanghushezhi.setOnTouchListener(this);
        findViewById(R.id.person_layout).setOnClickListener(this);

        userImage.setOnClickListener(this);

        btTuichuLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_mashangdanglaoban:
                // Logout confirmation. Confirming clears the in-memory user id, head URL and
                // avatar bitmap, empties the stored USER_IDD and passwordMD5, and finishes the
                // screen. Cancelling does nothing.
                AlertDialog.Builder builder = new AlertDialog.Builder(GerenzhongxinActivity.this);
                builder.setTitle("  是否退出？");
                builder.setCancelable(true);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        FlyApplication.USER_IDD = "";
                        FlyApplication.headURL = "";
                        SharedPreferenceUtil.saveString(GerenzhongxinActivity.this, "USER_IDD", "");
                        SharedPreferenceUtil.saveString(GerenzhongxinActivity.this, "passwordMD5", "");
                        FlyApplication.PhotoBitmap = null;
                        finish();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();
                break;

            case R.id.user_image:

                showPhotoPop();

                break;

            case R.id.nick_layout:

                intent.setClass(GerenzhongxinActivity.this, WodedingdanActivity.class);

                startActivity(intent);

                break;
            case R.id.sex_layout:
                intent.setClass(GerenzhongxinActivity.this, WodeXiaoxiListActivity.class);
                startActivity(intent);
                break;
            case R.id.birth_layout:
                intent.setClass(GerenzhongxinActivity.this, QiyedanganActivity.class);
                startActivity(intent);
                break;
            case R.id.city_layout:
                FlyApplication.dizhi = 3;

                intent.setClass(GerenzhongxinActivity.this, LiuchengLianxirenActivity.class);
                intent.putExtra("where", "1");
                startActivity(intent);
                break;
            case R.id.phone_layout:
                intent.setClass(GerenzhongxinActivity.this, ZhanghushezhiActivity.class);
                startActivity(intent);
                break;

            case R.id.person_layout:
                intent.setClass(GerenzhongxinActivity.this, Z_PersonalInformationActivity.class);
                startActivity(intent);

                break;
        }

    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Tints the row on ACTION_DOWN and restores white on ACTION_UP. Returning false leaves the
        // event unconsumed, so the click listener still fires.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.setBackgroundColor(Color.argb(255, 181, 219, 149));

        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            v.setBackgroundColor(Color.WHITE);

        }
        return false;
    }

    private String picStr;

    @Override
    protected void onActivityResult(int resquestCode, int resultCode, Intent data) {
        super.onActivityResult(resquestCode, resultCode, data);
        // A PHOTOHRAPH result is let through even without data because its image is read from the
        // temp.jpg file that takePhotoes set as EXTRA_OUTPUT. Other codes with null data stop
        // here.
        if (data == null && resquestCode != PHOTOHRAPH) {
            return;
        }

        switch (resquestCode) {

            case PHOTOHRAPH:
                if (resultCode != RESULT_OK) {
                    break;
                }
                // 设置文件保存路径这里放在根目录下

                File picture = new File(
                        Environment.getExternalStorageDirectory() + "/temp.jpg");
                startPhotoZoom(Uri.fromFile(picture));
                break;

            case PHOTOZOOM:

                try {
                    // 获取所选图片的路径后进行裁剪

                    Uri uri = data.getData();
                    // The picked gallery image goes to the same crop step; the crop result comes
                    // back under PHOTORESOULT.
                    startPhotoZoom(uri);
                } catch (Exception e) {
                    Toast.makeText(GerenzhongxinActivity.this, "设置头像失败", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                break;

            case PHOTORESOULT:

                // The crop returns the bitmap itself in the "data" extra because startPhotoZoom
                // sets return-data to true.
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {

                        try {

                            Bitmap bp = (Bitmap) bundle.getParcelable("data");
                            if (bp == null) {
                                Toast.makeText(GerenzhongxinActivity.this, "设置头像失败", Toast.LENGTH_SHORT).show();
                                break;
                            }
                            userImage.setImageBitmap(bp);
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            // Encodes the cropped bitmap as quality-100 JPEG bytes and then as
                            // Base64 text (DEFAULT mode), which is what uploadImg sends.
                            bp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                            byte[] bt = baos.toByteArray();
                            picStr = Base64.encodeToString(bt, 0, bt.length, Base64.DEFAULT);
                            LogUtil.d("url", picStr);
                            try {
                                uploadImg(picStr);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
    }

    /**
     * 裁剪图片方法实现
     *
     * @param uri
     */

    public void startPhotoZoom(Uri uri) {
        // Asks the system crop activity for a square 1:1 crop scaled to 200 by 200 pixels. With
        // return-data true, the bitmap arrives in the result extras rather than in a file.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, IMAGE_UNSPECIFIED);
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX,outputY 是裁剪图片宽高
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, PHOTORESOULT);
    }

    /**
     * Formats the current local time as fourteen digits (year, month, day, hour, minute, second)
     * with no separators.
     */
    public static String getStringToday() {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        String dateString = formatter.format(currentTime);
        return dateString;
    }

    /**
     * 拍照
     */
    public void takePhotoes() {
        // Records a timestamped name in FlyApplication.img, while the camera output itself always
        // goes to temp.jpg.
        FlyApplication.img = "/" + getStringToday() + ".jpg";
        String status = Environment.getExternalStorageState();
        // The camera is started only when external storage is mounted, since the output file lives
        // there; otherwise a toast is shown.
        if (status.equals(Environment.MEDIA_MOUNTED)) {// 判断是否有SD卡
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg")));
            startActivityForResult(intent, PHOTOHRAPH);// 用户点击了从照相机获取
        } else {
            Toast.makeText(GerenzhongxinActivity.this, "内存卡不存在", Toast.LENGTH_LONG).show();
        }
    }

    // 从相册选择

    public void setFromPhotoes() {
        // Opens the gallery picker for images; the chosen URI returns under PHOTOZOOM and is then
        // cropped.
        Intent tIntent = new Intent(Intent.ACTION_PICK, null);
        tIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                IMAGE_UNSPECIFIED);
        startActivityForResult(tIntent, PHOTOZOOM);
    }

    public void showPhotoPop() {
        // The popup is built on first use only. The background drawable is set so that touches
        // outside the popup can dismiss it.
        if (cameraPop == null) {
            cameraPop = new PopupWindow(photoView, LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            cameraPop.setFocusable(true);
            cameraPop.setBackgroundDrawable(new BitmapDrawable());
            // 设置弹窗动画
            cameraPop.setAnimationStyle(R.style.animationDropdown);
        }

        cameraPop.showAtLocation(blankLayout, Gravity.BOTTOM, 0, 0);

        cameraPop.update();
        // The option listeners are reassigned on every show. The camera and gallery options
        // dismiss the popup after starting their activity.
        cameraLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhotoes();
                cameraPop.dismiss();
            }
        });
        choseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    GerenzhongxinActivity.this.setFromPhotoes();
                    cameraPop.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        cancleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraPop.dismiss();
            }
        });

    }

    /**
     * Sends the Base64 avatar string through RemoteImpl in the background and toasts the server's
     * resDesc on completion.
     */
    public void uploadImg(final String imgStr) throws Exception {
        new ItktAsyncTask<Void, Void, BaseVo>() {

            @Override
            public BaseVo before(Void... params) throws Exception {
                return RemoteImpl.getInstance().uploadHeadImage(imgStr);
            }

            @Override
            public void after(BaseVo result) {

                if (result.equals("0000")) {
                    showShortToastMessage(result.getResDesc());
                } else {
                    showShortToastMessage(result.getResDesc());
                }
            }

            @Override
            public void exception() {
            }
        }.execute();
    }

    /**
     * Downloads the avatar in the background with BitmapUtiles.getNetBitmap. headURL is recorded
     * in before, ahead of the download, and only a non-null result is rounded, shown and cached in
     * FlyApplication.PhotoBitmap.
     */
    public void loadPhoto(final String imageUrl, final ImageView imageView) {
        MyAsyncTask<Void, Void, Bitmap> bmpTask = new MyAsyncTask<Void, Void, Bitmap>(this, false) {

            @Override
            public void exception() {
            }

            @Override
            public Bitmap before(Void... params) throws Exception {
                FlyApplication.headURL = imageUrl;
                return BitmapUtiles.getNetBitmap(imageUrl, GerenzhongxinActivity.this);
            }

            @Override
            public void after(Bitmap result) {
                if (result != null) {
                    imageView.setImageBitmap(BitmapUtiles.toRoundBitmap(result));
                    FlyApplication.PhotoBitmap = BitmapUtiles.toRoundBitmap(result);
                }
            }
        };
        bmpTask.execute();
    }

}

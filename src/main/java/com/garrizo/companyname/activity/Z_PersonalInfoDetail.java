/*
 * Shows a user's profile for the userId passed in the starting intent. If that id equals
 * FlyApplication.USER_IDD, the phone and birthday rows are shown. For any other id a collect icon
 * appears, and tapping it launches an intent carrying the id. The profile is fetched in the
 * background and fills the text fields when the reply code is 0000. The photo is then downloaded
 * in a second task, kept in FlyApplication.PhotoBitmap and shown as a round image.
 */
package com.garrizo.companyname.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beans.PersonalInformationVo;
import com.garrizo.companyname.service.imp.RemoteImpl0;
import com.garrizo.companyname.util.BitmapUtiles;
import com.garrizo.companyname.util.MyAsyncTask;

public class Z_PersonalInfoDetail extends AbstractActivity {

	private ImageView user_photo;
	private ImageView sex_image;
	private TextView area_text;
	private TextView birth_text;
	private TextView intro_text;
	private TextView nick_text;
	private TextView phone_text;
	private String userId;
	private LinearLayout birthLayout;
	private LinearLayout phoneLayout;
	private ImageView collect_image;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("个人信息");
		setContentView(R.layout.personal_detail);

		initView();
		getContent();

	}

	private void initView() {
		user_photo = (ImageView) findViewById(R.id.user_image);
		sex_image = (ImageView) findViewById(R.id.user_sex);
		collect_image = (ImageView) findViewById(R.id.collect);
		phone_text = (TextView) findViewById(R.id.user_phone);
		area_text = (TextView) findViewById(R.id.user_city);
		intro_text = (TextView) findViewById(R.id.user_detail);
		birth_text = (TextView) findViewById(R.id.user_birthday);
		nick_text = (TextView) findViewById(R.id.user_nickname);
		phoneLayout = (LinearLayout) findViewById(R.id.userPhone_layout);
		birthLayout = (LinearLayout) findViewById(R.id.userbirth_layout);
		// equals is called on this value, so the starting intent must carry userId or this line
		// throws NullPointerException.
		userId = getIntent().getStringExtra("userId");
		if (userId.equals(FlyApplication.USER_IDD)) {
			phoneLayout.setVisibility(View.VISIBLE);
			birthLayout.setVisibility(View.VISIBLE);
		} else {
			collect_image.setVisibility(View.VISIBLE);
			collect_image.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent intent = new Intent();
					intent.putExtra("userId", userId);
					startActivity(intent);
				}
			});
		}

	}

	private void getContent() {
		new ItktAsyncTask<Void, Void, PersonalInformationVo>() {

			@Override
			public PersonalInformationVo before(Void... params)
					throws Exception {
				return RemoteImpl0.getInstance().getSpace(userId);
			}

			@Override
			public void after(PersonalInformationVo result) {
				// Any reply code other than 0000 leaves the screen at its layout defaults and
				// shows no message.
				if (result.getRescode().equals("0000")) {
					nick_text.setText(result.getNickName());
					// Sex 0 shows the man drawable and 1 the woman drawable. Any other value
					// leaves the layout's image in place.
					if (result.getSex().equals("0")) {
						sex_image.setImageResource(R.drawable.man);
					}
					if (result.getSex().equals("1")) {
						sex_image.setImageResource(R.drawable.woman);
					}
					birth_text.setText(result.getBirthday());
					area_text.setText(result.getArea());
					phone_text.setText(result.getPhone());
					intro_text.setText(result.getIntro());
					// The photo is requested only after a successful profile reply, because the
					// image URL comes from that reply.
					loadPhoto(result.getUserImageUrl(), user_photo);
				}

			}

			@Override
			public void exception() {

			}

		}.execute();
	}

	public void loadPhoto(final String imageUrl, final ImageView imageView) {
		MyAsyncTask<Void, Void, Bitmap> bmpTask = new MyAsyncTask<Void, Void, Bitmap>(
				this, false) {

			@Override
			public void exception() {

			}

			@Override
			public Bitmap before(Void... params) throws Exception {
				return BitmapUtiles.getNetBitmap(imageUrl,
						Z_PersonalInfoDetail.this);
			}

			@Override
			public void after(Bitmap result) {
				// A null bitmap leaves the current image in place. Otherwise the unrounded bitmap
				// replaces the shared FlyApplication.PhotoBitmap and only the view gets the round
				// copy.
				if (result != null) {
					FlyApplication.PhotoBitmap = result;
					imageView.setImageBitmap(BitmapUtiles
							.toRoundBitmap(FlyApplication.PhotoBitmap));
				}
			}
		};
		bmpTask.execute();

	}
}

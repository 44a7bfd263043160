/*
 * Tests the profile screen and the editors it starts, against the test server. logIn() makes the
 * first test user current before every test, and profile() starts the screen and waits until both
 * of its loads are done. u1 is that user's server row, read again after each edit so its fields
 * show what the server stored; row() clicks a profile row and opens the screen that click started.
 * The public profile test opens a second user's page without going through the profile screen.
 */
package com.garrizo.companyname.remaining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garrizo.companyname.AppTest;
import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.FlyApplication;
import com.garrizo.companyname.activity.GerenzhongxinActivity;
import com.garrizo.companyname.activity.Z_CityListActivity;
import com.garrizo.companyname.activity.Z_EditAddressActivity;
import com.garrizo.companyname.activity.Z_EditDescriptionActivity;
import com.garrizo.companyname.activity.Z_EditNickNameActivity;
import com.garrizo.companyname.activity.Z_PersonalInfoDetail;
import com.garrizo.companyname.activity.Z_PersonalInformationActivity;
import com.garrizo.companyname.service.imp.RemoteImpl0;
import com.garrizo.companyname.util.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 个人资料：从个人中心进入，头像、性别、生日、昵称、个人说明、地区；别人看到的个人信息 */
public class ProfileTest extends AppTest {
	/**
	 * The logged-in user's server row; tests read its fields after each change to see what was
	 * saved.
	 */
	private JSONObject u1;
	private ActivityController<Z_PersonalInformationActivity> c;

	@Before
	public void logIn() {
		u1 = server.user("13800000000");
		FlyApplication.USER_IDD = u1.getString("registerUserID");
		// A static field on the profile screen, cleared so a region picked in one test does not
		// carry into the next.
		Z_PersonalInformationActivity.diqu = null;
	}

	private Z_PersonalInformationActivity profile(Intent i) throws Exception {
		// Tests pass null when they do not need the intent sent from the personal centre.
		c = Robolectric.buildActivity(Z_PersonalInformationActivity.class, i).setup();
		// onCreate and onResume each load the profile: wait for both (the last waiting dialog closes)
		waitFor(() -> text(R.id.nickname).length() > 0 && !ShadowDialog.getLatestDialog().isShowing());
		return c.get();
	}

	private String text(int id) {
		return ((TextView) c.get().findViewById(id)).getText().toString();
	}

	/** 从资料页点一行，打开它启动的页面 */
	private <T extends Activity> T row(int id, Class<T> screen) {
		c.get().findViewById(id).performClick();
		// The clicked row starts its editor through the profile screen; next() takes that intent
		// and the editor is opened from it.
		return open(screen, next(c.get()));
	}

	@Test
	public void fromThePersonalCentreShowsAndSavesSexBirthdayAndRegion() throws Exception {
		GerenzhongxinActivity centre = open(GerenzhongxinActivity.class, null);
		// The personal centre's person row starts the profile screen; its intent is checked and
		// then used to open it.
		centre.findViewById(R.id.person_layout).performClick();
		Intent i = next(centre);
		assertEquals(Z_PersonalInformationActivity.class.getName(), i.getComponent().getClassName());
		profile(i);
		assertEquals("张先生|13800000000|男", text(R.id.nickname) + "|" + text(R.id.phone) + "|" + text(R.id.sex));

		c.get().findViewById(R.id.sex_layout).performClick();
		// The sex row shows a popup window; choosing female stores code "1" on the server and
		// shows the word for female.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.female).performClick();
		waitFor(() -> "1".equals(u1.getString("sex")) && "女".equals(text(R.id.sex)));

		pickBirthday();

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // 地区库拷到存储卡上
		Z_EditAddressActivity provinces = row(R.id.city_layout, Z_EditAddressActivity.class);
		ListView pl = (ListView) provinces.findViewById(R.id.listview_address);
		waitFor(() -> pl.getAdapter() != null);
		// Item 4 of the province list is picked; the city screen is opened from the intent the
		// province screen started for a result.
		pl.performItemClick(null, 4, 4);
		assertEquals("广东", pl.getAdapter().getItem(4));
		Z_CityListActivity cities = open(Z_CityListActivity.class, shadowOf(provinces).getNextStartedActivityForResult().intent);
		((ListView) cities.findViewById(R.id.listview_address)).performItemClick(null, 1, 1);
		// Picking a city finishes the city screen; the region is stored as province and city
		// joined by "--".
		assertTrue(cities.isFinishing());
		// After pause and resume, both the server row and the screen must hold the new region.
		c.pause().resume();
		waitFor(() -> "广东--深圳".equals(u1.getString("area")) && text(R.id.city).equals("广东--深圳"));
		// 每次只改一项，其余不动
		assertEquals("张先生|1|1990-5-20", u1.getString("nickname") + "|" + u1.getString("sex") + "|" + u1.getString("birthday"));
	}

	private void pickBirthday() throws Exception {
		c.get().findViewById(R.id.birth_layout).performClick();
		FragmentManager fm = c.get().getSupportFragmentManager();
		// The birthday row adds a DialogFragment tagged "datePicker" whose dialog exists only
		// after the fragment is set up, so both must be present before use.
		waitFor(() -> fm.findFragmentByTag("datePicker") != null && ((DialogFragment) fm.findFragmentByTag("datePicker")).getDialog() != null);
		DatePickerDialog d = (DatePickerDialog) ((DialogFragment) fm.findFragmentByTag("datePicker")).getDialog();
		// Months are zero-based here: index 4 is saved as month 5, and neither month nor day is
		// zero-padded.
		d.updateDate(1990, 4, 20);
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> "1990-5-20".equals(u1.getString("birthday")));
	}

	@Test
	public void birthdayChangedAloneKeepsTheSexCode() throws Exception {
		// The profile starts with sex code "0", shown as the word for male.
		profile(null);
		ShadowToast.reset();
		pickBirthday();
		// Changing only the birthday still sends the sex field; the check below shows the stored
		// code survived.
		waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
		// the code, not the word shown, is what was sent and kept
		assertEquals("0|男", SharedPreferenceUtil.getString(c.get(), "sex") + "|" + text(R.id.sex));
	}

	@Test
	public void nicknameAndIntroductionEditorsSave() throws Exception {
		profile(null);
		Z_EditNickNameActivity nick = row(R.id.nick_layout, Z_EditNickNameActivity.class);
		EditText et = (EditText) nick.findViewById(R.id.edit_edit_nickName);
		// The nickname editor opens filled with the current nickname.
		assertEquals("张先生", et.getText().toString());
		et.setText("张小明");
		// The top-right button saves the edit.
		nick.findViewById(R.id.rl_right).performClick();
		waitFor(() -> "张小明".equals(u1.getString("nickname")));

		Z_EditDescriptionActivity intro = row(R.id.person_layout, Z_EditDescriptionActivity.class);
		((EditText) intro.findViewById(R.id.edit_edit_personinfo)).setText("专注企业服务");
		intro.findViewById(R.id.rl_right).performClick();
		waitFor(() -> "专注企业服务".equals(u1.getString("intro")));
		// Saving the introduction leaves the nickname just saved unchanged.
		assertEquals("张小明", u1.getString("nickname"));

		c.pause().resume();
		// The profile reloads on resume and shows both edits.
		waitFor(() -> text(R.id.person_detail).equals("专注企业服务") && text(R.id.nickname).equals("张小明"));
	}

	@Test
	public void headImageIsUploadedToTheConfiguredServer() throws Exception {
		String old = u1.getString("headUrl");
		profile(null);
		c.get().findViewById(R.id.user_image).performClick();
		// The head image popup's choose option starts an image picker for a result; answering it
		// with a content URI makes the screen start a crop intent next.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.chose).performClick();
		ShadowActivity sa = shadowOf(c.get());
		Intent pick = sa.getNextStartedActivityForResult().intent;
		sa.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
		Intent crop = sa.getNextStartedActivityForResult().intent;
		assertEquals("com.android.camera.action.CROP", crop.getAction());
		ShadowToast.reset();
		// The crop result carries the bitmap in the "data" extra; the screen uploads it and the
		// server replaces headUrl.
		sa.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
		waitFor(() -> !old.equals(u1.getString("headUrl")) && ShadowToast.getLatestToast() != null);
		assertEquals("头像上传成功", ShadowToast.getTextOfLatestToast());
		// The new headUrl is a path made of a fixed prefix followed by the user's id.
		assertTrue(u1.getString("headUrl").startsWith("/img/head-" + u1.getString("registerUserID")));
	}

	@Test
	public void publicProfileShowsAnotherUser() throws Exception {
		// Another user's public profile is opened by passing that user's id in the "userId" extra.
		Intent i = new Intent(RuntimeEnvironment.getApplication(), Z_PersonalInfoDetail.class).putExtra("userId", server.user("13900000000").getString("registerUserID"));
		Z_PersonalInfoDetail d = open(Z_PersonalInfoDetail.class, i);
		waitFor(() -> ((TextView) d.findViewById(R.id.user_nickname)).getText().length() > 0);
		assertEquals("李女士|", texts(d.findViewById(R.id.user_nickname)));
		// Others see the collect button but not the phone row, and the sex icon is the one for
		// women.
		assertEquals(View.VISIBLE, d.findViewById(R.id.collect).getVisibility());
		assertEquals(View.GONE, d.findViewById(R.id.userPhone_layout).getVisibility());
		assertEquals(R.drawable.woman, shadowOf(((android.widget.ImageView) d.findViewById(R.id.user_sex)).getDrawable()).getCreatedFromResId());
		// Calling RemoteImpl0 directly for the same id returns the same nickname.
		assertEquals("李女士", RemoteImpl0.getInstance().getInformation(server.user("13900000000").getString("registerUserID")).getNickName());
	}
}

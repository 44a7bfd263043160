/*
 * Tests the personal centre and its message list with a logged-in user. The tests cover the masked
 * phone, the unread count, downloading and uploading the head image, row navigation, and paging,
 * marking read and deleting messages. Native graphics mode is used, so bitmap widths are those of
 * the decoded images.
 */
package com.garrizo.companyname.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garrizo.companyname.AppTest;
import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.FlyApplication;
import com.garrizo.companyname.activity.GerenzhongxinActivity;
import com.garrizo.companyname.activity.LiuchengLianxirenActivity;
import com.garrizo.companyname.activity.QiyedanganActivity;
import com.garrizo.companyname.activity.WodeXiaoxiListActivity;
import com.garrizo.companyname.activity.WodedingdanActivity;
import com.garrizo.companyname.activity.ZhanghushezhiActivity;
import com.garrizo.companyname.fragment.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalCentreTest extends AppTest {
	private String user;

	@Before
	public void login() {
		user = server.user("13800000000").getString("registerUserID");
		FlyApplication.USER_IDD = user;
		// The static head URL and bitmap are cleared so that an image from an earlier test can't
		// satisfy the PhotoBitmap waits.
		FlyApplication.headURL = "";
		FlyApplication.PhotoBitmap = null;
	}

	/** 个人中心，数据到了才显示 */
	private GerenzhongxinActivity centre() throws Exception {
		final GerenzhongxinActivity a = open(GerenzhongxinActivity.class, null);
		waitFor(() -> a.findViewById(R.id.white_layout).isShown());
		return a;
	}

	private String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void homeMenuOpensTheCentreWithPhoneUnreadCountHeadImageAndEntries() throws Exception {
		MainActivity main = open(MainActivity.class, null);
		main.findViewById(R.id.bt_gerenzhongxin).performClick();
		Intent go = shadowOf(main).getNextStartedActivity();
		assertEquals(GerenzhongxinActivity.class.getName(), go.getComponent().getClassName());
		final GerenzhongxinActivity a = open(GerenzhongxinActivity.class, go);
		// Waiting for the head bitmap means the centre's data has loaded. 13800000000 is then
		// shown with its last four digits masked as "1380000****".
		waitFor(() -> FlyApplication.PhotoBitmap != null);
		assertEquals("1380000****", text(a, R.id.tv_gerenshuoming));
		assertEquals("2", text(a, R.id.tv_number));
		assertTrue(FlyApplication.headURL.endsWith(server.user("13800000000").getString("headUrl")));
		// Rows and target screens are paired by index. Layout names don't match their targets: for
		// example, sex_layout opens the message list.
		int[] rows = { R.id.nick_layout, R.id.sex_layout, R.id.birth_layout, R.id.city_layout, R.id.phone_layout };
		Class<?>[] screens = { WodedingdanActivity.class, WodeXiaoxiListActivity.class, QiyedanganActivity.class,
				LiuchengLianxirenActivity.class, ZhanghushezhiActivity.class };
		for (int i = 0; i < rows.length; i++) {
			a.findViewById(rows[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void newHeadImageIsUploadedAndServedBack() throws Exception {
		final String old = server.user("13800000000").getString("headUrl");
		final GerenzhongxinActivity a = centre();
		a.findViewById(R.id.user_image).performClick();
		// The popup's "chose" item starts the image picker.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.chose).performClick();
		// 相册选图，再裁剪成 200x200
		shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://media/external/images/media/1")));
		Bitmap cropped = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("data", cropped));
		waitFor(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));
		// A successful upload gives the user a new headUrl on the server.
		assertFalse(old.equals(server.user("13800000000").getString("headUrl")));
		// 再进个人中心：新头像从 headUrl 下载（原来的头像是 160x100）
		centre();
		// The old head image is 160x100, so a width of 200 proves the new one was downloaded.
		waitFor(() -> FlyApplication.PhotoBitmap.getWidth() == 200);
		assertTrue(FlyApplication.headURL.endsWith(server.user("13800000000").getString("headUrl")));
	}

	@Test
	public void messagesPageMarkReadAndDeleteWithTheUnreadCountFollowing() throws Exception {
		// 11 messages already marked read are added, so the unread count stays at the seeded 2.
		for (int i = 0; i < 11; i++) {
			server.add("messages", new JSONObject(true).fluentPut("messageId", "X" + i).fluentPut("registerUserID", user)
					.fluentPut("messageType", "5").fluentPut("messageTitle", "公告" + i).fluentPut("messageContent", "内容")
					.fluentPut("messageTime", "2015-06-01 08:00:00").fluentPut("readFlag", "1").fluentPut("pushed", "1"));
		}
		GerenzhongxinActivity c = centre();
		assertEquals("2", text(c, R.id.tv_number));
		c.findViewById(R.id.sex_layout).performClick();
		final WodeXiaoxiListActivity a = open(WodeXiaoxiListActivity.class, shadowOf(c).getNextStartedActivity());
		final ListView list = (ListView) a.findViewById(R.id.listview);
		// The first page holds 10 rows and the footer refresh loads the rest. The total of 14 is
		// the 11 added plus 3 seeded messages (M1 to M3).
		waitFor(() -> list.getAdapter().getCount() == 10);
		a.onFooterRefresh(null);
		waitFor(() -> list.getAdapter().getCount() == 14);
		// 新的在前：M3、M2(未读)、M1(已读)排在最后
		View row = list.getAdapter().getView(12, null, list);
		assertEquals("【业务通知】订单已受理", ((TextView) row.findViewById(R.id.tv_tongzhititle)).getText().toString());
		// Clicking unread M2 at position 12 marks it read on the server, and the centre's count
		// drops from 2 to 1.
		list.performItemClick(row, 12, 12);
		waitFor(() -> "标记为已读".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("1", server.find("messages", "messageId", "M2").getString("readFlag"));
		assertEquals("1", text(centre(), R.id.tv_number));
		// Clicking read M1 at position 13 reveals its delete control. In this dialog the negative
		// button confirms, after which the list drops to 13 and M1 is gone from the server.
		list.performItemClick(list.getAdapter().getView(13, null, list), 13, 13);
		View delete = list.getAdapter().getView(13, null, list).findViewById(R.id.tv_shanchu);
		assertEquals(View.VISIBLE, delete.getVisibility());
		delete.performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		waitFor(() -> list.getAdapter().getCount() == 13);
		assertNull(server.find("messages", "messageId", "M1"));
	}
}

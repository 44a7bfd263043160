/*
 * Exercises the contact step: the contact list opened as the steps flow opens it, the new-contact
 * screen used both to add and to edit, deletion through a confirm dialog, and choosing one contact
 * for the order. Rows are found by contact name through index(), and menu() acts on them through
 * each row's popup. Results are checked against the test server's postContacts rows, the order's
 * chosen contact ID and the company's step count.
 */
package com.garrizo.companyname.steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.LiuchengLianxirenActivity;
import com.garrizo.companyname.activity.XinjianlianxirenActivity;
import com.garrizo.companyname.beenvo.LianxirenXiangqingVo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class LianxirenTest extends StepTest {
	/** The contacts screen as the steps screen opens it. */
	private static ActivityController<LiuchengLianxirenActivity> contacts() {
		return screen(LiuchengLianxirenActivity.class, new Intent(RuntimeEnvironment.getApplication(), LiuchengLianxirenActivity.class).putExtra("where", "2"));
	}

	private static ListView list(LiuchengLianxirenActivity a) {
		return (ListView) a.findViewById(R.id.listview);
	}

	private static int index(LiuchengLianxirenActivity a, String name) {
		// Returns -1 when no row has that name.
		for (int i = 0; i < list(a).getCount(); i++) if (name.equals(((LianxirenXiangqingVo) list(a).getAdapter().getItem(i)).getName())) return i;
		return -1;
	}

	private static void menu(LiuchengLianxirenActivity a, String name, int item) {
		// Tapping the row opens a popup, and the item ID chooses among edit, delete and select.
		tap(list(a), index(a, name));
		popup().getContentView().findViewById(item).performClick();
	}

	@Test
	public void addsEditsDeletesAndChoosesTheContactForTheOrder() throws Exception {
		ActivityController<LiuchengLianxirenActivity> c = contacts();
		LiuchengLianxirenActivity a = c.get();
		// The list starts with one contact, the one deleted by name further down.
		waitFor(() -> list(a).getAdapter() != null && list(a).getCount() == 1);
		// add
		a.findViewById(R.id.rl_right).performClick();
		c.pause();
		XinjianlianxirenActivity n = follow(a, XinjianlianxirenActivity.class);
		type(n, R.id.et_xingming, "李娜");
		type(n, R.id.et_shoujihao, "13911112222");
		type(n, R.id.et_zuoji, "010-88886666");
		type(n, R.id.et_youxiang, "li@mail.example");
		type(n, R.id.tv_dizhi, "北京市,北京市,朝阳区");
		type(n, R.id.et_menpaihao, "建国路1号");
		n.findViewById(R.id.bt_mashangdanglaoban).performClick();
		// The add screen finishes only if its save passed the checks.
		waitFor(() -> n.isFinishing());
		c.resume();
		waitFor(() -> list(a).getCount() == 2);
		// A row shows the name, the mobile and landline joined by a space, the email, then the
		// comma-joined region and the detail text joined by a space.
		assertEquals("李娜|13911112222 010-88886666|li@mail.example|北京市,北京市,朝阳区 建国路1号", row(list(a), index(a, "李娜")));
		// edit
		menu(a, "李娜", R.id.editR);
		c.pause();
		XinjianlianxirenActivity e = follow(a, XinjianlianxirenActivity.class);
		waitFor(() -> text(e, R.id.et_xingming).equals("李娜"));
		type(e, R.id.et_menpaihao, "建国路2号");
		e.findViewById(R.id.bt_mashangdanglaoban).performClick();
		waitFor(() -> e.isFinishing());
		c.resume();
		// The edit is waited for on the row's ending, since the list shows it only after the
		// screen comes back.
		waitFor(() -> row(list(a), index(a, "李娜")).endsWith("建国路2号"));
		// delete
		menu(a, "张先生", R.id.delete);
		// Deleting the starting contact also removes the server row with ID PC1, as the later
		// check shows.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> list(a).getCount() == 1);
		// choose
		menu(a, "李娜", R.id.rl_select_address);
		a.findViewById(R.id.bt_mashangdanglaoban).performClick();
		waitFor(() -> a.isFinishing());
		JSONObject li = server.find("postContacts", "name", "李娜");
		assertEquals("建国路2号", li.getString("addressDetail"));
		assertEquals(null, server.find("postContacts", "postContactID", "PC1"));
		// The order's postContactID becomes the server ID of the chosen contact.
		assertEquals(li.getString("postContactID"), server.order(ORDER).getString("postContactID"));
		// Completing this step sets the step count to 7.
		assertEquals("7", company().getString("steps"));
	}

	@Test
	public void refusesAContactWithoutNameAndAConfirmWithoutChoice() throws Exception {
		LiuchengLianxirenActivity a = contacts().get();
		waitFor(() -> list(a).getAdapter() != null && list(a).getCount() == 1);
		a.findViewById(R.id.bt_mashangdanglaoban).performClick();
		// Confirming with no contact selected is refused.
		assertEquals("请选择一个联系人。", toast());
		// Opened directly with style 1 and no contact to load.
		XinjianlianxirenActivity n = open(XinjianlianxirenActivity.class, new Intent(RuntimeEnvironment.getApplication(), XinjianlianxirenActivity.class).putExtra("style", 1));
		type(n, R.id.et_shoujihao, "13911112222");
		n.findViewById(R.id.bt_mashangdanglaoban).performClick();
		assertEquals("请填写姓名", toast());
		assertFalse(a.isFinishing() || n.isFinishing());
		// Neither refusal added a row, so the server still holds only the starting contact.
		assertEquals(1, server.rows("postContacts").size());
	}
}

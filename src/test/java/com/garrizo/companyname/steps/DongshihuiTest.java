/*
 * Drives the board screen and its member screen through Robolectric, then checks what the screens
 * show and what the test server keeps in the company's members array. Members reach the board in
 * one of two ways: through the add helper, which clicks an add button, pauses the board, saves on
 * the screen it opens and resumes the board, or by seeding company() before the board opens. Waits
 * poll until the asynchronous loads and saves settle.
 */
package com.garrizo.companyname.steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.DongshihuitianjiaActivity;
import com.garrizo.companyname.activity.DongshihuitianxieActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class DongshihuiTest extends StepTest {
	/** Adds one member through the add screen the button opens, then comes back to the board. */
	private void add(ActivityController<DongshihuitianxieActivity> c, int button, String name, String id) throws Exception {
		// The button chosen sets the member's role; the first test adds through three different
		// buttons and expects roles 0, 1 and 2 in that order.
		c.get().findViewById(button).performClick();
		// The board is paused while the member screen is in front, and the later row checks rely
		// on it coming back through resume.
		c.pause();
		save(follow(c.get(), DongshihuitianjiaActivity.class), name, id);
		c.resume();
	}

	/** Fills in a member and saves it. */
	private static void save(DongshihuitianjiaActivity m, String name, String id) throws Exception {
		type(m, R.id.et_xingming, name);
		type(m, R.id.et_zhengjianhaoma, id);
		// The four remaining fields get fixed values, so members differ only by the name and ID
		// passed in.
		type(m, R.id.et_lianxidianhua, "13811112222");
		type(m, R.id.tv_chushengriqi, "1980-1-1");
		type(m, R.id.tv_hujidizhi, "北京市,北京市,海淀区");
		type(m, R.id.et_menpaihao, "知春路6号");
		// The screen finishes only when every check passes, so a refused save never ends this
		// wait.
		m.findViewById(R.id.bt_mashangdanglaoban).performClick();
		waitFor(() -> m.isFinishing());
	}

	private static int rows(DongshihuitianxieActivity a, int list) {
		ListView l = (ListView) a.findViewById(list);
		// Returns -1 while no adapter is set, so a wait for 0 rows ends only once the list has
		// loaded and is empty, not before the load.
		return l.getAdapter() == null ? -1 : l.getCount();
	}

	private static JSONObject member(String name, String roles, String sex) {
		// fastjson's ordered constructor keeps keys in insertion order.
		JSONObject m = new JSONObject(true);
		for (String k : new String[] {"nationality", "nation", "icCardType", "generateMode", "positionTerm", "diploma", "politicalStatus"}) m.put(k, "0");
		// The ID is "D" plus the name's hash code, so two members built with the same name share
		// an ID.
		m.fluentPut("directorateID", "D" + name.hashCode()).fluentPut("roles", roles).fluentPut("name", name).fluentPut("sex", sex)
				.fluentPut("icCardCode", "110101198001010011").fluentPut("position", "3")
				.fluentPut("phone", "13811112222").fluentPut("birthDate", "1980-1-1").fluentPut("address", "北京市,北京市,海淀区").fluentPut("addressDetail", "1号");
		return m;
	}

	@Test
	public void addsDirectorSupervisorManagerChoosesTheRepresentativeAndSaves() throws Exception {
		ActivityController<DongshihuitianxieActivity> c = screen(DongshihuitianxieActivity.class, null);
		DongshihuitianxieActivity a = c.get();
		// Starts from a board with no members.
		waitFor(() -> rows(a, R.id.lv_dongshihui) == 0);
		add(c, R.id.img_dongshihui, "张伟", "110101198001010011");
		add(c, R.id.img_jianshihui, "李娜", "110101198502020022");
		add(c, R.id.img_jingli, "王强", "110101197503030033");
		waitFor(() -> rows(a, R.id.lv_jingli) == 1);
		assertEquals("张伟--执行董事", row((ListView) a.findViewById(R.id.lv_dongshihui), 0));
		assertEquals("王强--经理", row((ListView) a.findViewById(R.id.lv_jingli), 0));
		a.findViewById(R.id.tv_farendaibiao).performClick();
		// Takes the first choice of the representative dialog, expected to be the first member
		// added.
		pick(0);
		assertEquals("张伟", text(a, R.id.tv_farendaibiao));
		a.findViewById(R.id.bt_mashangdanglaoban).performClick();
		waitFor(() -> a.isFinishing());
		JSONObject co = company();
		assertEquals("张伟", co.getString("corporationName"));
		// Saving this set of members leaves both flags at 0 and sets the step count to 4.
		assertEquals("0|0|4", co.getString("setDirectorFlag") + "|" + co.getString("setSupervisorFlag") + "|" + co.getString("steps"));
		JSONArray ms = co.getJSONArray("members");
		// Members keep the order they were added in, each read as name, role code and position:
		// roles 0, 1 and 2 follow the three add buttons, and positions 3, 5 and 6 come from the
		// screens, since save never types one.
		assertEquals("张伟 0 3|李娜 1 5|王强 2 6", ms.getJSONObject(0).getString("name") + " " + ms.getJSONObject(0).getString("roles") + " " + ms.getJSONObject(0).getString("position")
				+ "|" + ms.getJSONObject(1).getString("name") + " " + ms.getJSONObject(1).getString("roles") + " " + ms.getJSONObject(1).getString("position")
				+ "|" + ms.getJSONObject(2).getString("name") + " " + ms.getJSONObject(2).getString("roles") + " " + ms.getJSONObject(2).getString("position"));
	}

	@Test
	public void editsKeepingWhatWasNotChangedAndDeletesAMember() throws Exception {
		// Seeds a member with role 0 and sex code 1, so the board loads it from the server.
		company().getJSONArray("members").add(member("张伟", "0", "1"));
		ActivityController<DongshihuitianxieActivity> c = screen(DongshihuitianxieActivity.class, null);
		DongshihuitianxieActivity a = c.get();
		waitFor(() -> rows(a, R.id.lv_dongshihui) == 1);
		tap((ListView) a.findViewById(R.id.lv_dongshihui), 0);
		popup().getContentView().findViewById(R.id.editR).performClick();
		c.pause();
		DongshihuitianjiaActivity m = follow(a, DongshihuitianjiaActivity.class);
		waitFor(() -> text(m, R.id.et_xingming).equals("张伟"));
		// Sex code 1 must be shown as this label, proving the edit screen loaded the stored
		// member.
		assertEquals("女", text(m, R.id.tv_xingbie));
		type(m, R.id.et_lianxidianhua, "13833334444");
		m.findViewById(R.id.bt_mashangdanglaoban).performClick();
		waitFor(() -> m.isFinishing());
		JSONObject saved = company().getJSONArray("members").getJSONObject(0);
		// The changed phone is saved and the untouched sex code stays 1.
		assertEquals("13833334444|1", saved.getString("phone") + "|" + saved.getString("sex"));
		c.resume();
		waitFor(() -> rows(a, R.id.lv_dongshihui) == 1);
		tap((ListView) a.findViewById(R.id.lv_dongshihui), 0);
		popup().getContentView().findViewById(R.id.delete).performClick();
		// The row and the stored member go only after the confirm dialog's positive button.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> rows(a, R.id.lv_dongshihui) == 0);
		assertEquals(0, company().getJSONArray("members").size());
	}

	@Test
	public void aMemberOfAnotherOrderIsNotShownOrChanged() throws Exception {
		JSONObject other = member("赵六", "0", "1");
		// The member exists only in another order's company, not in the one company() reads.
		server.order("D201504150002").getJSONObject("company").getJSONArray("members").add(other);
		Intent edit = new Intent(RuntimeEnvironment.getApplication(), DongshihuitianjiaActivity.class).putExtra("directorateID", other.getString("directorateID"))
				.putExtra("roleFlag", "0").putExtra("setDirectorFlag", "0").putExtra("setSupervisorFlag", "0");
		DongshihuitianjiaActivity m = open(DongshihuitianjiaActivity.class, edit);
		// The lookup fails for a member of another order, shows this toast and leaves the fields
		// empty.
		waitFor(() -> "成员不存在".equals(toast()));
		assertEquals("", text(m, R.id.et_xingming));
		save(m, "钱七", "110101199001010055");
		// Saving after the failed lookup adds a new member to the current order and leaves the
		// other order's member unchanged.
		assertEquals("赵六", other.getString("name"));
		assertEquals("钱七", company().getJSONArray("members").getJSONObject(0).getString("name"));
	}

	@Test
	public void refusesAnEmptyFieldAndABoardAgainstTheRules() throws Exception {
		// The tianjia extra set to "1" opens the screen with no member to load.
		DongshihuitianjiaActivity m = open(DongshihuitianjiaActivity.class, new Intent(RuntimeEnvironment.getApplication(), DongshihuitianjiaActivity.class)
				.putExtra("roleFlag", "0").putExtra("setDirectorFlag", "0").putExtra("setSupervisorFlag", "0").putExtra("tianjia", "1"));
		type(m, R.id.et_xingming, "张伟");
		m.findViewById(R.id.bt_mashangdanglaoban).performClick();
		// With only the name filled, the ID check refuses and the screen stays open.
		assertEquals("证件号码不能为空", toast());
		assertFalse(m.isFinishing());
		company().getJSONArray("members").add(member("张伟", "0", "0"));
		DongshihuitianxieActivity a = open(DongshihuitianxieActivity.class, null);
		waitFor(() -> rows(a, R.id.lv_dongshihui) == 1);
		a.findViewById(R.id.bt_mashangdanglaoban).performClick();
		// A board with a director but no supervisor is refused, and the step count stays "1".
		assertEquals("请添加监事人员", toast());
		assertEquals("1", company().getString("steps"));
	}
}

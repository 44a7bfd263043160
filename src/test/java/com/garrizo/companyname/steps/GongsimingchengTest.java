/*
 * Walks the company-name step: choosing the main name and one reserve name from name-library
 * lists, typing the other two reserves, picking a company type and saving. The step screen shows a
 * pass rate beside each name, and checked() waits until all three reserve labels show one, meaning
 * the asynchronous checks have returned. Saved values are read back both from company() and by
 * opening the screen again.
 */
package com.garrizo.companyname.steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.GongsimingchengActivity;
import com.garrizo.companyname.activity.YoumingkuBeiyongshanghaosActivity;
import com.garrizo.companyname.activity.YoumingkuGongsimingchengActivity;
import com.garrizo.companyname.beenvo.YoumingkuVo;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class GongsimingchengTest extends StepTest {
	private static int index(ListView l, String firm) {
		// Returns the first row whose firm equals the one given, or -1 if none does.
		for (int i = 0; i < l.getAdapter().getCount(); i++) if (firm.equals(((YoumingkuVo) l.getAdapter().getItem(i)).getFirm())) return i;
		return -1;
	}

	private static boolean checked(GongsimingchengActivity a) {
		// Each label must be digits followed by a percent sign, such as "85%".
		return text(a, R.id.tv_one).matches("\\d+%") && text(a, R.id.tv_two).matches("\\d+%") && text(a, R.id.tv_three).matches("\\d+%");
	}

	@Test
	public void savesTheLibraryNameTypeAndThreeCheckedReserveNames() throws Exception {
		ActivityController<GongsimingchengActivity> c = screen(GongsimingchengActivity.class, null);
		GongsimingchengActivity a = c.get();
		// The name and its rate share one label, separated by a space.
		waitFor(() -> text(a, R.id.tv_gongsimingcheng).equals("北京睿思网络科技有限公司 95%"));
		// the company name from the name library, for result
		a.findViewById(R.id.tv_gongsimingcheng).performClick();
		// The intent the click started is kept, so it both opens the library screen and later
		// carries its result back.
		Intent pick = next(a);
		c.pause();
		YoumingkuGongsimingchengActivity y = open(YoumingkuGongsimingchengActivity.class, pick);
		ListView names = (ListView) y.findViewById(R.id.listview);
		waitFor(() -> names.getAdapter().getCount() == 2);
		tap(names, index(names, "鸣远"));
		// The library's result is handed to the paused step screen by hand, because Robolectric
		// does not deliver it on its own.
		shadowOf(a).receiveResult(pick, shadowOf(y).getResultCode(), shadowOf(y).getResultIntent());
		c.resume();
		// The row chosen replaces both the name and its rate, 95% becoming 85%.
		assertEquals("北京鸣远文化传媒有限公司 85%", text(a, R.id.tv_gongsimingcheng));
		// a reserve name from the library, then two typed
		a.findViewById(R.id.ly_beiyongshanghao).performClick();
		c.pause();
		YoumingkuBeiyongshanghaosActivity b = follow(a, YoumingkuBeiyongshanghaosActivity.class);
		ListView reserves = (ListView) b.findViewById(R.id.listview);
		waitFor(() -> reserves.getAdapter().getCount() == 2);
		tap(reserves, index(reserves, "睿思"));
		// Confirming the reserve library fills the first reserve field with the firm picked.
		b.findViewById(R.id.bt_mashangdanglaoban).performClick();
		c.resume();
		assertEquals("睿思", text(a, R.id.et_one));
		type(a, R.id.et_two, "云帆");
		type(a, R.id.et_three, "青禾远");
		a.findViewById(R.id.tv_qiyeleixing).performClick();
		// Choice 1 of the type dialog sets both the type property and the type form checked below.
		pick(1);
		waitFor(() -> checked(a));
		a.findViewById(R.id.bt_mashangdanglaoban).performClick();
		waitFor(() -> a.isFinishing());
		JSONObject co = company();
		assertEquals("北京鸣远文化传媒有限公司", co.getString("fullCompanyName"));
		assertEquals("鸣远", co.getString("firm"));
		assertEquals("港、澳、台商投资企业", co.getString("companyTypeProperty"));
		assertEquals("港、澳、台商独资经营企业", co.getString("companyTypeForm"));
		assertEquals("睿思|云帆|青禾远", co.getString("reserveFirm1") + "|" + co.getString("reserveFirm2") + "|" + co.getString("reserveFirm3"));
		// The stored third rate is a bare number, and adding "%" must give the label text.
		assertEquals(text(a, R.id.tv_three), co.getString("firm3PassRate") + "%");
		// read back
		GongsimingchengActivity again = open(GongsimingchengActivity.class, null);
		waitFor(() -> text(again, R.id.tv_gongsimingcheng).equals("北京鸣远文化传媒有限公司 85%"));
		assertEquals("睿思|云帆|青禾远", text(again, R.id.et_one) + "|" + text(again, R.id.et_two) + "|" + text(again, R.id.et_three));
		// The first rate after reopening must equal the one shown before saving.
		assertEquals(text(a, R.id.tv_one), text(again, R.id.tv_one));
	}

	@Test
	public void refusesTooFewOrRepeatedReserveNames() throws Exception {
		GongsimingchengActivity a = open(GongsimingchengActivity.class, null);
		waitFor(() -> text(a, R.id.tv_gongsimingcheng).length() > 0);
		type(a, R.id.et_one, "云帆");
		type(a, R.id.et_two, "青禾远");
		a.findViewById(R.id.bt_mashangdanglaoban).performClick();
		// Two typed reserves are refused as too few before any other check.
		assertEquals("按照规定，备用商号不能少于3个", toast());
		type(a, R.id.et_three, "睿思");
		a.findViewById(R.id.bt_mashangdanglaoban).performClick();
		// The third reserve repeats the firm in the loaded company name, which the screen refuses.
		assertEquals("备用商号不能与公司名称商号相同", toast());
		// Waiting for the rates lets the checks started by typing finish before asserting that
		// nothing was saved.
		waitFor(() -> checked(a));
		assertFalse(a.isFinishing());
		// reserveFirm1 is still an empty string, not the typed value.
		assertEquals("", company().getString("reserveFirm1"));
	}
}

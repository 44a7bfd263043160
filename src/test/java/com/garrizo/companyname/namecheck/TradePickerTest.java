/*
 * Drives the four-level trade picker that a name form opens and checks that the final choice is
 * written back into the form that opened it. pick() clicks the form's picker button, then works
 * through the names in turn. For each one it opens the activity the previous screen started, waits
 * for that screen's list to fill, finds the row whose text equals the name and clicks it. Exactly
 * four names are needed, because the checks expect screens First through Forth in that order, each
 * finishing after its pick.
 */
package com.garrizo.companyname.namecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.garrizo.companyname.AppTest;
import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.JiayoumingkuActivity;
import com.garrizo.companyname.activity.JingyingtedianActivityFirst;
import com.garrizo.companyname.activity.JingyingtedianActivityForth;
import com.garrizo.companyname.activity.JingyingtedianActivitySecond;
import com.garrizo.companyname.activity.JingyingtedianActivityThrid;
import com.garrizo.companyname.fragment.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class TradePickerTest extends AppTest {
	/** 在表单上点“选择”，每一级点文字为 names[i] 的一行；返回走过的四页 */
	@SuppressWarnings("unchecked")
	private static List<Activity> pick(Activity form, String... names) throws Exception {
		form.findViewById(R.id.img_jingyingtedian).performClick();
		List<Activity> chain = new ArrayList<Activity>();
		Activity a = form;
		for (String name : names) {
			// Robolectric records the started Intent without launching it, so the test opens the
			// next level itself with that same Intent.
			Intent i = shadowOf(a).getNextStartedActivity();
			a = open((Class<Activity>) Class.forName(i.getComponent().getClassName()), i);
			chain.add(a);
			final ListView lv = (ListView) a.findViewById(R.id.lv_jingyingtedian);
			waitFor(() -> lv.getCount() > 0);
			int p = 0;
			while (!name.equals(((TextView) lv.getAdapter().getView(p, null, lv).findViewById(R.id.tv_mingzi)).getText().toString())) p++;
			lv.performItemClick(null, p, p);
		}
		assertEquals(JingyingtedianActivityFirst.class, chain.get(0).getClass());
		assertEquals(JingyingtedianActivitySecond.class, chain.get(1).getClass());
		assertEquals(JingyingtedianActivityThrid.class, chain.get(2).getClass());
		assertEquals(JingyingtedianActivityForth.class, chain.get(3).getClass());
		// Every level must close itself after the pick so the user lands back on the form.
		for (Activity c : chain) assertTrue(c.isFinishing());
		return chain;
	}

	@Test
	public void pickedCharacteristicLandsInTheHomeForm() throws Exception {
		MainActivity m = open(MainActivity.class, null);
		pick(m, "信息传输、软件和信息技术服务业", "软件和信息技术服务业", "软件开发", "信息科技");
		assertEquals("信息科技", NameCheckTest.text(m, R.id.et_jingyingtedian));
	}

	@Test
	public void pickedCharacteristicLandsInTheNameLibraryForm() throws Exception {
		MainActivity m = open(MainActivity.class, null);
		JiayoumingkuActivity j = open(JiayoumingkuActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), JiayoumingkuActivity.class).putExtra("typeYMK", 1));
		pick(j, "批发和零售业", "批发业", "服装批发", "服饰");
		assertEquals("服饰", NameCheckTest.text(j, R.id.et_jingyingtedian));
		// The home form opened first must stay empty, showing that the choice goes only to the
		// JiayoumingkuActivity form that started the picker.
		assertEquals("", NameCheckTest.text(m, R.id.et_jingyingtedian));
	}
}

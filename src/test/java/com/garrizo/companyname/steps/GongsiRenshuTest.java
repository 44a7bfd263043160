/*
 * Types the three staff numbers on the staff screen, saves, and checks what company() holds and
 * what a reopened screen shows. The save helper opens a fresh screen each time and does not wait,
 * so each test decides whether to wait for the screen to finish or to read a refusal toast.
 */
package com.garrizo.companyname.steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.GongsiRenshuActivity;

import org.junit.Test;

public class GongsiRenshuTest extends StepTest {
	private GongsiRenshuActivity save(String total, String local, String nonlocal) {
		GongsiRenshuActivity a = open(GongsiRenshuActivity.class, null);
		type(a, R.id.et_yuangongzongshu, total);
		type(a, R.id.et_bendirenshu, local);
		type(a, R.id.et_waidirenshu, nonlocal);
		a.findViewById(R.id.bt_mashangdanglaoban).performClick();
		return a;
	}

	@Test
	public void savesTheStaffNumbersAndReadsThemBack() throws Exception {
		// Saving from step 4 moves the count on to 5.
		company().put("steps", "4");
		GongsiRenshuActivity a = save("10", "6", "4");
		waitFor(() -> a.isFinishing());
		assertEquals("10|6|4|5", String.join("|", company().getString("totalEmployeeCount"), company().getString("localEmployeeCount"),
				company().getString("nonlocalEmployeeCount"), company().getString("steps")));
		GongsiRenshuActivity again = open(GongsiRenshuActivity.class, null);
		waitFor(() -> text(again, R.id.et_yuangongzongshu).equals("10"));
		assertEquals("6|4", text(again, R.id.et_bendirenshu) + "|" + text(again, R.id.et_waidirenshu));
	}

	@Test
	public void savingAnEarlierStepAgainLeavesTheStepCount() throws Exception {
		company().put("steps", "7");
		// A count already past this step, 7, stays 7; local 3 alone matches the total of 3.
		GongsiRenshuActivity a = save("3", "3", "");
		waitFor(() -> a.isFinishing());
		assertEquals("3|7", company().getString("totalEmployeeCount") + "|" + company().getString("steps"));
	}

	@Test
	public void refusesAnEmptyTotalATooLargeOneOrASumThatDiffers() throws Exception {
		GongsiRenshuActivity a = save("", "1", "1");
		assertEquals("请填写员工总数", toast());
		type(a, R.id.et_yuangongzongshu, "10");
		a.findViewById(R.id.bt_mashangdanglaoban).performClick();
		// A total of 10 against 1 + 1 = 2 is refused.
		assertEquals("员工总数等于本地外地人数之和", toast());
		type(a, R.id.et_yuangongzongshu, "99999999999");
		a.findViewById(R.id.bt_mashangdanglaoban).performClick();
		// An eleven-digit total gets the bad-number message instead of the sum message, although 1
		// + 1 still differs from it.
		assertEquals("请填写正确的人数", toast());
		assertFalse(a.isFinishing());
		// No refusal writes anything, so the stored total is still absent.
		assertEquals(null, company().getString("totalEmployeeCount"));
	}
}

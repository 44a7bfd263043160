/*
 * Robolectric tests of the step overview screen. With the order as logged in, the first test
 * checks that a done step and the next step get different background drawables. It also checks
 * that a later step opens nothing, that rl_right refuses with a toast, and that only the next step
 * starts its screen. With steps at "8", the second test checks that a popup's submit button sets
 * the order status to "2" and opens the order detail screen.
 */
package com.garrizo.companyname.steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.DingdanxiangqingGSZCActivity;
import com.garrizo.companyname.activity.JichuXinxiTianjiaActivity;
import com.garrizo.companyname.activity.TianxieliuchengActivity;

import org.junit.Test;

public class TianxieliuchengTest extends StepTest {
	/**
	 * Returns the resource id the view's background was inflated from, so tests compare drawable
	 * ids rather than Drawable objects.
	 */
	private static int background(TianxieliuchengActivity a, int id) {
		return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
	}

	@Test
	public void showsTheDoneStepsAndOpensOnlyTheNext() throws Exception {
		TianxieliuchengActivity a = open(TianxieliuchengActivity.class, null);
		waitFor(() -> a.findViewById(R.id.tv_gongsimingcheng).getBackground() != null);
		assertEquals(R.drawable.wancheng, background(a, R.id.tv_gongsimingcheng));
		assertEquals(R.drawable.xiayibu, background(a, R.id.tv_jichuxinxi));
		a.findViewById(R.id.tv_dongshihui).performClick();
		// A step beyond the next one starts no activity.
		assertNull(next(a));
		a.findViewById(R.id.rl_right).performClick();
		assertEquals("您还没有填完信息", toast());
		a.findViewById(R.id.tv_jichuxinxi).performClick();
		assertEquals(JichuXinxiTianjiaActivity.class.getName(), next(a).getComponent().getClassName());
	}

	@Test
	public void submitsWhenEveryStepIsDone() throws Exception {
		company().put("steps", "8");
		TianxieliuchengActivity a = open(TianxieliuchengActivity.class, null);
		waitFor(() -> popup() != null && popup().isShowing());
		popup().getContentView().findViewById(R.id.bt_tijiao).performClick();
		waitFor(() -> a.isFinishing());
		assertEquals("2", server.order(ORDER).getString("orderStatus"));
		assertEquals(DingdanxiangqingGSZCActivity.class.getName(), next(a).getComponent().getClassName());
	}
}

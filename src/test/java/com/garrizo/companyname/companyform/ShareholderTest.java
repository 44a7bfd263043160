/*
 * Exercises the company form's shareholder list. Shareholders are added through their own screens,
 * edited or deleted through a row's popup menu, and one that belongs to another order is refused.
 * save fills a shareholder screen and waits for it to close after saving. menu taps a row and then
 * an item of the popup. list pauses and resumes the form and waits for it to bind a new adapter,
 * since the old adapter still shows the old rows. Assertions compare both the rendered rows and
 * the shareholders array the server holds for ORDER, which is seeded with a single entry, 张伟.
 */
package com.garrizo.companyname.companyform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.FlyApplication;
import com.garrizo.companyname.activity.QiYeXinXiTianxieActivity;
import com.garrizo.companyname.activity.ZiranrenGudongActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ShareholderTest extends FormTest {
	/** Fills a shareholder screen opened from the form and saves it. */
	static void save(final Activity a, int nameId, String name, String capital) throws Exception {
		// A null name leaves the name the screen loaded, which is how an edit keeps the existing
		// name; nameId is then not read.
		if (name != null) type(a, nameId, name);
		type(a, R.id.et_chuzi, capital);
		a.findViewById(R.id.bt_mashangdanglaoban).performClick();
		// The screen finishes only after a successful save, so returning means the server array
		// has been updated.
		waitFor(() -> a.isFinishing());
	}

	/** Taps the shareholder's row and the action of the menu that pops up. */
	static void menu(ListView lv, String name, int action) {
		tap(lv, name);
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(action).performClick();
	}

	/** The list as the form shows it on coming back (it binds a new adapter on each load). */
	static ListView list(ActivityController<QiYeXinXiTianxieActivity> c) throws Exception {
		final ListView lv = (ListView) c.get().findViewById(R.id.lv_gudong);
		// The test waits for the adapter object to change rather than for a row count, because an
		// edit keeps the same number of rows.
		final Object old = lv.getAdapter();
		c.pause().resume();
		waitFor(() -> lv.getAdapter() != old);
		return lv;
	}

	@Test
	public void addsANaturalPersonAndACompany() throws Exception {
		ActivityController<QiYeXinXiTianxieActivity> c = form();
		c.get().findViewById(R.id.tv_tianjiaziranrengudong).performClick();
		save(start(take(c.get())).get(), R.id.et_xingming, "李四", "20");
		c.get().findViewById(R.id.tv_tianjiafarengudong).performClick();
		save(start(take(c.get())).get(), R.id.et_danweimingcheng, "北京启航信息科技有限公司", "50");

		// The seeded 张伟 row comes first, followed by the two new shareholders in the order they
		// were saved.
		String shown = rows(list(c));
		assertTrue(shown, shown.contains("张伟|30万元|") && shown.contains("李四|20万元|") && shown.contains("北京启航信息科技有限公司|50万元|"));
		JSONArray kept = company(ORDER).getJSONArray("shareholders");
		// The shareholder saved through the natural-person screen carries flag "0", the one saved
		// through the corporate screen carries flag "1", and capital is stored as the bare number.
		assertEquals("0李四20 1北京启航信息科技有限公司50", kept.getJSONObject(1).getString("shareholderFlag") + kept.getJSONObject(1).getString("shareholderName")
				+ kept.getJSONObject(1).getString("provideCapitalSum") + " " + kept.getJSONObject(2).getString("shareholderFlag")
				+ kept.getJSONObject(2).getString("shareholderName") + kept.getJSONObject(2).getString("provideCapitalSum"));
	}

	@Test
	public void editsAndDeletesAShareholder() throws Exception {
		// licenseType "2" on the seeded shareholder should load as "护照" in the edit screen, and a
		// save that changes only capital must keep it.
		company(ORDER).getJSONArray("shareholders").getJSONObject(0).put("licenseType", "2");
		ActivityController<QiYeXinXiTianxieActivity> c = form();
		menu((ListView) c.get().findViewById(R.id.lv_gudong), "张伟", R.id.editR);
		final Activity z = start(take(c.get())).get();
		waitFor(() -> text(z, R.id.et_xingming).equals("张伟"));
		assertEquals("110101198001010011 护照", text(z, R.id.et_zhengjianhaoma) + " " + text(z, R.id.tv_zhengjianleixing));
		// Passing a null name with nameId 0 saves only the new capital of 40.
		save(z, 0, null, "40");
		// the passport holder's capital is edited; the ID type stays
		assertEquals("40 2", company(ORDER).getJSONArray("shareholders").getJSONObject(0).getString("provideCapitalSum") + " "
				+ company(ORDER).getJSONArray("shareholders").getJSONObject(0).getString("licenseType"));

		final ListView lv = list(c);
		assertEquals("张伟|40万元|\n", rows(lv));
		menu(lv, "张伟", R.id.delete);
		// Delete asks for confirmation first; the row goes only after the positive button is
		// pressed.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(() -> lv.getAdapter().getCount() == 0);
		assertTrue(company(ORDER).getJSONArray("shareholders").isEmpty());
	}

	@Test
	public void aShareholderOfAnotherOrderIsNeitherShownNorChanged() throws Exception {
		// H2 belongs to D201504150002; opened as the form opens a row for editing, under ORDER
		FlyApplication.orderCode = ORDER;
		// This builds the edit intent by hand, pointing at H2 of another order while orderCode is
		// ORDER, the way the form opens a row.
		final Activity z = start(new Intent(RuntimeEnvironment.getApplication(), ZiranrenGudongActivity.class)
				.putExtra("postContactID", "H2").putExtra("currencyUnit", "0")).get();
		waitFor(() -> "股东不存在".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("", text(z, R.id.et_xingming));
		// The toast is reset so that the second wait can only be met by the toast from the save
		// attempt.
		ShadowToast.reset();
		type(z, R.id.et_xingming, "王五");
		z.findViewById(R.id.bt_mashangdanglaoban).performClick();
		waitFor(() -> "股东不存在".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(z.isFinishing());
		assertEquals("张先生", company("D201504150002").getJSONArray("shareholders").getJSONObject(0).getString("shareholderName"));
		// The refused save changes neither order: the other order keeps 张先生, and ORDER still has
		// exactly one shareholder.
		assertEquals(1, company(ORDER).getJSONArray("shareholders").size());
	}
}

/*
 * Checks that the region picker writes its result into whichever screen opened it: here the
 * corporate-shareholder screen launched from the company form, not the form's static dizhi, which
 * stays empty. pickRegion taps province, city and district and then resumes that screen. The test
 * also checks the district id kept in FlyApplication and that the picker's region database file
 * exists and is not empty.
 */
package com.garrizo.companyname.companyform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.FarenGudongActivity;
import com.garrizo.companyname.activity.FlyApplication;
import com.garrizo.companyname.activity.QiYeXinXiTianxieActivity;
import com.garrizo.companyname.dizhixuanze.Priovince;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

public class RegionPickerTest extends FormTest {
	@Test
	public void picksARegionIntoTheScreenThatOpenedThePicker() throws Exception {
		QiYeXinXiTianxieActivity f = form().get();
		f.findViewById(R.id.tv_tianjiafarengudong).performClick();
		ActivityController<FarenGudongActivity> c = start(take(f));
		c.get().findViewById(R.id.tv_qiyezhusuo).performClick();
		pickRegion(c, "天津市", "天津市", "和平区");
		assertEquals("天津市,天津市,和平区", text(c.get(), R.id.tv_qiyezhusuo));
		assertEquals("120101", FlyApplication.districtId);
		assertEquals("", QiYeXinXiTianxieActivity.dizhi);
		assertTrue(new File(Priovince.DATABASE_PATH, Priovince.DATABASE_FILENAME).length() > 0);
	}
}

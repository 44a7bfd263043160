/*
 * Checks that a name coming out of a name check is stored in the logged-in user's saved-name table
 * on the test server. It covers three ways in: the ChachongJieguo result screen, its register-now
 * button, and the JiayoumingkuChachongJieguo result reached through the JiayoumingkuActivity form.
 * Each test logs in through NameCheckTest.logIn and runs a check for the same region, name and
 * trade. It then reads the stored row back through saved(), which demands exactly one match, so a
 * duplicate save also fails the test.
 */
package com.garrizo.companyname.namecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.garrizo.companyname.AppTest;
import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.ChachongJieguo;
import com.garrizo.companyname.activity.GongshangzhuceActivity;
import com.garrizo.companyname.activity.JiayoumingkuActivity;
import com.garrizo.companyname.activity.JiayoumingkuChachongJieguo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class SaveNameTest extends AppTest {
	/**
	 * Id returned by the login helper; saved() filters the table by it, so rows stored for other
	 * users never match.
	 */
	private String user;

	@Before
	public void logIn() {
		user = NameCheckTest.logIn(server);
	}

	/** 优名库里这个用户的“星光”一条 */
	private JSONObject saved() {
		List<JSONObject> n = server.where("excellentNames", "registerUserID", user, "firm", "星光");
		// Exactly one row must match: both a missing save and a second copy of the same name fail
		// here.
		assertEquals(1, n.size());
		return n.get(0);
	}

	@Test
	public void savesACheckedNameFromTheResult() throws Exception {
		ChachongJieguo r = NameCheckTest.check("北京市", "星光", "网络科技");
		r.findViewById(R.id.img_jiaruyoumingku).performClick();
		// The save answer arrives asynchronously, so the test waits for a toast to exist before
		// reading its text.
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("恭喜！已成功收藏到优名库", ShadowToast.getTextOfLatestToast());
		JSONObject n = saved();
		// All five stored fields are joined into one string so a single assertion reports every
		// mismatch together. The stored values are pass rate 90 and 0 for not yet registered.
		assertEquals("北京市|网络科技|有限公司|90|0", n.getString("region") + "|" + n.getString("tradeCharacteristic") + "|"
				+ n.getString("organizationForm") + "|" + n.getString("passRate") + "|" + n.getString("isRegistered"));
		// A second click on the same result must get the already-in-library toast instead of the
		// success one.
		r.findViewById(R.id.img_jiaruyoumingku).performClick();
		assertEquals("该名称已存在优名库中", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void registerNowSavesTheNameAndOpensRegistrationWithIt() throws Exception {
		final ChachongJieguo r = NameCheckTest.check("北京市", "星光", "网络科技");
		r.findViewById(R.id.img_lijiqiangzhu).performClick();
		waitFor(() -> next(r) != null);
		assertEquals(GongshangzhuceActivity.class.getName(), next(r).getComponent().getClassName());
		// The registration screen receives the saved row's id as the YouMingKuID extra, and that
		// row is now marked registered with 1.
		assertEquals(saved().getString("excellentNameID"), next(r).getStringExtra("YouMingKuID"));
		assertEquals("1", saved().getString("isRegistered"));
	}

	@Test
	public void savesACheckedNameFromTheNameLibraryForm() throws Exception {
		final JiayoumingkuActivity j = open(JiayoumingkuActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), JiayoumingkuActivity.class).putExtra("typeYMK", 1));
		NameCheckTest.fill(j, "北京市", "星光", "网络科技");
		waitFor(() -> next(j) != null);
		final JiayoumingkuChachongJieguo r = NameCheckTest.result(JiayoumingkuChachongJieguo.class, next(j));
		// The percentage shown on this result screen is the same 90 that is later stored as
		// passRate.
		assertEquals("90%", NameCheckTest.text(r, R.id.tv_baifenshu));
		r.findViewById(R.id.img_jiaruyoumingku).performClick();
		// This result screen closes itself after a successful save, so its finishing marks the end
		// of the save round trip.
		waitFor(() -> r.isFinishing());
		assertEquals("恭喜！已成功收藏到优名库", ShadowToast.getTextOfLatestToast());
		assertEquals("90", saved().getString("passRate"));
	}
}

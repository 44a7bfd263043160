/*
 * Robolectric tests of the materials screen. Each test writes company fields directly, opens a
 * fresh screen and waits for the text it checks. The first test checks the generated document
 * lines and which rows are hidden, and that confirming raises steps from "7" to "8". The second
 * test checks the authorisation lines for a firm name in use, for two different firms.
 */
package com.garrizo.companyname.steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.TiqianzhunbeicailiaoActivity;

import org.junit.Test;

public class TiqianzhunbeicailiaoTest extends StepTest {
	@Test
	public void listsTheDocumentsOfTheCompanyAndConfirmsTheStep() throws Exception {
		company().fluentPut("corporationName", "张伟").fluentPut("officeBuildingOwner", "李娜").fluentPut("steps", "7")
				.getJSONArray("members").add(new JSONObject().fluentPut("name", "张伟").fluentPut("roles", "0"));
		TiqianzhunbeicailiaoActivity a = open(TiqianzhunbeicailiaoActivity.class, null);
		waitFor(() -> text(a, R.id.tv_zhongyaozhengjian1).length() > 0);
		assertEquals("【张伟】 身份证原件", text(a, R.id.tv_zhongyaozhengjian1));
		assertEquals("【张伟】 身份证复印件（书写“与原件核对无误”并签字），各1份", text(a, R.id.tv_zhongyaozhengjian2));
		assertEquals(View.GONE, a.findViewById(R.id.tv_zhongyaozhengjian3).getVisibility());
		assertEquals("产权人 【李娜】 的房产证复印件（签字）1份", text(a, R.id.tv_jingyingchangsuochanquanren));
		// The firm-name authorisation block stays hidden while no firm is set.
		assertEquals(View.GONE, a.findViewById(R.id.ly_shanghaoshouquan).getVisibility());
		a.findViewById(R.id.bt_mashangdanglaoban).performClick();
		waitFor(() -> a.isFinishing());
		assertEquals("8", company().getString("steps"));
	}

	@Test
	public void listsWhoAuthorisesAFirmNameInUse() throws Exception {
		// 鸿雁 is the firm of 北京鸿雁数据科技有限公司 in the register, whose legal representative is 何雁
		company().put("firm", "鸿雁");
		TiqianzhunbeicailiaoActivity a = open(TiqianzhunbeicailiaoActivity.class, null);
		waitFor(() -> text(a, R.id.tv_shouquan2).length() > 0);
		assertEquals("【何雁】身份证复印件（书写“与原件核对无误”并签字），1份", text(a, R.id.tv_shouquan1));
		assertEquals("【北京鸿雁数据科技有限公司】营业执照复印件（授权企业加盖公章），1份", text(a, R.id.tv_shouquan2));
		assertEquals(View.GONE, a.findViewById(R.id.tv_shouquan3).getVisibility());
		// 鼎丰 is a famous trademark held by 丁丰年 and 北京鼎丰食品集团有限公司
		company().put("firm", "鼎丰");
		TiqianzhunbeicailiaoActivity b = open(TiqianzhunbeicailiaoActivity.class, null);
		waitFor(() -> text(b, R.id.tv_shouquan4).length() > 0);
		assertTrue(text(b, R.id.tv_shouquan3).startsWith("【丁丰年】身份证复印件"));
		assertEquals(View.GONE, b.findViewById(R.id.tv_shouquan1).getVisibility());
	}
}

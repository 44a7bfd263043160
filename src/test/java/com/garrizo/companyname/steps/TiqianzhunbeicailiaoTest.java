package com.garrizo.companyname.steps;

import static org.junit.Assert.assertEquals;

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
		assertEquals(View.GONE, a.findViewById(R.id.ly_shanghaoshouquan).getVisibility());
		a.findViewById(R.id.bt_mashangdanglaoban).performClick();
		waitFor(() -> a.isFinishing());
		assertEquals("8", company().getString("steps"));
	}
}

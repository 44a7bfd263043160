// Replacement server (stands in for the app's backend, which can't be had): see ReplacementServer.
package com.garrizo.companyname.server;

import static com.garrizo.companyname.server.ReplacementServer.*;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** 公开评论（remarkType 0 名称查重、1 公司注册、2 代理记账）与在线咨询；答复只由机构写（种子） */
final class ConsultApi {
	static void init(final ReplacementServer s) {
		s.on("/remark/getRemarkList", r -> page(ok(), "remarkList", newest(withUser(s, s.where("remarks", "remarkType", r.p("remarkType")))), r,
				"headImageUrl", "region", "remarkTime", "remarkContent", "mobilePhone"));
		s.user("/remark/addRemark", r -> {
			if (r.p("remarkContent").trim().isEmpty()) return fail("0090", "请输入评论内容");
			if (!r.p("remarkType").matches("[012]")) return fail("0091", "评论类型不正确");
			s.add("remarks", put(AccountApi.mineRow(r), "remarkType", r.p("remarkType"), "region", r.p("region"), "remarkContent", r.p("remarkContent"),
					"remarkTime", now(), "orderCode", r.p("orderCode")));
			return put(ok(), "resDesc", "发表成功");
		});
		s.on("/consult/getConsultList", r -> {
			List<JSONObject> l = newest(withUser(s, s.rows("consults")));
			for (JSONObject c : l) if (c.get("consultAnswerList") == null) c.put("consultAnswerList", new JSONArray());
			return page(ok(), "consultList", l, r, "registerUserUrl", "mobilePhone", "region", "consultQuestionTime", "questionContent", "consultAnswerList");
		});
		s.user("/consult/saveConsult", r -> {
			if (r.p("questionContent").trim().isEmpty()) return fail("0092", "请输入咨询内容");
			s.add("consults", put(AccountApi.mineRow(r), "consultId", s.id("Q"), "region", r.p("region"), "questionContent", r.p("questionContent"),
					"consultQuestionTime", now(), "consultAnswerList", new JSONArray()));
			return put(ok(), "resDesc", "提交成功，请等待专家回复");
		});
	}

	/** 记录的副本，带上发表人的头像与手机号 */
	static List<JSONObject> withUser(ReplacementServer s, List<JSONObject> rows) {
		List<JSONObject> out = new ArrayList<JSONObject>();
		for (JSONObject o : rows) {
			JSONObject u = s.find("users", "registerUserID", o.getString("registerUserID"));
			String head = u == null ? "" : u.getString("headUrl");
			out.add(put(pick(o), "headImageUrl", head, "registerUserUrl", head, "mobilePhone", u == null ? "" : u.getString("mobilePhone")));
		}
		return out;
	}

	static List<JSONObject> newest(List<JSONObject> l) { Collections.reverse(l); return l; }
}

// Replacement server (stands in for the app's backend, which can't be had): see ReplacementServer.
package com.garrizo.companyname.server;

import static com.garrizo.companyname.server.ReplacementServer.*;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 行业、经营特点、名称查重（在种子的企业登记库、禁用词、驰名/著名商标上真查）与优名库。
 * 登记库 companies 的 state：0 在册、1 注销、2 吊销、3 更名（firm 为原商号）；changedDaysAgo 为注吊销/更名距今天数。
 */
final class NameCheckApi {
	static final String[] FIRMS = {"region", "firm", "tradeCharacteristic", "tradeOrganization", "companyAddress"};

	static void init(final ReplacementServer s) {
		s.on("/checkrepeat/getTradeCategory", r -> put(ok(), "tradeCategoryList", list(s.where("trades", "parentCode", ""), "tradeCode", "tradeName")));
		s.on("/checkrepeat/getTradeMajorType", r -> put(ok(), "tradeMajorTypeList", list(s.where("trades", "parentCode", r.p("tradeCode")), "tradeCode", "tradeName")));
		s.on("/checkrepeat/getTradeName", r -> put(ok(), "tradeNameList", list(s.where("trades", "parentCode", r.p("tradeCode")), "tradeCode", "tradeName")));
		s.on("/checkrepeat/getTradeCharacteristic", r -> {
			JSONObject t = s.find("trades", "tradeCode", r.p("tradeCode"));
			return t == null ? fail("0020", "没有该行业") : put(ok(), "tradeCharacteristicList", traits(t.getJSONArray("characteristics"), ""));
		});
		s.on("/checkrepeat/tradeAutoFill", r -> {
			JSONArray a = new JSONArray();
			for (JSONObject t : s.rows("trades")) a.addAll(traits(t.getJSONArray("characteristics"), r.p("tradeCharacteristic")));
			return put(ok(), "tradeRecommendationList", a);
		});
		s.on("/checkrepeat/regionAutoFill", r -> {
			JSONArray a = new JSONArray();
			List<String> names = new ArrayList<String>(); // 直辖市的省、市同名，只推荐一次
			for (JSONObject z : s.rows("regions"))
				if (!r.p("regionName").isEmpty() && z.getString("name").contains(r.p("regionName")) && !names.contains(z.getString("name"))) {
					names.add(z.getString("name"));
					a.add(put(pick(z, "id"), "regionName", z.getString("name")));
				}
			return put(ok(), "regionRecommendationList", a);
		});
		s.on("/checkrepeat/checkRegion", r -> r.p("region").isEmpty() ? fail("0021", "请输入行政区划")
				: forbidden(s, r.p("region"), "firm") != null ? fail("0022", "行政区划中含有禁用字词") : ok());
		s.on("/checkrepeat/checkTrade", r -> r.p("tradeCharacteristic").isEmpty() ? fail("0021", "请输入行业特点")
				: forbidden(s, r.p("tradeCharacteristic"), "trade") != null ? fail("0022", "行业特点中含有禁用字词") : ok());
		s.on("/checkrepeat/result", r -> check(s, r));
		s.on("/checkrepeat/result/peers", r -> firms(s, r, "没有同行业企业使用的商号", "peers"));
		s.on("/checkrepeat/result/identicalFirms", r -> firms(s, r, "没有使用该商号的企业", "identical"));
		s.on("/checkrepeat/result/similarFirms", r -> firms(s, r, "没有商号相近的企业", "similar"));
		// 优名库：同一用户的同一名称只存一条
		s.user("/excellentlib/addExcellentName", r -> {
			if (r.p("firm").isEmpty()) return fail("0023", "商号不能为空");
			String uid = r.user.getString("registerUserID");
			List<JSONObject> old = s.where("excellentNames", "registerUserID", uid, "region", r.p("region"), "firm", r.p("firm"),
					"tradeCharacteristic", r.p("tradeCharacteristic"), "organizationForm", r.p("organizationForm"));
			JSONObject n = old.isEmpty() ? s.add("excellentNames", put(AccountApi.mineRow(r), "excellentNameID", s.id("N"))) : old.get(0);
			for (String k : new String[] {"region", "firm", "tradeCharacteristic", "organizationForm", "passRate", "isRegistered"}) n.put(k, r.p(k));
			n.put("addTime", now());
			return put(ok(), "resDesc", "已收藏到优名库", "excellentNameID", n.getString("excellentNameID"));
		});
		s.user("/excellentlib/getExcellentNameList", r -> page(ok(), "excellentNameList",
				s.where("excellentNames", "registerUserID", r.user.getString("registerUserID")), r,
				"excellentNameID", "region", "firm", "organizationForm", "tradeCharacteristic", "passRate", "isRegistered"));
		s.user("/excellentlib/deleteExcellentName", r -> {
			JSONObject n = AccountApi.own(s, r, "excellentNames", "excellentNameID");
			if (n == null) return fail("0024", "该名称不在优名库中");
			s.rows("excellentNames").remove(n);
			return put(ok(), "resDesc", "删除成功");
		});
	}

	static JSONArray traits(JSONArray names, String part) {
		JSONArray a = new JSONArray();
		if (names != null) for (Object n : names) if (n.toString().contains(part)) a.add(put(new JSONObject(), "tradeCharacteristic", n));
		return a;
	}

	static String reg(String region) { return region.replaceAll("[市省]$", ""); }

	static JSONObject forbidden(ReplacementServer s, String text, String field) {
		for (JSONObject w : s.where("forbiddenWords", "field", field)) if (text.contains(w.getString("word"))) return w;
		return null;
	}

	/** 同地区登记库中与商号 firm 冲突的企业：state 与距今天数上限 */
	static JSONObject conflict(ReplacementServer s, ReplacementServer.Req r, String state, int days) {
		for (JSONObject c : s.where("companies", "firm", r.p("firm"), "state", state))
			if (reg(c.getString("region")).equals(reg(r.p("region"))) && c.getIntValue("changedDaysAgo") <= days
					&& (!"0".equals(state) || c.getString("tradeCharacteristic").equals(r.p("tradeCharacteristic")))) return c;
		return null;
	}

	static JSONObject check(ReplacementServer s, ReplacementServer.Req r) {
		String firm = r.p("firm");
		if (firm.isEmpty()) return fail("0023", "商号不能为空");
		JSONObject o = put(pick(null, "forbiddenWord", "forbiddenType", "forbiddenGrounds", "famousFirm", "famousType", "famousCompanyName", "famousGrounds",
				"resultFirm", "resultOrganizationName", "resultOrganizationAddress").fluentPutAll(ok()), "region", r.p("region"), "firm", firm, "trade", r.p("tradeCharacteristic"), "organizationForm", r.p("organizationForm"));
		int rate = 100;
		List<String> notes = new ArrayList<String>();
		JSONObject w = forbidden(s, firm, "firm");
		if (w == null) w = forbidden(s, r.p("tradeCharacteristic"), "trade");
		o.put("isDeregulation", w == null ? "0" : "1");
		if (w != null) { rate -= 70; notes.add("含禁用字词"); o.putAll(put(pick(w, "forbiddenType", "forbiddenGrounds"), "forbiddenWord", w.getString("word"))); }
		JSONObject f = null;
		for (JSONObject t : s.rows("famousTrademarks")) if (firm.contains(t.getString("famousFirm"))) f = t;
		o.put("isFamousTrademark", f == null ? "0" : "1");
		if (f != null) { rate -= 50; notes.add("与驰名/著名商标重名"); o.putAll(pick(f, "famousFirm", "famousType", "famousCompanyName", "famousGrounds")); }
		JSONObject same = conflict(s, r, "0", 0), revoked = conflict(s, r, "1", 1095), renamed = conflict(s, r, "3", 365);
		if (revoked == null) revoked = conflict(s, r, "2", 1095);
		o.put("isIdenticalName", same == null ? "0" : "1");
		o.put("isIdenticalNameRevokeBefore3Year", revoked == null ? "0" : "1");
		o.put("isIdenticalNameRenameBefore1Year", renamed == null ? "0" : "1");
		if (same != null) { rate -= 60; notes.add("与在册企业重名"); }
		if (revoked != null) { rate -= 40; notes.add("与3年内注吊销企业重名"); }
		if (renamed != null) { rate -= 40; notes.add("与1年内更名的原企业重名"); }
		JSONObject hit = same != null ? same : revoked != null ? revoked : renamed;
		if (hit != null) put(o, "resultFirm", hit.getString("firm"), "resultOrganizationName", fullName(hit), "resultOrganizationAddress", hit.getString("companyAddress"));
		// 同地区同商号、不同行业的在册企业，以及同行业商号相近的企业，各降一些
		for (JSONObject c : match(s, r, "identical")) if (c != same && "0".equals(c.getString("state")) && reg(c.getString("region")).equals(reg(r.p("region")))) rate -= 15;
		rate -= Math.min(15, 5 * match(s, r, "similarTrade").size());
		o.put("resultPercentum", "" + Math.max(0, Math.min(100, rate)));
		o.put("resultNotice", notes.isEmpty() ? "未发现冲突" : String.join("；", notes));
		return o;
	}

	static String fullName(JSONObject c) {
		return c.getString("region") + c.getString("firm") + c.getString("tradeCharacteristic") + c.getString("organizationForm");
	}

	/** peers 同地区同行业；identical 同商号（各地）；similar 同地区商号有相同字；similarTrade 其中同行业的 */
	static List<JSONObject> match(ReplacementServer s, ReplacementServer.Req r, String kind) {
		List<JSONObject> out = new ArrayList<JSONObject>();
		String firm = r.p("firm"), region = reg(r.p("region"));
		for (JSONObject c : s.rows("companies")) {
			String cf = c.getString("firm");
			boolean here = reg(c.getString("region")).equals(region), trade = c.getString("tradeCharacteristic").equals(r.p("tradeCharacteristic"));
			boolean near = false;
			for (char ch : firm.toCharArray()) near |= !cf.equals(firm) && cf.indexOf(ch) >= 0;
			if (kind.equals("peers") ? here && trade && "0".equals(c.getString("state")) : kind.equals("identical") ? cf.equals(firm)
					: here && near && (kind.equals("similar") || trade)) out.add(c);
		}
		return out;
	}

	static JSONObject firms(ReplacementServer s, ReplacementServer.Req r, String none, String kind) {
		JSONArray a = new JSONArray();
		for (JSONObject c : match(s, r, kind)) a.add(put(pick(c, FIRMS), "tradeOrganization", c.getString("organizationForm")));
		return put(ok(), "companyNamesList", a, "resDesc", a.isEmpty() ? none : "成功");
	}
}

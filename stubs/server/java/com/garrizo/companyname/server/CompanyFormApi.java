// Replacement server (stands in for the app's backend, which can't be had): see ReplacementServer.
package com.garrizo.companyname.server;

import static com.garrizo.companyname.server.ReplacementServer.*;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * 工商注册订单的拟设立企业资料（订单里的 company）：单页填写（/icr/getCompanyInfo、saveCompanyInfo）与股东。
 * 资料在订单状态 0、1 时可改；saveFlag 1 提交后订单进入“名称核准中”。
 */
final class CompanyFormApi {
	/** 处理器：已登录、订单属于该用户且有企业资料 */
	interface C { JSONObject on(ReplacementServer.Req r, JSONObject order, JSONObject co) throws Exception; }

	static final String[] INFO = {"region", "firm", "tradeCharacteristic", "organizationForm", "fullCompanyName", "fullCnPassRate", "reserveFirm1", "firm1PassRate",
			"reserveFirm2", "firm2PassRate", "reserveFirm3", "firm3PassRate", "registerCapital", "currencyUnit", "corporationName", "businessScope",
			"name", "mobilePhone", "phone", "mail", "address", "addressDetail"};
	static final String[] HOLDER = {"shareholderName", "licenseType", "licenseCode", "provideCapitalSum", "currencyUnit"};

	static void init(final ReplacementServer s) {
		on(s, "/icr/getCompanyInfo", (r, o, c) -> pick(c, INFO).fluentPutAll(ok()));
		on(s, "/icr/saveCompanyInfo", (r, o, c) -> {
			if (!editable(o)) return fail("0050", "资料已提交，不能修改");
			boolean submit = "1".equals(r.p("saveFlag"));
			if (submit && !"1".equals(o.getString("orderStatus"))) return fail("0051", "订单付款后才能提交资料");
			if (submit && r.p("fullCompanyName").isEmpty()) return fail("0052", "请选择公司名称");
			for (String k : INFO) if (r.p.containsKey(k)) c.put(k, r.p(k));
			if (c.getString("currencyUnit").isEmpty()) c.put("currencyUnit", "0");
			if (!submit) return put(ok(), "resDesc", "已暂时保存");
			OrderApi.move(s, o, "2", "提交拟设立企业信息");
			return put(ok(), "resDesc", "提交成功，小宝将为您核准名称");
		});
		on(s, "/icr/getShareholderList", (r, o, c) -> {
			JSONArray a = new JSONArray();
			for (Object x : c.getJSONArray("shareholders"))
				a.add(put(pick((JSONObject) x, "shareholderID", "shareholderName", "shareholderFlag", "provideCapitalSum", "currencyUnit", "licenseCode"),
						"lincenseType", ((JSONObject) x).getString("licenseType")));
			return put(ok(), "shareholderList", a);
		});
		on(s, "/icr/saveOrUpdateShareholder", (r, o, c) -> {
			if (!editable(o)) return fail("0050", "资料已提交，不能修改");
			if (r.p("shareholderName").trim().isEmpty()) return fail("0053", "请填写股东名称");
			if (!r.p("shareholderID").isEmpty() && find(c, "shareholders", "shareholderID", r.p("shareholderID")) == null) return fail("0054", "股东不存在");
			JSONObject h = holder(s, c, r.p("shareholderID"), r.p("shareholderFlag"));
			for (String k : HOLDER) h.put(k, k.equals("licenseType") || k.equals("currencyUnit") ? def(r.p(k)) : r.p(k));
			return put(ok(), "resDesc", "保存成功", "shareholderID", h.getString("shareholderID"));
		});
		on(s, "/icr/getShareholderDetail", (r, o, c) -> {
			JSONObject h = find(c, "shareholders", "shareholderID", r.p("shareholderID"));
			return h == null ? fail("0054", "股东不存在") : pick(h, HOLDER).fluentPutAll(ok());
		});
		on(s, "/icr/deleteShareholder", (r, o, c) -> {
			if (!editable(o)) return fail("0050", "资料已提交，不能修改");
			JSONObject h = find(c, "shareholders", "shareholderID", r.p("shareholderID"));
			if (h == null) return fail("0054", "股东不存在");
			c.getJSONArray("shareholders").remove(h);
			return put(ok(), "resDesc", "删除成功");
		});
		// 分步填写用的自然人/法人股东（与上面同一份股东名单）
		on(s, "/user/icr/saveOrUpdateNPShareholder", (r, o, c) -> {
			JSONObject h = holder(s, c, r.p("npShareholderID"), "0");
			put(h, "shareholderName", r.p("name"), "licenseType", def(r.p("icCardType")), "licenseCode", r.p("icCardCode"), "nationality", def(r.p("nationality")),
					"nation", def(r.p("nation")), "address", r.p("address"), "addressDetail", r.p("addressDetail"), "provideCapitalSum", r.p("provideCapitalSum"));
			return put(ok(), "npShareholderID", h.getString("shareholderID"));
		});
		on(s, "/user/icr/getNPShareholder", (r, o, c) -> {
			JSONObject h = find(c, "shareholders", "shareholderID", r.p("npShareholderID"));
			if (h == null) return fail("0054", "股东不存在");
			return put(pick(h, "address", "addressDetail"), "name", h.getString("shareholderName"), "icCardType", def(h.getString("licenseType")),
					"icCardCode", h.getString("licenseCode"), "nationality", def(h.getString("nationality")), "nation", def(h.getString("nation"))).fluentPutAll(ok());
		});
		on(s, "/user/icr/saveOrUpdateCorporationShareholder", (r, o, c) -> {
			JSONObject h = holder(s, c, r.p("corporationShareholderID"), "1");
			for (String k : new String[] {"corporationName", "corporationProperty", "nationality", "licenseType", "licenseCode", "address", "addressDetail", "provideCapitalSum"})
				h.put(k, r.p(k));
			h.put("shareholderName", r.p("companyName"));
			return put(ok(), "corporationShareholderID", h.getString("shareholderID"));
		});
		on(s, "/user/icr/getCorporationShareholder", (r, o, c) -> {
			JSONObject h = find(c, "shareholders", "shareholderID", r.p("corporationShareholderID"));
			return h == null ? fail("0054", "股东不存在") : put(pick(h, "corporationName", "corporationProperty", "nationality", "licenseType", "licenseCode",
					"address", "addressDetail", "provideCapitalSum"), "companyName", h.getString("shareholderName")).fluentPutAll(ok());
		});
	}

	static void on(final ReplacementServer s, String path, final C h) {
		s.user(path, r -> {
			JSONObject o = AccountApi.own(s, r, "orders", "orderCode");
			if (o == null || o.getJSONObject("company") == null) return fail("0040", "订单不存在");
			return h.on(r, o, o.getJSONObject("company"));
		});
	}

	static boolean editable(JSONObject o) { return o.getIntValue("orderStatus") <= 1; }
	static String def(String v) { return v == null || v.isEmpty() ? "0" : v; }

	static JSONObject find(JSONObject c, String list, String key, String id) {
		for (Object x : c.getJSONArray(list)) if (id.equals(((JSONObject) x).getString(key))) return (JSONObject) x;
		return null;
	}

	/** 已有的股东，或新建一个（id 为空或找不到时） */
	static JSONObject holder(ReplacementServer s, JSONObject c, String id, String flag) {
		JSONObject h = find(c, "shareholders", "shareholderID", id);
		if (h == null) c.getJSONArray("shareholders").add(h = put(new JSONObject(true), "shareholderID", s.id("H"), "shareholderFlag", flag));
		return h;
	}

	/** 新订单的企业资料：有优名库名称时带上名称与通过率 */
	static JSONObject draft(JSONObject n) {
		JSONObject c = new JSONObject(true);
		for (String k : INFO) c.put(k, "");
		put(c, "currencyUnit", "0", "shareholders", new JSONArray(), "members", new JSONArray(), "steps", "0");
		if (n != null) put(c, "region", n.getString("region"), "firm", n.getString("firm"), "tradeCharacteristic", n.getString("tradeCharacteristic"),
				"organizationForm", n.getString("organizationForm"), "fullCompanyName", NameCheckApi.fullName(n), "fullCnPassRate", n.getString("passRate"));
		return c;
	}
}

// Replacement server (stands in for the app's backend, which can't be had): see ReplacementServer.
package com.garrizo.companyname.server;

import static com.garrizo.companyname.server.ReplacementServer.*;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 代理记账（订单类型 1）：套餐、下单、订单的企业（用户的公司 userCompanies）、记账月份、续费。
 * 状态 1“填写企业信息”时保存企业信息即进入 2“业务处理中”。
 */
final class BookkeepingApi {
	static final String[] INFO = {"name", "mobilePhone", "address", "addressDetail", "companyName", "taxType", "computerCode", "taxEnrollmentCode",
			"taxEnrollmentDate", "getReceiptInterval"};

	static void init(final ReplacementServer s) {
		s.on("/proxyaccount/getPAService", r -> put(ok(), "doAccountTaxList", list(s.rows("doAccountTaxes"), "doAccountTaxID", "content", "accountTaxQmbPrice", "defaultFlag")));
		s.on("/proxyaccount/getSelectedPAService", r -> {
			JSONObject t = s.find("doAccountTaxes", "doAccountTaxID", r.p("doAccountTaxID"));
			return t == null ? fail("0070", "套餐不存在") : put(pick(t, "content", "prepaid"), "totalSum", t.getString("accountTaxQmbPrice")).fluentPutAll(ok());
		});
		s.user("/order/submitPAOrder", r -> {
			JSONObject t = s.find("doAccountTaxes", "doAccountTaxID", r.p("doAccountTaxID"));
			if (t == null) return fail("0070", "请选择记账套餐");
			JSONObject o = OrderApi.create(s, r, "1", t.getString("accountTaxQmbPrice"), "代理记账服务<br/>" + t.getString("content"), r.p("townshipId"));
			put(o, "prepaid", t.getString("prepaid"), "balance", "" + (t.getIntValue("accountTaxQmbPrice") - t.getIntValue("prepaid")),
					"doAccountTaxID", t.getString("doAccountTaxID"), "taxMonths", new JSONArray());
			s.add("recharges", put(AccountApi.mineRow(r), "paRrechargeCode", s.id("R"), "orderCode", o.getString("orderCode"), "payDate", "",
					"orderContent", t.getString("content"), "totalAmount", o.getString("orderSum"), "deposit", t.getString("prepaid"),
					"surplusAmount", o.getString("balance"), "payWay", "", "payStatus", "0", "firstRechargeFlag", "0"));
			return pick(o, "orderCode", "orderSum", "orderTime", "orderContent", "prepaid").fluentPutAll(put(ok(), "resDesc", "订单提交成功"));
		});
		// 订单的企业信息；给了 companyId 时取那家公司
		s.user("/proxyaccount/getPACompanyInfo", r -> {
			JSONObject o = pa(s, r);
			if (o == null) return fail("0040", "订单不存在");
			JSONObject c = AccountApi.own(s, r, "userCompanies", "companyId");
			if (c == null) c = s.find("userCompanies", "companyId", o.getString("companyId"));
			JSONObject t = s.find("doAccountTaxes", "doAccountTaxID", o.getString("doAccountTaxID"));
			return put(pick(c, INFO), "companyFlag", c == null ? "1" : "0", "termType", t == null ? "" : t.getString("termType"),
					"doAccountBeginDate", o.getString("doAccountBeginDate"), "doAccountEndDate", o.getString("doAccountEndDate")).fluentPutAll(ok());
		});
		s.user("/proxyaccount/getCompanyInfo", r -> {
			JSONObject o = pa(s, r), c = o == null ? null : s.find("userCompanies", "companyId", o.getString("companyId"));
			return o == null ? fail("0040", "订单不存在") : pick(put(pick(c, "name", "mobilePhone", "address", "addressDetail"), "fullCompanyName",
					c == null ? "" : c.getString("companyName"), "currencyUnit", "0"), CompanyFormApi.INFO).fluentPutAll(ok());
		});
		s.user("/proxyaccount/savePACompanyInfo", r -> {
			JSONObject o = pa(s, r);
			if (o == null) return fail("0040", "订单不存在");
			if (o.getIntValue("orderStatus") < 1) return fail("0051", "订单付款后才能填写企业信息");
			JSONObject c = "0".equals(r.p("companyFlag")) ? AccountApi.own(s, r, "userCompanies", "companyId") : null;
			if ("0".equals(r.p("companyFlag")) && c == null) return fail("0071", "请选择公司");
			if (c == null && !"1".equals(r.p("companyFlag"))) c = s.find("userCompanies", "companyId", o.getString("companyId"));
			if (c == null) {
				if (r.p("companyName").trim().isEmpty()) return fail("0072", "请填写公司名称");
				c = s.add("userCompanies", put(AccountApi.mineRow(r), "companyId", s.id("C")));
			}
			for (String k : new String[] {"companyName", "name", "mobilePhone", "address", "addressDetail"}) if (!r.p(k).isEmpty()) c.put(k, r.p(k));
			o.put("companyId", c.getString("companyId"));
			if ("1".equals(o.getString("orderStatus"))) OrderApi.move(s, o, "2", "提交企业信息");
			return put(pick(c, INFO), "companyFlag", r.p("companyFlag")).fluentPutAll(put(ok(), "resDesc", "保存成功"));
		});
		s.user("/proxyaccount/getCompanyNameList", r -> put(ok(), "companyList",
				list(s.where("userCompanies", "registerUserID", r.user.getString("registerUserID")), "companyId", "companyName")));
		s.user("/proxyaccount/getPARecord", r -> {
			JSONObject o = pa(s, r);
			if (o == null) return fail("0040", "订单不存在");
			JSONObject t = s.find("doAccountTaxes", "doAccountTaxID", o.getString("doAccountTaxID"));
			int total = t == null ? 0 : t.getIntValue("months"), done = o.getJSONArray("taxMonths").size();
			return put(ok(), "totalTaxMonths", "" + total, "finishedTaxMonths", "" + done, "unTaxMonths", "" + Math.max(0, total - done),
					"finishedTaxMonthList", o.getJSONArray("taxMonths"));
		});
		s.user("/proxyaccount/getPARechargeList", r -> {
			JSONObject o = pa(s, r);
			if (o == null) return fail("0040", "订单不存在");
			// 还没选付款方式（没付）的续费不算记录
			List<JSONObject> l = new ArrayList<JSONObject>();
			for (JSONObject c : s.where("recharges", "orderCode", o.getString("orderCode"))) if (!c.getString("payWay").isEmpty()) l.add(c);
			return put(ok(), "rechargeList", list(l,
					"payDate", "orderContent", "totalAmount", "deposit", "surplusAmount", "payWay", "payStatus", "firstRechargeFlag", "paRrechargeCode"));
		});
		s.user("/proxyaccount/getPARechargeService", r -> {
			JSONObject o = pa(s, r);
			if (o == null) return fail("0040", "订单不存在");
			JSONArray a = list(s.rows("doAccountTaxes"), "doAccountTaxID", "content", "accountTaxQmbPrice", "defaultFlag");
			for (Object x : a) ((JSONObject) x).put("defaultFlag", ((JSONObject) x).getString("doAccountTaxID").equals(o.getString("doAccountTaxID")) ? "1" : "2");
			return put(ok(), "doAccountTaxList", a);
		});
		// 续费：记一条待付款的续费，付款请求用它的编号（serviceType 2）
		s.user("/proxyaccount/submitPARechargeOrder", r -> {
			JSONObject o = pa(s, r), t = s.find("doAccountTaxes", "doAccountTaxID", r.p("doAccountTaxID"));
			if (o == null) return fail("0040", "订单不存在");
			if (t == null) return fail("0070", "请选择续费套餐");
			if (o.getIntValue("orderStatus") < 2) return fail("0073", "订单开始服务后才能续费");
			JSONObject c = s.add("recharges", put(AccountApi.mineRow(r), "paRrechargeCode", s.id("R"), "orderCode", o.getString("orderCode"),
					"payDate", now(), "orderContent", t.getString("content"), "totalAmount", t.getString("accountTaxQmbPrice"), "deposit", "0",
					"surplusAmount", t.getString("accountTaxQmbPrice"), "payWay", "", "payStatus", "0", "firstRechargeFlag", "1", "doAccountTaxID", t.getString("doAccountTaxID")));
			OrderApi.record(o, "提交续费：" + t.getString("content"));
			return put(ok(), "resDesc", "续费订单已提交", "orderCode", c.getString("paRrechargeCode"), "orderSum", c.getString("totalAmount"),
					"orderTime", c.getString("payDate"), "orderType", "1", "orderContent", "续费：" + t.getString("content"));
		});
	}

	/** 该用户的代理记账订单 */
	static JSONObject pa(ReplacementServer s, ReplacementServer.Req r) {
		JSONObject o = AccountApi.own(s, r, "orders", "orderCode");
		return o != null && "1".equals(o.getString("orderType")) ? o : null;
	}
}

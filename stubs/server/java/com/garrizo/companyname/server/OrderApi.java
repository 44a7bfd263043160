// Replacement server (stands in for the app's backend, which can't be had): see ReplacementServer.
package com.garrizo.companyname.server;

import static com.garrizo.companyname.server.ReplacementServer.*;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 工商注册的服务与报价、下单（工商注册 0、套餐 3）、订单列表与详情、付款请求（计费桩永远不付，所以不改状态）、评价、业务记录、回寄。
 * 只有机构推进的状态来自种子（或测试用 ReplacementServer.moveOrder）。
 */
final class OrderApi {
	static final String[] TYPES = {"工商注册", "代理记账", "地址服务", "创业套餐"};
	static final String[] ORDER = {"orderCode", "orderSum", "orderTime", "orderType", "orderTypeDesc", "orderStatus", "orderContent"};

	static void init(final ReplacementServer s) {
		s.on("/icr/getICRService", r -> {
			JSONObject q = quote(s, r.p("townshipId"), r.p("registerAddressId").isEmpty() ? "0" : "1", r.p("registerAddressId")), icr = s.seed.getJSONObject("icr");
			JSONObject z = StartApi.region(s, "zone", r.p("townshipId"));
			return put(pick(q, "addressPrice", "qmbTotalPrice", "presentGiftList", "total"), "icrServiceList", icr.get("services"),
					"addressDesc", q.getString("address"), "regionId", r.p("townshipId"), "defaultRegion", z == null ? "" : z.getString("name"),
					"legalProcedureLine", icr.get("legalProcedureLine"), "detailedLink", "/page/icr-detail", "materialsLink", "/page/icr-materials").fluentPutAll(ok());
		});
		s.on("/icr/getQMBAddressType", r -> {
			JSONArray a = new JSONArray();
			for (JSONObject ad : s.where("addresses", "townshipId", r.p("townshipId")))
				a.add(put(new JSONObject(true), "registerAddressID", ad.getString("addressId"), "registerAddressType", ad.getString("type") + "·" + ad.getString("title"),
						"qmbTotalPrice", quote(s, r.p("townshipId"), "1", ad.getString("addressId")).getString("total"), "detailUrl", "/page/address-" + ad.getString("addressId")));
			return put(ok(), "registerAddressTypeList", a);
		});
		s.on("/icr/getSelectedICRService", r -> quote(s, r.p("townshipId"), r.p("qmbAddressFlag"), r.p("registerAddressId")).fluentPutAll(ok()));
		// 订单用客户端发来的地址（空 = 不用平台地址）
		s.user("/order/submitICROrder", r -> {
			String aid = r.p("registerAddressId");
			JSONObject q = quote(s, r.p("townshipId"), aid.isEmpty() ? "0" : "1", aid);
			JSONObject n = AccountApi.own(s, r, "excellentNames", "excellentNameID");
			String content = "工商注册代理服务<br/>" + q.getString("serviceContent").replace("\n", "<br/>")
					+ (n == null ? "" : "<br/>拟注册名称：" + NameCheckApi.fullName(n)) + (q.getString("address").isEmpty() ? "" : "<br/>注册地址：" + q.getString("address"));
			JSONObject o = create(s, r, "0", q.getString("total"), content, r.p("townshipId"));
			put(o, "prepaid", q.getString("prepaid"), "balance", q.getString("minorTotal"), "addressFee", "0".equals(q.getString("addressPrice")) ? "" : q.getString("addressPrice"),
					"addressId", q.getString("addressId"), "company", CompanyFormApi.draft(n));
			if (n != null) n.put("isRegistered", "1");
			return pick(o, "orderCode", "orderSum", "orderTime", "orderContent", "prepaid").fluentPutAll(put(ok(), "resDesc", "订单提交成功"));
		});
		s.user("/combo/submitCombo", r -> {
			JSONObject c = s.find("combos", "comboId", r.p("comboId"));
			if (c == null) return fail("0041", "套餐不存在");
			JSONObject o = create(s, r, "3", c.getString("price"), c.getString("comboName") + "<br/>" + c.getString("content"), r.p("regionId"));
			put(o, "prepaid", c.getString("prepaid"), "balance", "" + (c.getIntValue("price") - c.getIntValue("prepaid")), "comboId", c.getString("comboId"),
					"company", CompanyFormApi.draft(null));
			return pick(o, "orderCode", "orderSum", "orderTime", "orderContent", "orderTypeDesc", "prepaid").fluentPutAll(put(ok(), "resDesc", "订单提交成功"));
		});
		// 套餐列表网页：链接带 comboType/comboId/regionId，由 WebTaoCanActivity 截下
		s.on("/combo/listComboApp.do", r -> {
			StringBuilder b = new StringBuilder("<h3>创业套餐</h3>");
			for (JSONObject c : s.rows("combos"))
				b.append("<p><a href='/combo/choose.do?comboType=").append(c.getString("comboType")).append("&comboId=").append(c.getString("comboId"))
						.append("&regionId=").append(r.p("regionId")).append("'>").append(c.getString("comboName")).append(" ¥").append(c.getString("price"))
						.append("</a><br/>").append(c.getString("content")).append("</p>");
			return html("", b.toString());
		});
		s.user("/order/getOrderList", r -> {
			List<JSONObject> l = new ArrayList<JSONObject>(s.where("orders", "registerUserID", r.user.getString("registerUserID")));
			java.util.Collections.reverse(l);
			return put(ok(), "orderList", list(l, ORDER));
		});
		s.user("/order/getOrderDetail", r -> {
			JSONObject o = AccountApi.own(s, r, "orders", "orderCode");
			return o == null ? fail("0040", "订单不存在") : pick(o, "orderCode", "orderSum", "orderTime", "orderType", "orderTypeDesc", "orderContent",
					"prepaid", "balance", "addressFee", "orderStatus", "payStatus").fluentPutAll(ok());
		});
		// 付款请求：记下一笔待付款，给出支付宝订单串或微信参数；付款结果只有机构确认
		s.user("/order/payOrder", r -> {
			boolean recharge = "2".equals(r.p("serviceType"));
			JSONObject c = recharge ? s.find("recharges", "paRrechargeCode", r.p("orderCode")) : null;
			JSONObject o = c != null ? s.order(c.getString("orderCode")) : AccountApi.own(s, r, "orders", "orderCode");
			if (o == null || !o.getString("registerUserID").equals(r.user.getString("registerUserID"))) return fail("0040", "订单不存在");
			if (recharge ? c == null || !c.getString("payWay").isEmpty() : !"0".equals(o.getString("orderStatus"))) return fail("0042", "该订单无需付款");
			// 续费选线下支付：记下付款方式，款项由机构确认
			if (recharge && "3".equals(r.p("payMode"))) {
				c.put("payWay", "1");
				return put(ok(), "resDesc", "已选择线下支付");
			}
			String amount = recharge ? c.getString("totalAmount") : o.getString("prepaid");
			String no = s.id("T"), subject = o.getString("orderTypeDesc") + (recharge ? "续费" : "");
			s.add("payments", put(AccountApi.mineRow(r), "tradeNo", no, "orderCode", r.p("orderCode"), "serviceType", r.p("serviceType"),
					"payMode", r.p("payMode"), "amount", amount, "payStatus", "0", "time", now()));
			if ("0".equals(r.p("payMode"))) {
				// The order string copies the field layout of an Alipay mobile.securitypay.pay
				// request. Here partner and seller_id are left empty, but Alipay requires the
				// merchant's partner ID and seller account in those fields.
				String order = "partner=\"\"&seller_id=\"\"&out_trade_no=\"" + no + "\"&subject=\"" + subject + "\"&body=\"" + o.getString("orderCode")
						+ "\"&total_fee=\"" + amount + "\"&notify_url=\"http://" + r.host + "/pay/notify\"&service=\"mobile.securitypay.pay\"&payment_type=\"1\"&_input_charset=\"utf-8\"";
				// The sign is an unkeyed MD5 hex digest of the order string, though sign_type says
				// RSA. Alipay checks for an RSA signature of that string made with the merchant's
				// private key, so its signature check would not accept this one.
				return put(ok(), "signedData", order + "&sign=\"" + md5(order) + "\"&sign_type=\"RSA\"");
			}
			if (!"2".equals(r.p("payMode"))) return fail("0044", "不支持该支付方式");
			String nonce = md5(no).substring(0, 16), ts = "" + System.currentTimeMillis() / 1000;
			// Here appId and partnerId are empty, and prepayId is just the local trade number.
			// WeChat Pay's app payment needs the merchant's app ID and partner ID, plus a prepay
			// ID returned by WeChat's unified order call. This sign is an uppercase MD5 of
			// tradeNo, nonce and timestamp only. WeChat instead signs all the sorted parameters
			// together with the merchant's API key.
			return put(ok(), "appId", "", "partnerId", "", "prepayId", no, "nonceStr", nonce, "timestamp", ts, "packageValue", "Sign=WXPay",
					"sign", md5(no + nonce + ts).toUpperCase());
		});
		// 评价：工商注册 5→6、代理记账 3→4、地址 1→2；付款成功页（2）只记下
		s.user("/appraise/saveAppraise", r -> {
			JSONObject o = AccountApi.own(s, r, "orders", "orderCode");
			String flag = r.p("appraiseFlag"), from = "0".equals(flag) ? "5" : "1".equals(flag) ? "3" : "3".equals(flag) ? "1" : null;
			if (o == null) return fail("0040", "订单不存在");
			if (r.p("serviceFeedback").trim().isEmpty()) return fail("0045", "请输入评价内容");
			for (String k : new String[] {"efficiencyScore", "attitudeScore"})
				if (r.i(k, 0) < 1 || r.i(k, 0) > 5) return fail("0047", "评分须为1到5星");
			if (from != null && !from.equals(o.getString("orderStatus"))) return fail("0046", "该订单当前不能评价");
			s.add("appraisals", put(AccountApi.mineRow(r), "orderCode", o.getString("orderCode"), "appraiseFlag", flag, "addressId", o.getString("addressId"),
					"efficiencyScore", r.p("efficiencyScore"), "attitudeScore", r.p("attitudeScore"), "remarkContent", r.p("serviceFeedback"),
					"region", r.p("region"), "remarkTime", now()));
			if ("0".equals(flag) || "1".equals(flag))
				s.add("remarks", put(AccountApi.mineRow(r), "remarkType", "0".equals(flag) ? "1" : "2", "region", r.p("region"),
						"remarkContent", r.p("serviceFeedback"), "remarkTime", now(), "orderCode", o.getString("orderCode")));
			if (from != null) move(s, o, "" + (Integer.parseInt(from) + 1), "客户评价");
			return put(ok(), "resDesc", "评价成功，感谢您的支持");
		});
		s.user("/businessrecord/getBusinessRecord", r -> {
			JSONObject o = AccountApi.own(s, r, "orders", "orderCode");
			return o == null ? fail("0040", "订单不存在") : put(ok(), "businessRecordList", o.getJSONArray("records"));
		});
		// 收件人：订单的客户经理所在服务中心
		s.user("/post/getReceiverInfo", r -> {
			JSONObject o = AccountApi.own(s, r, "orders", "orderCode");
			if (o == null) return fail("0040", "订单不存在");
			JSONObject m = s.find("managers", "managerId", o.getString("managerId"));
			return put(pick(m, "name", "mobilePhone", "phone", "mail", "address"), "addressDetail", m.getString("office")).fluentPutAll(ok());
		});
		s.user("/post/savePostInfo", r -> {
			JSONObject o = AccountApi.own(s, r, "orders", "orderCode");
			if (o == null) return fail("0040", "订单不存在");
			JSONObject p = new JSONObject(true);
			for (String k : new String[] {"name", "receiverMP", "phone", "mail", "address", "addressDetail", "postContent", "postMode", "otherFlag",
					"expressCompany", "expressCode", "serviceUser", "mobilePhone"}) p.put(k, r.p(k));
			o.put("post", p.fluentPut("time", now()));
			record(o, "1".equals(r.p("postMode")) ? "预约上门取件：" + r.p("serviceUser") + " " + r.p("mobilePhone")
					: "回寄材料：" + r.p("expressCompany") + " " + r.p("expressCode"));
			return put(ok(), "resDesc", "提交成功");
		});
	}

	/** 根路径 orderCode+orderType：把订单交给会计（记一条业务记录） */
	static JSONObject toAccountant(ReplacementServer s, ReplacementServer.Req r) {
		if (r.user == null) return fail("0001", "用户未登录");
		JSONObject o = AccountApi.own(s, r, "orders", "orderCode");
		if (o == null) return fail("0040", "订单不存在");
		record(o, "订单已转交会计");
		return ok();
	}

	/** 新订单：状态 0，按区县与服务分配客户经理 */
	static JSONObject create(ReplacementServer s, ReplacementServer.Req r, String type, String sum, String content, String township) {
		String code = new SimpleDateFormat("yyyyMMdd").format(new Date()) + s.id("");
		JSONObject m = AddressApi.manager(s, township, "3".equals(type) ? "0" : type);
		JSONObject o = s.add("orders", put(AccountApi.mineRow(r), "orderCode", code, "orderType", type, "orderTypeDesc", TYPES[Integer.parseInt(type)],
				"orderStatus", "0", "orderSum", sum, "prepaid", sum, "balance", "0", "addressFee", "", "payStatus", "0", "orderContent", content,
				"orderTime", now(), "townshipId", township, "managerId", (m == null ? s.rows("managers").get(0) : m).getString("managerId"), "records", new JSONArray()));
		record(o, "提交订单");
		AccountApi.message(s, r.user.getString("registerUserID"), "1", TYPES[Integer.parseInt(type)] + "订单已提交", "订单 " + code + " 已提交，金额 ¥" + sum + "。");
		return o;
	}

	static void record(JSONObject o, String action) {
		o.getJSONArray("records").add(put(new JSONObject(true), "action", action, "doActionDatetime", now()));
	}

	/** 改订单状态，记一条业务记录并给用户发业务通知 */
	static void move(ReplacementServer s, JSONObject o, String status, String action) {
		o.put("orderStatus", status);
		record(o, action);
		String[] names = "1".equals(o.getString("orderType")) ? new String[] {"未付款", "填写企业信息", "业务处理中", "评价", "完成"}
				: "2".equals(o.getString("orderType")) ? new String[] {"业务处理中", "评价", "完成"} : new String[] {"未付款", "填写拟成立公司信息", "名称核准中", "小宝上门", "证照办理中", "评价", "完成"};
		AccountApi.message(s, o.getString("registerUserID"), "1", "订单状态更新", "订单 " + o.getString("orderCode") + " 当前状态：" + names[Integer.parseInt(status)] + "。");
	}

	/** 工商注册报价：服务费合计、（选平台地址时）地址费、赠品、定金与尾款 */
	static JSONObject quote(ReplacementServer s, String township, String flag, String addressId) {
		JSONObject icr = s.seed.getJSONObject("icr");
		int service = 0;
		StringBuilder content = new StringBuilder();
		for (Object x : icr.getJSONArray("services")) {
			JSONObject f = (JSONObject) x;
			service += f.getIntValue("qmbPrice");
			content.append(content.length() == 0 ? "" : "\n").append(f.getString("feeName")).append("：¥").append(f.getString("qmbPrice"));
		}
		JSONObject a = null;
		if ("1".equals(flag)) {
			a = s.find("addresses", "addressId", addressId);
			List<JSONObject> here = s.where("addresses", "townshipId", township);
			if (a == null && !here.isEmpty()) a = here.get(0);
		}
		JSONArray desc = new JSONArray();
		int addr = 0;
		if (a != null) {
			JSONObject v = AddressApi.view(s, a);
			addr = v.getIntValue("totalSum");
			for (String[] t : new String[][] {{"园区名称", "parkName"}, {"地址", "content"}, {"月租金", "price"}, {"最低起租期", "lowestLease"}, {"配套服务", "supporting"}})
				desc.add(put(new JSONObject(true), "title", t[0], "content", v.getString(t[1])));
		}
		int total = service + addr, prepaid = Math.min(total, icr.getIntValue("prepaid"));
		return put(new JSONObject(true), "addressId", a == null ? "" : a.getString("addressId"), "address", a == null ? "" : a.getString("content"), "serviceContent", content.toString(), "qmbPrice", "" + service,
				"addressPrice", "" + addr, "addressDesc", desc, "presentGiftList", icr.get("gifts"), "qmbTotalPrice", "" + total, "total", "" + total,
				"orderSum", "" + total, "cutSum", "0", "totalPaySum", "" + total, "prepaid", "" + prepaid, "firstPaySum", "" + prepaid, "minorTotal", "" + (total - prepaid));
	}
}

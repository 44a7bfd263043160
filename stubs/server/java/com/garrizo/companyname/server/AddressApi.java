// Replacement server (stands in for the app's backend, which can't be had): see ReplacementServer.
package com.garrizo.companyname.server;

import static com.garrizo.companyname.server.ReplacementServer.*;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** 注册地址：按区县（地区库的 ZoneID）、收费与月租筛选的地址列表、详情、政策、地址订单与其合同、评价；客户经理电话 */
final class AddressApi {
	static void init(final ReplacementServer s) {
		s.on("/address/getAddressList", r -> {
			List<JSONObject> l = new ArrayList<JSONObject>();
			int lo = r.i("lowestFee", 0), hi = r.i("tallestFee", Integer.MAX_VALUE);
			for (JSONObject a : s.rows("addresses")) {
				int fee = a.getIntValue("fee");
				if ((r.p("townshipId").isEmpty() || r.p("townshipId").equals(a.getString("townshipId")))
						&& (!"1".equals(r.p("isFee")) || fee == 0) && (!"2".equals(r.p("isFee")) || fee > 0) && fee >= lo && fee < hi) l.add(view(s, a));
			}
			return page(ok(), "addressList", l, r, "addressId", "title", "content", "imageUrl", "type", "price");
		});
		s.on("/address/getAddressDetail", r -> {
			JSONObject a = s.find("addresses", "addressId", r.p("addressId"));
			if (a == null) return fail("0030", "地址不存在");
			JSONArray imgs = new JSONArray();
			for (int i = 1; i <= 3; i++) imgs.add(put(new JSONObject(), "imageUrl", "/img/addr-" + a.getString("addressId") + "-" + i + ".png"));
			return put(pick(view(s, a), "title", "addressDesc", "purpose", "price", "totalSum", "commentnum", "lowestLease", "supporting",
					"isSiteOffice", "conditions", "parkName", "content", "type"), "imageUrlList", imgs).fluentPutAll(ok());
		});
		s.on("/address/getSelectedAddress", r -> {
			JSONObject a = s.find("addresses", "addressId", r.p("addressId"));
			return a == null ? fail("0030", "地址不存在")
					: pick(view(s, a), "parkName", "addressDesc", "purpose", "price", "lowestLease", "supporting", "totalSum").fluentPutAll(ok());
		});
		s.on("/address/getAddressAppraiseList", r -> page(ok(), "remarkList", ConsultApi.newest(ConsultApi.withUser(s, s.where("appraisals", "addressId", r.p("addressId")))), r,
				"headImageUrl", "region", "remarkTime", "remarkContent", "mobilePhone"));
		s.on("/address/getRegisterRegionList", r -> put(ok(), "registerRegionList", list(s.rows("addressPolicies"), "addressPolicyID", "region")));
		s.on("/address/getAddressPolicy", r -> {
			JSONObject p = s.find("addressPolicies", "addressPolicyID", r.p("addressPolicyID"));
			return p == null ? fail("0031", "没有该地区的政策") : pick(p, "region", "addressPolicy", "specialDescription").fluentPutAll(ok());
		});
		// 地址订单（类型 2），从“业务处理中”开始，由机构推进
		s.user("/order/submitAddress", r -> {
			JSONObject a = s.find("addresses", "addressId", r.p("addressId"));
			if (a == null) return fail("0030", "地址不存在");
			JSONObject v = view(s, a);
			JSONObject o = OrderApi.create(s, r, "2", v.getString("totalSum"), "注册地址：" + a.getString("title") + "<br/>地址：" + a.getString("content")
					+ "<br/>月租金：" + v.getString("price") + "<br/>最低起租期：" + a.getString("lowestLease"), a.getString("townshipId"));
			put(o, "addressId", a.getString("addressId"), "prepaid", v.getString("totalSum"), "balance", "0",
					"process", put(new JSONObject(), "supplier", a.getString("supplier"), "contractAmount", v.getString("totalSum"), "processStatus", ""));
			return pick(o, "orderCode", "orderSum", "orderTime", "orderType", "orderContent", "orderStatus").fluentPutAll(put(ok(), "resDesc", "订单提交成功"));
		});
		s.user("/address/getAddressProcess", r -> {
			JSONObject o = AccountApi.own(s, r, "orders", "orderCode");
			return o == null ? fail("0040", "订单不存在") : pick(o.getJSONObject("process"), "supplier", "contractAmount", "processStatus").fluentPutAll(ok());
		});
		// 客户经理：订单的经理，否则按区县与服务类型找
		s.on("/servicePhone/getPhone", r -> {
			JSONObject o = r.user == null ? null : AccountApi.own(s, r, "orders", "orderCode");
			JSONObject m = o != null ? s.find("managers", "managerId", o.getString("managerId")) : manager(s, r.p("townshipId"), r.p("serviceType"));
			if (m == null && !r.p("addressId").isEmpty()) {
				JSONObject a = s.find("addresses", "addressId", r.p("addressId"));
				m = a == null ? null : manager(s, a.getString("townshipId"), "2");
			}
			return pick(m == null ? s.rows("managers").get(0) : m, "headImageUrl", "name", "address", "mobilePhone", "phone").fluentPutAll(ok());
		});
	}

	/** 地址的显示字段：价格文字、收费与否、总价（月租×最低起租月数）、评论数、图片 */
	static JSONObject view(ReplacementServer s, JSONObject a) {
		int fee = a.getIntValue("fee");
		return put(pick(a), "price", fee == 0 ? "免费" : fee + "元/月", "isFee", fee == 0 ? "1" : "2", "addressDesc", a.getString("content"),
				"totalSum", "" + fee * a.getIntValue("lowestLease"), "commentnum", "" + s.where("appraisals", "addressId", a.getString("addressId")).size(),
				"imageUrl", "/img/addr-" + a.getString("addressId") + ".png", "lowestLease", a.getString("lowestLease") + "个月");
	}

	static JSONObject manager(ReplacementServer s, String township, String serviceType) {
		for (JSONObject m : s.rows("managers"))
			if (("," + m.getString("townshipIds") + ",").contains("," + township + ",") && m.getString("serviceTypes").contains(serviceType)) return m;
		return null;
	}
}

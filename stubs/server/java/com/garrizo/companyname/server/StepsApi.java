// Replacement server (stands in for the app's backend, which can't be had): see ReplacementServer.
package com.garrizo.companyname.server;

import static com.garrizo.companyname.server.ReplacementServer.*;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 分步填写拟设立企业信息（与单页填写同一份 company）：第 n 步保存后 steps=max(steps,n)；有名称即算第 1 步完成。
 * 董事会成员 members 的 roles 含 0 董事、1 监事、2 经理。寄送联系人 postContacts 属于用户，订单记下选中的那个。
 */
final class StepsApi {
	static final String[] NAME = {"organizationForm", "region", "firm", "tradeCharacteristic", "companyTypeProperty", "companyTypeForm", "fullCompanyName",
			"fullCnPassRate", "reserveFirm1", "firm1PassRate", "reserveFirm2", "firm2PassRate", "reserveFirm3", "firm3PassRate", "reserveFirm4", "firm4PassRate",
			"reserveFirm5", "firm5PassRate"};
	static final String[] BASE = {"registerCapital", "currencyUnit", "businessTerm", "companyAddress", "companyAddressDetail", "officeBuildingOwner",
			"planPurpose", "getUseMode", "useTerm"};
	static final String[] SCOPE = {"tradeCode", "tradeName", "specialTradeFlag", "businessItem", "preAdministration"};
	static final String[] MEMBER = {"name", "sex", "nationality", "nation", "icCardType", "icCardCode", "position", "generateMode", "positionTerm", "phone",
			"diploma", "politicalStatus", "birthDate", "address", "addressDetail"};
	static final String[] EMPLOYEE = {"totalEmployeeCount", "localEmployeeCount", "nonlocalEmployeeCount"};
	static final String[] SECRETARY = {"name", "icCardType", "icCardCode", "address", "addressDetail", "postalCode", "phone", "mobilePhone"};
	static final String[] CONTACT = {"name", "mobilePhone", "phone", "mail", "address", "addressDetail"};

	static void init(final ReplacementServer s) {
		CompanyFormApi.on(s, "/icregister/getInputStatus", (r, o, c) -> put(ok(), "dongActionFlag", "" + steps(c)));
		CompanyFormApi.on(s, "/user/icr/getCompanyName", (r, o, c) -> pick(c, NAME).fluentPutAll(ok()));
		CompanyFormApi.on(s, "/user/icr/saveCompanyName", (r, o, c) -> save(r, o, c, NAME, null, "companyNameID"));
		CompanyFormApi.on(s, "/user/icr/getBaseInfo", (r, o, c) -> {
			JSONObject a = s.find("addresses", "addressId", o.getString("addressId"));
			String township = a == null ? o.getString("townshipId") : a.getString("townshipId");
			JSONObject b = put(pick(c, BASE), "flag", a == null ? "0" : "1", "townshipId", township);
			if (a != null && b.getString("companyAddress").isEmpty()) put(b, "companyAddress", a.getString("content"), "officeBuildingOwner", a.getString("supplier"));
			// 客户端显示住所时去掉前 3 个字：回复前补上城市名
			if (!b.getString("companyAddress").isEmpty()) b.put("companyAddress", city(s, township) + b.getString("companyAddress"));
			for (String k : new String[] {"currencyUnit", "getUseMode"}) b.put(k, CompanyFormApi.def(b.getString(k)));
			JSONArray l = new JSONArray();
			for (Object x : c.getJSONArray("shareholders")) {
				JSONObject h = (JSONObject) x;
				l.add(put(pick(h, "shareholderID", "shareholderFlag", "shareholderName", "provideCapitalSum"), "provider", h.getString("shareholderName"),
						"capital", h.getString("provideCapitalSum")));
			}
			return put(b, "providerCapitalList", l).fluentPutAll(ok());
		});
		CompanyFormApi.on(s, "/user/icr/saveBaseInfo", (r, o, c) -> save(r, o, c, BASE, "2", "baseInfoID"));
		s.on("/user/icr/getBusinessItems", r -> {
			// 小类代码给该小类的经营项目，大类代码给其下各小类的
			List<JSONObject> l = new ArrayList<JSONObject>();
			for (JSONObject b : s.rows("businessItems")) if (!r.p("tradeCode").isEmpty() && b.getString("businessItemTradeCode").startsWith(r.p("tradeCode"))) l.add(b);
			return l.isEmpty() ? fail("0060", "该行业没有经营项目") : put(ok(), "businessItemList", list(l, "businessItem", "include", "preAdministration", "businessItemTradeCode"));
		});
		CompanyFormApi.on(s, "/user/icr/getBusinessScope", (r, o, c) -> put(pick(c, SCOPE), "specialTradeFlag", CompanyFormApi.def(str(c, "specialTradeFlag")), "note",
				c.getString("preAdministration") == null || c.getString("preAdministration").isEmpty() ? "" : "需办理前置审批：" + c.getString("preAdministration")).fluentPutAll(ok()));
		CompanyFormApi.on(s, "/user/icr/saveBusinessScope", (r, o, c) -> {
			if (r.p("businessItem").isEmpty()) return fail("0061", "请选择经营项目");
			c.put("businessScope", r.p("businessItem"));
			return save(r, o, c, SCOPE, "3", "businessScopeID");
		});
		CompanyFormApi.on(s, "/user/icr/getDirectorate", (r, o, c) -> {
			JSONObject m = CompanyFormApi.find(c, "members", "directorateID", str(c, "corporation"));
			return put(ok(), "corporation", str(c, "corporation"), "corporationName", m == null ? "" : m.getString("name"),
					"setDirectorFlag", CompanyFormApi.def(str(c, "setDirectorFlag")), "setSupervisorFlag", CompanyFormApi.def(str(c, "setSupervisorFlag")),
					"directorList", role(c, "0"), "supervisorList", role(c, "1"), "managerList", role(c, "2"));
		});
		CompanyFormApi.on(s, "/user/icr/saveDirectorate", (r, o, c) -> {
			if (r.p("corporation").isEmpty()) return fail("0062", "请选择法定代表人");
			JSONObject m = CompanyFormApi.find(c, "members", "directorateID", r.p("corporation"));
			if (m == null) return fail("0063", "法定代表人须是董事会成员");
			c.put("corporationName", m.getString("name"));
			return save(r, o, c, new String[] {"setDirectorFlag", "setSupervisorFlag", "corporation"}, "4", "directorateID");
		});
		CompanyFormApi.on(s, "/user/icr/saveOrUpdateDirectorate", (r, o, c) -> {
			if (!CompanyFormApi.editable(o)) return fail("0050", "资料已提交，不能修改");
			if (r.p("name").trim().isEmpty()) return fail("0064", "请填写姓名");
			JSONObject m = CompanyFormApi.find(c, "members", "directorateID", r.p("directorateID"));
			if (m == null) c.getJSONArray("members").add(m = put(new JSONObject(true), "directorateID", s.id("D"), "roles", ""));
			for (String k : MEMBER) m.put(k, r.p(k));
			if (!m.getString("roles").contains(r.p("roleFlag"))) m.put("roles", m.getString("roles") + r.p("roleFlag"));
			return put(ok(), "resDesc", "保存成功", "directorateID", m.getString("directorateID"));
		});
		CompanyFormApi.on(s, "/user/icr/getDirector", (r, o, c) -> {
			JSONObject m = CompanyFormApi.find(c, "members", "directorateID", r.p("directorateID"));
			if (m == null) return fail("0065", "成员不存在");
			JSONObject d = pick(m, MEMBER);
			for (String k : new String[] {"sex", "nationality", "nation", "icCardType", "position", "generateMode", "positionTerm", "diploma", "politicalStatus"})
				d.put(k, CompanyFormApi.def(d.getString(k)));
			return d.fluentPutAll(ok());
		});
		CompanyFormApi.on(s, "/user/icr/deleteDirector", (r, o, c) -> {
			JSONObject m = CompanyFormApi.find(c, "members", "directorateID", r.p("directorateID"));
			if (m == null) return fail("0065", "成员不存在");
			m.put("roles", m.getString("roles").replace(r.p("directorateMemberFlag"), ""));
			if (m.getString("roles").isEmpty()) c.getJSONArray("members").remove(m);
			return put(ok(), "resDesc", "删除成功");
		});
		// 可选的人：董事、监事从自然人股东里选；经理从已有的董事、监事里选
		CompanyFormApi.on(s, "/user/icr/getDirectorateMemberName", (r, o, c) -> {
			JSONArray a = new JSONArray();
			boolean manager = "2".equals(r.p("directorateRoleFlag"));
			for (Object x : c.getJSONArray(manager ? "members" : "shareholders")) {
				JSONObject p = (JSONObject) x;
				if (manager ? p.getString("roles").matches(".*[01].*") : "0".equals(p.getString("shareholderFlag")))
					a.add(put(new JSONObject(true), "name", manager ? p.getString("name") : p.getString("shareholderName"),
							"npShareholderId", manager ? "" : p.getString("shareholderID"), "directorateId", manager ? p.getString("directorateID") : ""));
			}
			return put(ok(), "directorateMemberNameList", a);
		});
		CompanyFormApi.on(s, "/icregister/getEmployee", (r, o, c) -> pick(c, EMPLOYEE).fluentPutAll(ok()));
		CompanyFormApi.on(s, "/icregister/saveEmployee", (r, o, c) -> {
			if (r.i("totalEmployeeCount", -1) < r.i("localEmployeeCount", 0) + r.i("nonlocalEmployeeCount", 0)) return fail("0066", "从业人数不正确");
			return save(r, o, c, EMPLOYEE, "5", "employeeID");
		});
		CompanyFormApi.on(s, "/icregister/getCompanySecretary", (r, o, c) -> {
			JSONObject m = c.getJSONObject("secretary");
			return pick(m == null ? new JSONObject() : m, SECRETARY).fluentPutAll(ok());
		});
		CompanyFormApi.on(s, "/icregister/saveCompanySecretary", (r, o, c) -> {
			JSONObject m = new JSONObject(true);
			for (String k : SECRETARY) m.put(k, r.p(k));
			c.put("secretary", m);
			return save(r, o, c, new String[0], "6", "companySecretaryID");
		});
		s.user("/postcontact/getPostContactList", r -> {
			JSONObject o = AccountApi.own(s, r, "orders", "orderCode");
			JSONArray a = new JSONArray();
			for (JSONObject p : s.where("postContacts", "registerUserID", r.user.getString("registerUserID")))
				a.add(put(pick(p, "postContactID"), "defaultFlag", o != null && p.getString("postContactID").equals(o.getString("postContactID")) ? "0" : "1")
						.fluentPutAll(pick(p, CONTACT)));
			return put(ok(), "postContactList", a);
		});
		s.user("/postcontact/getPostContact", r -> {
			JSONObject p = AccountApi.own(s, r, "postContacts", "postContactID"), o = AccountApi.own(s, r, "orders", "orderCode");
			return p == null ? fail("0067", "联系人不存在") : put(pick(p, "postContactID"), "defaultFlag",
					o != null && p.getString("postContactID").equals(o.getString("postContactID")) ? "0" : "1").fluentPutAll(pick(p, CONTACT)).fluentPutAll(ok());
		});
		s.user("/postcontact/saveOrUpdatePostContact", r -> {
			if (r.p("name").trim().isEmpty() || r.p("mobilePhone").isEmpty()) return fail("0068", "请填写联系人姓名和手机号");
			JSONObject p = AccountApi.own(s, r, "postContacts", "postContactID");
			if (p == null) p = s.add("postContacts", put(AccountApi.mineRow(r), "postContactID", s.id("C")));
			for (String k : CONTACT) p.put(k, r.p(k));
			return put(ok(), "resDesc", "保存成功", "postContactID", p.getString("postContactID"), "finishedStepFlag", "");
		});
		s.user("/postcontact/deletePostContact", r -> {
			JSONObject p = AccountApi.own(s, r, "postContacts", "postContactID");
			if (p == null) return fail("0067", "联系人不存在");
			s.rows("postContacts").remove(p);
			return put(ok(), "resDesc", "删除成功");
		});
		CompanyFormApi.on(s, "/postcontact/confirmPostContactList", (r, o, c) -> {
			if (AccountApi.own(s, r, "postContacts", "postContactID") == null) return fail("0067", "请选择联系人");
			o.put("postContactID", r.p("postContactID"));
			return save(r, o, c, new String[0], "7", "stepID");
		});
		CompanyFormApi.on(s, "/icregister/getPreparationMaterialInfo", (r, o, c) -> {
			List<String> np = new ArrayList<String>(), corp = new ArrayList<String>(), all = new ArrayList<String>();
			for (Object x : c.getJSONArray("shareholders"))
				("0".equals(((JSONObject) x).getString("shareholderFlag")) ? np : corp).add(((JSONObject) x).getString("shareholderName"));
			for (Object x : c.getJSONArray("members")) all.add(((JSONObject) x).getString("name"));
			JSONObject t = null, co = null;
			for (JSONObject f : s.rows("famousTrademarks")) if (str(c, "firm").contains(f.getString("famousFirm"))) t = f;
			for (JSONObject x : s.where("companies", "firm", str(c, "firm"), "state", "0")) co = x;
			return put(ok(), "corporation", str(c, "corporationName"), "npShareholder", String.join("、", np), "corporationShareholder", String.join("、", corp),
					"allMember", String.join("、", all), "buildingOwner", str(c, "officeBuildingOwner"), "isShowquan", t == null && co == null ? "0" : "1",
					"shouquan1", co == null ? "" : co.getString("corporationName"), "shouquan2", co == null ? "" : NameCheckApi.fullName(co),
					"shouquan3", t == null ? "" : t.getString("famousHolder"), "shouquan4", t == null ? "" : t.getString("famousCompanyName"));
		});
		CompanyFormApi.on(s, "/icregister/savePreparationMaterial", (r, o, c) -> save(r, o, c, new String[0], "8", "materialID"));
		CompanyFormApi.on(s, "/icregister/submitInputCompanyInfo", (r, o, c) -> {
			if (!"1".equals(o.getString("orderStatus"))) return fail("0051", "该订单当前不能提交资料");
			if (steps(c) < 8) return fail("0069", "请先完成全部填写步骤");
			OrderApi.move(s, o, "2", "提交拟设立企业信息");
			return put(ok(), "resDesc", "提交成功，小宝将为您核准名称");
		});
	}

	static String str(JSONObject c, String k) { return c.getString(k) == null ? "" : c.getString(k); }

	static int steps(JSONObject c) { return Math.max(c.getIntValue("steps"), str(c, "firm").isEmpty() ? 0 : 1); }

	/** 保存一步：字段照存，actionFlag（或给定的步号）推进 steps */
	static JSONObject save(ReplacementServer.Req r, JSONObject o, JSONObject c, String[] keys, String step, String idKey) {
		if (!CompanyFormApi.editable(o)) return fail("0050", "资料已提交，不能修改");
		for (String k : keys) c.put(k, r.p(k));
		int n = Math.max(steps(c), r.i("actionFlag", r.i("dongActionFlag", step == null ? 0 : Integer.parseInt(step))));
		c.put("steps", "" + n);
		return put(ok(), "resDesc", "保存成功", idKey, o.getString("orderCode") + "-" + (step == null ? "1" : step), "finishedStepFlag", "" + n);
	}

	static JSONArray role(JSONObject c, String role) {
		JSONArray a = new JSONArray();
		for (Object x : c.getJSONArray("members")) if (((JSONObject) x).getString("roles").contains(role)) a.add(pick((JSONObject) x, "directorateID", "name", "position", "icCardCode"));
		return a;
	}

	/** 区县所在城市名（如“北京市”） */
	static String city(ReplacementServer s, String township) {
		JSONObject z = StartApi.region(s, "zone", township), c = z == null ? null : StartApi.region(s, "city", z.getString("parentId"));
		return c == null ? "" : c.getString("name");
	}
}

// Replacement server (stands in for the app's backend, which can't be had): see ReplacementServer.
package com.garrizo.companyname.server;

import static com.garrizo.companyname.server.ReplacementServer.*;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/** 启动：登录、初始化、地区库变更、轮播图、推送、版本；根路径按参数分派 */
final class StartApi {
	static void init(final ReplacementServer s) {
		s.on("/registeruser/login", r -> {
			JSONObject u = s.user(r.p("mobilePhone"));
			if (r.p("mobilePhone").isEmpty()) return fail("0002", "请输入手机号");
			if (u == null) return fail("0003", "用户不存在");
			if (!u.getString("password").equals(r.p("password"))) return fail("0004", "密码错误");
			return put(ok(), "registerUserID", u.getString("registerUserID"));
		});
		s.on("/init/getInit", r -> put(ok(), "versionCode", s.seed.getJSONObject("version").getString("versionCode"),
				"regionVersion", regionVersion(s)));
		// 地区库的变更：列出版本号大于客户端所报版本的每条 SQL（均可重复执行）
		s.on("/init/getRegionChangeList", r -> {
			JSONArray a = new JSONArray();
			for (JSONObject c : s.rows("regionChanges"))
				if (c.getIntValue("version") > r.i("versionCode", 0)) a.add(pick(c, "sqlText"));
			return put(ok(), "regionChangeList", a, "versionCode", regionVersion(s));
		});
		s.on("/slideimage/getSlideImages", r -> put(ok(), "slideImageList", list(r.p("slideImageType").isEmpty()
				? s.rows("slideImages") : s.where("slideImages", "slideImageType", r.p("slideImageType")))));
		s.on("/version/getVersion", r -> pick(s.seed.getJSONObject("version"), "versionCode", "versionName", "versionDesc",
				"versionSize", "versionUrl").fluentPutAll(ok()));
		// 每条尚未送达该用户的消息交出一次（其类型的推送须开着）
		s.user("/appset/pushMessageForAndroid", r -> {
			for (JSONObject m : s.where("messages", "registerUserID", r.user.getString("registerUserID"), "pushed", "0"))
				if ("0".equals(pushFlag(r.user, m.getString("messageType")))) {
					m.put("pushed", "1");
					return pick(m, "messageId", "messageType", "messageTitle", "messageContent").fluentPutAll(ok());
				}
			return fail("0006", "没有新消息");
		});
		// 没有路径的请求：按参数分辨是哪个接口
		s.on("", r -> {
			if (r.p.containsKey("remarkType")) return put(ok(), "remarkCounts", "" + s.where("remarks", "remarkType", r.p("remarkType")).size());
			if (r.p.containsKey("ShareholderID")) return s.routes.get("/icr/deleteShareholder").on(withShareholder(r));
			if (r.p.containsKey("orderType")) return OrderApi.toAccountant(s, r);
			if (r.p.containsKey("regionId")) return put(ok(), "townshipList", zones(s, "regionId", r.p("regionId")));
			if (r.p.containsKey("provinceId")) return put(ok(), "cityList", zones(s, "provinceId", r.p("provinceId")));
			if (r.p.containsKey("cityId")) return put(ok(), "townshipList", zones(s, "cityId", r.p("cityId")));
			if (r.p.containsKey("registerUserID")) return put(ok(), "provinceList", zones(s, "provinceId", ""));
			return fail("0012", "参数不正确");
		});
	}

	static String pushFlag(JSONObject u, String type) {
		JSONObject p = u.getJSONObject("push");
		return p == null || p.getString(type) == null ? "0" : p.getString(type);
	}

	static String regionVersion(ReplacementServer s) {
		int v = 1;
		for (JSONObject c : s.rows("regionChanges")) v = Math.max(v, c.getIntValue("version"));
		return "" + v;
	}

	static ReplacementServer.Req withShareholder(ReplacementServer.Req r) {
		r.p.put("shareholderID", r.p("ShareholderID"));
		r.p.put("shareholderFlag", "0");
		return r;
	}

	/** 省/市/区（种子 regions 与地区库同号）：provinceId="" 给省；provinceId 给其下的市；cityId 给其下的区县；regionId 给该市的区县或该区县 */
	static JSONArray zones(ReplacementServer s, String key, String id) {
		JSONArray a = new JSONArray();
		for (JSONObject z : s.rows("regions")) {
			String level = z.getString("level");
			if (key.equals("provinceId") ? (id.isEmpty() ? level.equals("province") : level.equals("city") && id.equals(z.getString("parentId")))
					: level.equals("zone") && (id.equals(z.getString("parentId")) || key.equals("regionId") && id.equals(z.getString("id"))))
				a.add(put(pick(z, "id", "name"), "level", level));
		}
		return a;
	}

	static JSONObject region(ReplacementServer s, String level, String id) {
		List<JSONObject> l = s.where("regions", "level", level, "id", id == null ? "" : id);
		return l.isEmpty() ? null : l.get(0);
	}
}

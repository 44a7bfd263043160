// Replacement server (stands in for the app's backend, which can't be had): see ReplacementServer.
package com.garrizo.companyname.server;

import static com.garrizo.companyname.server.ReplacementServer.*;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/** RemoteImpl0 的旧接口（/educ/api/...，信封 rescode/resdesc，列表放在 result）：账户、个人资料、消息、评论、版本、日志；用户与新接口共用 */
final class EducApi {
	static void init(final ReplacementServer s) {
		e(s, "init/getInit", false, r -> put(ok(), "versionCode", s.seed.getJSONObject("version").getString("versionCode")));
		e(s, "personal/login", false, r -> {
			JSONObject u = s.user(r.p("phoneNum"));
			if (u == null) return fail("0003", "用户不存在");
			return pass(u, r.p("password")) ? put(ok(), "userId", u.getString("registerUserID")) : fail("0004", "密码错误");
		});
		e(s, "personal/register", false, r -> {
			if (!r.p("phoneNum").matches("1\\d{10}")) return fail("0007", "手机号格式不正确");
			if (s.user(r.p("phoneNum")) != null) return fail("0005", "该手机号已注册");
			if (r.p("password").isEmpty()) return fail("0009", "请输入密码");
			JSONObject u = s.add("users", put(new JSONObject(true), "registerUserID", s.id("U"), "mobilePhone", r.p("phoneNum"),
					"password", md5(r.p("password")), "nickname", r.p("nickname"), "sex", "0", "headUrl", "", "registerTime", now()));
			return put(ok(), "resDesc", "注册成功", "userId", u.getString("registerUserID"));
		});
		H version = r -> {
			JSONObject v = s.seed.getJSONObject("version");
			if (r.p("version").equals(v.getString("versionName"))) return fail("0006", "已经是最新版本");
			return put(ok(), "versionCode", v.getString("versionCode"), "versionName", v.getString("versionName"),
					"versionDesc", v.getString("versionDesc"), "versionDownloadUrl", v.getString("versionUrl"));
		};
		e(s, "personal/getVersion", false, version);
		e(s, "version/version_getVersion.action", false, version);
		e(s, "personal/getSpace", true, r -> put(ok(), "nickName", r.user.getString("nickname"), "sex", r.user.getString("sex"), "phone", r.user.getString("mobilePhone"),
				"userImageUrl", r.user.getString("headUrl")).fluentPutAll(pick(r.user, "birthday", "area", "intro")));
		e(s, "personal/updateUserInfo", true, r -> {
			// 只改送来的非空字段（各页只送自己改的那一项）；个人说明由客户端先做了URL编码
			String[] kv = {"intro", decode(r.p("intro")), "nickname", r.p("nickName"), "birthday", r.p("birthday"), "email", r.p("email"), "area", r.p("area")};
			for (int i = 0; i < kv.length; i += 2) if (!kv[i + 1].isEmpty()) r.user.put(kv[i], kv[i + 1]);
			if (r.p("sex").matches("[01]")) r.user.put("sex", r.p("sex"));
			return put(ok(), "resDesc", "修改成功");
		});
		e(s, "personal/getCheckCode", false, r -> {
			r.p.put("mobilePhone", r.p("phone"));
			r.p.put("type", s.user(r.p("phone")) == null ? "0" : "1");
			return s.routes.get("/checkcode/get").on(r);
		});
		e(s, "personal/contrastCheckCode", false, r -> AccountApi.codeOk(s, r.p("phone"), r.p("verify")) ? ok() : fail("0008", "验证码不正确"));
		e(s, "personal/resetPassword", false, r -> {
			if (!r.p("password").equals(r.p("password1"))) return fail("0009", "两次密码不一致");
			r.p.put("mobilePhone", r.p("phone"));
			r.p.put("newPassword", md5(r.p("password")));
			return s.routes.get("/registeruser/resetpassword").on(r);
		});
		e(s, "personal/saveFeedback", true, r -> {
			r.p.put("feedbackContent", r.p("content"));
			return s.routes.get("/feedback/saveFeedback").on(r);
		});
		e(s, "praise/addRemark", true, r -> {
			if (r.p("content").trim().isEmpty()) return fail("0090", "请输入评论内容");
			s.add("educRemarks", put(AccountApi.mineRow(r), "id", s.id("E"), "content", decode(r.p("content")), "type", r.p("type"), "objectId", r.p("objectId"),
					"remarkModel", r.p("remarkModel"), "title", r.p("title"), "time", now()));
			return put(ok(), "resDesc", "评论成功");
		});
		e(s, "praise/getRemarkList", false, r -> result(s.where("educRemarks", "type", r.p("type"), "objectId", r.p("objectId")), r,
				"id", "content", "type", "objectId", "remarkModel", "title", "time"));
		e(s, "message/getMyMessage", true, r -> result(AccountApi.mine(s, r), r, "messageId", "messageTitle", "messageContent", "messageTime", "messageType", "readFlag"));
		e(s, "message/updateMyMessage", true, r -> {
			r.p.put("messageId", r.p("id"));
			return s.routes.get("/message/markMessageRead").on(r);
		});
		e(s, "message/delMyMessage", true, r -> {
			r.p.put("messageId", r.p("id"));
			return s.routes.get("/message/deleteMessage").on(r);
		});
		// 头像：表单字段 json={"image":Base64（'+' 写成 '-'）,"userId":..}
		e(s, "personal/uploadImage", false, r -> {
			JSONObject j = JSON.parseObject(r.p("json"));
			r.user = s.find("users", "registerUserID", j.getString("userId"));
			r.p.put("imageBase", j.getString("image").replace('-', '+'));
			return s.routes.get("/myqmb/uploadHeadImage").on(r);
		});
		H log = r -> {
			s.add("appLogs", new JSONObject(new java.util.HashMap<String, Object>(r.p)).fluentPut("time", now()));
			return ok();
		};
		e(s, "aphysical/saveAppLog", false, log);
		e(s, "aphysical/savePhysicalInfo", false, log);
		e(s, "aphysical/savePhysicalInfo.action", false, log);
	}

	/** 客户端 URLEncoder 编过的文字还原；不是编码文字则原样 */
	static String decode(String t) {
		try { return java.net.URLDecoder.decode(t, "UTF-8"); } catch (Exception e) { return t; }
	}

	static boolean pass(JSONObject u, String p) { return u.getString("password").equals(p) || u.getString("password").equals(md5(p)); }

	/** 页（page，每页 10 条）放在 result */
	static JSONObject result(List<JSONObject> l, ReplacementServer.Req r, String... keys) {
		r.p.put("currentPage", r.p("page"));
		return page(ok(), "result", l, r, keys);
	}

	/** 登记 /educ/api/ 下的接口：用户由 userId 找；回复换成 rescode/resdesc */
	static void e(final ReplacementServer s, String path, final boolean user, final H h) {
		s.on("/educ/api/" + path, r -> {
			r.user = s.find("users", "registerUserID", r.p("userId"));
			if (user && r.user != null) r.p.put("registerUserID", r.user.getString("registerUserID"));
			JSONObject o = user && r.user == null ? fail("0001", "用户未登录") : h.on(r);
			o.put("rescode", o.remove("resCode"));
			o.put("resdesc", o.remove("resDesc"));
			return o;
		});
	}
}

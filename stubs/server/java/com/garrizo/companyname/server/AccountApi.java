// Replacement server (stands in for the app's backend, which can't be had): see ReplacementServer.
package com.garrizo.companyname.server;

import static com.garrizo.companyname.server.ReplacementServer.*;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Random;

/** 账户（注册、验证码、密码、手机号、个人中心、头像）、消息、推送设置、意见反馈 */
final class AccountApi {
	static final Random RND = new Random();

	static void init(final ReplacementServer s) {
		s.on("/registeruser/checkMobilePhoneIsRegistered", r ->
				s.user(r.p("mobilePhone")) == null ? put(ok(), "resDesc", "该手机号可以注册") : fail("0005", "该手机号已注册"));
		// 短信发不出去：生成验证码，记下并打印在控制台。type 0 注册、1 找回密码、2 换手机号
		s.on("/checkcode/get", r -> {
			String phone = r.p("mobilePhone");
			if (!phone.matches("1\\d{10}")) return fail("0007", "手机号格式不正确");
			boolean known = s.user(phone) != null;
			if (known && !"1".equals(r.p("type"))) return fail("0005", "该手机号已注册");
			if (!known && "1".equals(r.p("type"))) return fail("0003", "用户不存在");
			String code = String.format("%06d", RND.nextInt(1000000));
			s.codes.put(phone, code);
			System.out.println("[短信] 发往 " + phone + " 的验证码（type " + r.p("type") + "）: " + code);
			return put(ok(), "resDesc", "验证码已发送");
		});
		s.on("/checkcode/verify", r -> codeOk(s, r.p("mobilePhone"), r.p("checkCode"))
				? put(ok(), "resDesc", "验证码正确") : fail("0008", "验证码不正确或已过期"));
		s.on("/registeruser/register", r -> {
			String phone = r.p("mobilePhone");
			if (s.user(phone) != null) return fail("0005", "该手机号已注册");
			if (!codeOk(s, phone, r.p("checkCode"))) return fail("0008", "验证码不正确或已过期");
			if (r.p("password").isEmpty()) return fail("0009", "请输入密码");
			s.codes.remove(phone);
			JSONObject u = s.add("users", put(new JSONObject(true), "registerUserID", s.id("U"), "mobilePhone", phone,
					"password", r.p("password"), "nickname", "", "sex", "0", "headUrl", "", "registerTime", now()));
			message(s, u.getString("registerUserID"), "0", "注册成功", "欢迎注册，手机号 " + phone + " 已开通账户。");
			return put(ok(), "resDesc", "注册成功", "registerUserID", u.getString("registerUserID"));
		});
		s.on("/registeruser/resetpassword", r -> {
			JSONObject u = s.user(r.p("mobilePhone"));
			if (u == null) return fail("0003", "用户不存在");
			if (s.codes.remove(r.p("mobilePhone")) == null) return fail("0008", "请先获取并验证验证码");
			if (r.p("newPassword").isEmpty()) return fail("0009", "请输入密码");
			u.put("password", r.p("newPassword"));
			return put(ok(), "resDesc", "密码已重置");
		});
		s.user("/accountset/modifyPassword", r -> {
			if (!r.user.getString("password").equals(r.p("oldPassword"))) return fail("0004", "原密码不正确");
			r.user.put("password", r.p("newPassword"));
			return put(ok(), "resDesc", "密码修改成功");
		});
		s.user("/accountset/modifyMobilePhone", r -> {
			String phone = r.p("newMobilePhone");
			if (!r.user.getString("password").equals(r.p("password"))) return fail("0004", "密码不正确");
			if (s.user(phone) != null) return fail("0005", "该手机号已注册");
			if (!codeOk(s, phone, r.p("checkCode"))) return fail("0008", "验证码不正确或已过期");
			s.codes.remove(phone);
			r.user.put("mobilePhone", phone);
			return put(ok(), "resDesc", "手机号修改成功");
		});
		s.user("/accountset/getRegisterUserInfo", r -> pick(r.user, "mobilePhone", "nickname", "sex").fluentPutAll(ok()));
		s.user("/accountset/saveModifiedUserInfo", r -> {
			r.user.put("nickname", r.p("nickname"));
			r.user.put("sex", r.p("sex").isEmpty() ? "0" : r.p("sex"));
			return put(ok(), "resDesc", "保存成功");
		});
		s.user("/myqmb/getMyCenter", r -> put(pick(r.user, "mobilePhone", "nickname", "headUrl"), "unreadMessageCount",
				"" + s.where("messages", "registerUserID", r.user.getString("registerUserID"), "readFlag", "0").size()).fluentPutAll(ok()));
		// 头像存下，之后由 /img/ 下的地址提供
		s.user("/myqmb/uploadHeadImage", r -> {
			byte[] b;
			try { b = Base64.getMimeDecoder().decode(r.p("imageBase")); } catch (IllegalArgumentException e) { b = new byte[0]; }
			if (b.length == 0) return fail("0010", "图片为空");
			String name = "head-" + r.user.getString("registerUserID") + "-" + s.id("") + ".png";
			s.images.put(name, b);
			r.user.put("headUrl", "/img/" + name);
			return put(ok(), "resDesc", "头像上传成功", "headUrl", "/img/" + name);
		});
		s.user("/message/getMessageList", r -> page(ok(), "messageList", mine(s, r), r,
				"messageId", "messageTitle", "messageContent", "messageTime", "messageType", "readFlag"));
		s.user("/message/markMessageRead", r -> {
			JSONObject m = own(s, r, "messages", "messageId");
			if (m == null) return fail("0011", "消息不存在");
			m.put("readFlag", "1");
			return ok();
		});
		s.user("/message/deleteMessage", r -> {
			JSONObject m = own(s, r, "messages", "messageId");
			if (m == null) return fail("0011", "消息不存在");
			s.rows("messages").remove(m);
			return put(ok(), "resDesc", "删除成功");
		});
		s.user("/appset/getMessagePushSetList", r -> {
			JSONArray a = new JSONArray();
			for (int t = 0; t <= 6; t++) a.add(put(new JSONObject(true), "messageType", "" + t, "messagePushFlag", StartApi.pushFlag(r.user, "" + t)));
			return put(ok(), "messagePushSetList", a);
		});
		s.user("/appset/setMessagePush", r -> {
			if (!r.p("messageType").matches("[0-6]") || !r.p("messagePushFlag").matches("[01]")) return fail("0012", "参数不正确");
			JSONObject p = r.user.getJSONObject("push");
			if (p == null) r.user.put("push", p = new JSONObject());
			p.put(r.p("messageType"), r.p("messagePushFlag"));
			return put(ok(), "resDesc", "设置成功");
		});
		s.user("/feedback/saveFeedback", r -> {
			if (r.p("feedbackContent").trim().isEmpty()) return fail("0013", "请输入反馈内容");
			s.add("feedbacks", put(mineRow(r), "feedbackContent", r.p("feedbackContent"), "time", now()));
			return put(ok(), "resDesc", "感谢您的反馈");
		});
		s.user("/applog/saveAppLog", r -> {
			s.add("appLogs", put(mineRow(r), "region", r.p("region"), "appBeginDate", r.p("appBeginDate"),
					"appEndDate", r.p("appEndDate"), "useNetType", r.p("useNetType")));
			return ok();
		});
	}

	static boolean codeOk(ReplacementServer s, String phone, String code) {
		return !code.isEmpty() && code.equals(s.codes.get(phone));
	}

	/** 新记录，带上用户 */
	static JSONObject mineRow(ReplacementServer.Req r) {
		return put(new JSONObject(true), "registerUserID", r.user.getString("registerUserID"));
	}

	/** 该用户的消息，新的在前 */
	static List<JSONObject> mine(ReplacementServer s, ReplacementServer.Req r) {
		List<JSONObject> l = new ArrayList<JSONObject>(s.where("messages", "registerUserID", r.user.getString("registerUserID")));
		java.util.Collections.reverse(l);
		return l;
	}

	/** 参数 key 所指、属于该用户的一条记录 */
	static JSONObject own(ReplacementServer s, ReplacementServer.Req r, String type, String key) {
		JSONObject o = s.find(type, key, r.p(key));
		return o != null && r.user.getString("registerUserID").equals(o.getString("registerUserID")) ? o : null;
	}

	/** 给用户发一条消息（之后由推送交出一次） */
	static JSONObject message(ReplacementServer s, String uid, String type, String title, String content) {
		return s.add("messages", put(new JSONObject(true), "messageId", s.id("M"), "registerUserID", uid, "messageType", type,
				"messageTitle", title, "messageContent", content, "messageTime", now(), "readFlag", "0", "pushed", "0"));
	}
}

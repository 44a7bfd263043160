/*
 * Each validator checks one form field and returns an empty string for valid input, or otherwise
 * the message to show. validShanghao is the exception: it returns a boolean, and validXingming
 * calls it.
 */
package com.garrizo.companyname.util;

/**
 * 输入校验：返回""表示合法，否则返回给用户看的提示
 */
public class ValidUtil {

	/** 手机号 */
	public static String validPhone(String phone) {
		if (phone == null || phone.trim().length() == 0) {
			return "请输入手机号";
		}
		// The trimmed input must be exactly 11 digits starting with 1, such as 12345678901.
		if (!phone.trim().matches("^1\\d{10}$")) {
			return "请输入正确的手机号";
		}
		return "";
	}

	/** 密码：6-16位字母或数字 */
	public static String validPassword(String pwd) {
		if (pwd == null || pwd.length() == 0) {
			return "请输入密码";
		}
		if (!pwd.matches("^[A-Za-z0-9]{6,16}$")) {
			return "密码由6-16位字母或数字组成";
		}
		return "";
	}

	/** 昵称：不能有空格 */
	public static String validName(String name) {
		// Only ASCII spaces are rejected, so an empty name passes.
		if (name == null || name.contains(" ")) {
			return "昵称中不能存在空格";
		}
		return "";
	}

	/** 商号：至少2个汉字 */
	public static boolean validShanghao(String s) {
		// Accepts only two or more characters in the range U+4E00 to U+9FA5, with nothing else in
		// the string.
		return s != null && s.matches("^[\\u4e00-\\u9fa5]{2,}$");
	}

	/** 姓名：至少2个汉字 */
	public static String validXingming(String name) {
		if (name == null || name.trim().length() == 0) {
			return "请输入姓名";
		}
		if (!validShanghao(name.trim())) {
			return "请输入正确的姓名";
		}
		return "";
	}

	/** 邮箱 */
	public static String validYouxiang(String mail) {
		if (mail == null || mail.trim().length() == 0) {
			return "请输入邮箱";
		}
		if (!mail.trim().matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$")) {
			return "请输入正确的邮箱";
		}
		return "";
	}

	/** 座机：区号可带可不带，如010-12345678 */
	public static String validZuoji(String tel) {
		if (tel == null || tel.trim().length() == 0) {
			return "请输入座机";
		}
		// An optional area code (0 plus 2 or 3 digits, optionally followed by a hyphen), then 7 or
		// 8 digits; both 010-12345678 and 12345678 pass.
		if (!tel.trim().matches("^(0\\d{2,3}-?)?\\d{7,8}$")) {
			return "请输入正确的座机号码";
		}
		return "";
	}
}

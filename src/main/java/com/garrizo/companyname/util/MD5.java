/*
 * Hashes a string's UTF-8 bytes with MD5 and returns 32 lowercase hex characters.
 */
package com.garrizo.companyname.util;

import java.security.MessageDigest;

/**
 * MD5摘要，返回小写16进制
 */
public class MD5 {

	public String getMD5ofStr(String s) {
		try {
			byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : d) {
				// Masking with 0xff makes the byte unsigned, so %02x prints exactly two digits; -1
				// prints as ff.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}

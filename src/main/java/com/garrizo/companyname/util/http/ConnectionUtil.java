/*
 * Sends HTTP requests to a base address taken from the server.url system property, with a local
 * default when it is unset. post() URL-encodes a parameter map into a form body, and request()
 * sends that body as a POST, or sends a GET when the body is null. ConnectionUtil0 reuses form,
 * pair and request with its own URLs. A status of 400 or higher becomes an IOException; any other
 * response body is read as UTF-8 text.
 */
package com.garrizo.companyname.util.http;

import com.garrizo.companyname.util.TextUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 访问服务器：参数按表单(UTF-8)POST到 server.url + path，返回应答文本。
 * 网络或HTTP出错时抛出异常。
 */
public class ConnectionUtil {

	/** 服务器地址，系统属性 server.url */
	public static String baseUrl() {
		return System.getProperty("server.url", "http://127.0.0.1:8182");
	}

	public static String post(Map<String, Object> params, String path) throws Exception {
		return request(baseUrl() + path, form(params));
	}

	public static String post(Map<String, Object> params) throws Exception {
		return post(params, "");
	}

	/** 参数拼成 a=1&b=2，null 值为空串 */
	static String form(Map<String, Object> params) throws IOException {
		StringBuilder sb = new StringBuilder();
		if (params != null) {
			for (Map.Entry<String, Object> e : params.entrySet()) {
				pair(sb, e.getKey(), e.getValue());
			}
		}
		return sb.toString();
	}

	static void pair(StringBuilder sb, String key, Object value) throws IOException {
		// Adds & only between pairs, so {a=1, b=null} gives a=1&b=, in the map's iteration order.
		if (sb.length() > 0) {
			sb.append('&');
		}
		sb.append(URLEncoder.encode(key, "UTF-8")).append('=')
				.append(URLEncoder.encode(value == null ? "" : String.valueOf(value), "UTF-8"));
	}

	/** body 为 null 时发 GET，否则按表单 POST */
	static String request(String url, String body) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(30000);
			if (body != null) {
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				OutputStream os = conn.getOutputStream();
				os.write(body.getBytes("UTF-8"));
				os.close();
			}
			// getResponseCode sends the request; the status is checked first because
			// getInputStream throws for error codes.
			int code = conn.getResponseCode();
			if (code >= 400) {
				throw new IOException("HTTP " + code + " " + url);
			}
			return TextUtil.InputStreamToString(conn.getInputStream());
		} finally {
			// Runs on both success and failure, including after the HTTP error thrown above.
			conn.disconnect();
		}
	}
}

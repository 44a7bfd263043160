/*
 * Builds API URLs under /educ/api/ on the shared base address and sends GETs or form POSTs through
 * ConnectionUtil. postImage sends the same form POST as post.
 */
package com.garrizo.companyname.util.http;

import java.util.List;
import java.util.Map;

/**
 * RemoteImpl0 用的连接：地址为 server.url + "/educ/api/" + path。
 * get 把参数按列表顺序拼成查询串；post、postImage 按表单POST。
 */
public class ConnectionUtil0 {

	public static String url(String path) {
		// Drops one leading slash, so "/a" and "a" both map to .../educ/api/a.
		if (path.startsWith("/")) {
			path = path.substring(1);
		}
		return ConnectionUtil.baseUrl() + "/educ/api/" + path;
	}

	public static String get(List<Map<String, Object>> params, String path) throws Exception {
		StringBuilder sb = new StringBuilder();
		if (params != null) {
			for (Map<String, Object> m : params) {
				for (Map.Entry<String, Object> e : m.entrySet()) {
					ConnectionUtil.pair(sb, e.getKey(), e.getValue());
				}
			}
		}
		// All maps are merged into one query string; when there are no pairs, no ? is appended.
		return ConnectionUtil.request(sb.length() > 0 ? url(path) + "?" + sb : url(path), null);
	}

	public static String post(Map<String, Object> params, String path) throws Exception {
		return ConnectionUtil.request(url(path), ConnectionUtil.form(params));
	}

	public static String postImage(Map<String, Object> params, String path) throws Exception {
		return post(params, path);
	}
}

/*
 * Sends API requests to a fixed server. post serializes a parameter map to JSON, turns "/" into
 * "###", URL-encodes the result and appends it to the base address plus a path. httpRequest opens
 * that URL as a POST and returns the body with "###" turned back into "/".
 */
package com.garrizo.companyname.util;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * httpUtil 提供http 相关方法，主要使用于HttpPost请求方法的发送及结果的获取。
 * 
 */
public class httpUtil {

	/**
	 * Base address; each request URL is this plus the path given to post.
	 */
	private static final String URL=("http://192.168.10.80:8182/educ/api/");
	private static final String REQUEST_URL="";

	/**
	 * 发送post请求，参数转为JSON（其中"/"替换为"###"）并经URL编码后拼接在地址后
	 * 
	 * @return 响应内容，失败时为null
	 * @throws Exception
	 */
	public static String post(Map<String, Object> map, String url)
			throws Exception {
		String paramSent = JSON.toJSONString(map);
		// Example: {"a":"x/y"} becomes {"a":"x###y"}, which encodes to
		// %7B%22a%22%3A%22x%23%23%23y%22%7D.
		paramSent=paramSent.replace("/","###");
		// This unencoded form is only logged; the encoded one below is the one requested.
		String URLString=URL+url+paramSent;
		ItktLog.e(""+URLString);
		String URLNew =URL+url+ URLEncoder.encode(paramSent,"UTF-8");
		Log.d("url",URLNew);
		ItktLog.e(""+URLNew);
		return httpRequest(new URL(URLNew));
	}

	/**
	 * @category 发送post请求
	 * @param url
	 * @return response
	 */
	private static String httpRequest(URL url) {
		HttpURLConnection huc;
		try {
			huc = (HttpURLConnection) url.openConnection();
			huc.setRequestProperty("Accept", "application/json");
			huc.setRequestProperty("Content-Type", "application/json");
			huc.setConnectTimeout(5000);
			huc.setReadTimeout(5000);
			huc.setDoInput(true);
			huc.setDoOutput(true);
			huc.setRequestMethod("POST");
			// Reading the response code sends the request, so everything set above must come
			// first.
			ItktLog.e(""+huc.getResponseCode());
			if (huc.getResponseCode() == 200) {
				BufferedReader in = new BufferedReader(new InputStreamReader(
						huc.getInputStream()));
				String line;
				String result = "";
				// readLine drops line breaks, so the lines are joined with no separators.
				while ((line = in.readLine()) != null) {
					result += line;
				}
				in.close();
				Log.e("result-->", result);
				return result.replace("###","/");
			} else {
				huc.getOutputStream().flush();
				huc.getOutputStream().close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
}

/*
 * Holds the raw text returned by the payment SDK and, after parseResult is called, its
 * resultStatus, result and memo parts; these fields stay null until then. Parsing splits the text
 * on ";" and splits each key=value piece on its first "=".
 */
package com.garrizo.companyname.activity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付宝支付结果：PayTask.pay返回的文本，形如 resultStatus={9000};memo={...};result={...}
 */
public class Result {

	private String rawResult;
	/** 结果码，带大括号，如{9000}表示支付成功 */
	public String resultStatus;
	public String result;
	public String memo;
	/** 客户端不验签，签名由服务器的异步通知确认，所以一直为false */
	public boolean isSignOk;

	public Result(String rawResult) {
		this.rawResult = rawResult;
	}

	/** 支付宝返回的原始文本 */
	public String getResult() {
		return rawResult;
	}

	/** 拆出resultStatus、result、memo */
	public void parseResult() {
		// Missing keys become "" through optString, and a null raw string gives an empty object,
		// so all three fields then become "".
		JSONObject json = string2JSON(rawResult, ";");
		resultStatus = json.optString("resultStatus");
		result = json.optString("result");
		memo = json.optString("memo");
	}

	/** 把 key=value 按split分开的文本转成JSON，值原样保留 */
	public JSONObject string2JSON(String src, String split) {
		JSONObject json = new JSONObject();
		if (src == null) {
			return json;
		}
		String[] arr = src.split(split);
		try {
			for (int i = 0; i < arr.length; i++) {
				int index = arr[i].indexOf("=");
				// index > 0 skips pieces with no "=" and pieces that start with "=", which would
				// have an empty key. For resultStatus={9000} the key is resultStatus and the value
				// {9000} keeps its braces.
				if (index > 0) {
					json.put(arr[i].substring(0, index), arr[i].substring(index + 1));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}
}

// Replacement server (stands in for the app's backend, which can't be had): see ReplacementServer.
package com.garrizo.companyname.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * 替代后台（stands in for the app's backend, which can't be had）：内存状态，启动时从 seed.json 载入；
 * 每个回复都由状态和请求算出。各业务族在各自的类里登记 路径→处理器。
 */
public class ReplacementServer {
	/** 一个接口的处理器：返回回复（不含信封时由核心补上 resCode/resDesc） */
	public interface H { JSONObject on(Req r) throws Exception; }

	/** 一次请求：表单与查询串的参数、Host、按 registerUserID 找到的用户 */
	public static class Req {
		public final Map<String, String> p = new HashMap<String, String>();
		public String path, host;
		public JSONObject user;
		public String p(String k) { String v = p.get(k); return v == null ? "" : v; }
		public int i(String k, int d) { try { return Integer.parseInt(p(k).trim()); } catch (Exception e) { return d; } }
	}

	final Map<String, H> routes = new HashMap<String, H>();
	final Map<String, List<JSONObject>> db = new HashMap<String, List<JSONObject>>();
	final Map<String, String> codes = new HashMap<String, String>();
	final Map<String, byte[]> images = new HashMap<String, byte[]>();
	/** 种子文件里除表以外的设置（版本、价格等） */
	public JSONObject seed;
	HttpServer http;
	int seq = 1000;
	boolean verbose;

	public static ReplacementServer start(int port) throws Exception {
		ReplacementServer s = new ReplacementServer();
		InputStream in = ReplacementServer.class.getResourceAsStream("/seed.json");
		s.seed = JSON.parseObject(new String(readAll(in), "UTF-8"), Feature.OrderedField);
		for (String k : s.seed.keySet())
			if (s.seed.get(k) instanceof JSONArray) {
				List<JSONObject> t = new ArrayList<JSONObject>();
				for (Object o : s.seed.getJSONArray(k)) t.add((JSONObject) o);
				s.db.put(k, t);
			}
		StartApi.init(s); AccountApi.init(s); NameCheckApi.init(s); AddressApi.init(s); OrderApi.init(s);
		CompanyFormApi.init(s); StepsApi.init(s); BookkeepingApi.init(s); ArchiveApi.init(s); ConsultApi.init(s); EducApi.init(s);
		s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		s.http.createContext("/", s::serve);
		s.http.start();
		return s;
	}

	public static void main(String[] a) throws Exception {
		URI u = URI.create(System.getProperty("server.url", "http://127.0.0.1:8182"));
		ReplacementServer s = start(u.getPort() < 0 ? 80 : u.getPort());
		s.verbose = true;
		System.out.println("替代后台已启动: http://127.0.0.1:" + s.port() + " (" + s.routes.size() + " 个接口)");
		System.out.println("种子用户: " + s.rows("users"));
	}

	public int port() { return http.getAddress().getPort(); }
	public void stop() { http.stop(0); }
	/** 服务器为该手机号生成的最后一个短信验证码 */
	public String lastCode(String phone) { return codes.get(phone); }
	/** 某类记录（users, orders, messages, addresses ...）：测试可读可改 */
	public List<JSONObject> rows(String type) {
		List<JSONObject> t = db.get(type);
		if (t == null) db.put(type, t = new ArrayList<JSONObject>());
		return t;
	}
	public JSONObject find(String type, String key, String value) {
		for (JSONObject o : rows(type)) if (value != null && value.equals(o.getString(key))) return o;
		return null;
	}
	public List<JSONObject> where(String type, String... kv) {
		List<JSONObject> out = new ArrayList<JSONObject>();
		next: for (JSONObject o : rows(type)) {
			for (int i = 0; i < kv.length; i += 2) if (!kv[i + 1].equals(o.getString(kv[i]))) continue next;
			out.add(o);
		}
		return out;
	}
	public JSONObject user(String phone) { return find("users", "mobilePhone", phone); }
	public JSONObject order(String code) { return find("orders", "orderCode", code); }
	/** 机构推进订单状态（测试用）：记业务记录、给用户发业务通知 */
	public void moveOrder(String code, String status, String action) { OrderApi.move(this, order(code), status, action); }
	public JSONObject add(String type, JSONObject o) { rows(type).add(o); return o; }
	public String id(String prefix) { return prefix + (++seq); }
	public static String md5(String t) {
		try {
			StringBuilder b = new StringBuilder();
			for (byte x : java.security.MessageDigest.getInstance("MD5").digest(t.getBytes("UTF-8"))) b.append(String.format("%02x", x));
			return b.toString();
		} catch (Exception e) { throw new RuntimeException(e); }
	}
	public static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

	/** 登记不需登录的接口 */
	public void on(String path, H h) { routes.put(path, h); }
	/** 登记需已知 registerUserID 的接口 */
	public void user(String path, final H h) {
		routes.put(path, r -> r.user == null ? fail("0001", "用户未登录") : h.on(r));
	}

	public static JSONObject ok() { return fail("0000", "成功"); }
	public static JSONObject fail(String code, String desc) {
		JSONObject o = new JSONObject(true);
		o.put("resCode", code); o.put("resDesc", desc);
		return o;
	}
	/** 复制记录的这些字段（缺的给 ""）；不给字段则整条复制 */
	public static JSONObject pick(JSONObject src, String... keys) {
		JSONObject o = new JSONObject(true);
		if (keys.length == 0) o.putAll(src);
		for (String k : keys) o.put(k, src == null || src.get(k) == null ? "" : src.get(k));
		return o;
	}
	public static JSONObject put(JSONObject o, Object... kv) {
		for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
		return o;
	}
	public static JSONArray list(List<JSONObject> rows, String... keys) {
		JSONArray a = new JSONArray();
		for (JSONObject o : rows) a.add(pick(o, keys));
		return a;
	}
	/** 按 currentPage（从1起）/recordCount 分页，放入 key 并给出 totalPages */
	public static JSONObject page(JSONObject out, String key, List<JSONObject> rows, Req r, String... keys) {
		int size = Math.max(1, r.i("recordCount", 10)), cur = Math.max(1, r.i("currentPage", 1));
		int from = Math.min(rows.size(), (cur - 1) * size), to = Math.min(rows.size(), from + size);
		out.put(key, list(rows.subList(from, to), keys));
		out.put("totalPages", String.valueOf((rows.size() + size - 1) / size));
		return out;
	}

	void serve(HttpExchange ex) {
		try {
			Req r = new Req();
			r.host = ex.getRequestHeaders().getFirst("Host");
			String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
			if (path.endsWith("/")) path = path.substring(0, path.length() - 1);
			r.path = path;
			if (path.startsWith("/img/")) { image(ex, path.substring(5)); return; }
			form(r, ex.getRequestURI().getRawQuery());
			form(r, new String(readAll(ex.getRequestBody()), "UTF-8"));
			r.user = r.p("registerUserID").length() == 0 ? null : find("users", "registerUserID", r.p("registerUserID"));
			H h = routes.get(path);
			JSONObject out;
			synchronized (this) { out = h == null ? null : h.on(r); }
			if (verbose) System.out.println(ex.getRequestMethod() + " " + path + " " + r.p + "\n  -> " + out);
			if (out == null && path.startsWith("/page/")) out = page(path.substring(6));
			if (out == null && path.startsWith("/wap/")) out = wap(path);
			if (out == null) { send(ex, 404, "text/plain", "no such path".getBytes("UTF-8")); return; }
			if (out.containsKey("_html")) { send(ex, 200, "text/html;charset=UTF-8", out.getString("_html").getBytes("UTF-8")); return; }
			String json = JSON.toJSONString(out).replaceAll("\"(/(img|page)/)", "\"http://" + r.host + "$1");
			send(ex, 200, "application/json;charset=UTF-8", json.getBytes("UTF-8"));
		} catch (Throwable e) {
			e.printStackTrace();
			try { send(ex, 500, "text/plain", String.valueOf(e).getBytes("UTF-8")); } catch (Exception x) { }
		}
	}

	/** /page/名字：种子 pages 里的网页；address-地址号 由地址记录生成 */
	JSONObject page(String name) {
		JSONObject a = name.startsWith("address-") ? find("addresses", "addressId", name.substring(8)) : null;
		String html = a == null ? seed.getJSONObject("pages").getString(name) : "<h3>" + a.getString("title") + "</h3><p>" + a.getString("content")
				+ "</p><p>" + a.getString("supporting") + "</p><p>" + a.getString("conditions") + "</p>";
		return html == null ? null : html("", html);
	}

	/** /wap/...：种子 wapPages 里的网页，标题即页名 */
	JSONObject wap(String path) {
		String title = seed.getJSONObject("wapPages").getString(path);
		return title == null ? null : html("<title>" + title + "</title>", "<h3>" + title + "</h3>");
	}

	/** 网页回复：head 里的附加内容与正文 */
	static JSONObject html(String head, String body) {
		return put(new JSONObject(), "_html", "<html><head><meta charset='utf-8'>" + head + "</head><body>" + body + "</body></html>");
	}

	static void form(Req r, String s) throws Exception {
		if (s == null || s.length() == 0) return;
		for (String kv : s.split("&")) {
			int i = kv.indexOf('=');
			if (i > 0) r.p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
		}
	}

	/** /img/名字.png：上传的图片原样返回，其余按名字画一张小的纯色图 */
	void image(HttpExchange ex, String name) throws Exception {
		byte[] b = images.get(name);
		if (b == null) {
			BufferedImage im = new BufferedImage(160, 100, BufferedImage.TYPE_INT_RGB);
			Color c = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
			for (int x = 0; x < 160; x++) for (int y = 0; y < 100; y++) im.setRGB(x, y, (x / 20 + y / 20) % 2 == 0 ? c.getRGB() : c.darker().getRGB());
			ByteArrayOutputStream bo = new ByteArrayOutputStream();
			ImageIO.write(im, "png", bo);
			b = bo.toByteArray();
		}
		send(ex, 200, "image/png", b);
	}

	static void send(HttpExchange ex, int code, String type, byte[] b) throws Exception {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, b.length);
		OutputStream o = ex.getResponseBody();
		o.write(b);
		o.close();
	}

	static byte[] readAll(InputStream in) throws Exception {
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
		in.close();
		return bo.toByteArray();
	}
}

// Replacement server (stands in for the app's backend, which can't be had): see ReplacementServer.
package com.garrizo.companyname.server;

import static com.garrizo.companyname.server.ReplacementServer.*;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** 企业档案：用户公司（userCompanies 的 companyId）的档案，只读，来自种子 archives；合计由各项算出 */
final class ArchiveApi {
	interface A { JSONObject on(ReplacementServer.Req r, JSONObject archive) throws Exception; }

	static void init(final ReplacementServer s) {
		on(s, "/companyarchive/getCompanyBaseInfo", (r, a) -> pick(a.getJSONObject("base"), "registerCode", "legalRepresentative", "address", "establishDate",
				"businessTerm", "registerCapital", "companyType", "businessScope", "enrollmentOffice", "companyStatus", "taxEnrollmentCode", "taxpayerStatus",
				"companyCode", "validBeginDate", "validEndDate", "approvalCode").fluentPutAll(ok()));
		on(s, "/companyarchive/getShareholderInfo", (r, a) -> {
			JSONArray l = a.getJSONArray("shareholders");
			double total = 0;
			for (Object x : l) total += ((JSONObject) x).getDoubleValue("provideCapitalSum");
			JSONArray out = new JSONArray();
			for (Object x : l) out.add(put(pick((JSONObject) x, "shareholderName", "provideCapitalSum"), "provideCapitalPercent",
					String.format("%.0f", total == 0 ? 0 : 100 * ((JSONObject) x).getDoubleValue("provideCapitalSum") / total)));
			return put(ok(), "shareholderInfoList", out);
		});
		on(s, "/companyarchive/getManageMemberInfo", (r, a) -> put(ok(), "manageMemberInfoList", a.getJSONArray("managers")));
		on(s, "/companyarchive/getImportantFilesInfo", (r, a) -> put(ok(), "importantFilesInfoList", a.getJSONArray("files")));
		on(s, "/companyarchive/getFinancialReportDate", (r, a) -> put(ok(), "financialReportDateList", list(a.getJSONArray("reports").toJavaList(JSONObject.class),
				"archiveFinancialReportId", "doAccountTaxDate")));
		on(s, "/companyarchive/getFinancialReportInfo", (r, a) -> {
			for (Object x : a.getJSONArray("reports")) {
				JSONObject p = (JSONObject) x;
				if (!p.getString("doAccountTaxDate").equals(r.p("doAccountTaxDate"))) continue;
				JSONObject out = ok();
				for (String[] k : new String[][] {{"income", "incomeSum"}, {"expenses", "expensesSum"}, {"tax", "taxSum"}, {"owe", "oweSum"}}) {
					double sum = 0;
					for (Object y : p.getJSONArray(k[0] + "List")) sum += ((JSONObject) y).getDoubleValue(k[1]);
					put(out, k[0] + "List", p.getJSONArray(k[0] + "List"), k[0] + "TotalSum", String.format("%.2f", sum));
				}
				return out;
			}
			return fail("0080", "该月没有财务简报");
		});
		on(s, "/companyarchive/getCompanySecretaryInfo", (r, a) -> pick(a.getJSONObject("secretary"), StepsApi.SECRETARY).fluentPutAll(ok()));
	}

	static void on(final ReplacementServer s, String path, final A h) {
		s.user(path, r -> {
			JSONObject c = AccountApi.own(s, r, "userCompanies", "companyId");
			if (c == null) { r.p.put("companyId", r.p("companyID")); c = AccountApi.own(s, r, "userCompanies", "companyId"); }
			if (c == null) return fail("0082", "公司不存在");
			JSONObject a = s.find("archives", "companyId", c.getString("companyId"));
			return a == null ? fail("0081", "该公司还没有档案") : h.on(r, a);
		});
	}
}

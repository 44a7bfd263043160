/*
 * Describes one financial-report date entry: a report identifier and a date. The date is kept as
 * unparsed text, so whatever format the producer uses passes through unchanged.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：查询可设置财务简报接口
 * 
 * */
public class CaiwuJianBaoriqiDetailVo extends BaseVo{
	
	private String archiveFinancialReportId;
	private String doAccountTaxDate;
	public String getDoAccountTaxDate() {
		return doAccountTaxDate;
	}
	public void setDoAccountTaxDate(String doAccountTaxDate) {
		this.doAccountTaxDate = doAccountTaxDate;
	}
	public String getArchiveFinancialReportId() {
		return archiveFinancialReportId;
	}
	public void setArchiveFinancialReportId(String archiveFinancialReportId) {
		this.archiveFinancialReportId = archiveFinancialReportId;
	}
	
}

/*
 * Adds a version description and a download link to the result code and description inherited from
 * beans.BaseVo; both are plain strings that stay null until set.
 */
package com.garrizo.companyname.beans;

/**
 * 场景：检查新版本接口
 */
public class NewVersion extends BaseVo {
	private String versionDesc;
	private String versionDownloadUrl;

	public String getVersionDesc() {
		return versionDesc;
	}

	public void setVersionDesc(String versionDesc) {
		this.versionDesc = versionDesc;
	}

	public String getVersionDownloadUrl() {
		return versionDownloadUrl;
	}

	public void setVersionDownloadUrl(String versionDownloadUrl) {
		this.versionDownloadUrl = versionDownloadUrl;
	}
}

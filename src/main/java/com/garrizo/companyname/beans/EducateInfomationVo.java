package com.garrizo.companyname.beans;

/**
 * 场景：资讯详情接口
 */
public class EducateInfomationVo extends BaseVo {
}

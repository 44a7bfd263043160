package com.garrizo.companyname.beans;

/**
 * 场景：摘录详情接口
 */
public class ExcerptDetailVo extends BaseVo {
}

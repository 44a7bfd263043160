package com.garrizo.companyname.beans;

/**
 * 场景：获取版本接口
 */
public class GetVersionVo extends BaseVo {
}

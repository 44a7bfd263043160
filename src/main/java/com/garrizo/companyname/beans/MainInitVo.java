package com.garrizo.companyname.beans;

/**
 * 场景：首页初始化接口
 */
public class MainInitVo extends BaseVo {
}

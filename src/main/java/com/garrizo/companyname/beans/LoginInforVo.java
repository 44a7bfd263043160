package com.garrizo.companyname.beans;

/**
 * 场景：登录接口
 */
public class LoginInforVo extends BaseVo {
}

package com.garrizo.companyname.beans;

/**
 * 我的消息中的一条
 */
public class WodeXiaoxiDetailVo {
}

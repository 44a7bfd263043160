package com.garrizo.companyname.beans;

/**
 * 活动列表中的一项
 */
public class GetAllActivityInfoVo {
}

package com.garrizo.companyname.beans;

/**
 * 场景：访谈详情接口
 */
public class InterviewDetailVo extends BaseVo {
}

package com.garrizo.companyname.beans;

/**
 * 我的评论中的一条
 */
public class WodePingLunDetailVo {
}

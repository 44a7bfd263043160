package com.garrizo.companyname.beans;

/**
 * 我的收藏中的一项
 */
public class MycollectItemVo {
}

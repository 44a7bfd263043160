package com.garrizo.companyname.beans;

/**
 * 阅读排行中的一项
 */
public class ReadListItemVo {
}

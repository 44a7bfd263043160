package com.garrizo.companyname.beans;

/**
 * 作品列表中的一项
 */
public class WorkListItemVo {
}

package com.garrizo.companyname.beans;

/**
 * 名家列表中的一项
 */
public class FamousItemVo {
}

package com.garrizo.companyname.beenvo;

/**
 * 返回的基类
 */
public class Base extends BaseVo{
}

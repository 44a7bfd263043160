package com.garrizo.companyname.beenvo;

/**
 * 场景：区划列表中的一项
 */
public class QuhuaVo extends BaseVo {
}

package com.garrizo.companyname.beenvo;

/**
 * 场景：省份列表中的一项
 */
public class ProvinceVo extends BaseVo {
}

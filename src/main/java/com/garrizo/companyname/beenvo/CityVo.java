package com.garrizo.companyname.beenvo;

/**
 * 场景：城市列表中的一项
 */
public class CityVo extends BaseVo {
}

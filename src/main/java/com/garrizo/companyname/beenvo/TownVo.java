package com.garrizo.companyname.beenvo;

/**
 * 场景：区县列表中的一项
 */
public class TownVo extends BaseVo {
}

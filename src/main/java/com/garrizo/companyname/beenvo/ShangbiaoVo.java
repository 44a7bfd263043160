package com.garrizo.companyname.beenvo;

/**
 * 场景：查重结果中重复的驰名商标
 */
public class ShangbiaoVo extends BaseVo {
}

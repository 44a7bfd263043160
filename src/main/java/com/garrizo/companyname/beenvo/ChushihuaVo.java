package com.garrizo.companyname.beenvo;

/**
 * 场景：初始化接口
 */
public class ChushihuaVo extends BaseVo {
}

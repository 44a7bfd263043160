package com.garrizo.companyname.beenvo;

/**
 * 场景：默认区域列表中的一项
 */
public class MorenquyuVo extends BaseVo {
}

package com.garrizo.companyname.beenvo;

/**
 * 场景：查重结果中一年内更名的企业
 */
public class YinianneiVo extends BaseVo {
}

package com.garrizo.companyname.beenvo;

/**
 * 场景：查重结果中三年内吊销的企业
 */
public class SannianneiVo extends BaseVo {
}

package com.garrizo.companyname.beenvo;

/**
 * 场景：查重结果中已登记的企业
 */
public class ZaicedengjiVo extends BaseVo {
}

package com.garrizo.companyname.beenvo;

/**
 * 场景：获取法人股东接口
 */
public class HuoqufarengudongVo extends BaseVo {
}

package com.garrizo.companyname.beans;

/**
 * 场景：辩论擂台详情接口
 */
public class BianLunLeitaiVo extends BaseVo {
}

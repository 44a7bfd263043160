package com.garrizo.companyname.beans;

/**
 * 场景：作品详情接口
 */
public class PaperVo extends BaseVo {
}

package com.garrizo.companyname.beans;

/**
 * 场景：收藏接口
 */
public class ShouCangVo extends BaseVo {
}

package com.garrizo.companyname.beans;

/**
 * 场景：查询名家访谈接口
 */
public class ChaXunMingjiaFangtanVo extends BaseVo {
}

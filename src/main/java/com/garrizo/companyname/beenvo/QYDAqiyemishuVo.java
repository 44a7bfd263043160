package com.garrizo.companyname.beenvo;

/**
 * 场景：企业档案企业秘书接口（字段与获取企业秘书接口的相同）
 */
public class QYDAqiyemishuVo extends HuoquQiyemishuVo {
}

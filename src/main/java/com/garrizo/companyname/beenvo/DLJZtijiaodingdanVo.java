package com.garrizo.companyname.beenvo;

/**
 * 场景：提交代理记账订单接口（回复与提交工商注册订单的相同）
 */
public class DLJZtijiaodingdanVo extends tijiaodingdan30Vo {
}

package com.garrizo.companyname.beans;

/**
 * 专家直通车中的一项
 */
public class ZhuanjiaZtcDetailVo {
}

package com.garrizo.companyname.beans;

/**
 * 往期列表中的一项
 */
public class WangQiliebiao2Vo {
}

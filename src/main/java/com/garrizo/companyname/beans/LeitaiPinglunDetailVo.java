package com.garrizo.companyname.beans;

/**
 * 擂台评论中的一条
 */
public class LeitaiPinglunDetailVo {
}

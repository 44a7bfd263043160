package com.garrizo.companyname.beans;

/**
 * 评论列表中的一项
 */
public class CommentsListItemVo {
}

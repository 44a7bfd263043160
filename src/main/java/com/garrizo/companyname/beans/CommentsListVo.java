/*
 * Wraps CommentsListItemVo entries in result; getResult hands back the stored list itself, or null
 * if none was set.
 */
package com.garrizo.companyname.beans;

import java.util.ArrayList;

public class CommentsListVo extends BaseVo {
    private ArrayList<CommentsListItemVo> result;

    public ArrayList<CommentsListItemVo> getResult() {
        return result;
    }

    public void setResult(ArrayList<CommentsListItemVo> result) {
        this.result = result;
    }
}

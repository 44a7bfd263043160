/*
 * Wraps the ExcerptListItemVo entries in result, which is null until setResult runs, so an unset
 * list and an empty one differ.
 */
package com.garrizo.companyname.beans;

import java.util.ArrayList;

//摘抄列表
public class ExcerptListVo extends BaseVo {
    private ArrayList<ExcerptListItemVo> result;

    public ArrayList<ExcerptListItemVo> getResult() {
        return result;
    }

    public void setResult(ArrayList<ExcerptListItemVo> result) {
        this.result = result;
    }
}

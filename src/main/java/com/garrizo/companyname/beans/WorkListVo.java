/*
 * Wraps WorkListItemVo entries in result, null until setResult runs; setResult keeps the caller's
 * list.
 */
package com.garrizo.companyname.beans;

import java.util.ArrayList;

public class WorkListVo extends BaseVo {
    private ArrayList<WorkListItemVo> result;

    public ArrayList<WorkListItemVo> getResult() {
        return result;
    }

    public void setResult(ArrayList<WorkListItemVo> result) {
        this.result = result;
    }
}

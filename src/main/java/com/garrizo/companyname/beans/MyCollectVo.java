/*
 * Wraps MycollectItemVo entries in result; getResult returns the stored list itself, or null.
 */
package com.garrizo.companyname.beans;

import java.util.ArrayList;

public class MyCollectVo extends BaseVo {
    private ArrayList<MycollectItemVo> result;

    public ArrayList<MycollectItemVo> getResult() {
        return result;
    }

    public void setResult(ArrayList<MycollectItemVo> result) {
        this.result = result;
    }
}

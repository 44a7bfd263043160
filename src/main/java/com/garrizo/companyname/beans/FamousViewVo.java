/*
 * Wraps the FamousViewItemVo entries in result; the list is null until setResult is called, so
 * check before iterating.
 */
package com.garrizo.companyname.beans;

import java.util.ArrayList;

public class FamousViewVo extends BaseVo {
    private ArrayList<FamousViewItemVo> result;

    public ArrayList<FamousViewItemVo> getResult() {
        return result;
    }

    public void setResult(ArrayList<FamousViewItemVo> result) {
        this.result = result;
    }
}

/*
 * Wraps a list of FamousItemVo in result, returned by reference and null until set.
 */
package com.garrizo.companyname.beans;

import java.util.ArrayList;

public class FamousVo extends BaseVo {

    private ArrayList<FamousItemVo> result;

    public ArrayList<FamousItemVo> getResult() {
        return result;
    }

    public void setResult(ArrayList<FamousItemVo> result) {
        this.result = result;
    }
}

/*
 * Wraps WodePingLunDetailVo entries in result; the list is stored and returned by reference and is
 * null until set.
 */
package com.garrizo.companyname.beans;

import java.util.ArrayList;

public class WodePingLunVo extends BaseVo {
    private ArrayList<WodePingLunDetailVo> result;

    public ArrayList<WodePingLunDetailVo> getResult() {
        return result;
    }

    public void setResult(ArrayList<WodePingLunDetailVo> result) {
        this.result = result;
    }
}

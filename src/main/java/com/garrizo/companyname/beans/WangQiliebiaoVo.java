/*
 * Wraps WangQiliebiao2Vo entries in result, which stays null until setResult is called; check
 * before iterating.
 */
package com.garrizo.companyname.beans;

import java.util.ArrayList;

public class WangQiliebiaoVo extends BaseVo {
    private ArrayList<WangQiliebiao2Vo> result;

    public ArrayList<WangQiliebiao2Vo> getResult() {
        return result;
    }

    public void setResult(ArrayList<WangQiliebiao2Vo> result) {
        this.result = result;
    }
}

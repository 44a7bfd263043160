/*
 * Wraps LeitaiPinglunDetailVo entries in result; the list is null, not empty, until setResult is
 * called.
 */
package com.garrizo.companyname.beans;

import java.util.ArrayList;

public class LeiTaiPingLunVo extends BaseVo {
    private ArrayList<LeitaiPinglunDetailVo> result;

    public ArrayList<LeitaiPinglunDetailVo> getResult() {
        return result;
    }

    public void setResult(ArrayList<LeitaiPinglunDetailVo> result) {
        this.result = result;
    }
}

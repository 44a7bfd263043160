/*
 * Wraps ReadListItemVo entries in result, which is null until setResult is called.
 */
package com.garrizo.companyname.beans;

import java.util.ArrayList;

public class ReadListVo extends BaseVo {

    private ArrayList<ReadListItemVo> result;

    public ArrayList<ReadListItemVo> getResult() {
        return result;
    }

    public void setResult(ArrayList<ReadListItemVo> result) {
        this.result = result;
    }
}

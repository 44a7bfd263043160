/*
 * Wraps WodeXiaoxiDetailVo entries in result; callers must handle null, since the field has no
 * initial list.
 */
package com.garrizo.companyname.beans;

import java.util.ArrayList;

public class WodeXiaoxiVo extends BaseVo {
    private ArrayList<WodeXiaoxiDetailVo> result;

    public ArrayList<WodeXiaoxiDetailVo> getResult() {
        return result;
    }

    public void setResult(ArrayList<WodeXiaoxiDetailVo> result) {
        this.result = result;
    }
}

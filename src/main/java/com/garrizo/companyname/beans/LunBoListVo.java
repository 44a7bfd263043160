/*
 * Wraps LunBoVo entries in result, which is null until set; each entry also extends BaseVo.
 */
package com.garrizo.companyname.beans;

import java.util.ArrayList;

public class LunBoListVo extends BaseVo {
    private ArrayList<LunBoVo> result;

    public ArrayList<LunBoVo> getResult() {
        return result;
    }

    public void setResult(ArrayList<LunBoVo> result) {
        this.result = result;
    }
}

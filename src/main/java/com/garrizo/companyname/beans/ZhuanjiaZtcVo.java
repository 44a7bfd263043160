/*
 * Wraps ZhuanjiaZtcDetailVo entries in result; the list is shared with whoever set it and is null
 * before that.
 */
package com.garrizo.companyname.beans;

import java.util.ArrayList;

public class ZhuanjiaZtcVo extends BaseVo {
    private ArrayList<ZhuanjiaZtcDetailVo> result;

    public ArrayList<ZhuanjiaZtcDetailVo> getResult() {
        return result;
    }

    public void setResult(ArrayList<ZhuanjiaZtcDetailVo> result) {
        this.result = result;
    }
}

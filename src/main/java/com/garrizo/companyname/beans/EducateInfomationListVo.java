/*
 * Wraps EducateInfomationVo entries in result; setResult keeps the caller's list reference, so
 * later changes to that list show here.
 */
package com.garrizo.companyname.beans;

import java.util.ArrayList;

public class EducateInfomationListVo extends BaseVo {
    private ArrayList<EducateInfomationVo> result;

    public ArrayList<EducateInfomationVo> getResult() {
        return result;
    }

    public void setResult(ArrayList<EducateInfomationVo> result) {
        this.result = result;
    }
}

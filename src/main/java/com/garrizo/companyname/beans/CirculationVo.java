/*
 * Wraps the CirculationItemVo entries in result, which stays null, not empty, until setResult is
 * called, so readers must check for null.
 */
package com.garrizo.companyname.beans;

import java.util.ArrayList;

public class CirculationVo extends BaseVo {
    private ArrayList<CirculationItemVo> result;

    public ArrayList<CirculationItemVo> getResult() {
        return result;
    }

    public void setResult(ArrayList<CirculationItemVo> result) {
        this.result = result;
    }
}

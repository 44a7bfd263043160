/*
 * Holds a list of ProvinceVo, stored and returned by reference, and null until setProvinceList is
 * called.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

public class ProvinceListVo extends BaseVo {
    private ArrayList<ProvinceVo> provinceList;

    public ArrayList<ProvinceVo> getProvinceList() {
        return provinceList;
    }

    public void setProvinceList(ArrayList<ProvinceVo> provinceList) {
        this.provinceList = provinceList;
    }
}

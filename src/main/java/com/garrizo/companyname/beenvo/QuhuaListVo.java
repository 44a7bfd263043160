/*
 * Holds a list of QuhuaVo under the generic name list, by reference.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

public class QuhuaListVo extends BaseVo {

    private ArrayList<QuhuaVo> list;

    public ArrayList<QuhuaVo> getList() {
        return list;
    }

    public void setList(ArrayList<QuhuaVo> list) {
        this.list = list;
    }

}

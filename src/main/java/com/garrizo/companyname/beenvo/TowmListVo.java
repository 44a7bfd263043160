/*
 * Wraps a list of TownVo items. The getter returns the very list the setter stored, or null until
 * it is set.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

public class TowmListVo extends BaseVo {
    private ArrayList<TownVo> townshipList;

    public ArrayList<TownVo> getTownshipList() {
        return townshipList;
    }

    public void setTownshipList(ArrayList<TownVo> townshipList) {
        this.townshipList = townshipList;
    }
}

/*
 * Holds a list of MorenquyuVo as townshipList; the list is stored and returned by reference and is
 * null until set.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

public class MorenquyuListVo extends BaseVo {
    private ArrayList<MorenquyuVo> townshipList;

    public ArrayList<MorenquyuVo> getTownshipList() {
        return townshipList;
    }

    public void setTownshipList(ArrayList<MorenquyuVo> townshipList) {
        this.townshipList = townshipList;
    }
}

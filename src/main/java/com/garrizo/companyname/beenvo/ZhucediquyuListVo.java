/*
 * Wraps the registration region list. The getter returns the same ZhucediquyuVo list the setter
 * stored, or null before it is set.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

//注册地区列表
public class ZhucediquyuListVo extends BaseVo{
    private ArrayList<ZhucediquyuVo> registerRegionList;

    public ArrayList<ZhucediquyuVo> getRegisterRegionList() {
        return registerRegionList;
    }

    public void setRegisterRegionList(ArrayList<ZhucediquyuVo> registerRegionList) {
        this.registerRegionList = registerRegionList;
    }
}

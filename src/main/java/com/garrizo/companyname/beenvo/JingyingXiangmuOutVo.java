/*
 * Wraps a list of HuoqujingyingxiangmuExpadVo in the same shape as
 * HuoqujingyingxiangmuExpadListVo. The list is kept by reference and is null until set.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

public class JingyingXiangmuOutVo extends BaseVo {

    private ArrayList<HuoqujingyingxiangmuExpadVo> businessItemList;

    public ArrayList<HuoqujingyingxiangmuExpadVo> getBusinessItemList() {
        return businessItemList;
    }

    public void setBusinessItemList(ArrayList<HuoqujingyingxiangmuExpadVo> businessItemList) {
        this.businessItemList = businessItemList;
    }

}

/*
 * Wraps the recharge record list. The getter returns the same XufeijiluDetailVo list the setter
 * stored, or null until it is set.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

//续费记录列表
public class XufeijiluListVo extends BaseVo{
   private ArrayList<XufeijiluDetailVo> rechargeList;

    public ArrayList<XufeijiluDetailVo> getRechargeList() {
        return rechargeList;
    }

    public void setRechargeList(ArrayList<XufeijiluDetailVo> rechargeList) {
        this.rechargeList = rechargeList;
    }
}

/*
 * Wraps the order list of WodeDingdanDetlVo items. The getter returns the same list reference the
 * setter stored, or null.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

public class WodeDingdanListVo extends BaseVo{
    private ArrayList<WodeDingdanDetlVo> orderList;

    public ArrayList<WodeDingdanDetlVo> getOrderList() {
        return orderList;
    }

    public void setOrderList(ArrayList<WodeDingdanDetlVo> orderList) {
        this.orderList = orderList;
    }
}

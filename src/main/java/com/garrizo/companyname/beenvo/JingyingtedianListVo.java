/*
 * Holds a list of TradeRecommendationVo under the name tradeCharacteristicList. The setter stores
 * the caller's list itself, so later edits to that list show through the getter.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

public class JingyingtedianListVo extends BaseVo {

    private ArrayList<TradeRecommendationVo> tradeCharacteristicList;

    public ArrayList<TradeRecommendationVo> getTradeCharacteristicList() {
        return tradeCharacteristicList;
    }

    public void setTradeCharacteristicList(ArrayList<TradeRecommendationVo> tradeCharacteristicList) {
        this.tradeCharacteristicList = tradeCharacteristicList;
    }

}

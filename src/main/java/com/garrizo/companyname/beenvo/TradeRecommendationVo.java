/*
 * Holds a single trade characteristic string for one recommendation, stored and returned
 * unchanged, and null until the setter runs.
 */
package com.garrizo.companyname.beenvo;

//行业推荐
public class TradeRecommendationVo extends BaseVo{
     private String tradeCharacteristic;//交易特征

    public String getTradeCharacteristic() {
        return tradeCharacteristic;
    }

    public void setTradeCharacteristic(String tradeCharacteristic) {
        this.tradeCharacteristic = tradeCharacteristic;
    }
}

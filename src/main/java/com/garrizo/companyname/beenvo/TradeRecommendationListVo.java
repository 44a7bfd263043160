/*
 * Wraps one list of TradeRecommendationVo items. The setter stores the passed list itself rather
 * than a copy, so later changes to that list show through the getter.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

//行业推荐（查看更多）
public class TradeRecommendationListVo extends BaseVo{
   private ArrayList<TradeRecommendationVo> tradeRecommendationList;

    public ArrayList<TradeRecommendationVo> getTradeRecommendationList() {
        return tradeRecommendationList;
    }

    public void setTradeRecommendationList(ArrayList<TradeRecommendationVo> tradeRecommendationList) {
        this.tradeRecommendationList = tradeRecommendationList;
    }
}

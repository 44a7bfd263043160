/*
 * Wraps the business operation record list. The setter stores the given list reference unchanged,
 * and the getter returns that same list, or null.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

//业务操作记录列表
public class YeWucaozuoJiluListVo extends BaseVo{
    private ArrayList<YeWucaozuoJiluDetailVo> businessRecordList;

    public ArrayList<YeWucaozuoJiluDetailVo> getBusinessRecordList() {
        return businessRecordList;
    }

    public void setBusinessRecordList(ArrayList<YeWucaozuoJiluDetailVo> businessRecordList) {
        this.businessRecordList = businessRecordList;
    }
}

/*
 * Wraps one list of trade-name entries used by peers. The setter keeps the given list reference,
 * and the getter returns that same list, or null until it is set.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

//同行使用的商号列表
public class TonghangshiyongshanghaoListVo extends BaseVo{
    private ArrayList<TonghangshiyongshanghaoVo> companyNamesList;

    public ArrayList<TonghangshiyongshanghaoVo> getCompanyNamesList() {
        return companyNamesList;
    }

    public void setCompanyNamesList(ArrayList<TonghangshiyongshanghaoVo> companyNamesList) {
        this.companyNamesList = companyNamesList;
    }
}

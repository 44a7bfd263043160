/*
 * Carries one page of the good-name library: a list of YoumingkuVo entries plus totalPages.
 * totalPages is kept as a string and is not derived from, or checked against, the list size.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

//优名库list
public class YoumingkuListVo extends BaseVo {
    private ArrayList<YoumingkuVo> excellentNameList;
    private String totalPages;

    public ArrayList<YoumingkuVo> getExcellentNameList() {
        return excellentNameList;
    }

    public void setExcellentNameList(ArrayList<YoumingkuVo> excellentNameList) {
        this.excellentNameList = excellentNameList;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }
}

/*
 * Carries one page of the consultation list: ZiXunWenDaDetailVo entries plus totalPages as a
 * string. This class neither computes totalPages from the list nor checks it against the list.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

//咨询列表
public class ZiXunVo extends BaseVo{
   private ArrayList<ZiXunWenDaDetailVo> consultList;
   private String totalPages;

    public ArrayList<ZiXunWenDaDetailVo> getConsultList() {
        return consultList;
    }

    public void setConsultList(ArrayList<ZiXunWenDaDetailVo> consultList) {
        this.consultList = consultList;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }
}

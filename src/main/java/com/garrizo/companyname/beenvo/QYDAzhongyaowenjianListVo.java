/*
 * Wraps a list of QYDAzhongyaowenjianDetailVo as importantFilesInfoList. The getter hands back the
 * stored list itself, so edits made through it change this object.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

public class QYDAzhongyaowenjianListVo extends BaseVo {

    private ArrayList<QYDAzhongyaowenjianDetailVo> importantFilesInfoList;

    public ArrayList<QYDAzhongyaowenjianDetailVo> getImportantFilesInfoList() {
        return importantFilesInfoList;
    }

    public void setImportantFilesInfoList(ArrayList<QYDAzhongyaowenjianDetailVo> importantFilesInfoList) {
        this.importantFilesInfoList = importantFilesInfoList;
    }

}

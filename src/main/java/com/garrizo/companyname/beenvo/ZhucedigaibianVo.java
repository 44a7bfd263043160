/*
 * Holds one string, sqlText, with a plain getter and setter and no checks.
 */
package com.garrizo.companyname.beenvo;

//注册地址更改VO
public class ZhucedigaibianVo extends BaseVo{
    private String sqlText;

    public String getSqlText() {
        return sqlText;
    }

    public void setSqlText(String sqlText) {
        this.sqlText = sqlText;
    }
}

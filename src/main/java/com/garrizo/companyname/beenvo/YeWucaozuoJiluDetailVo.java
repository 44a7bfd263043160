/*
 * Holds one business operation record as two strings, the action and the time it ran. The time is
 * stored as given, with no date parsing or format check.
 */
package com.garrizo.companyname.beenvo;

//业务操作记录详情
public class YeWucaozuoJiluDetailVo extends BaseVo{
    private String action;//增加动作
    private String doActionDatetime;//动作执行时间

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getDoActionDatetime() {
        return doActionDatetime;
    }

    public void setDoActionDatetime(String doActionDatetime) {
        this.doActionDatetime = doActionDatetime;
    }
}

/*
 * Holds a detail record: an image URL, image title, theme text and id, plus two separate lists of
 * different element types. Both lists start null and are set independently, so either may be null
 * while the other is filled.
 */
package com.garrizo.companyname.beans;

import java.util.ArrayList;

public class MimaXiangqingVo extends BaseVo {
    private String passwordImageUrl;
    private String passwordImageTitle;
    private String passwordTheme;
    private String passwordId;
    /**
     * The names are easy to swap: resultList, not result, holds MingjiaFangtanVo entries, while
     * result holds BianLunLeitaiVo entries; getResult and getResultList follow the same split.
     */
    private ArrayList<MingjiaFangtanVo> resultList;//密码详情之名家访谈
    private ArrayList<BianLunLeitaiVo> result;//密码详情之辩论擂台

    public String getPasswordImageUrl() {
        return passwordImageUrl;
    }

    public void setPasswordImageUrl(String passwordImageUrl) {
        this.passwordImageUrl = passwordImageUrl;
    }

    public String getPasswordImageTitle() {
        return passwordImageTitle;
    }

    public void setPasswordImageTitle(String passwordImageTitle) {
        this.passwordImageTitle = passwordImageTitle;
    }

    public String getPasswordTheme() {
        return passwordTheme;
    }

    public void setPasswordTheme(String passwordTheme) {
        this.passwordTheme = passwordTheme;
    }

    public String getPasswordId() {
        return passwordId;
    }

    public void setPasswordId(String passwordId) {
        this.passwordId = passwordId;
    }

    public ArrayList<MingjiaFangtanVo> getResultList() {
        return resultList;
    }

    public void setResultList(ArrayList<MingjiaFangtanVo> resultList) {
        this.resultList = resultList;
    }

    public ArrayList<BianLunLeitaiVo> getResult() {
        return result;
    }

    public void setResult(ArrayList<BianLunLeitaiVo> result) {
        this.result = result;
    }
}

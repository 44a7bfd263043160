/*
 * Holds two groups of text on top of BaseVo: a title, number and URL under the password prefix,
 * and an image URL, title and caption under the pictureImage prefix.
 */
package com.garrizo.companyname.beans;

public class JiaoyumimaVo extends BaseVo {
    private String passwordTitle;
    private String passwordUrl;
    /**
     * The number is a String, so leading zeros are kept and numeric order needs parsing;
     * WangQiliebiaoDetailVo carries the same three password fields plus a passwordId, which this
     * class lacks.
     */
    private String passwordNo;
    private String pictureImageUrl;
    private String pictureImageTitle;
    private String pictureImageText;

    public String getPictureImageUrl() {
        return pictureImageUrl;
    }

    public void setPictureImageUrl(String pictureImageUrl) {
        this.pictureImageUrl = pictureImageUrl;
    }

    public String getPictureImageTitle() {
        return pictureImageTitle;
    }

    public void setPictureImageTitle(String pictureImageTitle) {
        this.pictureImageTitle = pictureImageTitle;
    }

    public String getPictureImageText() {
        return pictureImageText;
    }

    public void setPictureImageText(String pictureImageText) {
        this.pictureImageText = pictureImageText;
    }

    public String getPasswordTitle() {
        return passwordTitle;
    }

    public void setPasswordTitle(String passwordTitle) {
        this.passwordTitle = passwordTitle;
    }

    public String getPasswordNo() {
        return passwordNo;
    }

    public void setPasswordNo(String passwordNo) {
        this.passwordNo = passwordNo;
    }

    public String getPasswordUrl() {
        return passwordUrl;
    }

    public void setPasswordUrl(String passwordUrl) {
        this.passwordUrl = passwordUrl;
    }
}

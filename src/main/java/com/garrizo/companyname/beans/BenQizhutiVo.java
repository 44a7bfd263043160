/*
 * Carries an image, a title and a file address as text, on top of whatever BaseVo holds; each
 * field is null until its setter runs.
 */
package com.garrizo.companyname.beans;

public class BenQizhutiVo extends BaseVo {
    private String themeImage;
    private String themeTitle;
    private String fileUrl;

    public String getThemeImage() {
        return themeImage;
    }

    /**
     * No setter here checks or trims its input, so empty or malformed text is stored as given.
     */
    public void setThemeImage(String themeImage) {
        this.themeImage = themeImage;
    }

    public String getThemeTitle() {
        return themeTitle;
    }

    public void setThemeTitle(String themeTitle) {
        this.themeTitle = themeTitle;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}

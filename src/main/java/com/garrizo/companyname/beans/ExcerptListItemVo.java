/*
 * Holds one excerpt as text, with its image address, creation date and id; ExcerptListVo collects
 * these in its result list.
 */
package com.garrizo.companyname.beans;

public class ExcerptListItemVo {
    private String excerptContent;
    private String pictureImageUrl;
    /**
     * The date is stored as the raw string given; nothing here parses, formats or checks it, so
     * any comparison on it is textual.
     */
    private String createDate;
    private String excerptId;

    public String getPictureImageUrl() {
        return pictureImageUrl;
    }

    public void setPictureImageUrl(String pictureImageUrl) {
        this.pictureImageUrl = pictureImageUrl;
    }

    public String getExcerptContent() {
        return excerptContent;
    }

    public void setExcerptContent(String excerptContent) {
        this.excerptContent = excerptContent;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getExcerptId() {
        return excerptId;
    }

    public void setExcerptId(String excerptId) {
        this.excerptId = excerptId;
    }
}

/*
 * Holds one picture entry with link address, image address, caption and sequence, plus an id and a
 * numeric type for its link; unlike CirculationItemVo it extends BaseVo and adds the two link
 * fields.
 */
package com.garrizo.companyname.beans;

public class LunBoVo extends BaseVo {
    private String pictureImageLinkUrl;
    private String pictureImageUrl;
    private String pictureImageText;
    private String pictureSequence;
    private String linkId;//链接Id
    /**
     * An int defaults to 0, so an entry whose type was never set reads as 0 and cannot be told
     * apart from an explicit 0; linkId, by contrast, is null when unset.
     */
    private int linkType;//链接类型

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public String getPictureImageLinkUrl() {
        return pictureImageLinkUrl;
    }

    public void setPictureImageLinkUrl(String pictureImageLinkUrl) {
        this.pictureImageLinkUrl = pictureImageLinkUrl;
    }

    public String getPictureImageUrl() {
        return pictureImageUrl;
    }

    public void setPictureImageUrl(String pictureImageUrl) {
        this.pictureImageUrl = pictureImageUrl;
    }

    public String getPictureImageText() {
        return pictureImageText;
    }

    public void setPictureImageText(String pictureImageText) {
        this.pictureImageText = pictureImageText;
    }

    public String getPictureSequence() {
        return pictureSequence;
    }

    public void setPictureSequence(String pictureSequence) {
        this.pictureSequence = pictureSequence;
    }
}

/*
 * Holds one picture entry of the list carried by CirculationVo: its sequence, link address, image
 * address and caption, all as text. It does not extend BaseVo, so it carries only these four
 * values.
 */
package com.garrizo.companyname.beans;

public class CirculationItemVo {
    /**
     * The sequence is text, not a number, so sorting entries by it as strings puts "10" before
     * "2"; parse it first if numeric order matters.
     */
    private String pictureSequence;
    private String pictureImageLinkUrl;
    private String pictureImageUrl;
    private String pictureImageText;

    public String getPictureSequence() {
        return pictureSequence;
    }

    public void setPictureSequence(String pictureSequence) {
        this.pictureSequence = pictureSequence;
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
}

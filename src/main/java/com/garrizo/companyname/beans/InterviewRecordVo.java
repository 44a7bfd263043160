/*
 * Joins one image address and one caption with the list of InterviewRecordItemVo records in
 * result; these are set independently.
 */
package com.garrizo.companyname.beans;

import java.util.ArrayList;

public class InterviewRecordVo extends BaseVo {
    private String pictureImageText;
    private String pictureImageUrl;
    /**
     * Null until setResult runs; getResult returns this same list object, so edits by a caller
     * change this holder's content.
     */
    private ArrayList<InterviewRecordItemVo> result;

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

    public ArrayList<InterviewRecordItemVo> getResult() {
        return result;
    }

    public void setResult(ArrayList<InterviewRecordItemVo> result) {
        this.result = result;
    }
}

/*
 * Holds one interview record: its content, creation date and id, all as text; InterviewRecordVo
 * lists these under a shared image and caption.
 */
package com.garrizo.companyname.beans;

public class InterviewRecordItemVo {
    private String interviewContent;
    /**
     * Stored as given; no date parsing happens here.
     */
    private String createDate;
    private String interviewId;

    public String getInterviewContent() {
        return interviewContent;
    }

    public void setInterviewContent(String interviewContent) {
        this.interviewContent = interviewContent;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getInterviewId() {
        return interviewId;
    }

    public void setInterviewId(String interviewId) {
        this.interviewId = interviewId;
    }
}

/*
 * Holds one answer inside a consultation detail as three strings: the answer content, the answer
 * time and userUrl.
 */
package com.garrizo.companyname.beenvo;

//咨询问答详情的回答详情
public class ZiXunHuidaDetailVo extends BaseVo {
    private String answerContent;
    /**
     * The answer time is a plain string, so this class does no date parsing and no ordering
     * between answers.
     */
    private String consultAnswerTime;
    private String userUrl;

    public String getUserUrl() {
        return userUrl;
    }

    public void setUserUrl(String userUrl) {
        this.userUrl = userUrl;
    }

    public String getConsultAnswerTime() {
        return consultAnswerTime;
    }

    public void setConsultAnswerTime(String consultAnswerTime) {
        this.consultAnswerTime = consultAnswerTime;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }
}

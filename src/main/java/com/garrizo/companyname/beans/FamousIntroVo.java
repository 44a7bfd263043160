/*
 * Describes one teacher: an id and name, basic details, a title, a URL, background text, research
 * area and contact details. Every field is a String that is null until set, and no setter
 * validates or normalizes its input.
 */
package com.garrizo.companyname.beans;

public class FamousIntroVo extends BaseVo {
    /**
     * Only teacherId serves as an identifier; nothing here requires it to be set or unique, so two
     * objects may carry the same id.
     */
    private String teacherName;
    private String teacherId;
    private String teacherBasic;
    private String teacherTitle;
    private String teacherUrl;
    private String teacherBackground;

    /**
     * The contact fields below are free text; phone and email are stored exactly as received, with
     * no format check, so callers that dial or send mail must validate them first.
     */
    private String teacherResearchArea;
    private String teacherPhone;
    private String teacherEmail;
    private String teacherAddress;

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherBasic() {
        return teacherBasic;
    }

    public void setTeacherBasic(String teacherBasic) {
        this.teacherBasic = teacherBasic;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherTitle() {
        return teacherTitle;
    }

    public void setTeacherTitle(String teacherTitle) {
        this.teacherTitle = teacherTitle;
    }

    public String getTeacherUrl() {
        return teacherUrl;
    }

    public void setTeacherUrl(String teacherUrl) {
        this.teacherUrl = teacherUrl;
    }

    public String getTeacherBackground() {
        return teacherBackground;
    }

    public void setTeacherBackground(String teacherBackground) {
        this.teacherBackground = teacherBackground;
    }

    public String getTeacherResearchArea() {
        return teacherResearchArea;
    }

    public void setTeacherResearchArea(String teacherResearchArea) {
        this.teacherResearchArea = teacherResearchArea;
    }

    public String getTeacherPhone() {
        return teacherPhone;
    }

    public void setTeacherPhone(String teacherPhone) {
        this.teacherPhone = teacherPhone;
    }

    public String getTeacherEmail() {
        return teacherEmail;
    }

    public void setTeacherEmail(String teacherEmail) {
        this.teacherEmail = teacherEmail;
    }

    public String getTeacherAddress() {
        return teacherAddress;
    }

    public void setTeacherAddress(String teacherAddress) {
        this.teacherAddress = teacherAddress;
    }
}

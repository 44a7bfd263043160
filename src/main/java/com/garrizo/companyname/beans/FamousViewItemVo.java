/*
 * Holds one viewpoint entry: id, title, description, type, the goodNum and remarkNum counts, and a
 * read flag; FamousViewVo carries these in its result list.
 */
package com.garrizo.companyname.beans;

public class FamousViewItemVo {
    private String id;
    private String viewpointDesc;
    private String viewpointTitle;
    /**
     * Both counts are Strings, so arithmetic needs parsing first, and a missing count is null
     * rather than zero.
     */
    private String goodNum;
    private String remarkNum;
    private String type;
    /**
     * Starts false; bean-style tools expose it as property read through isRead and setRead, while
     * the field keeps its is prefix.
     */
    private boolean isRead;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getViewpointDesc() {
        return viewpointDesc;
    }

    public void setViewpointDesc(String viewpointDesc) {
        this.viewpointDesc = viewpointDesc;
    }

    public String getViewpointTitle() {
        return viewpointTitle;
    }

    public void setViewpointTitle(String viewpointTitle) {
        this.viewpointTitle = viewpointTitle;
    }

    public String getGoodNum() {
        return goodNum;
    }

    public void setGoodNum(String goodNum) {
        this.goodNum = goodNum;
    }

    public String getRemarkNum() {
        return remarkNum;
    }

    public void setRemarkNum(String remarkNum) {
        this.remarkNum = remarkNum;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }
}

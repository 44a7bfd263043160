/*
 * Pairs an id with a deletion mark that starts false; bean-style tools name the mark willDel, not
 * isWillDel.
 */
package com.garrizo.companyname.beans;

public class CollectVo extends BaseVo {
    private boolean isWillDel = false;
    private String id;

    public boolean isWillDel() {
        return isWillDel;
    }

    public void setWillDel(boolean willDel) {
        isWillDel = willDel;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

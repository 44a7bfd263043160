/*
 * Carries a name, a position and a directorateID as strings, plus a boolean delete mark; no setter
 * checks its value.
 */
package com.garrizo.companyname.beenvo;

public class JianshiVo extends BaseVo {
    private String supervisorName;
    private String directorPosition;
    private String directorateID;
    /**
     * Defaults to false. The accessor pair isWillDel/setWillDel exposes it as a bean property
     * named willDel rather than isWillDel.
     */
    private boolean isWillDel = false;

    public boolean isWillDel() {
        return isWillDel;
    }

    public void setWillDel(boolean willDel) {
        isWillDel = willDel;
    }

    public String getDirectorateID() {
        return directorateID;
    }

    public void setDirectorateID(String directorateID) {
        this.directorateID = directorateID;
    }

    public String getSupervisorName() {
        return supervisorName;
    }

    public void setSupervisorName(String supervisorName) {
        this.supervisorName = supervisorName;
    }

    public String getDirectorPosition() {
        return directorPosition;
    }

    public void setDirectorPosition(String directorPosition) {
        this.directorPosition = directorPosition;
    }
}

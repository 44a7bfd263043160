/*
 * One entry of the firmForbiddenList in MingchengChachongjieguoVo: the forbidden text, its type
 * and its evidence, all as strings.
 */
package com.garrizo.companyname.beenvo;

public class ShanghaojinyongVo extends BaseVo {
    private String forbiddenText;
    /**
     * Held as free text, so the class places no limit on which type values it accepts.
     */
    private String forbiddenType;
    private String forbiddenEvidence;

    public String getForbiddenText() {
        return forbiddenText;
    }

    public void setForbiddenText(String forbiddenText) {
        this.forbiddenText = forbiddenText;
    }

    public String getForbiddenType() {
        return forbiddenType;
    }

    public void setForbiddenType(String forbiddenType) {
        this.forbiddenType = forbiddenType;
    }

    public String getForbiddenEvidence() {
        return forbiddenEvidence;
    }

    public void setForbiddenEvidence(String forbiddenEvidence) {
        this.forbiddenEvidence = forbiddenEvidence;
    }
}

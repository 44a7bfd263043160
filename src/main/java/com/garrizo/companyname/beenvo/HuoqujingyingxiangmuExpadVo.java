/*
 * Holds one business item as plain text fields plus a trade code and a boolean choose mark. The
 * same type fills the lists in HuoqujingyingxiangmuExpadListVo and JingyingXiangmuOutVo.
 */
package com.garrizo.companyname.beenvo;

public class HuoqujingyingxiangmuExpadVo extends BaseVo {

    private String businessItem;

    private String include;

    private String preAdministration;

    /**
     * Starts false, so an entry built without a call to setChoose counts as unchosen. The string
     * fields, by contrast, start null.
     */
    private boolean choose = false;

    private String businessItemTradeCode;

    public String getBusinessItemTradeCode() {
        return businessItemTradeCode;
    }

    public void setBusinessItemTradeCode(String businessItemTradeCode) {
        this.businessItemTradeCode = businessItemTradeCode;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getBusinessItem() {
        return businessItem;
    }

    public void setBusinessItem(String businessItem) {
        this.businessItem = businessItem;
    }

    public String getInclude() {
        return include;
    }

    public void setInclude(String include) {
        this.include = include;
    }

    public String getPreAdministration() {
        return preAdministration;
    }

    public void setPreAdministration(String preAdministration) {
        this.preAdministration = preAdministration;
    }

}

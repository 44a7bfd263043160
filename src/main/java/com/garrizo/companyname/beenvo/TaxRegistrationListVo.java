/*
 * Despite the List in its name, holds one fee option rather than a collection: a fee item, an ID,
 * a price and a default flag, all strings.
 */
package com.garrizo.companyname.beenvo;

public class TaxRegistrationListVo extends BaseVo {
    private String feeItem;

    private String taxRegistrationID;

    /**
     * The price is text, so the caller must parse it before comparing or summing prices.
     */
    private String taxRegistrationQmbPrice;

    /**
     * A string, not a boolean, so callers test it against whatever values their data uses; nothing
     * here enforces a single default.
     */
    private String defaultFlag;


    public String getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public String getTaxRegistrationID() {
        return taxRegistrationID;
    }

    public void setTaxRegistrationID(String taxRegistrationID) {
        this.taxRegistrationID = taxRegistrationID;
    }

    public String getFeeItem() {
        return feeItem;
    }

    public void setFeeItem(String feeItem) {
        this.feeItem = feeItem;
    }

    public String getTaxRegistrationQmbPrice() {
        return taxRegistrationQmbPrice;
    }

    public void setTaxRegistrationQmbPrice(String taxRegistrationQmbPrice) {
        this.taxRegistrationQmbPrice = taxRegistrationQmbPrice;
    }

}

/*
 * Holds one contract signing row as three strings, the supplier name, contract amount and signing
 * status, each stored and returned as given.
 */
package com.garrizo.companyname.beenvo;

//注册的Zhetongqianding的VO类
public class ZCDZhetongqiandingVo extends BaseVo{

   private String supplier;//供应商名称
    private String contractAmount;//合同金额
    /**
     * processStatus is free text, and the setter checks it against no set of allowed status
     * values.
     */
    private String processStatus;//签约状态

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getContractAmount() {
        return contractAmount;
    }

    public void setContractAmount(String contractAmount) {
        this.contractAmount = contractAmount;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }
}

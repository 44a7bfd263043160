/*
 * Holds one renewal record as nine strings, covering the payment, its amounts and status, a
 * first-recharge flag and the recharge type. Each value is set and read through a plain accessor
 * pair with no parsing or checks.
 */
package com.garrizo.companyname.beenvo;

//续费记录详情
public class XufeijiluDetailVo extends BaseVo{
    private String payDate;//支付时间
    private String orderContent;//订单内容
    /**
     * The amounts are kept as strings, so this class ties totalAmount, deposit and surplusAmount
     * together by no arithmetic. Any sum or balance check needs the caller to parse them first.
     */
    private String totalAmount;//总金额
    private String deposit;//保证金
    private String surplusAmount;//余额
    private String payWay;//支付方式
    private String payStatus;//付款状态
    /**
     * The flag is an unparsed string, and this class does not fix its allowed values.
     */
    private String firstRechargeFlag;//第一次充值标志位
    private String paRrechargeCode;//充值类型

    public String getPaRrechargeCode() {
        return paRrechargeCode;
    }

    public void setPaRrechargeCode(String paRrechargeCode) {
        this.paRrechargeCode = paRrechargeCode;
    }

    public String getFirstRechargeFlag() {
        return firstRechargeFlag;
    }

    public void setFirstRechargeFlag(String firstRechargeFlag) {
        this.firstRechargeFlag = firstRechargeFlag;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getOrderContent() {
        return orderContent;
    }

    public void setOrderContent(String orderContent) {
        this.orderContent = orderContent;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getSurplusAmount() {
        return surplusAmount;
    }

    public void setSurplusAmount(String surplusAmount) {
        this.surplusAmount = surplusAmount;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }
}

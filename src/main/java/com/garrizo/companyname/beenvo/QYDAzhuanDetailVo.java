/*
 * One income item, the element type of the incomeList in QYDACaiwuVo: incomeName and incomeSum,
 * both strings, with the sum not parsed here.
 */
package com.garrizo.companyname.beenvo;

public class QYDAzhuanDetailVo extends BaseVo {
    private String incomeName;
    private String incomeSum;

    public String getIncomeName() {
        return incomeName;
    }

    public void setIncomeName(String incomeName) {
        this.incomeName = incomeName;
    }

    public String getIncomeSum() {
        return incomeSum;
    }

    public void setIncomeSum(String incomeSum) {
        this.incomeSum = incomeSum;
    }
}

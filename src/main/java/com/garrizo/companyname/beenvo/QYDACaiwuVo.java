/*
 * Groups four money sections (income, expenses, tax and owed amounts), each as a list of item
 * entries plus a total string. Lists and totals are set separately and neither is computed from
 * the other, so whoever fills this object must keep each total consistent with its list.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

public class QYDACaiwuVo extends BaseVo {
    private ArrayList<QYDAzhuanDetailVo> incomeList;
    /**
     * Not derived from incomeList. With items of 100 and 50 and a total set to 120,
     * getIncomeTotalSum still returns 120, since no code here adds the items.
     */
    private String incomeTotalSum;
    /**
     * The element type is QYDAhuaDetaiVo, whose items carry expensesName and expensesSum strings.
     */
    private ArrayList<QYDAhuaDetaiVo> expensesList;
    private String expensesTotalSum;
    private ArrayList<QYDAshuiDetailVo> taxList;
    private String taxTotalSum;
    private ArrayList<QYDAqianDetailVo> oweList;
    private String oweTotalSum;

    public ArrayList<QYDAzhuanDetailVo> getIncomeList() {
        return incomeList;
    }

    public void setIncomeList(ArrayList<QYDAzhuanDetailVo> incomeList) {
        this.incomeList = incomeList;
    }

    public ArrayList<QYDAhuaDetaiVo> getExpensesList() {
        return expensesList;
    }

    public void setExpensesList(ArrayList<QYDAhuaDetaiVo> expensesList) {
        this.expensesList = expensesList;
    }

    public ArrayList<QYDAshuiDetailVo> getTaxList() {
        return taxList;
    }

    public void setTaxList(ArrayList<QYDAshuiDetailVo> taxList) {
        this.taxList = taxList;
    }

    public ArrayList<QYDAqianDetailVo> getOweList() {
        return oweList;
    }

    public void setOweList(ArrayList<QYDAqianDetailVo> oweList) {
        this.oweList = oweList;
    }

    public String getIncomeTotalSum() {
        return incomeTotalSum;
    }

    public void setIncomeTotalSum(String incomeTotalSum) {
        this.incomeTotalSum = incomeTotalSum;
    }

    public String getExpensesTotalSum() {
        return expensesTotalSum;
    }

    public void setExpensesTotalSum(String expensesTotalSum) {
        this.expensesTotalSum = expensesTotalSum;
    }

    public String getTaxTotalSum() {
        return taxTotalSum;
    }

    public void setTaxTotalSum(String taxTotalSum) {
        this.taxTotalSum = taxTotalSum;
    }

    public String getOweTotalSum() {
        return oweTotalSum;
    }

    public void setOweTotalSum(String oweTotalSum) {
        this.oweTotalSum = oweTotalSum;
    }
}

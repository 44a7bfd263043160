/*
 * One expense item, the element type of the expensesList in QYDACaiwuVo: a name and a sum, with
 * the sum held as unparsed text.
 */
package com.garrizo.companyname.beenvo;

public class QYDAhuaDetaiVo extends BaseVo {
    private String expensesName;
    private String expensesSum;

    public String getExpensesName() {
        return expensesName;
    }

    public void setExpensesName(String expensesName) {
        this.expensesName = expensesName;
    }

    public String getExpensesSum() {
        return expensesSum;
    }

    public void setExpensesSum(String expensesSum) {
        this.expensesSum = expensesSum;
    }
}

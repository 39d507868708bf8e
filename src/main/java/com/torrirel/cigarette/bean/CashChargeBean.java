/*
 * Holds a reply with a message, a return code and two cash-out money values, all kept as Strings
 * that default to null.
 */
package com.torrirel.cigarette.bean;

public class CashChargeBean {

    private String msg;
    /**
     * Both amounts are text, so parse them before adding, e.g. new BigDecimal("2.00"). Using + on
     * the Strings would concatenate "2.00" and "1.00" into "2.001.00".
     */
    private String cashOutFreMoney;
    private String cashOutFixedMoney;
    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCashOutFreMoney() {
        return cashOutFreMoney;
    }

    public void setCashOutFreMoney(String cashOutFreMoney) {
        this.cashOutFreMoney = cashOutFreMoney;
    }

    public String getCashOutFixedMoney() {
        return cashOutFixedMoney;
    }

    public void setCashOutFixedMoney(String cashOutFixedMoney) {
        this.cashOutFixedMoney = cashOutFixedMoney;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }
}

/*
 * Holds the reply to a cash-out request: a message, a return code and the id of the cash-out
 * record, all Strings that stay null until set and are returned unchanged.
 */
package com.torrirel.cigarette.bean;

public class CashBean {

    private String msg;
    private String sysUserMoneyAccountCashOutId;
    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSysUserMoneyAccountCashOutId() {
        return sysUserMoneyAccountCashOutId;
    }

    public void setSysUserMoneyAccountCashOutId(String sysUserMoneyAccountCashOutId) {
        this.sysUserMoneyAccountCashOutId = sysUserMoneyAccountCashOutId;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }
}

/*
 * Holds a response reporting the current credit line alongside a message and a return code, with
 * plain accessors.
 */
package com.torrirel.cigarette.bean;

public class CreditLineBean {

    private String msg;
    /**
     * The credit line is text, so callers must parse it before comparing amounts.
     */
    private String currentCreditLine;
    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCurrentCreditLine() {
        return currentCreditLine;
    }

    public void setCurrentCreditLine(String currentCreditLine) {
        this.currentCreditLine = currentCreditLine;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }
}

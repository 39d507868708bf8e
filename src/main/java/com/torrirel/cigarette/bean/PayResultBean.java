/*
 * Holds a payment response: a message, a return code and a paySign string, each stored and
 * returned unchanged with no checks. This class does not implement Serializable.
 */
package com.torrirel.cigarette.bean;

public class PayResultBean {

    private String msg;
    private String paySign;
    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPaySign() {
        return paySign;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }
}

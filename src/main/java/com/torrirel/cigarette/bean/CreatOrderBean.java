/*
 * Holds the result of creating an order: a message, a return code and a long order id.
 */
package com.torrirel.cigarette.bean;

public class CreatOrderBean {

    private String msg;
    /**
     * This is a primitive long, so it reads 0 rather than null until set.
     */
    private long goodsPullOrderId;
    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getGoodsPullOrderId() {
        return goodsPullOrderId;
    }

    public void setGoodsPullOrderId(long goodsPullOrderId) {
        this.goodsPullOrderId = goodsPullOrderId;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }
}

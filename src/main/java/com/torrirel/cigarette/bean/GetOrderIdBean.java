/*
 * Holds five values from one reply: a message, an order id, a count, a pay amount and a return
 * code. Each sits behind a plain getter and setter with no checks or conversion. Java derives its
 * serialization version from the class shape, so adding or renaming fields changes it.
 */
package com.torrirel.cigarette.bean;

import java.io.Serializable;

public class GetOrderIdBean implements Serializable {

    private String msg;
    private String goodsOrderId;
    /**
     * This is a primitive int, so an unset count reads as 0 rather than null, unlike the String
     * fields around it.
     */
    private int goodsSnCount;
    /**
     * The amount stays a String, and nothing here parses or rounds it.
     */
    private String payAmount;
    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getGoodsOrderId() {
        return goodsOrderId;
    }

    public void setGoodsOrderId(String goodsOrderId) {
        this.goodsOrderId = goodsOrderId;
    }

    public int getGoodsSnCount() {
        return goodsSnCount;
    }

    public void setGoodsSnCount(int goodsSnCount) {
        this.goodsSnCount = goodsSnCount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }
}

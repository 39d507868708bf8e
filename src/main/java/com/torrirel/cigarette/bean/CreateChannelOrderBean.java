/*
 * Holds the result of creating a channel order: a message, a return code, an order id, a serial
 * count and a payment amount, all as Strings with plain accessors.
 */
package com.torrirel.cigarette.bean;

public class CreateChannelOrderBean {

    private String msg;
    private String goodsOrderId;
    /**
     * The count and amount are text, so arithmetic or formatting needs parsing by the caller, and
     * both are null until set.
     */
    private String goodsSnCount;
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

    public String getGoodsSnCount() {
        return goodsSnCount;
    }

    public void setGoodsSnCount(String goodsSnCount) {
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

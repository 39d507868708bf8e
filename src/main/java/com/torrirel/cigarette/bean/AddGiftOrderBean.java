/*
 * Holds the reply to a gift-order request: the order id, a count, an amount to pay, a message and
 * a return code, all Strings that start null and are stored and returned as given.
 */
package com.torrirel.cigarette.bean;

public class AddGiftOrderBean {

    private String goodsOrderId;
    /**
     * The count is text, so callers parse it, e.g. Integer.parseInt("3"), before any arithmetic.
     */
    private String goodsSnCount;
    private String msg;
    private String payAmount;
    private String retcode;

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

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }
}

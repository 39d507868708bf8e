/*
 * Holds three kinds of order list (plain orders, pull orders and channel push orders) beside count
 * and money summary texts. Every element type extends BaseOrderBean, so entries from all three
 * lists share one supertype, and code written against that type can hold any of them, for example
 * in a single list. Lists are kept by reference, and the summary values are strings that are never
 * recomputed from the lists.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

public class OrderPullBean {
    private String msg;
    private String retcode;
    /**
     * None of the three lists gets a default, so any list left unset is null rather than empty,
     * and a reader must test each one separately.
     */
    private List<GoodsOrderVoListBean> goodsOrderVoList;
    private List<GoodsPullOrderVoListBean> goodsPullOrderVoList;
    private List<ChannelPushGoodsOrderVoListBean> channelPushGoodsOrderVoList;
    private String selfPurchaseInfoListCount;
    /**
     * totalOrderFee and goodsOrderMoney are separate texts; no rule here makes them equal or makes
     * one the sum of the other.
     */
    private String totalOrderFee;
    private String goodsPullOrderVoCount;
    /**
     * count and allMoney have no tie in this class to any one of the three lists.
     */
    private String count;
    private String allMoney;
    /**
     * Counts are held as text and not checked against the lists: a goodsOrderVoCount of "3" may
     * sit beside a goodsOrderVoList of any size, so the count field and the list size can differ.
     */
    private String goodsOrderVoCount;
    private String goodsOrderMoney;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public List<GoodsOrderVoListBean> getGoodsOrderVoList() {
        return goodsOrderVoList;
    }

    public void setGoodsOrderVoList(List<GoodsOrderVoListBean> goodsOrderVoList) {
        this.goodsOrderVoList = goodsOrderVoList;
    }

    public List<GoodsPullOrderVoListBean> getGoodsPullOrderVoList() {
        return goodsPullOrderVoList;
    }

    public void setGoodsPullOrderVoList(List<GoodsPullOrderVoListBean> goodsPullOrderVoList) {
        this.goodsPullOrderVoList = goodsPullOrderVoList;
    }

    public List<ChannelPushGoodsOrderVoListBean> getChannelPushGoodsOrderVoList() {
        return channelPushGoodsOrderVoList;
    }

    public void setChannelPushGoodsOrderVoList(List<ChannelPushGoodsOrderVoListBean> channelPushGoodsOrderVoList) {
        this.channelPushGoodsOrderVoList = channelPushGoodsOrderVoList;
    }

    public String getSelfPurchaseInfoListCount() {
        return selfPurchaseInfoListCount;
    }

    public void setSelfPurchaseInfoListCount(String selfPurchaseInfoListCount) {
        this.selfPurchaseInfoListCount = selfPurchaseInfoListCount;
    }

    public String getTotalOrderFee() {
        return totalOrderFee;
    }

    public void setTotalOrderFee(String totalOrderFee) {
        this.totalOrderFee = totalOrderFee;
    }

    public String getGoodsPullOrderVoCount() {
        return goodsPullOrderVoCount;
    }

    public void setGoodsPullOrderVoCount(String goodsPullOrderVoCount) {
        this.goodsPullOrderVoCount = goodsPullOrderVoCount;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(String allMoney) {
        this.allMoney = allMoney;
    }

    public String getGoodsOrderVoCount() {
        return goodsOrderVoCount;
    }

    public void setGoodsOrderVoCount(String goodsOrderVoCount) {
        this.goodsOrderVoCount = goodsOrderVoCount;
    }

    public String getGoodsOrderMoney() {
        return goodsOrderMoney;
    }

    public void setGoodsOrderMoney(String goodsOrderMoney) {
        this.goodsOrderMoney = goodsOrderMoney;
    }

    /**
     * Plain order row with shop, amounts, status text and income; because it is a BaseOrderBean,
     * it can sit in a list typed to that base alongside the other two row kinds.
     */
    public static class GoodsOrderVoListBean extends BaseOrderBean {
        private String orderId;
        private String shopName;
        private String createTime;
        private String totalAmount;
        private String payAmount;
        private String orderStatusStr;
        /**
         * myIncome is text held per row and is independent of goodsOrderMoney; checking a total
         * against the rows means parsing each one, for example "1.20" and "0.80" give 2.00.
         */
        private String myIncome;
        private String shopAccount;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public String getOrderStatusStr() {
            return orderStatusStr;
        }

        public void setOrderStatusStr(String orderStatusStr) {
            this.orderStatusStr = orderStatusStr;
        }

        public String getMyIncome() {
            return myIncome;
        }

        public void setMyIncome(String myIncome) {
            this.myIncome = myIncome;
        }

        public String getShopAccount() {
            return shopAccount;
        }

        public void setShopAccount(String shopAccount) {
            this.shopAccount = shopAccount;
        }
    }

    /**
     * Pull order row. Its id getter is getGoodsPullOrderVoId, with Vo in the name, which differs
     * from the goodsPullOrderId naming used elsewhere.
     */
    public static class GoodsPullOrderVoListBean extends BaseOrderBean {
        private String goodsPullOrderVoId;
        private String createTime;
        private String agentInfo;
        private String statusStr;
        /**
         * purchaseFee and purchaseNum are separate strings and no unit price is kept. A price
         * derived as fee over num, for example "100.00" over "4" giving 25.00, needs parsing and a
         * guard against a zero or empty num.
         */
        private String purchaseFee;
        private String purchaseNum;

        public String getGoodsPullOrderVoId() {
            return goodsPullOrderVoId;
        }

        public void setGoodsPullOrderVoId(String goodsPullOrderVoId) {
            this.goodsPullOrderVoId = goodsPullOrderVoId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAgentInfo() {
            return agentInfo;
        }

        public void setAgentInfo(String agentInfo) {
            this.agentInfo = agentInfo;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public String getPurchaseFee() {
            return purchaseFee;
        }

        public void setPurchaseFee(String purchaseFee) {
            this.purchaseFee = purchaseFee;
        }

        public String getPurchaseNum() {
            return purchaseNum;
        }

        public void setPurchaseNum(String purchaseNum) {
            this.purchaseNum = purchaseNum;
        }
    }

    /**
     * Channel push order row with an id, creation time, status text and totals; it uses the same
     * createTime and statusStr names as the pull row, but as separate fields on each class.
     */
    public static class ChannelPushGoodsOrderVoListBean extends BaseOrderBean {
        private String channelPushGoodsOrderId;
        private String createTime;
        private String statusStr;
        /**
         * allGoodsMoney and allGoodsNumber are totals kept as text for this one row; nothing here
         * adds them into allMoney or count.
         */
        private String allGoodsMoney;
        private String allGoodsNumber;

        public String getChannelPushGoodsOrderId() {
            return channelPushGoodsOrderId;
        }

        public void setChannelPushGoodsOrderId(String channelPushGoodsOrderId) {
            this.channelPushGoodsOrderId = channelPushGoodsOrderId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public String getAllGoodsMoney() {
            return allGoodsMoney;
        }

        public void setAllGoodsMoney(String allGoodsMoney) {
            this.allGoodsMoney = allGoodsMoney;
        }

        public String getAllGoodsNumber() {
            return allGoodsNumber;
        }

        public void setAllGoodsNumber(String allGoodsNumber) {
            this.allGoodsNumber = allGoodsNumber;
        }
    }
}

/*
 * Describes one order in detail: a single nested order object holding status, payment, shop and
 * income texts, a list of line items, a list of money-account history rows and a refund record.
 * All amounts, times and statuses are strings, so any arithmetic or date handling must parse them
 * first and cope with null or malformed text. Nested objects and lists are stored by reference and
 * start null, so a reader walks getGoodsOrderVo and then each sub-object with a null check at
 * every step.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

public class OrderOtherDetailsBean {
    private String msg;
    private String retcode;
    /**
     * This is the only path to the order data; when it is null no detail fields exist, and only
     * the msg and retcode texts remain.
     */
    private GoodsOrderVoBean goodsOrderVo;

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

    public GoodsOrderVoBean getGoodsOrderVo() {
        return goodsOrderVo;
    }

    public void setGoodsOrderVo(GoodsOrderVoBean goodsOrderVo) {
        this.goodsOrderVo = goodsOrderVo;
    }

    public static class GoodsOrderVoBean {
        private String orderId;
        /**
         * Status is kept twice, as a code in orderStatus and as display text in orderStatusStr;
         * the bean keeps no link between them, so setting one leaves the other unchanged.
         */
        private String orderStatus;
        private String orderStatusStr;
        private String createTime;
        private String payUserName;
        /**
         * totalAmount and payAmount are separate texts with no rule here tying them together; for
         * example, totalAmount "20.00" and payAmount "18.00" are stored side by side and no
         * difference is worked out.
         */
        private String totalAmount;
        private String payAmount;
        private String payChannelStr;
        private String payTime;
        private String outOrderNo;
        /**
         * Line items of the order; the list is stored and returned by reference, so anything
         * holding the returned list sees later edits made through it.
         */
        private List<GoodsOrderSpuVoListBean> goodsOrderSpuVoList;
        private String shopName;
        private String shopUserId;
        private String shopAddress;
        private String sysUserProfessionName;
        /**
         * agencyChain and myIncome are plain strings taken as set; the bean does not build the
         * chain text or derive the income from the amounts.
         */
        private String agencyChain;
        private String myIncome;
        /**
         * Money history rows, each holding an amount text and a type label. No total is kept, so a
         * sum such as "5.00" plus "3.50" giving 8.50 has to be worked out by the caller after
         * parsing.
         */
        private List<SysUserMoneyAccountHistoryVoListBean> sysUserMoneyAccountHistoryVoList;
        /**
         * No flag in this class marks whether a refund exists, so testing this reference for null
         * is the only check the bean offers.
         */
        private RefundGoodsOrderVo refundGoodsOrderVo;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderStatusStr() {
            return orderStatusStr;
        }

        public void setOrderStatusStr(String orderStatusStr) {
            this.orderStatusStr = orderStatusStr;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPayUserName() {
            return payUserName;
        }

        public void setPayUserName(String payUserName) {
            this.payUserName = payUserName;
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

        public String getPayChannelStr() {
            return payChannelStr;
        }

        public void setPayChannelStr(String payChannelStr) {
            this.payChannelStr = payChannelStr;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getOutOrderNo() {
            return outOrderNo;
        }

        public void setOutOrderNo(String outOrderNo) {
            this.outOrderNo = outOrderNo;
        }

        public List<GoodsOrderSpuVoListBean> getGoodsOrderSpuVoList() {
            return goodsOrderSpuVoList;
        }

        public void setGoodsOrderSpuVoList(List<GoodsOrderSpuVoListBean> goodsOrderSpuVoList) {
            this.goodsOrderSpuVoList = goodsOrderSpuVoList;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopUserId() {
            return shopUserId;
        }

        public void setShopUserId(String shopUserId) {
            this.shopUserId = shopUserId;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }

        public String getSysUserProfessionName() {
            return sysUserProfessionName;
        }

        public void setSysUserProfessionName(String sysUserProfessionName) {
            this.sysUserProfessionName = sysUserProfessionName;
        }

        public String getAgencyChain() {
            return agencyChain;
        }

        public void setAgencyChain(String agencyChain) {
            this.agencyChain = agencyChain;
        }

        public String getMyIncome() {
            return myIncome;
        }

        public void setMyIncome(String myIncome) {
            this.myIncome = myIncome;
        }

        public List<SysUserMoneyAccountHistoryVoListBean> getSysUserMoneyAccountHistoryVoList() {
            return sysUserMoneyAccountHistoryVoList;
        }

        public void setSysUserMoneyAccountHistoryVoList(List<SysUserMoneyAccountHistoryVoListBean> sysUserMoneyAccountHistoryVoList) {
            this.sysUserMoneyAccountHistoryVoList = sysUserMoneyAccountHistoryVoList;
        }

        public RefundGoodsOrderVo getRefundGoodsOrderVo() {
            return refundGoodsOrderVo;
        }

        public void setRefundGoodsOrderVo(RefundGoodsOrderVo refundGoodsOrderVo) {
            this.refundGoodsOrderVo = refundGoodsOrderVo;
        }

        /**
         * A row of the money history holding two texts, an amount and its display label. Neither
         * is parsed, so "abc" is stored as readily as "3.50".
         */
        public static class SysUserMoneyAccountHistoryVoListBean {
            private String money;
            private String typeStr;

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getTypeStr() {
                return typeStr;
            }

            public void setTypeStr(String typeStr) {
                this.typeStr = typeStr;
            }
        }

        /**
         * Refund record with type, time, amount, the refunding user's name and a reason, all
         * strings; no rule here ties refundMoney to the payAmount of the enclosing order.
         */
        public static class RefundGoodsOrderVo {
            private String refundType;
            private String refundTime;
            private String refundMoney;
            private String refundUserName;
            private String refundReason;

            public String getRefundType() {
                return refundType;
            }

            public void setRefundType(String refundType) {
                this.refundType = refundType;
            }

            public String getRefundTime() {
                return refundTime;
            }

            public void setRefundTime(String refundTime) {
                this.refundTime = refundTime;
            }

            public String getRefundMoney() {
                return refundMoney;
            }

            public void setRefundMoney(String refundMoney) {
                this.refundMoney = refundMoney;
            }

            public String getRefundUserName() {
                return refundUserName;
            }

            public void setRefundUserName(String refundUserName) {
                this.refundUserName = refundUserName;
            }

            public String getRefundReason() {
                return refundReason;
            }

            public void setRefundReason(String refundReason) {
                this.refundReason = refundReason;
            }
        }
    }
}

/*
 * Holds the Gson-decoded reply to a single goods lookup: a status pair (msg, retcode) and one
 * goods record. The record carries a list of dynamic entries, each tying an action and a time to
 * order ids and user ids. With no annotations, each JSON key must match its field name exactly,
 * and any missing key leaves its field null. None of these classes implements Serializable, so
 * they can be passed only as decoded objects, not through Java serialization.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

public class QueryResultBean {

    private String msg;
    private GoodsInfoVoBean goodsInfoVo;
    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public GoodsInfoVoBean getGoodsInfoVo() {
        return goodsInfoVo;
    }

    public void setGoodsInfoVo(GoodsInfoVoBean goodsInfoVo) {
        this.goodsInfoVo = goodsInfoVo;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    /**
     * The one goods record. Every field is a string, so numeric or coded values need parsing by
     * the caller.
     */
    public static class GoodsInfoVoBean {
        private String account;
        private String businessName;
        /**
         * The key read here is "goodSkuId", without the s used by the other goods fields; a reply
         * spelling it "goodsSkuId" leaves this field null.
         */
        private String goodSkuId;
        private String goodsAttributeName;
        private String goodsName;
        private String goodsSellType;
        private String goodsSn;
        private String goodsType;

        /**
         * Entries keep the order of the JSON array. The list is null, not empty, when the key is
         * absent.
         */
        private List<GoodsDynamicVoListBean> goodsDynamicVoList;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public String getGoodSkuId() {
            return goodSkuId;
        }

        public void setGoodSkuId(String goodSkuId) {
            this.goodSkuId = goodSkuId;
        }

        public String getGoodsAttributeName() {
            return goodsAttributeName;
        }

        public void setGoodsAttributeName(String goodsAttributeName) {
            this.goodsAttributeName = goodsAttributeName;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsSellType() {
            return goodsSellType;
        }

        public void setGoodsSellType(String goodsSellType) {
            this.goodsSellType = goodsSellType;
        }

        public String getGoodsSn() {
            return goodsSn;
        }

        public void setGoodsSn(String goodsSn) {
            this.goodsSn = goodsSn;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public List<GoodsDynamicVoListBean> getGoodsDynamicVoList() {
            return goodsDynamicVoList;
        }

        public void setGoodsDynamicVoList(List<GoodsDynamicVoListBean> goodsDynamicVoList) {
            this.goodsDynamicVoList = goodsDynamicVoList;
        }

        /**
         * One history entry. It pairs an action with the three order ids and the two user ids, any
         * of which may be null for a given entry.
         */
        public static class GoodsDynamicVoListBean {
            private String action;
            /**
             * The creation time is kept as the raw string from the reply and is never parsed, so
             * sorting or comparing it depends on its text format.
             */
            private String createTime;
            private String goodsOrderId;
            private String goodsPullOrderId;
            private String goodsPushOrderId;
            private String receivingSysUserId;
            /**
             * The sysUserId and receivingSysUserId fields are read independently; nothing here
             * links or checks them against each other.
             */
            private String sysUserId;

            public String getAction() {
                return action;
            }

            public void setAction(String action) {
                this.action = action;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getGoodsOrderId() {
                return goodsOrderId;
            }

            public void setGoodsOrderId(String goodsOrderId) {
                this.goodsOrderId = goodsOrderId;
            }

            public String getGoodsPullOrderId() {
                return goodsPullOrderId;
            }

            public void setGoodsPullOrderId(String goodsPullOrderId) {
                this.goodsPullOrderId = goodsPullOrderId;
            }

            public String getGoodsPushOrderId() {
                return goodsPushOrderId;
            }

            public void setGoodsPushOrderId(String goodsPushOrderId) {
                this.goodsPushOrderId = goodsPushOrderId;
            }

            public String getReceivingSysUserId() {
                return receivingSysUserId;
            }

            public void setReceivingSysUserId(String receivingSysUserId) {
                this.receivingSysUserId = receivingSysUserId;
            }

            public String getSysUserId() {
                return sysUserId;
            }

            public void setSysUserId(String sysUserId) {
                this.sysUserId = sysUserId;
            }
        }
    }
}

/*
 * Holds one order-detail response: a message, a return code and one order record. The order record
 * carries header values such as fees, payment, address, phone and status. It also holds an
 * optional change record with its own list of per-item changes, plus three lists: push entries,
 * per-product groups that each hold per-SKU stock rows, and flat per-SKU detail rows. Every type
 * in the file implements Serializable, so the tree can go through Java serialization as long as
 * the lists and set it holds are serializable. All values are Strings, and every getter returns
 * its field as stored except the stock row's purchase count, which substitutes "0".
 */
package com.torrirel.cigarette.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 订单详情
 */

public class OrderPullDetailsBean implements Serializable {

    /**
     * Message text stored next to retcode, with no checks.
     */
    private String msg;
    /**
     * Null until setGoodsPullOrderVo is called, so every read of order data must check it first.
     */
    private GoodsPullOrderVoBean goodsPullOrderVo;
    /**
     * A String, so codes must be compared as strings.
     */
    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public GoodsPullOrderVoBean getGoodsPullOrderVo() {
        return goodsPullOrderVo;
    }

    public void setGoodsPullOrderVo(GoodsPullOrderVoBean goodsPullOrderVo) {
        this.goodsPullOrderVo = goodsPullOrderVo;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    /**
     * The order record. Its scalar fields are independent Strings, and its lists and change record
     * are nested objects that default to null.
     */
    public static class GoodsPullOrderVoBean  implements Serializable{

        private String agentInfo;
        private String createTime;
        /**
         * Optional nested change record. It reads back null unless a setter supplied one.
         */
        private GoodsPullOrderParentChangeVoBean goodsPullOrderParentChangeVo;
        private String goodsPullOrderVoId;
        /**
         * Fees are text. Callers do any parsing, for example new BigDecimal("12.50"), and nothing
         * here relates payFee to purchaseFee.
         */
        private String payFee;
        private String payName;
        private String payTime;
        private String pullAddress;
        private String pullAddressName;
        private String pullPhone;
        private String purchaseFee;
        /**
         * Returned raw and possibly null, unlike the stock row's purchase count, which reads back
         * "0" when empty.
         */
        private String purchaseNum;
        /**
         * The status code and statusStr are separate fields. Setting one does not update the
         * other.
         */
        private String status;
        /**
         * Each list stays null until set. Its getter returns the stored list itself, so changes a
         * caller makes to it show up in this order.
         */
        private List<GoodsPuShOrderVoListVo> goodsPuShOrderVoList;
        private List<GoodsPullOrderDetailAppVosBean> goodsPullOrderDetailAppVos;
        /**
         * Flat detail rows that are kept apart from the grouped per-product list above. Nothing
         * here keeps the two lists in step.
         */
        private List<GoodsPullOrderDetailVoListBean> goodsPullOrderDetailVoList;
        private String statusStr;

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public String getAgentInfo() {
            return agentInfo;
        }

        public void setAgentInfo(String agentInfo) {
            this.agentInfo = agentInfo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public GoodsPullOrderParentChangeVoBean getGoodsPullOrderParentChangeVo() {
            return goodsPullOrderParentChangeVo;
        }

        public void setGoodsPullOrderParentChangeVo(GoodsPullOrderParentChangeVoBean goodsPullOrderParentChangeVo) {
            this.goodsPullOrderParentChangeVo = goodsPullOrderParentChangeVo;
        }

        public String getGoodsPullOrderVoId() {
            return goodsPullOrderVoId;
        }

        public void setGoodsPullOrderVoId(String goodsPullOrderVoId) {
            this.goodsPullOrderVoId = goodsPullOrderVoId;
        }

        public String getPayFee() {
            return payFee;
        }

        public void setPayFee(String payFee) {
            this.payFee = payFee;
        }

        public String getPayName() {
            return payName;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getPullAddress() {
            return pullAddress;
        }

        public void setPullAddress(String pullAddress) {
            this.pullAddress = pullAddress;
        }

        public String getPullAddressName() {
            return pullAddressName;
        }

        public void setPullAddressName(String pullAddressName) {
            this.pullAddressName = pullAddressName;
        }

        public String getPullPhone() {
            return pullPhone;
        }

        public void setPullPhone(String pullPhone) {
            this.pullPhone = pullPhone;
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<GoodsPuShOrderVoListVo> getGoodsPuShOrderVoList() {
            return goodsPuShOrderVoList;
        }

        public void setGoodsPuShOrderVoList(List<GoodsPuShOrderVoListVo> goodsPuShOrderVoList) {
            this.goodsPuShOrderVoList = goodsPuShOrderVoList;
        }

        public List<GoodsPullOrderDetailAppVosBean> getGoodsPullOrderDetailAppVos() {
            return goodsPullOrderDetailAppVos;
        }

        public void setGoodsPullOrderDetailAppVos(List<GoodsPullOrderDetailAppVosBean> goodsPullOrderDetailAppVos) {
            this.goodsPullOrderDetailAppVos = goodsPullOrderDetailAppVos;
        }

        public List<GoodsPullOrderDetailVoListBean> getGoodsPullOrderDetailVoList() {
            return goodsPullOrderDetailVoList;
        }

        public void setGoodsPullOrderDetailVoList(List<GoodsPullOrderDetailVoListBean> goodsPullOrderDetailVoList) {
            this.goodsPullOrderDetailVoList = goodsPullOrderDetailVoList;
        }

        /**
         * One push entry of the order. All its fields are Strings that are stored and returned
         * unchanged.
         */
        public static class GoodsPuShOrderVoListVo implements Serializable {

            private String goodsPushOrderId;
            /**
             * Holds the related order id as given. It is not checked against goodsPullOrderVoId of
             * the enclosing order.
             */
            private String goodsPullOrderId;
            private String pushType;
            /**
             * Status code and its text form are independent, just like the pair on the order
             * record.
             */
            private String goodsPullOrderStatus;
            private String goodsPullOrderStatusStr;
            /**
             * Shipper and tracking codes are plain text with no format check.
             */
            private String shipperCode;
            private String logisticCode;
            private String createTime;
            /**
             * Quantity kept as text. Callers must parse it before doing arithmetic.
             */
            private String pushNum;
            private String pushSysUserName;
            private String shipperName;
            private String remark;
            /**
             * URL text stored as given. Nothing here validates it or opens it.
             */
            private String pushOrderUrl;

            public String getPushOrderUrl() {
                return pushOrderUrl;
            }

            public void setPushOrderUrl(String pushOrderUrl) {
                this.pushOrderUrl = pushOrderUrl;
            }

            public String getGoodsPushOrderId() {
                return goodsPushOrderId;
            }

            public void setGoodsPushOrderId(String goodsPushOrderId) {
                this.goodsPushOrderId = goodsPushOrderId;
            }

            public String getGoodsPullOrderId() {
                return goodsPullOrderId;
            }

            public void setGoodsPullOrderId(String goodsPullOrderId) {
                this.goodsPullOrderId = goodsPullOrderId;
            }

            public String getPushType() {
                return pushType;
            }

            public void setPushType(String pushType) {
                this.pushType = pushType;
            }

            public String getGoodsPullOrderStatus() {
                return goodsPullOrderStatus;
            }

            public void setGoodsPullOrderStatus(String goodsPullOrderStatus) {
                this.goodsPullOrderStatus = goodsPullOrderStatus;
            }

            public String getGoodsPullOrderStatusStr() {
                return goodsPullOrderStatusStr;
            }

            public void setGoodsPullOrderStatusStr(String goodsPullOrderStatusStr) {
                this.goodsPullOrderStatusStr = goodsPullOrderStatusStr;
            }

            public String getShipperCode() {
                return shipperCode;
            }

            public void setShipperCode(String shipperCode) {
                this.shipperCode = shipperCode;
            }

            public String getLogisticCode() {
                return logisticCode;
            }

            public void setLogisticCode(String logisticCode) {
                this.logisticCode = logisticCode;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getPushNum() {
                return pushNum;
            }

            public void setPushNum(String pushNum) {
                this.pushNum = pushNum;
            }

            public String getPushSysUserName() {
                return pushSysUserName;
            }

            public void setPushSysUserName(String pushSysUserName) {
                this.pushSysUserName = pushSysUserName;
            }

            public String getShipperName() {
                return shipperName;
            }

            public void setShipperName(String shipperName) {
                this.shipperName = shipperName;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }

        /**
         * Change record of an order. It holds a user name, an update time and a list of item
         * changes.
         */
        public static class GoodsPullOrderParentChangeVoBean  implements Serializable{

            /**
             * The record-level name and time are set separately from the same-named fields on each
             * item change, and neither is copied to the other.
             */
            private String sysUserName;
            private String updateTime;
            /**
             * Null until set. The getter returns the stored list itself.
             */
            private List<GoodsPullOrderChangeJsonVosBean> goodsPullOrderChangeJsonVos;

            public String getSysUserName() {
                return sysUserName;
            }

            public void setSysUserName(String sysUserName) {
                this.sysUserName = sysUserName;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public List<GoodsPullOrderChangeJsonVosBean> getGoodsPullOrderChangeJsonVos() {
                return goodsPullOrderChangeJsonVos;
            }

            public void setGoodsPullOrderChangeJsonVos(List<GoodsPullOrderChangeJsonVosBean> goodsPullOrderChangeJsonVos) {
                this.goodsPullOrderChangeJsonVos = goodsPullOrderChangeJsonVos;
            }

            /**
             * One item change, keyed by SKU and SPU ids, with its changed quantity as text.
             */
            public static class GoodsPullOrderChangeJsonVosBean implements Serializable {
                /**
                 * Text quantity with no sign or range enforced. Callers parse it and decide what a
                 * negative value means.
                 */
                private String changeNum;
                private String skuName;
                private String skuId;
                private String spuId;
                private String spuName;
                private String sysUserName;
                private String updateTime;

                public String getChangeNum() {
                    return changeNum;
                }

                public void setChangeNum(String changeNum) {
                    this.changeNum = changeNum;
                }

                public String getSkuName() {
                    return skuName;
                }

                public void setSkuName(String skuName) {
                    this.skuName = skuName;
                }

                public String getSkuId() {
                    return skuId;
                }

                public void setSkuId(String skuId) {
                    this.skuId = skuId;
                }

                public String getSpuId() {
                    return spuId;
                }

                public void setSpuId(String spuId) {
                    this.spuId = spuId;
                }

                public String getSpuName() {
                    return spuName;
                }

                public void setSpuName(String spuName) {
                    this.spuName = spuName;
                }

                public String getSysUserName() {
                    return sysUserName;
                }

                public void setSysUserName(String sysUserName) {
                    this.sysUserName = sysUserName;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }
            }
        }

        /**
         * Groups stock rows under one product, identified by spuId and spuName.
         */
        public static class GoodsPullOrderDetailAppVosBean  implements Serializable{

            private String spuId;
            private String spuName;
            /**
             * Null until set. Each row also carries its own spuId, and nothing checks it against
             * this group's spuId.
             */
            private List<GoodsSkuStockVosBean> goodsSkuStockVos;

            public String getSpuId() {
                return spuId;
            }

            public void setSpuId(String spuId) {
                this.spuId = spuId;
            }

            public String getSpuName() {
                return spuName;
            }

            public void setSpuName(String spuName) {
                this.spuName = spuName;
            }

            public List<GoodsSkuStockVosBean> getGoodsSkuStockVos() {
                return goodsSkuStockVos;
            }

            public void setGoodsSkuStockVos(List<GoodsSkuStockVosBean> goodsSkuStockVos) {
                this.goodsSkuStockVos = goodsSkuStockVos;
            }

            /**
             * Per-SKU stock row. Counts, price and inventory are all Strings, and only the
             * purchase-count getter alters the value it returns.
             */
            public static class GoodsSkuStockVosBean implements Serializable{
                /**
                 * Quantities and inventory figures are separate text fields. None of them is
                 * computed from another in this class.
                 */
                private String count;
                private String currentInventory;
                private String goodsAttributeName;
                private String goodsSpuName;
                private String price;
                private String pullNum;
                private String purchaseNum;
                private String sellNum;
                private String skuId;
                private String spuId;
                private String totalInventory;
                //已送数量
                private String shippedNum;
                //正在配送数量
                private String inStockNum;

                /**
                 * Starts as an empty HashSet, so getHashSet returns a non-null set unless
                 * setHashSet is later given null. The field is not transient, so its contents go
                 * with the row when serialized.
                 */
                private Set<String> hashSet=new HashSet<>();

                /**
                 * Returns the live set rather than a copy, so elements a caller adds or removes
                 * change this row's state.
                 */
                public Set<String> getHashSet() {
                    return hashSet;
                }

                public String getShippedNum() {
                    return shippedNum;
                }

                public void setShippedNum(String shippedNum) {
                    this.shippedNum = shippedNum;
                }

                public String getInStockNum() {
                    return inStockNum;
                }

                public void setInStockNum(String inStockNum) {
                    this.inStockNum = inStockNum;
                }

                /**
                 * Replaces the whole set, and null is accepted. Callers that hold the old set no
                 * longer see this row's contents.
                 */
                public void setHashSet(Set<String> hashSet) {
                    this.hashSet = hashSet;
                }

                public String getCount() {
                    return count;
                }

                public void setCount(String count) {
                    this.count = count;
                }

                public String getCurrentInventory() {
                    return currentInventory;
                }

                public void setCurrentInventory(String currentInventory) {
                    this.currentInventory = currentInventory;
                }

                public String getGoodsAttributeName() {
                    return goodsAttributeName;
                }

                public void setGoodsAttributeName(String goodsAttributeName) {
                    this.goodsAttributeName = goodsAttributeName;
                }

                public String getGoodsSpuName() {
                    return goodsSpuName;
                }

                public void setGoodsSpuName(String goodsSpuName) {
                    this.goodsSpuName = goodsSpuName;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getPullNum() {
                    return pullNum;
                }

                public void setPullNum(String pullNum) {
                    this.pullNum = pullNum;
                }

                //为空时返回 "0"
                public String getPurchaseNum() {
                    // TextUtils.isEmpty treats both null and "" as empty. A field set to null or
                    // "" reads back as "0", while "5" reads back as "5". The field itself keeps
                    // the raw value.
                    return TextUtils.isEmpty(purchaseNum) ? "0" : purchaseNum;
                }

                public void setPurchaseNum(String purchaseNum) {
                    // Stores the raw value, including null or "". The substitution happens only
                    // when the value is read.
                    this.purchaseNum = purchaseNum;
                }

                public String getSellNum() {
                    return sellNum;
                }

                public void setSellNum(String sellNum) {
                    this.sellNum = sellNum;
                }

                public String getSkuId() {
                    return skuId;
                }

                public void setSkuId(String skuId) {
                    this.skuId = skuId;
                }

                public String getSpuId() {
                    return spuId;
                }

                public void setSpuId(String spuId) {
                    this.spuId = spuId;
                }

                public String getTotalInventory() {
                    return totalInventory;
                }

                public void setTotalInventory(String totalInventory) {
                    this.totalInventory = totalInventory;
                }
            }
        }

        /**
         * Flat per-SKU order line with names, ids, quantities, stock and fee, all as text.
         */
        public static class GoodsPullOrderDetailVoListBean implements Serializable{

            private String goodsPullOrderId;
            /**
             * Score kept as text with no range check.
             */
            private String purchaseCreditScore;
            /**
             * Returned raw, so an empty or null value comes back as is, unlike the stock row's "0"
             * default.
             */
            private String purchaseNum;
            /**
             * Stock and pending-delivery counts are independent text fields. Neither is derived
             * from the other or from purchaseNum.
             */
            private String realTimeStock;
            private String skuId;
            private String skuName;
            private String spuId;
            private String spuName;
            private String toBeDeliveredNum;
            /**
             * Total kept as text and not computed from quantity or price here.
             */
            private String totalFee;

            public String getGoodsPullOrderId() {
                return goodsPullOrderId;
            }

            public void setGoodsPullOrderId(String goodsPullOrderId) {
                this.goodsPullOrderId = goodsPullOrderId;
            }

            public String getPurchaseCreditScore() {
                return purchaseCreditScore;
            }

            public void setPurchaseCreditScore(String purchaseCreditScore) {
                this.purchaseCreditScore = purchaseCreditScore;
            }

            public String getPurchaseNum() {
                return purchaseNum;
            }

            public void setPurchaseNum(String purchaseNum) {
                this.purchaseNum = purchaseNum;
            }

            public String getRealTimeStock() {
                return realTimeStock;
            }

            public void setRealTimeStock(String realTimeStock) {
                this.realTimeStock = realTimeStock;
            }

            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public String getSpuId() {
                return spuId;
            }

            public void setSpuId(String spuId) {
                this.spuId = spuId;
            }

            public String getSpuName() {
                return spuName;
            }

            public void setSpuName(String spuName) {
                this.spuName = spuName;
            }

            public String getToBeDeliveredNum() {
                return toBeDeliveredNum;
            }

            public void setToBeDeliveredNum(String toBeDeliveredNum) {
                this.toBeDeliveredNum = toBeDeliveredNum;
            }

            public String getTotalFee() {
                return totalFee;
            }

            public void setTotalFee(String totalFee) {
                this.totalFee = totalFee;
            }
        }
    }
}

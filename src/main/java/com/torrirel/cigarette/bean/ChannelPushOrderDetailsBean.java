/*
 * Holds the detail reply for one push goods order: msg, retcode and a single order object. The
 * order carries three lists: spu groups, each holding sku lines with goods, shipper and in-stock
 * counts; deliver records; and change records. Every nested type implements Serializable, so the
 * order object and everything under it can go through Java serialization on its own, unlike the
 * outer reply. Sku lines also hold a set that the app fills in itself beside the received fields,
 * so the same objects serve as both reply data and working state.
 */
package com.torrirel.cigarette.bean;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChannelPushOrderDetailsBean {
    private String msg;
    private String retcode;
    /**
     * A single object, not a list; null until setChannelPushGoodsOrderVo is called.
     */
    private ChannelPushGoodsOrderVoBean channelPushGoodsOrderVo;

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

    public ChannelPushGoodsOrderVoBean getChannelPushGoodsOrderVo() {
        return channelPushGoodsOrderVo;
    }

    public void setChannelPushGoodsOrderVo(ChannelPushGoodsOrderVoBean channelPushGoodsOrderVo) {
        this.channelPushGoodsOrderVo = channelPushGoodsOrderVo;
    }

    /**
     * Every field is either a String, a List of a Serializable nested type, or null, so writing
     * this object writes the whole order tree, provided the List objects themselves are
     * serializable.
     */
    public static class ChannelPushGoodsOrderVoBean implements Serializable {
        private String channelPushGoodsOrderId;
        private String status;
        /**
         * status and statusStr are stored side by side; setting one does not update the other.
         */
        private String statusStr;
        private String createTime;
        private String sysUserBusinessName;
        private String address;
        /**
         * pushType appears both here and on each deliver record; the two are stored independently
         * and nothing keeps them equal.
         */
        private String pushType;
        private List<ChannelPushOrderSpuVoListBean> channelPushOrderSpuVoList;
        /**
         * Deliver records sit in their own list, apart from the sku lines; no link from a deliver
         * record to a sku is kept here.
         */
        private List<ChannelPushGoodsOrderDeliverVoListBean> channelPushGoodsOrderDeliverVoList;
        /**
         * The field name says ChangeJson while its element type is ChangeVoListBean; the getter
         * and setter follow the field name, so code reading the changes must call
         * getChannelPushGoodsOrderChangeJsonVoList.
         */
        private List<ChannelPushGoodsOrderChangeVoListBean> channelPushGoodsOrderChangeJsonVoList;

        public String getChannelPushGoodsOrderId() {
            return channelPushGoodsOrderId;
        }

        public void setChannelPushGoodsOrderId(String channelPushGoodsOrderId) {
            this.channelPushGoodsOrderId = channelPushGoodsOrderId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getSysUserBusinessName() {
            return sysUserBusinessName;
        }

        public void setSysUserBusinessName(String sysUserBusinessName) {
            this.sysUserBusinessName = sysUserBusinessName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPushType() {
            return pushType;
        }

        public void setPushType(String pushType) {
            this.pushType = pushType;
        }

        public List<ChannelPushOrderSpuVoListBean> getChannelPushOrderSpuVoList() {
            return channelPushOrderSpuVoList;
        }

        public void setChannelPushOrderSpuVoList(List<ChannelPushOrderSpuVoListBean> channelPushOrderSpuVoList) {
            this.channelPushOrderSpuVoList = channelPushOrderSpuVoList;
        }

        public List<ChannelPushGoodsOrderDeliverVoListBean> getChannelPushGoodsOrderDeliverVoList() {
            return channelPushGoodsOrderDeliverVoList;
        }

        public void setChannelPushGoodsOrderDeliverVoList(List<ChannelPushGoodsOrderDeliverVoListBean> channelPushGoodsOrderDeliverVoList) {
            this.channelPushGoodsOrderDeliverVoList = channelPushGoodsOrderDeliverVoList;
        }

        public List<ChannelPushGoodsOrderChangeVoListBean> getChannelPushGoodsOrderChangeJsonVoList() {
            return channelPushGoodsOrderChangeJsonVoList;
        }

        public void setChannelPushGoodsOrderChangeJsonVoList(List<ChannelPushGoodsOrderChangeVoListBean> channelPushGoodsOrderChangeJsonVoList) {
            this.channelPushGoodsOrderChangeJsonVoList = channelPushGoodsOrderChangeJsonVoList;
        }

        /**
         * The sku lines under a spu group are reached only through its list, so a null list means
         * no sku lines can be read for that group.
         */
        public static class ChannelPushOrderSpuVoListBean implements Serializable {
            private String spuId;
            private String spuName;
            private List<ChannelPushOrderSkuVoListBean> channelPushOrderSkuVoList;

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

            public List<ChannelPushOrderSkuVoListBean> getChannelPushOrderSkuVoList() {
                return channelPushOrderSkuVoList;
            }

            public void setChannelPushOrderSkuVoList(List<ChannelPushOrderSkuVoListBean> channelPushOrderSkuVoList) {
                this.channelPushOrderSkuVoList = channelPushOrderSkuVoList;
            }

            /**
             * goodsNum, shipperNum, inStockNum and count are all Strings and no relation among
             * them is enforced, so a caller comparing, say, shipperNum with goodsNum must parse
             * both and handle null or non-numeric text itself.
             */
            public static class ChannelPushOrderSkuVoListBean implements Serializable {
                private String skuId;
                private String skuName;
                private String goodsNum;
                private String shipperNum;
                private String inStockNum;
                /**
                 * Nothing in this class computes count from the other counts or from the size of
                 * hashSet; it holds only what setCount was given.
                 */
                private String count;
                // Codes scanned for this sku on the deliver screens; not part of the reply.
                private Set<String> hashSet = new HashSet<>();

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

                public String getGoodsNum() {
                    return goodsNum;
                }

                public void setGoodsNum(String goodsNum) {
                    this.goodsNum = goodsNum;
                }

                public String getShipperNum() {
                    return shipperNum;
                }

                public void setShipperNum(String shipperNum) {
                    this.shipperNum = shipperNum;
                }

                public String getInStockNum() {
                    return inStockNum;
                }

                public void setInStockNum(String inStockNum) {
                    this.inStockNum = inStockNum;
                }

                public String getCount() {
                    return count;
                }

                public void setCount(String count) {
                    this.count = count;
                }

                /**
                 * Returns the live set, not a copy; adds and removes through it change this bean
                 * directly.
                 */
                public Set<String> getHashSet() {
                    return hashSet;
                }

                /**
                 * Replaces the set object outright; any reference taken earlier from getHashSet
                 * keeps pointing at the old set.
                 */
                public void setHashSet(Set<String> hashSet) {
                    this.hashSet = hashSet;
                }
            }
        }

        /**
         * One deliver record of the order; logisticCode, shipperName and pushNum are plain text
         * with no format checks here.
         */
        public static class ChannelPushGoodsOrderDeliverVoListBean implements Serializable {
            private String id;
            private String createTime;
            private String pushType;
            private String logisticCode;
            private String shipperName;
            /**
             * pushNum is a String; parse it before summing deliveries across records.
             */
            private String pushNum;
            private String pushSysUserName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getPushType() {
                return pushType;
            }

            public void setPushType(String pushType) {
                this.pushType = pushType;
            }

            public String getLogisticCode() {
                return logisticCode;
            }

            public void setLogisticCode(String logisticCode) {
                this.logisticCode = logisticCode;
            }

            public String getShipperName() {
                return shipperName;
            }

            public void setShipperName(String shipperName) {
                this.shipperName = shipperName;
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
        }

        /**
         * One change record; changeNum is a String and updateTime is text, so sorting records by
         * time needs parsing by the caller.
         */
        public static class ChannelPushGoodsOrderChangeVoListBean implements Serializable {
            private String changeNum;
            private String skuName;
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
}

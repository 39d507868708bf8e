/*
 * Holds a two-level stock reply: msg and retcode, then a list of per-spu entries that each carry
 * their own list of per-sku entries. Data flows only through setters and getters, and no totals
 * are worked out, so goodsNum on a spu entry is never checked against the sku amounts under it.
 * The two nested record types implement Serializable while the outer reply does not, so a spu
 * entry can be serialized on its own, but Java serialization of the outer reply object would fail.
 */
package com.torrirel.cigarette.bean;

import java.io.Serializable;
import java.util.List;

public class ChannelGoodStockBean {
    private String msg;
    private String retcode;
    private List<ChannelUserGoodsStockBySpuVoListBean> channelUserGoodsStockBySpuVoList;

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

    public List<ChannelUserGoodsStockBySpuVoListBean> getChannelUserGoodsStockBySpuVoList() {
        return channelUserGoodsStockBySpuVoList;
    }

    public void setChannelUserGoodsStockBySpuVoList(List<ChannelUserGoodsStockBySpuVoListBean> channelUserGoodsStockBySpuVoList) {
        this.channelUserGoodsStockBySpuVoList = channelUserGoodsStockBySpuVoList;
    }

    /**
     * Serializing a spu entry also writes its sku list, which works because the sku type is
     * Serializable too, as long as the List object in use is itself serializable.
     */
    public static class ChannelUserGoodsStockBySpuVoListBean implements Serializable {
        private String goodsSpuId;
        private String goodsSpuName;
        /**
         * A count kept as a String; parse it before doing arithmetic, and expect null when the
         * field was never set.
         */
        private String goodsNum;
        private List<ChannelUserGoodsSkuStockVoListBean> channelUserGoodsSkuStockVoList;

        public String getGoodsSpuId() {
            return goodsSpuId;
        }

        public void setGoodsSpuId(String goodsSpuId) {
            this.goodsSpuId = goodsSpuId;
        }

        public String getGoodsSpuName() {
            return goodsSpuName;
        }

        public void setGoodsSpuName(String goodsSpuName) {
            this.goodsSpuName = goodsSpuName;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        public List<ChannelUserGoodsSkuStockVoListBean> getChannelUserGoodsSkuStockVoList() {
            return channelUserGoodsSkuStockVoList;
        }

        public void setChannelUserGoodsSkuStockVoList(List<ChannelUserGoodsSkuStockVoListBean> channelUserGoodsSkuStockVoList) {
            this.channelUserGoodsSkuStockVoList = channelUserGoodsSkuStockVoList;
        }

        public static class ChannelUserGoodsSkuStockVoListBean implements Serializable {
            private String goodsSkuId;
            private String goodsSkuName;
            /**
             * amount is a String like goodsNum and is not summed into it anywhere in this class.
             */
            private String amount;
            private String skuShowPic;

            public String getGoodsSkuId() {
                return goodsSkuId;
            }

            public void setGoodsSkuId(String goodsSkuId) {
                this.goodsSkuId = goodsSkuId;
            }

            public String getGoodsSkuName() {
                return goodsSkuName;
            }

            public void setGoodsSkuName(String goodsSkuName) {
                this.goodsSkuName = goodsSkuName;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getSkuShowPic() {
                return skuShowPic;
            }

            public void setSkuShowPic(String skuShowPic) {
                this.skuShowPic = skuShowPic;
            }
        }
    }
}

/*
 * Holds a reply of msg, retcode and a flat list of stock history rows. Each row repeats its spu id
 * and name next to the sku id and name, so rows for one spu are not grouped here; a caller that
 * wants grouping must collect them by goodsSpuId itself. None of these types implement
 * Serializable.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

public class ChannelStockHistoryBean {
    private String msg;
    private String retcode;
    private List<ChannelGoodsSkuStockHistoryVoListBean> channelGoodsSkuStockHistoryVoList;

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

    public List<ChannelGoodsSkuStockHistoryVoListBean> getChannelGoodsSkuStockHistoryVoList() {
        return channelGoodsSkuStockHistoryVoList;
    }

    public void setChannelGoodsSkuStockHistoryVoList(List<ChannelGoodsSkuStockHistoryVoListBean> channelGoodsSkuStockHistoryVoList) {
        this.channelGoodsSkuStockHistoryVoList = channelGoodsSkuStockHistoryVoList;
    }

    /**
     * Every field is a String and stays null until its setter runs.
     */
    public static class ChannelGoodsSkuStockHistoryVoListBean {
        private String goodsSpuId;
        private String goodsSpuName;
        private String goodsSkuId;
        private String goodsSkuName;
        private String skuShowPic;
        /**
         * amount is kept as text; parse it before any arithmetic and be ready for null or text
         * that is not a number.
         */
        private String amount;
        /**
         * type and typeStr are set separately; nothing here maps one to the other, so both must be
         * set for them to agree.
         */
        private String type;
        private String typeStr;
        /**
         * createTime is text; sorting rows by it compares strings, which follows time order only
         * if every value shares one fixed-width format.
         */
        private String createTime;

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

        public String getSkuShowPic() {
            return skuShowPic;
        }

        public void setSkuShowPic(String skuShowPic) {
            this.skuShowPic = skuShowPic;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypeStr() {
            return typeStr;
        }

        public void setTypeStr(String typeStr) {
            this.typeStr = typeStr;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}

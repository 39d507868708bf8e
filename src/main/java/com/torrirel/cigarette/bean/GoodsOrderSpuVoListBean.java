/*
 * Describes one product group in an order: an id, a name and a nested list of
 * GoodsOrderSkuVoListBean rows. Each row has a SKU id, name, count and retail price.
 * GetSkuListBean holds a list of these groups, so data runs from that response down through each
 * group to its SKU rows.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

public class GoodsOrderSpuVoListBean {

    private String goodsSpuId;
    private String goodsSpuName;
    private List<GoodsOrderSkuVoListBean> goodsOrderSkuVoList;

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

    public List<GoodsOrderSkuVoListBean> getGoodsOrderSkuVoList() {
        return goodsOrderSkuVoList;
    }

    /**
     * Keeps the given list reference without copying it, and a null argument stays null.
     */
    public void setGoodsOrderSkuVoList(List<GoodsOrderSkuVoListBean> goodsOrderSkuVoList) {
        this.goodsOrderSkuVoList = goodsOrderSkuVoList;
    }

    public static class GoodsOrderSkuVoListBean {

        private String goodsSkuName;
        /**
         * Count and price are both Strings, so a line total such as 3 × 12.50 has to be parsed and
         * computed by the caller. Nothing here does it.
         */
        private String goodsCount;
        private String retailPrice;
        private String goodsSkuId;

        public String getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(String goodsCount) {
            this.goodsCount = goodsCount;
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

        public String getRetailPrice() {
            return retailPrice;
        }

        public void setRetailPrice(String retailPrice) {
            this.retailPrice = retailPrice;
        }
    }
}

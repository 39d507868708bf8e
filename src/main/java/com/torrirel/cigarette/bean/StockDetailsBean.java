/*
 * Holds a stock report reply: a text message and return code, one summary record for a product, a
 * list of per-variant stock records, and a separate integer count. The summary and the list
 * entries share field names such as currentInventory, totalInventory, purchaseNum and sellNum, but
 * no summary value is computed from the list; each holds whatever was set. All quantities, prices
 * and identifiers are Strings, and the count is the only numeric field.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

/**
 * Does not implement Serializable, and has only the implicit constructor, so its object fields
 * start as null and the int count starts at 0.
 */
public class StockDetailsBean {

    private String msg;
    private GoodsSpuStockVoBean goodsSpuStockVo;
    /**
     * Not tied to goodsSkuStockVoList: it can read 3 while the list is null or holds one entry, so
     * use the list's own size when iterating.
     */
    private int goodsStockDetailListCount;
    private String retcode;
    /**
     * Null until set, so a loop over it must check for null first; an empty list and a missing
     * list are separate cases.
     */
    private List<GoodsSkuStockVoListBean> goodsSkuStockVoList;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public GoodsSpuStockVoBean getGoodsSpuStockVo() {
        return goodsSpuStockVo;
    }

    public void setGoodsSpuStockVo(GoodsSpuStockVoBean goodsSpuStockVo) {
        this.goodsSpuStockVo = goodsSpuStockVo;
    }

    public int getGoodsStockDetailListCount() {
        return goodsStockDetailListCount;
    }

    public void setGoodsStockDetailListCount(int goodsStockDetailListCount) {
        this.goodsStockDetailListCount = goodsStockDetailListCount;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public List<GoodsSkuStockVoListBean> getGoodsSkuStockVoList() {
        return goodsSkuStockVoList;
    }

    /**
     * Keeps the caller's List object rather than a copy, so items added to that list afterwards
     * also show up through the getter.
     */
    public void setGoodsSkuStockVoList(List<GoodsSkuStockVoListBean> goodsSkuStockVoList) {
        this.goodsSkuStockVoList = goodsSkuStockVoList;
    }

    /**
     * Static nested class, so it can be created without an outer StockDetailsBean; it holds one
     * set of summary values rather than a list.
     */
    public static class GoodsSpuStockVoBean {
        /**
         * currentInventory and totalInventory are independent text; with totalInventory "100" and
         * sellNum "60", this class still keeps whatever currentInventory was given, which need not
         * be "40".
         */
        private String currentInventory;
        private String goodsCategoryName;
        private String goodsSeriesName;
        private String goodsSpuName;
        private String purchaseNum;
        private String sellNum;
        private String showPic;
        private String spuId;
        private String totalInventory;

        public String getCurrentInventory() {
            return currentInventory;
        }

        public void setCurrentInventory(String currentInventory) {
            this.currentInventory = currentInventory;
        }

        public String getGoodsCategoryName() {
            return goodsCategoryName;
        }

        public void setGoodsCategoryName(String goodsCategoryName) {
            this.goodsCategoryName = goodsCategoryName;
        }

        public String getGoodsSeriesName() {
            return goodsSeriesName;
        }

        public void setGoodsSeriesName(String goodsSeriesName) {
            this.goodsSeriesName = goodsSeriesName;
        }

        public String getGoodsSpuName() {
            return goodsSpuName;
        }

        public void setGoodsSpuName(String goodsSpuName) {
            this.goodsSpuName = goodsSpuName;
        }

        public String getPurchaseNum() {
            return purchaseNum;
        }

        public void setPurchaseNum(String purchaseNum) {
            this.purchaseNum = purchaseNum;
        }

        public String getSellNum() {
            return sellNum;
        }

        public void setSellNum(String sellNum) {
            this.sellNum = sellNum;
        }

        public String getShowPic() {
            return showPic;
        }

        public void setShowPic(String showPic) {
            this.showPic = showPic;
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

    /**
     * Each list entry is its own instance, and its spuId is never checked against the summary
     * record's spuId.
     */
    public static class GoodsSkuStockVoListBean {
        private String currentInventory;
        private String goodsAttributeName;
        private String goodsSpuName;
        /**
         * The price is text; parse it, for example with new BigDecimal("12.50"), before
         * multiplying by a parsed quantity.
         */
        private String price;
        /**
         * pullNum exists only on list entries and has no matching field on the summary record.
         */
        private String pullNum;
        private String purchaseNum;
        private String sellNum;
        private String skuId;
        private String spuId;
        private String totalInventory;
        private String showPic;

        public String getShowPic() {
            return showPic;
        }

        public void setShowPic(String showPic) {
            this.showPic = showPic;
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

        public String getPurchaseNum() {
            return purchaseNum;
        }

        public void setPurchaseNum(String purchaseNum) {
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
            // Stores the text unchanged; currentInventory, sellNum and the other quantities are
            // not recomputed when this changes.
            this.totalInventory = totalInventory;
        }
    }
}

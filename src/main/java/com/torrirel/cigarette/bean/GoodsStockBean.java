/*
 * Wraps a stock listing: a message, a return code, an int count and a list of
 * GoodsSpuStockVoListBean rows. Each row gives one product's category, series, name, id and four
 * quantity figures. The outer class and the nested row both implement Serializable, so a whole
 * listing can go through Java serialization as long as the list implementation can too.
 */
package com.torrirel.cigarette.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsStockBean implements Serializable {

    private String msg;
    /**
     * A primitive int is 0 until set, and it is independent of the list's actual size.
     */
    private int goodsStockListCount;
    private String retcode;
    private List<GoodsSpuStockVoListBean> goodsSpuStockVoList;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getGoodsStockListCount() {
        return goodsStockListCount;
    }

    public void setGoodsStockListCount(int goodsStockListCount) {
        this.goodsStockListCount = goodsStockListCount;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public List<GoodsSpuStockVoListBean> getGoodsSpuStockVoList() {
        return goodsSpuStockVoList;
    }

    /**
     * Stores the passed list reference without copying it, so the caller's later edits show
     * through the getter.
     */
    public void setGoodsSpuStockVoList(List<GoodsSpuStockVoListBean> goodsSpuStockVoList) {
        this.goodsSpuStockVoList = goodsSpuStockVoList;
    }

    /**
     * This row implements Serializable itself, because serializing the outer bean with a non-empty
     * list of non-serializable rows would throw NotSerializableException.
     */
    public static class GoodsSpuStockVoListBean implements Serializable {

        /**
         * All four quantities are Strings. Nothing here derives any of them from the others or
         * checks that they agree, so a caller must parse them before comparing.
         */
        private String currentInventory;
        private String goodsCategoryName;
        private String goodsSeriesName;
        private String goodsSpuName;
        private String purchaseNum;
        private String sellNum;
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

/*
 * Holds a reply of msg, retcode and a list of goods sku stock compute records, each with an id, a
 * name, a status and a create time. The records are flat, with no nested lists, and no type here
 * implements Serializable.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

public class InventoryBean {
    private String msg;
    private String retcode;
    /**
     * Null until set; the getter returns the stored list, not a copy.
     */
    private List<GoodsSkuStockComputeVoListBean> goodsSkuStockComputeVoList;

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

    public List<GoodsSkuStockComputeVoListBean> getGoodsSkuStockComputeVoList() {
        return goodsSkuStockComputeVoList;
    }

    public void setGoodsSkuStockComputeVoList(List<GoodsSkuStockComputeVoListBean> goodsSkuStockComputeVoList) {
        this.goodsSkuStockComputeVoList = goodsSkuStockComputeVoList;
    }

    public static class GoodsSkuStockComputeVoListBean {
        private String goodsSkuStockComputeId;
        private String name;
        /**
         * status is a raw String with no matching text field here, unlike the other replies that
         * pair status with statusStr.
         */
        private String status;
        /**
         * createTime is kept as text; no parsing or ordering is done here.
         */
        private String createTime;

        public String getGoodsSkuStockComputeId() {
            return goodsSkuStockComputeId;
        }

        public void setGoodsSkuStockComputeId(String goodsSkuStockComputeId) {
            this.goodsSkuStockComputeId = goodsSkuStockComputeId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}

/*
 * Describes stock in two levels: a list of GoodsSkuStockComputeSpuVoListBean product entries, each
 * with its own list of GoodsSkuStockComputeSkuVoListVo SKU entries. Both levels carry an allCount
 * and an inStockCount as Strings, alongside an id and a name. Nothing here computes a product's
 * counts from its SKUs, so a product's totals can differ from the sum of its SKU rows. Each value
 * is exactly what its setter received.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

public class InventoryDetailsBean {

    private String msg;
    private String retcode;
    private List<GoodsSkuStockComputeSpuVoListBean> goodsSkuStockComputeSpuVoList;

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

    public List<GoodsSkuStockComputeSpuVoListBean> getGoodsSkuStockComputeSpuVoList() {
        return goodsSkuStockComputeSpuVoList;
    }

    public void setGoodsSkuStockComputeSpuVoList(List<GoodsSkuStockComputeSpuVoListBean> goodsSkuStockComputeSpuVoList) {
        this.goodsSkuStockComputeSpuVoList = goodsSkuStockComputeSpuVoList;
    }

    public static class GoodsSkuStockComputeSpuVoListBean {

        /**
         * The product-level count is kept as text. With SKU rows of "4" and "6", this field still
         * holds whatever was set, not "10".
         */
        private String allCount;
        private String goodsSpuId;
        private String goodsSpuName;
        private String inStockCount;
        /**
         * Starts null, so a product with no SKU rows may hold either null or an empty list, and
         * callers must handle both.
         */
        private List<GoodsSkuStockComputeSkuVoListVo> goodsSkuStockComputeSkuVoList;

        public String getAllCount() {
            return allCount;
        }

        public void setAllCount(String allCount) {
            this.allCount = allCount;
        }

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

        public String getInStockCount() {
            return inStockCount;
        }

        public void setInStockCount(String inStockCount) {
            this.inStockCount = inStockCount;
        }

        public List<GoodsSkuStockComputeSkuVoListVo> getGoodsSkuStockComputeSkuVoList() {
            return goodsSkuStockComputeSkuVoList;
        }

        public void setGoodsSkuStockComputeSkuVoList(List<GoodsSkuStockComputeSkuVoListVo> goodsSkuStockComputeSkuVoList) {
            this.goodsSkuStockComputeSkuVoList = goodsSkuStockComputeSkuVoList;
        }

        /**
         * Being static, this needs no outer instance. Its fields mirror the product level, with
         * SKU ids and names in place of SPU ones.
         */
        public static class GoodsSkuStockComputeSkuVoListVo {

            private String allCount;
            private String goodsSkuId;
            private String goodsSkuName;
            /**
             * Like allCount this is a String, and nothing checks that it stays at or below
             * allCount.
             */
            private String inStockCount;

            public String getAllCount() {
                return allCount;
            }

            public void setAllCount(String allCount) {
                this.allCount = allCount;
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

            public String getInStockCount() {
                return inStockCount;
            }

            public void setInStockCount(String inStockCount) {
                this.inStockCount = inStockCount;
            }
        }
    }
}

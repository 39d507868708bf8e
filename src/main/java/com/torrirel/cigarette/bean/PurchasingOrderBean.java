/*
 * Holds the Gson-decoded reply for a purchasing goods list, three levels deep: a status pair (msg,
 * retcode), a list of SPU groups, and under each group a list of SKU rows. Alternate JSON names on
 * the list and row fields let these classes read several reply shapes into the same fields. Each
 * group and row also carries selection fields with initial values, which stay in place when the
 * JSON lacks those keys. Body is the separate paging object sent with the request.
 */
package com.torrirel.cigarette.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PurchasingOrderBean implements Serializable {

    private String msg;
    private String retcode;

    /**
     * Gson fills this from whichever of "list" or the three alternate keys appears; if several
     * appear, the last one read wins, and on writing it is always emitted as "list". It stays null
     * when none is present.
     */
    @SerializedName(alternate = {"userGoodsSkuAndSpuVos", "channelUserGoodsStockBySpuVoList",
            "channelUserPriceInfoBySpuVoList"}, value = "list")
    private List<UserGoodsSkuAndSpuVosBean> list;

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

    /**
     * The accessor names follow one alternate key, not the field, so they read and write the same
     * list whichever key carried it.
     */
    public List<UserGoodsSkuAndSpuVosBean> getUserGoodsSkuAndSpuVos() {
        return list;
    }

    public void setUserGoodsSkuAndSpuVos(List<UserGoodsSkuAndSpuVosBean> list) {
        this.list = list;
    }

    /**
     * One SPU group. Its id and name sit beside the list of its SKU rows.
     */
    public static class UserGoodsSkuAndSpuVosBean implements Serializable {
        private String goodsSpuId;
        private String goodsSpuName;
        /**
         * Gson builds this class through its implicit no-argument constructor, so isFold starts
         * true and chooseAll false unless the JSON carries keys named "isFold" or "chooseAll".
         */
        private boolean isFold = true;
        private boolean chooseAll = false;

        /**
         * Same key rule as the outer list: any of the four names fills it, the last one read wins,
         * and null results when none appears.
         */
        @SerializedName(alternate = {"userGoodsSkuAndSpuVoList", "channelUserGoodsSkuStockVoList",
                "channelUserPriceList"}, value = "list")
        private List<UserGoodsSkuAndSpuVoListBean> list;

        public String getGoodsSpuId() {
            return goodsSpuId;
        }

        public void setGoodsSpuId(String goodsSpuId) {
            this.goodsSpuId = goodsSpuId;
        }

        public boolean isFold() {
            return isFold;
        }

        public void setFold(boolean fold) {
            isFold = fold;
        }

        public boolean isChooseAll() {
            return chooseAll;
        }

        public void setChooseAll(boolean chooseAll) {
            this.chooseAll = chooseAll;
        }

        public String getGoodsSpuName() {
            return goodsSpuName;
        }

        public void setGoodsSpuName(String goodsSpuName) {
            this.goodsSpuName = goodsSpuName;
        }

        public List<UserGoodsSkuAndSpuVoListBean> getUserGoodsSkuAndSpuVoList() {
            return list;
        }

        public void setUserGoodsSkuAndSpuVoList(List<UserGoodsSkuAndSpuVoListBean> list) {
            this.list = list;
        }

        /**
         * One SKU row. The SPU id and name are repeated here, so a row can be used without its
         * group.
         */
        public static class UserGoodsSkuAndSpuVoListBean implements Serializable {
            private String goodsSkuId;
            private String goodsSpuId;
            private String goodsSpuName;
            private boolean isChoose = false;
            /**
             * The count is kept as text with an initial "1" that survives decoding when no "count"
             * key arrives; callers must parse it before doing arithmetic.
             */
            private String count = "1";
            @SerializedName(alternate = {"goodsAttributeName", "goodsSkuName"}, value = "skuName")
            private String skuName;
            /**
             * For example, {"amount":"12"} sets num to "12", getRealTimeInventory returns "12",
             * and writing the row back emits "num":"12".
             */
            @SerializedName(alternate = {"realTimeInventory", "amount"}, value = "num")
            private String num;
            /**
             * The price is stored as a string, whichever of the three keys supplied it.
             */
            @SerializedName(alternate = {"unitPrice", "pushMoney"}, value = "price")
            private String price;

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public boolean isChoose() {
                return isChoose;
            }

            public void setChoose(boolean choose) {
                isChoose = choose;
            }

            public String getGoodsAttributeName() {
                return skuName;
            }

            public void setGoodsAttributeName(String goodsAttributeName) {
                this.skuName = goodsAttributeName;
            }

            public String getGoodsSkuId() {
                return goodsSkuId;
            }

            public void setGoodsSkuId(String goodsSkuId) {
                this.goodsSkuId = goodsSkuId;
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

            public String getRealTimeInventory() {
                return num;
            }

            public void setRealTimeInventory(String realTimeInventory) {
                this.num = realTimeInventory;
            }

            public String getUnitPrice() {
                return price;
            }

            public void setUnitPrice(String unitPrice) {
                this.price = unitPrice;
            }
        }
    }

    /**
     * The request paging value. Gson writes it as {"page":2} for new Body(2). Unlike the other
     * types here, it does not implement Serializable.
     */
    public static class Body {
        private int page;

        public Body(int page) {
            this.page = page;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }
    }
}

/*
 * Holds the Gson-decoded reply to a scan: a status pair (msg, retcode) and one record describing
 * the scanned item. Only the inner record implements Serializable, so it can be passed on through
 * Java serialization on its own. Serializing the outer object instead fails with
 * NotSerializableException.
 */
package com.torrirel.cigarette.bean;

import java.io.Serializable;

public class ScanGoodsBean {

    private String msg;
    private GoodsSnVoBean goodsSnVo;
    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public GoodsSnVoBean getGoodsSnVo() {
        return goodsSnVo;
    }

    public void setGoodsSnVo(GoodsSnVoBean goodsSnVo) {
        this.goodsSnVo = goodsSnVo;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public static class GoodsSnVoBean implements Serializable {
        /**
         * The amount is the raw string from the reply and must be parsed before any arithmetic.
         */
        private String amount;
        private String goodsImg;
        private String goodsSkuName;
        private String goodsSn;
        private String goodsSpuName;
        /**
         * The isGift flag is a string, not a boolean, so callers compare its text; a missing key
         * leaves it null.
         */
        private String isGift;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public String getGoodsSkuName() {
            return goodsSkuName;
        }

        public void setGoodsSkuName(String goodsSkuName) {
            this.goodsSkuName = goodsSkuName;
        }

        public String getGoodsSn() {
            return goodsSn;
        }

        public void setGoodsSn(String goodsSn) {
            this.goodsSn = goodsSn;
        }

        public String getGoodsSpuName() {
            return goodsSpuName;
        }

        public void setGoodsSpuName(String goodsSpuName) {
            this.goodsSpuName = goodsSpuName;
        }

        public String getIsGift() {
            return isGift;
        }

        public void setIsGift(String isGift) {
            this.isGift = isGift;
        }
    }
}

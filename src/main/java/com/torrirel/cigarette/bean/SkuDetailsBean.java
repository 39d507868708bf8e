/*
 * Holds a reply with a text message, a text return code and one nested record for a single product
 * variant, covering identifiers, prices, a count, bonus amounts and pictures, all kept as Strings.
 * Both classes implement Serializable and contain only String fields plus the nested bean, so the
 * whole object can be written with standard Java serialization. Nothing is validated or computed
 * here; callers parse the numeric text themselves.
 */
package com.torrirel.cigarette.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure; adding,
 * removing or retyping a field changes it, and copies serialized before that change then fail to
 * read back with InvalidClassException.
 */
public class SkuDetailsBean implements Serializable {

    private String msg;
    private GoodsSkuVoBean goodsSkuVo;
    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns null until setGoodsSkuVo runs, so check it before reading any nested value.
     */
    public GoodsSkuVoBean getGoodsSkuVo() {
        return goodsSkuVo;
    }

    public void setGoodsSkuVo(GoodsSkuVoBean goodsSkuVo) {
        this.goodsSkuVo = goodsSkuVo;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    /**
     * Must stay Serializable, because serializing a SkuDetailsBean whose goodsSkuVo is non-null
     * would otherwise throw NotSerializableException.
     */
    public static class GoodsSkuVoBean implements Serializable{
        private String allowedSell;
        private String createTime;
        private String directlyUnderAgentRepeatPayBonus;
        private String goodSkuId;
        private String goodsAttributeId;
        private String goodsAttributeName;
        private String goodsSpuId;
        private String goodsToGiftType;
        /**
         * lowestPrice and maxPrice are independent text values; nothing keeps lowest at or below
         * max, and as Strings "100" sorts before "99", so parse them before comparing.
         */
        private String lowestPrice;
        private String maxPrice;
        /**
         * The count is text: Integer.parseInt("5") gives 5, but an empty or null value throws
         * NumberFormatException, so guard before parsing.
         */
        private String num;
        /**
         * The bonus and credit-score fields are plain text amounts; new BigDecimal keeps decimal
         * sums exact where double arithmetic would round them.
         */
        private String oneLevelAgentRepeatPayBonus;
        private String purchaseCreditScore;
        private String shopRepeatPayBonus;
        private String shopScanCodeBonus;
        /**
         * showPic and updateShowPic are separate fields; setting one leaves the other unchanged.
         */
        private String showPic;
        private String updateShowPic;

        public String getNum() {
            return num;
        }

        /**
         * Stores the text unchanged, so a negative or non-numeric count is accepted.
         */
        public void setNum(String num) {
            this.num = num;
        }

        public String getAllowedSell() {
            return allowedSell;
        }

        public void setAllowedSell(String allowedSell) {
            this.allowedSell = allowedSell;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDirectlyUnderAgentRepeatPayBonus() {
            return directlyUnderAgentRepeatPayBonus;
        }

        public void setDirectlyUnderAgentRepeatPayBonus(String directlyUnderAgentRepeatPayBonus) {
            this.directlyUnderAgentRepeatPayBonus = directlyUnderAgentRepeatPayBonus;
        }

        public String getGoodSkuId() {
            return goodSkuId;
        }

        public void setGoodSkuId(String goodSkuId) {
            this.goodSkuId = goodSkuId;
        }

        public String getGoodsAttributeId() {
            return goodsAttributeId;
        }

        public void setGoodsAttributeId(String goodsAttributeId) {
            this.goodsAttributeId = goodsAttributeId;
        }

        public String getGoodsAttributeName() {
            return goodsAttributeName;
        }

        public void setGoodsAttributeName(String goodsAttributeName) {
            this.goodsAttributeName = goodsAttributeName;
        }

        public String getGoodsSpuId() {
            return goodsSpuId;
        }

        public void setGoodsSpuId(String goodsSpuId) {
            this.goodsSpuId = goodsSpuId;
        }

        public String getGoodsToGiftType() {
            return goodsToGiftType;
        }

        public void setGoodsToGiftType(String goodsToGiftType) {
            this.goodsToGiftType = goodsToGiftType;
        }

        public String getLowestPrice() {
            return lowestPrice;
        }

        public void setLowestPrice(String lowestPrice) {
            this.lowestPrice = lowestPrice;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }

        public String getOneLevelAgentRepeatPayBonus() {
            return oneLevelAgentRepeatPayBonus;
        }

        public void setOneLevelAgentRepeatPayBonus(String oneLevelAgentRepeatPayBonus) {
            this.oneLevelAgentRepeatPayBonus = oneLevelAgentRepeatPayBonus;
        }

        public String getPurchaseCreditScore() {
            return purchaseCreditScore;
        }

        public void setPurchaseCreditScore(String purchaseCreditScore) {
            this.purchaseCreditScore = purchaseCreditScore;
        }

        public String getShopRepeatPayBonus() {
            return shopRepeatPayBonus;
        }

        public void setShopRepeatPayBonus(String shopRepeatPayBonus) {
            this.shopRepeatPayBonus = shopRepeatPayBonus;
        }

        public String getShopScanCodeBonus() {
            return shopScanCodeBonus;
        }

        public void setShopScanCodeBonus(String shopScanCodeBonus) {
            this.shopScanCodeBonus = shopScanCodeBonus;
        }

        public String getShowPic() {
            return showPic;
        }

        public void setShowPic(String showPic) {
            this.showPic = showPic;
        }

        public String getUpdateShowPic() {
            return updateShowPic;
        }

        public void setUpdateShowPic(String updateShowPic) {
            this.updateShowPic = updateShowPic;
        }
    }
}

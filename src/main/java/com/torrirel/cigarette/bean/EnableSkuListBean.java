/*
 * Parses several share and price replies into one shape: a template name, a message, a return code
 * and a list of SPU groups, each holding a list of SKU entries. Gson's @SerializedName alternates
 * let the same fields accept differently named keys, so each reply kind fills the same lists and
 * the same money field. Two getters add logic: getShareMoney falls back to "0.00", and
 * getDistributionPrice turns its text into a double.
 */
package com.torrirel.cigarette.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 设置共享 的 list
 */

public class EnableSkuListBean {

    private String msg;
    private String sysUserShareMoneyTemplateName; // 共享设置的模板的名称
    private String retcode;
    /**
     * On reading, Gson accepts "list" or any of the alternates; on writing, it emits only "list".
     * If one reply carries several of these keys, the one read last wins. The accessor names
     * differ from the field name, but Gson reads fields directly, so renaming the getters does not
     * affect parsing.
     */
    @SerializedName(value = "list", alternate = {"sysUserShareMoneyTemplateBySpuVoList", "sysUserShareMoneyInfoBySpuVoList", "channelUserPriceInfoBySpuVoList"})
    private List<SysUserShareMoneyInfoBySpuVoListBean> list;

    public String getSysUserShareMoneyTemplateName() {
        return sysUserShareMoneyTemplateName;
    }

    public void setSysUserShareMoneyTemplateName(String sysUserShareMoneyTemplateName) {
        this.sysUserShareMoneyTemplateName = sysUserShareMoneyTemplateName;
    }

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

    public List<SysUserShareMoneyInfoBySpuVoListBean> getSysUserShareMoneyInfoBySpuVoList() {
        return list;
    }

    public void setSysUserShareMoneyInfoBySpuVoList(List<SysUserShareMoneyInfoBySpuVoListBean> list) {
        this.list = list;
    }

    public static class SysUserShareMoneyInfoBySpuVoListBean {

        private String categoryName;
        private String goodsSpuId;
        private String goodsSpuName;
        private String skuShowPic; // sku的展示图片
        /**
         * Gson builds this class through its implicit no-arg constructor, so the initializer runs
         * and the flag stays true unless the JSON has an isFold key.
         */
        private boolean isFold = true;
        /**
         * The same alternate-key pattern one level down: sysUserShareMoneyTemplateDetailVoList,
         * sysUserShareMoneyInfoList, channelUserPriceList or list all fill this field.
         */
        @SerializedName(value = "list", alternate = {"sysUserShareMoneyTemplateDetailVoList", "sysUserShareMoneyInfoList", "channelUserPriceList"})
        private List<SysUserShareMoneyInfoListBean> list;

        public String getSkuShowPic() {
            return skuShowPic;
        }

        public void setSkuShowPic(String skuShowPic) {
            this.skuShowPic = skuShowPic;
        }

        public boolean isFold() {
            return isFold;
        }

        public void setFold(boolean fold) {
            isFold = fold;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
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

        public List<SysUserShareMoneyInfoListBean> getSysUserShareMoneyInfoList() {
            return list;
        }

        public void setSysUserShareMoneyInfoList(List<SysUserShareMoneyInfoListBean> list) {
            this.list = list;
        }

        public static class SysUserShareMoneyInfoListBean {

            private String goodsAttributeName;
            private String goodsSkuId;
            /**
             * goodsSkuVo and goodsSpuVo are typed Object, so Gson fills them with its generic
             * form, such as a map for a JSON object, and callers must cast to match.
             */
            private Object goodsSkuVo;
            private String goodsSpuId;
            private Object goodsSpuVo;
            private String maxPrice;
            private String salesmanPrice; // 业务员提现价格

            private String retailPrice; // 零售的价格
            /**
             * Any of money, shareMoney, profitMoney or pushMoney fills this one field, so
             * whichever amount a reply sends is read through getShareMoney.
             */
            @SerializedName(value = "money", alternate = {"shareMoney", "profitMoney", "pushMoney"})
            private String money;
            private String sysUserId;
            private String skuShowPic; // sku的展示图片
            private String lowestPrice;

            /**
             * Held as text, so compare with "1".equals or "2".equals rather than as a number.
             */
            private String pullType; // 拉取类型  1 为做最小库存，2 为每天阶梯做库存

            /**
             * Kept as text from the reply but exposed as a double by getDistributionPrice.
             */
            private String distributionPrice; // 分成时候的价格

            private String couponEnableDistributePrice; // 参与优惠券的价格

            private String shopScanCodeBonus;  // 拉新的业务员的提现奖励

            private String shopRepeatPayBonus;  // 复购的业务员的提现奖励

            /**
             * A primitive double, so a missing key leaves 0.0 rather than null.
             */
            private double residueProfit; // 剩余的分成金额

            public String getSalesmanPrice() {
                return salesmanPrice;
            }

            public void setSalesmanPrice(String salesmanPrice) {
                this.salesmanPrice = salesmanPrice;
            }

            public String getShopScanCodeBonus() {
                return shopScanCodeBonus;
            }

            public void setShopScanCodeBonus(String shopScanCodeBonus) {
                this.shopScanCodeBonus = shopScanCodeBonus;
            }

            public String getShopRepeatPayBonus() {
                return shopRepeatPayBonus;
            }

            public void setShopRepeatPayBonus(String shopRepeatPayBonus) {
                this.shopRepeatPayBonus = shopRepeatPayBonus;
            }

            public String getRetailPrice() {
                return retailPrice;
            }

            public void setRetailPrice(String retailPrice) {
                this.retailPrice = retailPrice;
            }

            public String getSkuShowPic() {
                return skuShowPic;
            }

            public void setSkuShowPic(String skuShowPic) {
                this.skuShowPic = skuShowPic;
            }

            public double getResidueProfit() {
                return residueProfit;
            }

            public void setResidueProfit(double residueProfit) {
                this.residueProfit = residueProfit;
            }

            public String getCouponEnableDistributePrice() {
                return couponEnableDistributePrice;
            }

            public void setCouponEnableDistributePrice(String couponEnableDistributePrice) {
                this.couponEnableDistributePrice = couponEnableDistributePrice;
            }

            /**
             * Returns 0 for null or "" via TextUtils.isEmpty; otherwise it parses, so "12.50"
             * gives 12.5. Non-numeric text such as "abc" throws NumberFormatException.
             */
            public double getDistributionPrice() {
                return TextUtils.isEmpty(distributionPrice) ? 0 : Double.parseDouble(distributionPrice);
            }

            /**
             * Stores the text unchanged; parsing happens again on every getDistributionPrice call.
             */
            public void setDistributionPrice(String distributionPrice) {
                this.distributionPrice = distributionPrice;
            }

            public String getGoodsAttributeName() {
                return goodsAttributeName;
            }

            public void setGoodsAttributeName(String goodsAttributeName) {
                this.goodsAttributeName = goodsAttributeName;
            }

            public String getGoodsSkuId() {
                return goodsSkuId;
            }

            public void setGoodsSkuId(String goodsSkuId) {
                this.goodsSkuId = goodsSkuId;
            }

            public Object getGoodsSkuVo() {
                return goodsSkuVo;
            }

            public void setGoodsSkuVo(Object goodsSkuVo) {
                this.goodsSkuVo = goodsSkuVo;
            }

            public String getGoodsSpuId() {
                return goodsSpuId;
            }

            public void setGoodsSpuId(String goodsSpuId) {
                this.goodsSpuId = goodsSpuId;
            }

            public Object getGoodsSpuVo() {
                return goodsSpuVo;
            }

            public void setGoodsSpuVo(Object goodsSpuVo) {
                this.goodsSpuVo = goodsSpuVo;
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

            public String getPullType() {
                return pullType;
            }

            public void setPullType(String pullType) {
                this.pullType = pullType;
            }

            /**
             * Returns "0.00" when money is null or empty, otherwise the raw text as received, so
             * "3.5" stays "3.5" and is not reformatted.
             */
            public String getShareMoney() {
                return TextUtils.isEmpty(money) ? "0.00" : money;
            }

            /**
             * Writes the single money field no matter which JSON key first filled it.
             */
            public void setShareMoney(String money) {
                this.money = money;
            }

            public String getSysUserId() {
                return sysUserId;
            }

            public void setSysUserId(String sysUserId) {
                this.sysUserId = sysUserId;
            }
        }
    }
}

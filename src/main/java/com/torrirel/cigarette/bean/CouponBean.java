/*
 * Holds a reply of msg, retcode and a list of coupons. Each coupon adds a boolean choose flag to
 * its received string fields, so a selection state can be kept on the coupon objects themselves.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

public class CouponBean {
    private String msg;
    private String retcode;
    /**
     * Null until set; the getter returns the stored list, so changes to choose on its elements are
     * seen by anyone holding this bean.
     */
    private List<CouponUserBaseVoBean> couponUserBaseVoList;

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

    public List<CouponUserBaseVoBean> getCouponUserBaseVoList() {
        return couponUserBaseVoList;
    }

    public void setCouponUserBaseVoList(List<CouponUserBaseVoBean> couponUserBaseVoList) {
        this.couponUserBaseVoList = couponUserBaseVoList;
    }

    public static class CouponUserBaseVoBean {
        private String couponUserBaseId;
        private String couponName;
        /**
         * couponPrice is a String; parse it before doing arithmetic with it.
         */
        private String couponPrice;
        private String description;
        private String expiredTime;
        /**
         * A primitive boolean, so it starts false on each new coupon and can never be null;
         * nothing here clears the other coupons when one is set true, so keeping a single choice
         * is up to the caller.
         */
        private boolean choose;

        public String getCouponUserBaseId() {
            return couponUserBaseId;
        }

        public void setCouponUserBaseId(String couponUserBaseId) {
            this.couponUserBaseId = couponUserBaseId;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(String couponPrice) {
            this.couponPrice = couponPrice;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getExpiredTime() {
            return expiredTime;
        }

        public void setExpiredTime(String expiredTime) {
            this.expiredTime = expiredTime;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
}

/*
 * Holds a response describing one coupon payment activity: a message, a return code and a single
 * activity object. The activity carries its name, time window, purchase conditions, per-user
 * limits and stop type as Strings. It also holds three lists: SKU ids and shop ids typed only as
 * List<?>, and coupon templates, each with a template id and a per-user receive count. All three
 * classes are mutable holders whose accessors read and write fields directly, without parsing,
 * defaults or copies.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

public class CouponDetailsBean {

    private String msg;
    /**
     * This is a single object, not a list. It is null until set, so callers must check it before
     * reading activity fields.
     */
    private CouponPayActivityVoBean couponPayActivityVo;
    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public CouponPayActivityVoBean getCouponPayActivityVo() {
        return couponPayActivityVo;
    }

    public void setCouponPayActivityVo(CouponPayActivityVoBean couponPayActivityVo) {
        this.couponPayActivityVo = couponPayActivityVo;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public static class CouponPayActivityVoBean {

        private String activityId;
        private String activityName;
        /**
         * beginTime and endTime are unparsed text; nothing here checks that the start precedes the
         * end.
         */
        private String beginTime;
        /**
         * Condition amounts and flags stay as Strings. For example, conditionPayChannelAlipay and
         * conditionPayChannelWx are separate texts rather than booleans, so callers compare or
         * parse them themselves.
         */
        private String conditionAllMoney;
        private String conditionNewUserBind;
        private String conditionPayChannelAlipay;
        private String conditionPayChannelWx;
        private String conditionType;
        private String endTime;
        /**
         * The per-user limits are text; turning them into numbers and handling null or empty
         * values is left to callers.
         */
        private String oneUserInNum;
        private String oneUserOneDayInNum;
        private String platformChannelType;
        private String stopType;
        /**
         * Through a List<?> reference a caller can read elements only as Object and cannot add any
         * element except null. The element types depend on whatever filled the list.
         */
        private List<?> conditionSkuIdList;
        /**
         * Each entry pairs one template id with its own receive limit; entries are neither sorted
         * nor de-duplicated here.
         */
        private List<CouponPayActivityTemplateVoListBean> couponPayActivityTemplateVoList;
        /**
         * Uses the same wildcard typing as conditionSkuIdList, so shop ids come back as Object
         * values.
         */
        private List<?> shopIdList;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getConditionAllMoney() {
            return conditionAllMoney;
        }

        public void setConditionAllMoney(String conditionAllMoney) {
            this.conditionAllMoney = conditionAllMoney;
        }

        public String getConditionNewUserBind() {
            return conditionNewUserBind;
        }

        public void setConditionNewUserBind(String conditionNewUserBind) {
            this.conditionNewUserBind = conditionNewUserBind;
        }

        public String getConditionPayChannelAlipay() {
            return conditionPayChannelAlipay;
        }

        public void setConditionPayChannelAlipay(String conditionPayChannelAlipay) {
            this.conditionPayChannelAlipay = conditionPayChannelAlipay;
        }

        public String getConditionPayChannelWx() {
            return conditionPayChannelWx;
        }

        public void setConditionPayChannelWx(String conditionPayChannelWx) {
            this.conditionPayChannelWx = conditionPayChannelWx;
        }

        public String getConditionType() {
            return conditionType;
        }

        public void setConditionType(String conditionType) {
            this.conditionType = conditionType;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getOneUserInNum() {
            return oneUserInNum;
        }

        public void setOneUserInNum(String oneUserInNum) {
            this.oneUserInNum = oneUserInNum;
        }

        public String getOneUserOneDayInNum() {
            return oneUserOneDayInNum;
        }

        public void setOneUserOneDayInNum(String oneUserOneDayInNum) {
            this.oneUserOneDayInNum = oneUserOneDayInNum;
        }

        public String getPlatformChannelType() {
            return platformChannelType;
        }

        public void setPlatformChannelType(String platformChannelType) {
            this.platformChannelType = platformChannelType;
        }

        public String getStopType() {
            return stopType;
        }

        public void setStopType(String stopType) {
            this.stopType = stopType;
        }

        public List<?> getConditionSkuIdList() {
            return conditionSkuIdList;
        }

        /**
         * The setter accepts a list of any element type and stores the reference as given.
         */
        public void setConditionSkuIdList(List<?> conditionSkuIdList) {
            this.conditionSkuIdList = conditionSkuIdList;
        }

        public List<CouponPayActivityTemplateVoListBean> getCouponPayActivityTemplateVoList() {
            return couponPayActivityTemplateVoList;
        }

        public void setCouponPayActivityTemplateVoList(List<CouponPayActivityTemplateVoListBean> couponPayActivityTemplateVoList) {
            this.couponPayActivityTemplateVoList = couponPayActivityTemplateVoList;
        }

        public List<?> getShopIdList() {
            return shopIdList;
        }

        public void setShopIdList(List<?> shopIdList) {
            this.shopIdList = shopIdList;
        }

        /**
         * This is a static nested class, so an instance can exist without an outer activity object
         * and holds no reference back to one.
         */
        public static class CouponPayActivityTemplateVoListBean {

            private String couponTemplateId;
            private String oneUserReceiveNum;

            public String getCouponTemplateId() {
                return couponTemplateId;
            }

            public void setCouponTemplateId(String couponTemplateId) {
                this.couponTemplateId = couponTemplateId;
            }

            public String getOneUserReceiveNum() {
                return oneUserReceiveNum;
            }

            public void setOneUserReceiveNum(String oneUserReceiveNum) {
                this.oneUserReceiveNum = oneUserReceiveNum;
            }
        }
    }
}

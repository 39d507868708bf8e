/*
 * Holds the Gson-decoded reply listing coupon pay activities: a status pair (msg, retcode), an
 * integer count, and a list of activity records. Field names are the JSON keys, since no
 * annotations rename them. Most activity conditions arrive as strings, and three lists have no
 * declared element type, so callers must parse or cast every value themselves. Missing keys leave
 * strings and lists null and count at 0.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

public class ReturnTicketListBean {

    private String msg;
    /**
     * Decoded from "count" as an int; 0 when the key is absent. Nothing ties it to the size of
     * couponPayActivityVoList, so it may differ from the number of records received.
     */
    private int count;
    private String retcode;

    /**
     * Null rather than empty when the reply has no such key. Records keep the array order.
     */
    private List<CouponPayActivityVoListBean> couponPayActivityVoList;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public List<CouponPayActivityVoListBean> getCouponPayActivityVoList() {
        return couponPayActivityVoList;
    }

    public void setCouponPayActivityVoList(List<CouponPayActivityVoListBean> couponPayActivityVoList) {
        this.couponPayActivityVoList = couponPayActivityVoList;
    }

    /**
     * One activity: a name and id, a begin and end time, spending and payment-channel conditions,
     * per-user limits, and lists of SKU ids, templates and shop ids.
     */
    public static class CouponPayActivityVoListBean {
        private String activityId;
        private String activityName;
        /**
         * The beginTime and endTime values are raw strings, never parsed here; any time-window
         * check must parse them first.
         */
        private String beginTime;
        /**
         * Every condition is text, so a money threshold such as "100" must be converted before any
         * comparison with an amount.
         */
        private String conditionAllMoney;
        private String conditionNewUserBind;
        private String conditionPayChannelAlipay;
        private String conditionPayChannelWx;
        private String conditionType;
        private String endTime;
        /**
         * The per-user limits arrive as strings; code enforcing them must parse them, and a null
         * means the key was missing.
         */
        private String oneUserInNum;
        private String oneUserOneDayInNum;
        private String platformChannelType;
        private String stopType;
        /**
         * With a wildcard element type, Gson's default Object handling produces maps for JSON
         * objects, Double for numbers, and String or Boolean otherwise. An id sent as 5 therefore
         * comes back as 5.0.
         */
        private List<?> conditionSkuIdList;
        /**
         * The template entries are JSON objects, so they decode as maps keyed by field name rather
         * than as typed beans.
         */
        private List<?> couponPayActivityTemplateVoList;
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

        public void setConditionSkuIdList(List<?> conditionSkuIdList) {
            this.conditionSkuIdList = conditionSkuIdList;
        }

        public List<?> getCouponPayActivityTemplateVoList() {
            return couponPayActivityTemplateVoList;
        }

        public void setCouponPayActivityTemplateVoList(List<?> couponPayActivityTemplateVoList) {
            this.couponPayActivityTemplateVoList = couponPayActivityTemplateVoList;
        }

        public List<?> getShopIdList() {
            return shopIdList;
        }

        public void setShopIdList(List<?> shopIdList) {
            this.shopIdList = shopIdList;
        }
    }
}

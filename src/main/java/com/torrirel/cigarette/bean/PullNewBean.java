/*
 * Holds one response made of a message, a return code, a count and a list of user records. Each
 * record has a creation time, a code, a phone, a business name and a series name. All values are
 * Strings stored and returned unchanged. Neither this class nor its nested record implements
 * Serializable.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

public class PullNewBean {

    private String msg;
    private String retcode;
    /**
     * An independent text field. It is not derived from the list size, so the two can differ.
     */
    private String count;
    /**
     * Null until set. The getter returns the stored list itself, so caller changes to it show up
     * here.
     */
    private List<UserBaseSeriesVoBean> userBaseSeriesVoList;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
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

    public List<UserBaseSeriesVoBean> getUserBaseSeriesVoList() {
        return userBaseSeriesVoList;
    }

    public void setUserBaseSeriesVoList(List<UserBaseSeriesVoBean> userBaseSeriesVoList) {
        this.userBaseSeriesVoList = userBaseSeriesVoList;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    /**
     * Static nested record whose fields all default to null.
     */
    public static class UserBaseSeriesVoBean {

        private String createTime;
        private String userBaseCode;
        private String userBaseTel;
        private String businessName;
        private String goodsSeriesName;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUserBaseCode() {
            return userBaseCode;
        }

        public void setUserBaseCode(String userBaseCode) {
            this.userBaseCode = userBaseCode;
        }

        public String getUserBaseTel() {
            return userBaseTel;
        }

        public void setUserBaseTel(String userBaseTel) {
            this.userBaseTel = userBaseTel;
        }

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public String getGoodsSeriesName() {
            return goodsSeriesName;
        }

        public void setGoodsSeriesName(String goodsSeriesName) {
            this.goodsSeriesName = goodsSeriesName;
        }
    }
}

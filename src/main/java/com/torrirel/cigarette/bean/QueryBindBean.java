/*
 * Holds a list of binding records beside msg and retcode texts; each record names a user base by
 * code and phone, with a business name, a goods series name and a creation time. Every value is a
 * string with no parsing. The list is kept by reference, so edits made through the getter's result
 * change this bean's list.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

public class QueryBindBean {
    private String msg;
    private String retcode;
    private List<UserBaseSeriesVoListBean> userBaseSeriesVoList;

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

    public List<UserBaseSeriesVoListBean> getUserBaseSeriesVoList() {
        return userBaseSeriesVoList;
    }

    public void setUserBaseSeriesVoList(List<UserBaseSeriesVoListBean> userBaseSeriesVoList) {
        this.userBaseSeriesVoList = userBaseSeriesVoList;
    }

    /**
     * One record per binding. userBaseCode is not checked for uniqueness, so the same code may
     * appear in several records, for example once with each goods series name.
     */
    public static class UserBaseSeriesVoListBean {
        private String userBaseCode;
        private String userBaseTel;
        private String businessName;
        private String goodsSeriesName;
        private String createTime;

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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}

/*
 * Holds the Gson-decoded result of a batch of scanned codes: a status pair, a total count, the
 * codes that succeeded, and the codes that failed, each with its reason.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

public class ScanToGiftBean {

    private String msg;
    /**
     * The total is an int that decodes to 0 when absent. Nothing here checks it against the sizes
     * of the two lists.
     */
    private int totalNum;
    private String retcode;

    private List<String> successSnList;
    /**
     * Each failure pairs a goodsSn with its errorRemark; the list is null when the reply omits it.
     */
    private List<ErrorSnListBean> errorSnList;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public List<String> getSuccessSnList() {
        return successSnList;
    }

    public void setSuccessSnList(List<String> successSnList) {
        this.successSnList = successSnList;
    }

    public List<ErrorSnListBean> getErrorSnList() {
        return errorSnList;
    }

    public void setErrorSnList(List<ErrorSnListBean> errorSnList) {
        this.errorSnList = errorSnList;
    }

    public static class ErrorSnListBean {
        private String errorRemark;
        private String goodsSn;

        public String getErrorRemark() {
            return errorRemark;
        }

        public void setErrorRemark(String errorRemark) {
            this.errorRemark = errorRemark;
        }

        public String getGoodsSn() {
            return goodsSn;
        }

        public void setGoodsSn(String goodsSn) {
            this.goodsSn = goodsSn;
        }
    }
}

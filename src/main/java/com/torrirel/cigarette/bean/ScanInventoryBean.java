/*
 * Splits a scan result into successList, which holds plain serial strings, and yellowErrorList,
 * whose entries pair a goodsSn with an errorRemark, next to msg and retcode. Both lists stay null
 * until set, so callers must check them before iterating.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

public class ScanInventoryBean {
    private String msg;
    private String retcode;
    private List<String> successList;
    private List<YellowErrorListBean> yellowErrorList;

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

    public List<String> getSuccessList() {
        return successList;
    }

    public void setSuccessList(List<String> successList) {
        this.successList = successList;
    }

    public List<YellowErrorListBean> getYellowErrorList() {
        return yellowErrorList;
    }

    public void setYellowErrorList(List<YellowErrorListBean> yellowErrorList) {
        this.yellowErrorList = yellowErrorList;
    }

    /**
     * One rejected item: goodsSn names the item and errorRemark carries the text for it; both are
     * plain strings with no checks.
     */
    public static class YellowErrorListBean {
        private String goodsSn;
        private String errorRemark;

        public String getGoodsSn() {
            return goodsSn;
        }

        public void setGoodsSn(String goodsSn) {
            this.goodsSn = goodsSn;
        }

        public String getErrorRemark() {
            return errorRemark;
        }

        public void setErrorRemark(String errorRemark) {
            this.errorRemark = errorRemark;
        }
    }
}

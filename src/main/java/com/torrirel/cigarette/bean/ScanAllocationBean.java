/*
 * Holds msg, retcode and the scanned serial numbers in two forms: snList as a flat list and
 * snDetailList grouped by skuId. Both are kept by reference and are null until set.
 */
package com.torrirel.cigarette.bean;

import java.util.List;
import java.util.Set;

public class ScanAllocationBean {
    private String msg;
    private String retcode;
    private List<String> snList;
    private List<SnDetailListBean> snDetailList;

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

    public List<String> getSnList() {
        return snList;
    }

    public void setSnList(List<String> snList) {
        this.snList = snList;
    }

    public List<SnDetailListBean> getSnDetailList() {
        return snDetailList;
    }

    public void setSnDetailList(List<SnDetailListBean> snDetailList) {
        this.snDetailList = snDetailList;
    }

    public static class SnDetailListBean {
        private String skuId;
        /**
         * A Set, so a serial number appears at most once within a SKU group, while the flat snList
         * is a List that keeps duplicates and order.
         */
        private Set<String> snList;

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public Set<String> getSnList() {
            return snList;
        }

        public void setSnList(Set<String> snList) {
            this.snList = snList;
        }
    }
}

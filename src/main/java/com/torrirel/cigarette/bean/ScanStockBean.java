/*
 * Reports a stock scan as counts plus detail, next to msg and retcode. successCount and failCount
 * are ints, errorSnList pairs each failed sn with its errorRemark, and packetNum is a string.
 */
package com.torrirel.cigarette.bean;

import java.io.Serializable;
import java.util.List;

public class ScanStockBean {
    private String msg;
    private String retcode;
    /**
     * Primitive ints, so an unset count reads as 0 rather than null; nothing here checks that
     * failCount matches the size of errorSnList.
     */
    private int successCount;
    private int failCount;
    private List<ErrorSnListBean> errorSnList;
    /**
     * Kept as a string, so leading zeros or letters survive exactly as given.
     */
    private String packetNum;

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

    public int getSuccessCount() {
        return successCount;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }

    public int getFailCount() {
        return failCount;
    }

    public void setFailCount(int failCount) {
        this.failCount = failCount;
    }

    public List<ErrorSnListBean> getErrorSnList() {
        return errorSnList;
    }

    public void setErrorSnList(List<ErrorSnListBean> errorSnList) {
        this.errorSnList = errorSnList;
    }

    public String getPacketNum() {
        return packetNum;
    }

    public void setPacketNum(String packetNum) {
        this.packetNum = packetNum;
    }

    /**
     * Serializable, so one error entry can be serialized by itself; the outer bean is not.
     */
    public static class ErrorSnListBean implements Serializable {
        private String sn;
        private String errorRemark;

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getErrorRemark() {
            return errorRemark;
        }

        public void setErrorRemark(String errorRemark) {
            this.errorRemark = errorRemark;
        }
    }
}

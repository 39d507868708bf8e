/*
 * Holds the result of a code check: a message, a return code and a list of entries. Each entry
 * carries a remark, a serial value and an int type, and the serial value lives in the field snList
 * but is reached only through getSn and setSn.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

public class CheckCodeBean {

    private String msg;
    private String retcode;
    private List<ErrorSnListBean> errorSnList;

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

    public List<ErrorSnListBean> getErrorSnList() {
        return errorSnList;
    }

    public void setErrorSnList(List<ErrorSnListBean> errorSnList) {
        this.errorSnList = errorSnList;
    }

    public static class ErrorSnListBean {

        private String errorRemark;
        /**
         * A tool that maps by accessor names sees a property named sn, while one that maps by
         * field names sees snList.
         */
        private String snList;
        private int type;

        public String getErrorRemark() {
            return errorRemark;
        }

        public void setErrorRemark(String errorRemark) {
            this.errorRemark = errorRemark;
        }

        // Exposed as "sn" but backed by the snList field
        public String getSn() {
            return snList;
        }

        public void setSn(String snList) {
            this.snList = snList;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}

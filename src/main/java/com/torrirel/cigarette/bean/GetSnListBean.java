/*
 * Holds a reply whose snList is a list of groups, each group holding its own list of strings, so
 * reading every sn takes two nested loops.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

public class GetSnListBean {
    private String msg;
    private String retcode;
    private List<SnListBean> snList;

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

    public List<SnListBean> getSnList() {
        return snList;
    }

    public void setSnList(List<SnListBean> snList) {
        this.snList = snList;
    }

    /**
     * The inner field shares the name snList with the outer one but holds Strings, not groups;
     * either level may be null.
     */
    public static class SnListBean {
        private List<String> snList;

        public List<String> getSnList() {
            return snList;
        }

        public void setSnList(List<String> snList) {
            this.snList = snList;
        }
    }
}

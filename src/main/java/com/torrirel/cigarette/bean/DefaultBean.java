/*
 * Holds only the msg text and retcode, for replies that carry no other data; both stay null until
 * set.
 */
package com.torrirel.cigarette.bean;

public class DefaultBean {
    private String msg;
    private String retcode;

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
}

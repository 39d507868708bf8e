/*
 * Holds msg and retcode texts plus one qrCodeUrl string, all null until set; the URL is stored as
 * text and not checked for form.
 */
package com.torrirel.cigarette.bean;

public class QRcodeBean {
    private String msg;
    private String retcode;
    private String qrCodeUrl;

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

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }
}

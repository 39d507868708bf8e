/*
 * Holds a reply carrying a message, a return code and an excelUrl; all three start null and are
 * stored and returned exactly as set, with no URL checking.
 */
package com.torrirel.cigarette.bean;

public class ApplyDownloadUrlBean {

    private String msg;
    private String excelUrl;
    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getExcelUrl() {
        return excelUrl;
    }

    public void setExcelUrl(String excelUrl) {
        this.excelUrl = excelUrl;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }
}

/*
 * Carries msg, retcode and a flat list of serial numbers, the same shape as ScanAllocationBean
 * without the per-SKU grouping; snList is kept by reference and is null until set.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

public class ScanChannelPushBean {
    private String msg;
    private String retcode;
    private List<String> snList;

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
}

/*
 * Holds a reply of msg, retcode and two string lists, xData and yData.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

public class HomeChatBean {
    private String msg;
    private String retcode;
    private List<String> xData;
    /**
     * Nothing here keeps yData the same length as xData, so code that pairs them by index must
     * check both sizes; the values are Strings and need parsing before use as numbers.
     */
    private List<String> yData;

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

    public List<String> getXData() {
        return xData;
    }

    public void setXData(List<String> xData) {
        this.xData = xData;
    }

    public List<String> getYData() {
        return yData;
    }

    public void setYData(List<String> yData) {
        this.yData = yData;
    }
}

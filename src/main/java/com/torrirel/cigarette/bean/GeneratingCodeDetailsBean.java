/*
 * Holds a reply of msg, retcode and a flat list of packet sn strings.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

public class GeneratingCodeDetailsBean {
    private String msg;
    private String retcode;
    /**
     * Null until set, so check for null before iterating; the getter returns the list itself.
     */
    private List<String> packetSnVos;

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

    public List<String> getPacketSnVos() {
        return packetSnVos;
    }

    public void setPacketSnVos(List<String> packetSnVos) {
        this.packetSnVos = packetSnVos;
    }
}

/*
 * Holds a reply of msg, retcode and a list of packet records, each with a packet number, a create
 * time and the id and name of a sys user.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

public class GeneratingCodeListBean {
    private String msg;
    private String retcode;
    /**
     * Stays null until setPacketVoList is called; an empty list and a null list are different
     * states to a caller.
     */
    private List<PacketVoListBean> packetVoList;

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

    public List<PacketVoListBean> getPacketVoList() {
        return packetVoList;
    }

    public void setPacketVoList(List<PacketVoListBean> packetVoList) {
        this.packetVoList = packetVoList;
    }

    public static class PacketVoListBean {
        /**
         * packetNum is a String; parse it before using it as a number.
         */
        private String packetNum;
        private String createTime;
        /**
         * sysUserId and sysUserName are set separately; nothing here checks that they belong
         * together.
         */
        private String sysUserId;
        private String sysUserName;

        public String getPacketNum() {
            return packetNum;
        }

        public void setPacketNum(String packetNum) {
            this.packetNum = packetNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getSysUserId() {
            return sysUserId;
        }

        public void setSysUserId(String sysUserId) {
            this.sysUserId = sysUserId;
        }

        public String getSysUserName() {
            return sysUserName;
        }

        public void setSysUserName(String sysUserName) {
            this.sysUserName = sysUserName;
        }
    }
}

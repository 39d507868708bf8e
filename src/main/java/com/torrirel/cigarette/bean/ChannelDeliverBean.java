/*
 * Holds a reply made of a msg text, a retcode and a list of push goods orders, each order being a
 * flat record of five strings. Nothing here parses or checks the values; every getter returns
 * exactly what was last set, and a field never set stays null.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

public class ChannelDeliverBean {
    private String msg;
    private String retcode;
    /**
     * Null until setChannelPushGoodsOrderVoList is called; the getter hands back the same list
     * object, so changes made to it show in this bean too.
     */
    private List<ChannelPushGoodsOrderVoListBean> channelPushGoodsOrderVoList;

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

    public List<ChannelPushGoodsOrderVoListBean> getChannelPushGoodsOrderVoList() {
        return channelPushGoodsOrderVoList;
    }

    public void setChannelPushGoodsOrderVoList(List<ChannelPushGoodsOrderVoListBean> channelPushGoodsOrderVoList) {
        this.channelPushGoodsOrderVoList = channelPushGoodsOrderVoList;
    }

    /**
     * Static nested class, so each order record stands alone with no link to an enclosing reply
     * object.
     */
    public static class ChannelPushGoodsOrderVoListBean {
        private String channelPushGoodsOrderId;
        private String createTime;
        /**
         * status and statusStr are set separately and nothing here ties one to the other.
         */
        private String status;
        private String statusStr;
        private String sysUserBusinessName;

        public String getChannelPushGoodsOrderId() {
            return channelPushGoodsOrderId;
        }

        public void setChannelPushGoodsOrderId(String channelPushGoodsOrderId) {
            this.channelPushGoodsOrderId = channelPushGoodsOrderId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public String getSysUserBusinessName() {
            return sysUserBusinessName;
        }

        public void setSysUserBusinessName(String sysUserBusinessName) {
            this.sysUserBusinessName = sysUserBusinessName;
        }
    }
}

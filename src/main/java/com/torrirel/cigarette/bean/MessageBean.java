/*
 * Holds a list of message entries beside msg and retcode texts; each entry carries an id, title,
 * content, creation time, a type and a linked data id, all as strings. The setter and getter share
 * the list by reference, and the bean adds no copying or ordering of its own.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

public class MessageBean {
    private String msg;
    private String retcode;
    private List<MessageCenterVoListBean> messageCenterVoList;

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

    public List<MessageCenterVoListBean> getMessageCenterVoList() {
        return messageCenterVoList;
    }

    public void setMessageCenterVoList(List<MessageCenterVoListBean> messageCenterVoList) {
        this.messageCenterVoList = messageCenterVoList;
    }

    public static class MessageCenterVoListBean {
        private String msgId;
        private String msgTitle;
        private String msgContent;
        private String createTime;
        /**
         * The type is kept as free text, so any branching on it has to compare strings, and a null
         * or unknown value is not rejected here.
         */
        private String msgType;
        /**
         * Stored as text with no tie to msgType enforced; whether it is set for a given type
         * depends on whatever fills the bean.
         */
        private String linkedDataId;

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public void setMsgTitle(String msgTitle) {
            this.msgTitle = msgTitle;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getMsgType() {
            return msgType;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public String getLinkedDataId() {
            return linkedDataId;
        }

        public void setLinkedDataId(String linkedDataId) {
            this.linkedDataId = linkedDataId;
        }
    }
}

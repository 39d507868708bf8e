/*
 * Wraps a single message record (title, content and creation time) beside msg and retcode texts;
 * it holds one nested object rather than a list, and that object stays null until
 * setMessageCenterVo is called.
 */
package com.torrirel.cigarette.bean;

public class MsgDetailsBean {
    private String msg;
    private String retcode;
    /**
     * Callers must check this for null before reading the title or content, since no default
     * instance is created. The inner type has no id field, so this bean alone cannot match the
     * record back to a list entry.
     */
    private MessageCenterVoBean messageCenterVo;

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

    public MessageCenterVoBean getMessageCenterVo() {
        return messageCenterVo;
    }

    public void setMessageCenterVo(MessageCenterVoBean messageCenterVo) {
        this.messageCenterVo = messageCenterVo;
    }

    public static class MessageCenterVoBean {
        private String msgTitle;
        private String msgContent;
        private String createTime;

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
    }
}

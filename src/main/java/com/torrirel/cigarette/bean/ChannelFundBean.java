/*
 * Holds a reply with a message, a return code and one nested account record whose only field is a
 * money value kept as text. The nested record is null until set, so
 * getChannelUserMoneyAccountVo().getMoney() throws NullPointerException on an unset object.
 */
package com.torrirel.cigarette.bean;

public class ChannelFundBean {

    private String msg;
    private ChannelUserMoneyAccountVoBean channelUserMoneyAccountVo;
    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ChannelUserMoneyAccountVoBean getChannelUserMoneyAccountVo() {
        return channelUserMoneyAccountVo;
    }

    public void setChannelUserMoneyAccountVo(ChannelUserMoneyAccountVoBean channelUserMoneyAccountVo) {
        this.channelUserMoneyAccountVo = channelUserMoneyAccountVo;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public static class ChannelUserMoneyAccountVoBean {

        /**
         * The amount is text, so parse it before any arithmetic, e.g. new BigDecimal("12.30").
         */
        private String money;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}

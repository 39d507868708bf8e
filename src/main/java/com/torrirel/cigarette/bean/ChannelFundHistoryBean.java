/*
 * Holds a reply of msg, retcode and a list of money account history rows, each with a create time,
 * a money value and a typeStr.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

public class ChannelFundHistoryBean {
    private String msg;
    private String retcode;
    /**
     * Stays null until set; the getter returns the stored list itself, not a copy.
     */
    private List<ChannelUserMoneyAccountHistoryVoListBean> channelUserMoneyAccountHistoryVoList;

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

    public List<ChannelUserMoneyAccountHistoryVoListBean> getChannelUserMoneyAccountHistoryVoList() {
        return channelUserMoneyAccountHistoryVoList;
    }

    public void setChannelUserMoneyAccountHistoryVoList(List<ChannelUserMoneyAccountHistoryVoListBean> channelUserMoneyAccountHistoryVoList) {
        this.channelUserMoneyAccountHistoryVoList = channelUserMoneyAccountHistoryVoList;
    }

    public static class ChannelUserMoneyAccountHistoryVoListBean {
        /**
         * createTime is text as received; no date parsing or ordering is done here.
         */
        private String createTime;
        /**
         * money is kept as a String, so callers that add or compare amounts must parse it first
         * and handle null or text that is not a number.
         */
        private String money;
        private String typeStr;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getTypeStr() {
            return typeStr;
        }

        public void setTypeStr(String typeStr) {
            this.typeStr = typeStr;
        }
    }
}

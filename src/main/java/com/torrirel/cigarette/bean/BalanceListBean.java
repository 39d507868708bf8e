/*
 * Reply to the balance history request. Besides msg and retcode it holds two independent lists:
 * money account entries and credit line entries. Each entry has a createTime and a typeStr. Both
 * list fields stay null until set, so readers check for null before iterating.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

public class BalanceListBean {
    private String msg;
    private String retcode;
    /**
     * Entries with a money amount each. The two lists are filled independently, so their sizes and
     * order need not match.
     */
    private List<SysUserMoneyAccountHistoryVoListVo> sysUserMoneyAccountHistoryVoList;
    /**
     * Credit line entries. This list can be present while the money list is null, or the other way
     * round.
     */
    private List<SysUserCreditLineHistoryVoListBean> sysUserCreditLineHistoryVoList;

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

    public List<SysUserMoneyAccountHistoryVoListVo> getSysUserMoneyAccountHistoryVoList() {
        return sysUserMoneyAccountHistoryVoList;
    }

    public void setSysUserMoneyAccountHistoryVoList(List<SysUserMoneyAccountHistoryVoListVo> sysUserMoneyAccountHistoryVoList) {
        this.sysUserMoneyAccountHistoryVoList = sysUserMoneyAccountHistoryVoList;
    }

    public List<SysUserCreditLineHistoryVoListBean> getSysUserCreditLineHistoryVoList() {
        return sysUserCreditLineHistoryVoList;
    }

    public void setSysUserCreditLineHistoryVoList(List<SysUserCreditLineHistoryVoListBean> sysUserCreditLineHistoryVoList) {
        this.sysUserCreditLineHistoryVoList = sysUserCreditLineHistoryVoList;
    }

    public static class SysUserMoneyAccountHistoryVoListVo {
        private String createTime;
        /**
         * Amounts stay strings, so nothing is rounded here; parse them before doing any arithmetic
         * on them.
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

    /**
     * Same shape as the money entry but with creditLine in place of money, so code that renders
     * both kinds has to read a different getter for each.
     */
    public static class SysUserCreditLineHistoryVoListBean {
        private String createTime;
        private String creditLine;
        private String typeStr;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreditLine() {
            return creditLine;
        }

        public void setCreditLine(String creditLine) {
            this.creditLine = creditLine;
        }

        public String getTypeStr() {
            return typeStr;
        }

        public void setTypeStr(String typeStr) {
            this.typeStr = typeStr;
        }
    }
}

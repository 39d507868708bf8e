/*
 * Holds a message, a return code and one nested record of seven credit-line values, all stored as
 * Strings through plain getter/setter pairs. Nothing is derived or checked, so getters return
 * whatever was last set, or null, and any arithmetic on the amounts needs parsing by the caller.
 */
package com.torrirel.cigarette.bean;

/**
 * Neither this class nor its nested class implements Serializable, unlike UpdateBankInfoBean, so
 * writing an instance with ObjectOutputStream throws NotSerializableException.
 */
public class UserCreditLineBean {

    private String msg;
    private SysUserCreditLineVoBean sysUserCreditLineVo;
    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public SysUserCreditLineVoBean getSysUserCreditLineVo() {
        return sysUserCreditLineVo;
    }

    public void setSysUserCreditLineVo(SysUserCreditLineVoBean sysUserCreditLineVo) {
        this.sysUserCreditLineVo = sysUserCreditLineVo;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    /**
     * Shares its simple name with UserMoneyBean.SysUserCreditLineVoBean but is a different type
     * with two extra fields, allSonCreditLine and canPushSonCreditLine. Code that imports both
     * must qualify one of them.
     */
    public static class SysUserCreditLineVoBean {

        private String allCreditLine;
        private String allSonCreditLine;
        private String canPushSonCreditLine;
        private String currentCreditLine;
        private String timeBetweenInCreditLine;
        private String timeBetweenOutCreditLine;
        /**
         * No relation between the used, current and total amounts is enforced; each setter stores
         * its value on its own.
         */
        private String usedCreditLine;

        public String getAllCreditLine() {
            return allCreditLine;
        }

        public void setAllCreditLine(String allCreditLine) {
            this.allCreditLine = allCreditLine;
        }

        public String getAllSonCreditLine() {
            return allSonCreditLine;
        }

        public void setAllSonCreditLine(String allSonCreditLine) {
            this.allSonCreditLine = allSonCreditLine;
        }

        public String getCanPushSonCreditLine() {
            return canPushSonCreditLine;
        }

        public void setCanPushSonCreditLine(String canPushSonCreditLine) {
            this.canPushSonCreditLine = canPushSonCreditLine;
        }

        public String getCurrentCreditLine() {
            return currentCreditLine;
        }

        public void setCurrentCreditLine(String currentCreditLine) {
            this.currentCreditLine = currentCreditLine;
        }

        public String getTimeBetweenInCreditLine() {
            return timeBetweenInCreditLine;
        }

        public void setTimeBetweenInCreditLine(String timeBetweenInCreditLine) {
            this.timeBetweenInCreditLine = timeBetweenInCreditLine;
        }

        public String getTimeBetweenOutCreditLine() {
            return timeBetweenOutCreditLine;
        }

        public void setTimeBetweenOutCreditLine(String timeBetweenOutCreditLine) {
            this.timeBetweenOutCreditLine = timeBetweenOutCreditLine;
        }

        public String getUsedCreditLine() {
            return usedCreditLine;
        }

        public void setUsedCreditLine(String usedCreditLine) {
            this.usedCreditLine = usedCreditLine;
        }
    }
}

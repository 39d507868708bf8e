/*
 * Groups a message, a return code and two nested records, one of money-account amounts and one of
 * credit-line amounts, each reached through its own getter/setter pair on the outer class. Every
 * value is a String that is set and read as given, with no parsing, defaults or cross-checks, so
 * unset fields read as null. The two nested records are independent: setting one never touches the
 * other, and either may be present without the other.
 */
package com.torrirel.cigarette.bean;

public class UserMoneyBean {

    private String msg;
    private SysUserMoneyAccountVoBean sysUserMoneyAccountVo;
    private String retcode;

    /**
     * Refers to the nested SysUserCreditLineVoBean declared below, not the one in
     * UserCreditLineBean, so a value taken from that class cannot be stored here without copying
     * its fields.
     */
    private SysUserCreditLineVoBean sysUserCreditLineVo;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public SysUserMoneyAccountVoBean getSysUserMoneyAccountVo() {
        return sysUserMoneyAccountVo;
    }

    public void setSysUserMoneyAccountVo(SysUserMoneyAccountVoBean sysUserMoneyAccountVo) {
        this.sysUserMoneyAccountVo = sysUserMoneyAccountVo;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public SysUserCreditLineVoBean getSysUserCreditLineVo() {
        return sysUserCreditLineVo;
    }

    public void setSysUserCreditLineVo(SysUserCreditLineVoBean sysUserCreditLineVo) {
        this.sysUserCreditLineVo = sysUserCreditLineVo;
    }

    /**
     * Carries five of the seven fields of UserCreditLineBean's credit-line record. The two
     * son-credit-line fields are absent, so code that moves values across must skip them.
     */
    public static class SysUserCreditLineVoBean {

        private String allCreditLine;
        private String currentCreditLine;
        private String timeBetweenInCreditLine;
        private String timeBetweenOutCreditLine;
        private String usedCreditLine;

        public String getAllCreditLine() {
            return allCreditLine;
        }

        public void setAllCreditLine(String allCreditLine) {
            this.allCreditLine = allCreditLine;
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

    /**
     * Amounts are Strings, so comparing or summing them, for example comparing canCashOutMoney
     * with currentMoney, requires the caller to parse them; this class never does.
     */
    public static class SysUserMoneyAccountVoBean {

        private String allInMoney;
        private String canCashOutMoney;
        private String currentMoney;
        private String frozenAmount;                // 冻结金额
        /**
         * The two timeBetween fields are plain Strings like the amounts, and no format is imposed
         * on them.
         */
        private String timeBetweenInMoney;
        private String timeBetweenOutMoney;
        /**
         * Declared last, yet its accessors come first. Accessor order does not matter to
         * JavaBean-style property lookup, which matches on getX/setX names.
         */
        private String sumSoonShareMoney;

        public String getSumSoonShareMoney() {
            return sumSoonShareMoney;
        }

        public void setSumSoonShareMoney(String sumSoonShareMoney) {
            this.sumSoonShareMoney = sumSoonShareMoney;
        }

        public String getCanCashOutMoney() {
            return canCashOutMoney;
        }

        public void setCanCashOutMoney(String canCashOutMoney) {
            this.canCashOutMoney = canCashOutMoney;
        }

        public String getAllInMoney() {
            return allInMoney;
        }

        public void setAllInMoney(String allInMoney) {
            this.allInMoney = allInMoney;
        }

        public String getCurrentMoney() {
            return currentMoney;
        }

        public void setCurrentMoney(String currentMoney) {
            this.currentMoney = currentMoney;
        }

        public String getFrozenAmount() {
            return frozenAmount;
        }

        public void setFrozenAmount(String frozenAmount) {
            this.frozenAmount = frozenAmount;
        }

        public String getTimeBetweenInMoney() {
            return timeBetweenInMoney;
        }

        public void setTimeBetweenInMoney(String timeBetweenInMoney) {
            this.timeBetweenInMoney = timeBetweenInMoney;
        }

        public String getTimeBetweenOutMoney() {
            return timeBetweenOutMoney;
        }

        public void setTimeBetweenOutMoney(String timeBetweenOutMoney) {
            this.timeBetweenOutMoney = timeBetweenOutMoney;
        }
    }
}

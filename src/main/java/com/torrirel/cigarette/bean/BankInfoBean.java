/*
 * Reply that describes the user's bank accounts as two optional sub-objects. The personal one has
 * a bank name and an account number. The public one also has a card holder name and a branch.
 * Either sub-object is null until set, so a reader checks each one before use.
 */
package com.torrirel.cigarette.bean;

public class BankInfoBean {
    private String msg;
    private String retcode;
    private SysUserBankAccountPersonalVoBean sysUserBankAccountPersonalVo;
    private SysUserBankAccountPublicVoBean sysUserBankAccountPublicVo;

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

    public SysUserBankAccountPersonalVoBean getSysUserBankAccountPersonalVo() {
        return sysUserBankAccountPersonalVo;
    }

    public void setSysUserBankAccountPersonalVo(SysUserBankAccountPersonalVoBean sysUserBankAccountPersonalVo) {
        this.sysUserBankAccountPersonalVo = sysUserBankAccountPersonalVo;
    }

    public SysUserBankAccountPublicVoBean getSysUserBankAccountPublicVo() {
        return sysUserBankAccountPublicVo;
    }

    public void setSysUserBankAccountPublicVo(SysUserBankAccountPublicVoBean sysUserBankAccountPublicVo) {
        this.sysUserBankAccountPublicVo = sysUserBankAccountPublicVo;
    }

    /**
     * Personal account: only bank name and account number, each with a getter and a setter.
     */
    public static class SysUserBankAccountPersonalVoBean {
        private String bankName;
        private String bankAccountNumber;

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        /**
         * The account number is a string, so leading zeros and long digit runs are kept as sent
         * instead of being parsed into a number.
         */
        public String getBankAccountNumber() {
            return bankAccountNumber;
        }

        public void setBankAccountNumber(String bankAccountNumber) {
            this.bankAccountNumber = bankAccountNumber;
        }
    }

    /**
     * Public account. Its cardUserName and bankBranch have getters only, so other code can read
     * them but cannot assign them.
     */
    public static class SysUserBankAccountPublicVoBean {
        private String bankName;
        private String bankAccountNumber;
        private String cardUserName;
        private String bankBranch;

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankAccountNumber() {
            return bankAccountNumber;
        }

        public void setBankAccountNumber(String bankAccountNumber) {
            this.bankAccountNumber = bankAccountNumber;
        }

        public String getCardUserName() {
            return cardUserName;
        }

        public String getBankBranch() {
            return bankBranch;
        }
    }
}

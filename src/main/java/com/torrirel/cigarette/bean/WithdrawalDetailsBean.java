/*
 * Holds a message, a return code and one nested cash-out record, which itself nests a bank-account
 * record. This gives three levels, reached by chained getters such as
 * getMySysUserMoneyAccountCashOutVo().getSysUserBankAccountVo(). Every value is a String or a
 * nested object stored as given. Nothing is computed, validated or defaulted, so each level may be
 * null, and callers walking the chain must check each step. None of the three classes implements
 * Serializable.
 */
package com.torrirel.cigarette.bean;

public class WithdrawalDetailsBean {

    private String msg;

    /**
     * Starts as null, so reading getMySysUserMoneyAccountCashOutVo().getStatus() on an instance
     * where this was never set throws a NullPointerException.
     */
    private MySysUserMoneyAccountCashOutVoBean mySysUserMoneyAccountCashOutVo;

    /**
     * Held as text like msg; the class attaches no meaning to particular values.
     */
    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public MySysUserMoneyAccountCashOutVoBean getMySysUserMoneyAccountCashOutVo() {
        return mySysUserMoneyAccountCashOutVo;
    }

    public void setMySysUserMoneyAccountCashOutVo(MySysUserMoneyAccountCashOutVoBean mySysUserMoneyAccountCashOutVo) {
        this.mySysUserMoneyAccountCashOutVo = mySysUserMoneyAccountCashOutVo;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    /**
     * Static nested, so it can be built on its own with new
     * WithdrawalDetailsBean.MySysUserMoneyAccountCashOutVoBean() and attached later through the
     * outer setter.
     */
    public static class MySysUserMoneyAccountCashOutVoBean {

        /**
         * The three money fields, arrivalMoney, cashOutMoney and serviceMoney, are stored
         * independently. No method derives one from the others or checks that they agree, so a
         * caller that changes one must update the rest itself.
         */
        private String arrivalMoney;
        private String cashOutMoney;
        private String createTime;
        /**
         * Paired with extractTypeStr below. The pair is not kept in step, so setting extractType
         * leaves extractTypeStr unchanged.
         */
        private String extractType;
        private String extractTypeStr;
        /**
         * This is only a String slot and is not tied to status, so it may hold a value whatever
         * status says.
         */
        private String refuseReason;
        private String serviceMoney;
        /**
         * Follows the same pattern as extractType: status and statusStr are set separately and
         * never reconciled here.
         */
        private String status;
        private String statusStr;
        /**
         * Refers to the SysUserBankAccountVoBean nested inside this class, not the Serializable
         * one in UpdateBankInfoBean. The two have the same fields but are unrelated types, so
         * moving data between them means copying field by field.
         */
        private SysUserBankAccountVoBean sysUserBankAccountVo;
        private String sysUserMoneyAccountCashOutId;

        public String getArrivalMoney() {
            return arrivalMoney;
        }

        public void setArrivalMoney(String arrivalMoney) {
            this.arrivalMoney = arrivalMoney;
        }

        public String getCashOutMoney() {
            return cashOutMoney;
        }

        public void setCashOutMoney(String cashOutMoney) {
            this.cashOutMoney = cashOutMoney;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getExtractType() {
            return extractType;
        }

        public void setExtractType(String extractType) {
            this.extractType = extractType;
        }

        public String getExtractTypeStr() {
            return extractTypeStr;
        }

        public void setExtractTypeStr(String extractTypeStr) {
            this.extractTypeStr = extractTypeStr;
        }

        public String getRefuseReason() {
            return refuseReason;
        }

        public void setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason;
        }

        public String getServiceMoney() {
            return serviceMoney;
        }

        public void setServiceMoney(String serviceMoney) {
            this.serviceMoney = serviceMoney;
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

        public SysUserBankAccountVoBean getSysUserBankAccountVo() {
            return sysUserBankAccountVo;
        }

        public void setSysUserBankAccountVo(SysUserBankAccountVoBean sysUserBankAccountVo) {
            this.sysUserBankAccountVo = sysUserBankAccountVo;
        }

        public String getSysUserMoneyAccountCashOutId() {
            return sysUserMoneyAccountCashOutId;
        }

        public void setSysUserMoneyAccountCashOutId(String sysUserMoneyAccountCashOutId) {
            this.sysUserMoneyAccountCashOutId = sysUserMoneyAccountCashOutId;
        }

        /**
         * Nested two levels deep; its full name is
         * WithdrawalDetailsBean.MySysUserMoneyAccountCashOutVoBean.SysUserBankAccountVoBean, and
         * because it is static it needs no enclosing instance.
         */
        public static class SysUserBankAccountVoBean {

            private String accountName;
            private String accountType;
            private String bankAccountNumber;
            private String bankBranch;
            private String bankName;
            private String cardUserName;
            private String createTime;
            /**
             * Each *Pic field has a *Save companion with its own setter. A caller updating one
             * picture must set both if both are to match.
             */
            private String identityCardBackPic;
            private String identityCardBackPicSave;
            private String identityCardFrontPic;
            private String identityCardFrontPicSave;
            /**
             * Like the other identity and account fields, it is stored exactly as passed,
             * including null or empty strings, and no format is checked.
             */
            private String identityCardNum;
            private String shopBusinessLicensePic;
            private String shopBusinessLicensePicSave;
            /**
             * The identifier is kept as a String, so it is compared as text: "007" and "7" are
             * different values.
             */
            private String sysUserBankAccountId;

            public String getAccountName() {
                return accountName;
            }

            public void setAccountName(String accountName) {
                this.accountName = accountName;
            }

            public String getAccountType() {
                return accountType;
            }

            public void setAccountType(String accountType) {
                this.accountType = accountType;
            }

            public String getBankAccountNumber() {
                return bankAccountNumber;
            }

            public void setBankAccountNumber(String bankAccountNumber) {
                this.bankAccountNumber = bankAccountNumber;
            }

            public String getBankBranch() {
                return bankBranch;
            }

            public void setBankBranch(String bankBranch) {
                this.bankBranch = bankBranch;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getCardUserName() {
                return cardUserName;
            }

            public void setCardUserName(String cardUserName) {
                this.cardUserName = cardUserName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getIdentityCardBackPic() {
                return identityCardBackPic;
            }

            public void setIdentityCardBackPic(String identityCardBackPic) {
                this.identityCardBackPic = identityCardBackPic;
            }

            public String getIdentityCardBackPicSave() {
                return identityCardBackPicSave;
            }

            public void setIdentityCardBackPicSave(String identityCardBackPicSave) {
                this.identityCardBackPicSave = identityCardBackPicSave;
            }

            public String getIdentityCardFrontPic() {
                return identityCardFrontPic;
            }

            public void setIdentityCardFrontPic(String identityCardFrontPic) {
                this.identityCardFrontPic = identityCardFrontPic;
            }

            public String getIdentityCardFrontPicSave() {
                return identityCardFrontPicSave;
            }

            public void setIdentityCardFrontPicSave(String identityCardFrontPicSave) {
                this.identityCardFrontPicSave = identityCardFrontPicSave;
            }

            public String getIdentityCardNum() {
                return identityCardNum;
            }

            public void setIdentityCardNum(String identityCardNum) {
                this.identityCardNum = identityCardNum;
            }

            public String getShopBusinessLicensePic() {
                return shopBusinessLicensePic;
            }

            public void setShopBusinessLicensePic(String shopBusinessLicensePic) {
                this.shopBusinessLicensePic = shopBusinessLicensePic;
            }

            public String getShopBusinessLicensePicSave() {
                return shopBusinessLicensePicSave;
            }

            public void setShopBusinessLicensePicSave(String shopBusinessLicensePicSave) {
                this.shopBusinessLicensePicSave = shopBusinessLicensePicSave;
            }

            public String getSysUserBankAccountId() {
                return sysUserBankAccountId;
            }

            public void setSysUserBankAccountId(String sysUserBankAccountId) {
                this.sysUserBankAccountId = sysUserBankAccountId;
            }
        }
    }
}

/*
 * Holds a message string, a return-code string and one nested bank-account record, each reached
 * through a plain getter/setter pair. Nothing is computed or validated: every getter returns
 * exactly what the matching setter last stored, or null before any call, and no order of setter
 * calls is required. Both the outer and the nested class implement Serializable, so a filled
 * instance can be written whole with Java serialization.
 */
package com.torrirel.cigarette.bean;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the JVM derives one from the class shape; adding, removing or
 * retyping a field changes it, and bytes written under the earlier shape then fail to deserialize
 * with InvalidClassException.
 */
public class UpdateBankInfoBean implements Serializable{

    private String msg;
    /**
     * Java serialization writes this nested object along with the outer one, which only works
     * because the nested class also implements Serializable.
     */
    private SysUserBankAccountVoBean sysUserBankAccountVo;
    /**
     * Kept as a String rather than a number, so callers compare it as text; the class does no
     * parsing and leaves it null until set.
     */
    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public SysUserBankAccountVoBean getSysUserBankAccountVo() {
        return sysUserBankAccountVo;
    }

    public void setSysUserBankAccountVo(SysUserBankAccountVoBean sysUserBankAccountVo) {
        this.sysUserBankAccountVo = sysUserBankAccountVo;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    /**
     * Static nested class, so it can be created without an outer instance. The same field set
     * appears as a separate, non-serializable class inside WithdrawalDetailsBean, and instances of
     * the two types cannot be assigned to each other.
     */
    public static class SysUserBankAccountVoBean implements Serializable{

        private String accountName;
        private String accountType;
        private String bankAccountNumber;
        private String bankBranch;
        private String bankName;
        private String cardUserName;
        private String createTime;
        /**
         * Each picture field is paired with a *Save field. The two are independent, so setting one
         * never updates the other, and a caller that needs both filled must set both.
         */
        private String identityCardBackPic;
        private String identityCardBackPicSave;
        private String identityCardFrontPic;
        private String identityCardFrontPicSave;
        private String identityCardNum;
        private String shopBusinessLicensePic;
        private String shopBusinessLicensePicSave;
        /**
         * Like every field here, it is a String that may be null; no method checks that it is
         * present before it is read.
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

/*
 * Holds one user-detail response made of a message, a return code and one nested user record with
 * account, business, contact location, parent, salesman and profession values. Every value is a
 * String with a plain getter and setter and no checks, so any field not set reads back as null and
 * callers do all parsing. The wrapper is not Serializable. Only the nested record is, so that
 * record alone can be passed where a Serializable is required.
 */
package com.torrirel.cigarette.bean;

import java.io.Serializable;

/**
 * 多级账户用户详情
 */

public class MultipleShopDetailsBean {

    /**
     * Message text paired with retcode, stored and returned unchanged.
     */
    private String msg;
    /**
     * The only nested object. It stays null until setSysUserVo is called, so callers must check it
     * before reading any user field.
     */
    private SysUserVoBean sysUserVo;
    /**
     * Kept as a String, not a number, so checks against a code must compare strings, for example
     * with equals, rather than use numeric comparison.
     */
    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public SysUserVoBean getSysUserVo() {
        return sysUserVo;
    }

    public void setSysUserVo(SysUserVoBean sysUserVo) {
        this.sysUserVo = sysUserVo;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    /**
     * Static nested, so it can be created without an outer instance. It implements Serializable by
     * itself, and every field defaults to null.
     */
    public static class SysUserVoBean implements Serializable{

        private String account;
        /**
         * The salesman id here and salesManName below are set separately, and nothing in this
         * class keeps them consistent.
         */
        private String belongToSalesManId;
        private String businessName;
        private String contactsAddress;
        /**
         * The area value and contactsAreaName are independent fields, and setting one leaves the
         * other unchanged.
         */
        private String contactsArea;
        private String contactsAreaName;
        private String contactsCity;
        /**
         * Coordinates are kept as text. Converting them, for example Double.parseDouble("30.5")
         * giving 30.5, is left to callers and throws if the value is null or not numeric.
         */
        private String contactsLatitude;
        private String contactsLongitude;
        private String contactsProvince;
        /**
         * Stored as plain text with no date format enforced or parsed here.
         */
        private String createTime;
        /**
         * The parent's name and parentId below are set separately, and neither is derived from the
         * other.
         */
        private String parentBusinessName;
        private String parentId;
        private String salesManName;
        private String sysUserId;
        /**
         * The profession id and its name are independent fields with no lookup between them.
         */
        private String sysUserProfessionId;
        private String sysUserProfessionName;
        private String tel;
        private String userName;
        /**
         * Any string is accepted, and no set of allowed types is checked in this class.
         */
        private String userType;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getBelongToSalesManId() {
            return belongToSalesManId;
        }

        public void setBelongToSalesManId(String belongToSalesManId) {
            this.belongToSalesManId = belongToSalesManId;
        }

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public String getContactsAddress() {
            return contactsAddress;
        }

        public void setContactsAddress(String contactsAddress) {
            this.contactsAddress = contactsAddress;
        }

        public String getContactsArea() {
            return contactsArea;
        }

        public void setContactsArea(String contactsArea) {
            this.contactsArea = contactsArea;
        }

        public String getContactsAreaName() {
            return contactsAreaName;
        }

        public void setContactsAreaName(String contactsAreaName) {
            this.contactsAreaName = contactsAreaName;
        }

        public String getContactsCity() {
            return contactsCity;
        }

        public void setContactsCity(String contactsCity) {
            this.contactsCity = contactsCity;
        }

        public String getContactsLatitude() {
            return contactsLatitude;
        }

        public void setContactsLatitude(String contactsLatitude) {
            this.contactsLatitude = contactsLatitude;
        }

        public String getContactsLongitude() {
            return contactsLongitude;
        }

        public void setContactsLongitude(String contactsLongitude) {
            this.contactsLongitude = contactsLongitude;
        }

        public String getContactsProvince() {
            return contactsProvince;
        }

        public void setContactsProvince(String contactsProvince) {
            this.contactsProvince = contactsProvince;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getParentBusinessName() {
            return parentBusinessName;
        }

        public void setParentBusinessName(String parentBusinessName) {
            this.parentBusinessName = parentBusinessName;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getSalesManName() {
            return salesManName;
        }

        public void setSalesManName(String salesManName) {
            this.salesManName = salesManName;
        }

        public String getSysUserId() {
            return sysUserId;
        }

        public void setSysUserId(String sysUserId) {
            this.sysUserId = sysUserId;
        }

        public String getSysUserProfessionId() {
            return sysUserProfessionId;
        }

        public void setSysUserProfessionId(String sysUserProfessionId) {
            this.sysUserProfessionId = sysUserProfessionId;
        }

        public String getSysUserProfessionName() {
            return sysUserProfessionName;
        }

        public void setSysUserProfessionName(String sysUserProfessionName) {
            this.sysUserProfessionName = sysUserProfessionName;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }
    }
}

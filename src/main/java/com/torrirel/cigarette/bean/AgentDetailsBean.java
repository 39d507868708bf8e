/*
 * Holds a reply with a message, a return code and one nested record of an agent user's details,
 * including contact location, review status and credit fields. Only the nested SysUserVoBean
 * implements Serializable, so that record can go through Java serialization on its own while the
 * outer wrapper cannot. All fields are Strings that default to null. Setters store the given
 * reference and getters return it, with no validation or conversion.
 */
package com.torrirel.cigarette.bean;

import java.io.Serializable;

/**
 * Not Serializable itself: serialize getSysUserVo() instead, because writing this wrapper with
 * ObjectOutputStream throws NotSerializableException.
 */
public class AgentDetailsBean {

    private String msg;
    /**
     * Null until setSysUserVo is called, so callers must check it before reading any nested field.
     */
    private SysUserVoBean sysUserVo;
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
     * Every field is a String, which is Serializable, so the whole record serializes field by
     * field. No serialVersionUID is declared, so the JVM computes one from the class shape, and
     * adding or removing a field changes it.
     */
    public static class SysUserVoBean implements Serializable {

        private String account;
        private String belongToSalesMan;
        private String belongToSalesManId;
        private String businessName;
        private String contactsAddress;
        private String contactsArea;
        /**
         * Nothing here derives contactsAreaName from contactsArea, so each of the two must be set
         * on its own.
         */
        private String contactsAreaName;
        private String contactsCity;
        /**
         * Latitude and longitude are text. Turning them into coordinates needs Double.parseDouble,
         * which throws NumberFormatException on empty or non-numeric text and NullPointerException
         * on null.
         */
        private String contactsLatitude;
        private String contactsLongitude;
        private String contactsProvince;
        private String createTime;
        /**
         * creditLine and frozenAmount are text amounts, so parse them before comparing, e.g. new
         * BigDecimal("50.00"). Plain String comparison would put "100" before "50", since '1'
         * sorts before '5'.
         */
        private String creditLine;
        /**
         * The three status fields are stored independently; nothing maps a status value to its
         * text, so shopExamineStatusStr holds whatever was last set.
         */
        private String enableExamineStatus;
        private String frozenAmount;
        private String parentBusinessName;
        private String parentId;
        /**
         * refuseReason and remark are free text with no length or content checks.
         */
        private String refuseReason;
        private String remark;
        private String salesManName;
        private String shopExamineStatus;
        private String shopExamineStatusStr;
        private String sysUserId;
        private String tel;
        private String userLevel;
        private String userName;
        private String userType;


        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRefuseReason() {
            return refuseReason;
        }

        public void setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getBelongToSalesMan() {
            return belongToSalesMan;
        }

        public void setBelongToSalesMan(String belongToSalesMan) {
            this.belongToSalesMan = belongToSalesMan;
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

        public String getCreditLine() {
            return creditLine;
        }

        public void setCreditLine(String creditLine) {
            this.creditLine = creditLine;
        }

        public String getEnableExamineStatus() {
            return enableExamineStatus;
        }

        public void setEnableExamineStatus(String enableExamineStatus) {
            this.enableExamineStatus = enableExamineStatus;
        }

        public String getFrozenAmount() {
            return frozenAmount;
        }

        public void setFrozenAmount(String frozenAmount) {
            this.frozenAmount = frozenAmount;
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

        public String getShopExamineStatus() {
            return shopExamineStatus;
        }

        public void setShopExamineStatus(String shopExamineStatus) {
            this.shopExamineStatus = shopExamineStatus;
        }

        public String getShopExamineStatusStr() {
            return shopExamineStatusStr;
        }

        public void setShopExamineStatusStr(String shopExamineStatusStr) {
            this.shopExamineStatusStr = shopExamineStatusStr;
        }

        public String getSysUserId() {
            return sysUserId;
        }

        public void setSysUserId(String sysUserId) {
            this.sysUserId = sysUserId;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(String userLevel) {
            this.userLevel = userLevel;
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

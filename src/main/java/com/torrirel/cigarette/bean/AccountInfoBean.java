/*
 * Holds a reply that carries a message, a return code and one nested record of a user's account
 * details, all as plain Strings. The outer object owns a single SysUserAgentVoBean reference.
 * Getters hand back the stored references and setters replace them, with no checks, copying or
 * conversion. Every field starts as null and stays null until its setter runs, so readers must
 * test for null, the nested record included, before reading any of its fields.
 */
package com.torrirel.cigarette.bean;

/**
 * Nothing here ties retcode, msg and sysUserAgentVo together, so a null nested record can come
 * with any return code.
 */
public class AccountInfoBean {

    private String msg;
    /**
     * The only nested record, null until setSysUserAgentVo runs, so
     * getSysUserAgentVo().getAccount() throws NullPointerException on an object whose record was
     * never set.
     */
    private SysUserAgentVoBean sysUserAgentVo;
    /**
     * Kept as text, not a number, so comparisons are String comparisons: with equals, "0" and "00"
     * count as different values.
     */
    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public SysUserAgentVoBean getSysUserAgentVo() {
        return sysUserAgentVo;
    }

    public void setSysUserAgentVo(SysUserAgentVoBean sysUserAgentVo) {
        this.sysUserAgentVo = sysUserAgentVo;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    /**
     * Static nested class, so it can be built on its own without an outer AccountInfoBean
     * instance; it holds one user's details as seventeen String fields.
     */
    public static class SysUserAgentVoBean {

        private String account;
        private String belongToSalesMan;
        private String belongToSalesManId;
        private String businessName;
        private String contactsAddress;
        private String contactsArea;
        /**
         * Stored as raw text with no date parsing, so any ordering or formatting is left to the
         * reader.
         */
        private String createTime;
        /**
         * creditLine and frozenAmount are Strings, so any sum or comparison needs parsing first,
         * e.g. new BigDecimal("100.50"), and null or non-numeric text makes that parse throw.
         */
        private String creditLine;
        private String frozenAmount;
        private String parentBusinessName;
        /**
         * parentId and belongToSalesManId are ids held as text; nothing here keeps them in step
         * with parentBusinessName or salesManName.
         */
        private String parentId;
        private String salesManName;
        private String sysUserId;
        private String tel;
        private String userLevel;
        private String userName;
        private String userType;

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

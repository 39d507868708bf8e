/*
 * Holds a reply listing user records: a message, a return code, a count and a list of
 * SysUserVoListBean entries. The count is a separate int and is not computed from the list, so
 * sysUserVoCount and sysUserVoList.size() can differ: a count of 25 can arrive with a list of 10
 * entries. The list reference is stored and returned as given, so changes made through the
 * getter's result show up in this object.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

public class AllocationBean {

    private String msg;
    /**
     * A primitive int, so it defaults to 0 rather than null when never set; a 0 here cannot be
     * told apart from an unset count.
     */
    private int sysUserVoCount;
    private String retcode;
    /**
     * Null until setSysUserVoList is called, so iterating getSysUserVoList() before then throws
     * NullPointerException. An empty list is a separate case and is not null.
     */
    private List<SysUserVoListBean> sysUserVoList;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getSysUserVoCount() {
        return sysUserVoCount;
    }

    public void setSysUserVoCount(int sysUserVoCount) {
        this.sysUserVoCount = sysUserVoCount;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public List<SysUserVoListBean> getSysUserVoList() {
        return sysUserVoList;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later additions to or removals from
     * that list change what getSysUserVoList returns.
     */
    public void setSysUserVoList(List<SysUserVoListBean> sysUserVoList) {
        this.sysUserVoList = sysUserVoList;
    }

    /**
     * Holds one user entry per list element as twenty String fields that default to null. Unlike
     * the account detail records it carries profession fields and has no credit or status fields.
     */
    public static class SysUserVoListBean {

        private String account;
        private String belongToSalesManId;
        private String businessName;
        private String contactsAddress;
        private String contactsArea;
        private String contactsAreaName;
        private String contactsCity;
        /**
         * The coordinates are text, so parse them with Double.parseDouble before use; it throws on
         * null or non-numeric values.
         */
        private String contactsLatitude;
        private String contactsLongitude;
        private String contactsProvince;
        private String createTime;
        private String parentBusinessName;
        private String parentId;
        private String salesManName;
        private String sysUserId;
        /**
         * The profession id and name are stored separately and never cross-checked, so each must
         * be set on its own.
         */
        private String sysUserProfessionId;
        private String sysUserProfessionName;
        private String tel;
        private String userName;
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

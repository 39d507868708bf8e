/*
 * Holds one response listing channel shops: a message, a return code, a count and a list of
 * per-user records. The outer object and its nested record type are plain mutable holders with a
 * private field and a public getter and setter for each value. Values pass straight through those
 * accessors, and nothing here validates, converts or copies them. Every value is a String except
 * the int count, so callers must parse numbers, coordinates and times themselves.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

public class ChannelShopListBean {

    private String msg;
    /**
     * The count is stored separately from the list, and nothing here keeps it equal to
     * sysUserVoList.size(). It reads 0 until set, for example when the source omits it.
     */
    private int sysUserVoCount;
    /**
     * The return code is kept as a String, so a caller checking for success compares text; it is
     * null until set.
     */
    private String retcode;
    /**
     * Null until set. The setter stores the caller's list reference and the getter hands back that
     * same reference, so changes made through either are seen by both.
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

    public void setSysUserVoList(List<SysUserVoListBean> sysUserVoList) {
        this.sysUserVoList = sysUserVoList;
    }

    /**
     * This is a different type from ClassifyBean.SysUserVoListBean despite the shared simple name
     * and overlapping fields, so an instance of one cannot be passed where the other is expected.
     */
    public static class SysUserVoListBean {

        private String account;
        private String businessName;
        private String contactsAddress;
        private String contactsArea;
        private String contactsAreaName;
        private String contactsCity;
        /**
         * Latitude and longitude are Strings, so a map or distance calculation must parse them and
         * handle null or non-numeric text itself.
         */
        private String contactsLatitude;
        private String contactsLongitude;
        private String contactsProvince;
        /**
         * The creation time stays as unparsed text; no format is enforced here.
         */
        private String createTime;
        private String parentBusinessName;
        /**
         * parentId and parentBusinessName are independent fields. A record refers to its parent
         * only through this identifier text, not through an object link, and nothing keeps the two
         * consistent.
         */
        private String parentId;
        private String sysUserId;
        private String tel;
        private String userName;
        private String userType;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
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

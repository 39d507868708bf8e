/*
 * Holds a response carrying a list of user records together with display state for showing them.
 * Each nested record mixes values meant to come from the response, all Strings, with three view
 * flags initialised in code: folded, level and chosen. The getters and setters read and write the
 * fields directly with no checks, and the list is shared by reference rather than copied. toString
 * renders every field, including the view flags, for inspection.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

public class ClassifyBean {

    private String msg;
    /**
     * The return code is text and is null until set.
     */
    private String retcode;
    /**
     * Null until set, so callers that iterate it need a null check. The list instance given to the
     * setter is the one the getter returns.
     */
    private List<SysUserVoListBean> sysUserVoList;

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

    public List<SysUserVoListBean> getSysUserVoList() {
        return sysUserVoList;
    }

    public void setSysUserVoList(List<SysUserVoListBean> sysUserVoList) {
        this.sysUserVoList = sysUserVoList;
    }

    /**
     * Holds every field of ChannelShopListBean.SysUserVoListBean plus salesman, credit,
     * frozen-amount and examine-status values. It is still a distinct type, and there is no
     * conversion between the two.
     */
    public static class SysUserVoListBean {

        private String account;
        private String belongToSalesMan;
        private String belongToSalesManId;
        private String businessName;
        private String contactsAddress;
        private String contactsArea;
        private String contactsAreaName;
        private String contactsCity;
        private String contactsLatitude;
        private String contactsLongitude;
        private String contactsProvince;
        private String createTime;
        /**
         * The credit line and frozen amount are Strings, so arithmetic on them needs parsing, and
         * null or empty text must be handled by the caller.
         */
        private String creditLine;
        /**
         * enableExamineStatus is kept as raw text; its meaning is not decoded here.
         */
        private String enableExamineStatus;
        private String frozenAmount;
        private String parentBusinessName;
        private String parentId;
        private String salesManName;
        /**
         * shopExamineStatus and shopExamineStatusStr are set separately; nothing here derives one
         * from the other or keeps them consistent.
         */
        private String shopExamineStatus;
        private String shopExamineStatusStr;
        private String sysUserId;
        private String tel;
        /**
         * userLevel is a String and is separate from the int level field; neither is derived from
         * the other.
         */
        private String userLevel;
        private String userName;
        private String userType;

        /**
         * 分类展示字段
         */
        private boolean isFold = true;
        /**
         * Because field initialisers run on construction, isFold starts true and level starts 0 in
         * every new instance. Only setFold and setLevel change them afterwards.
         */
        private int     level = 0;

        /**
         * The boolean accessors isFold and setFold follow the JavaBeans is-prefix rule, so
         * bean-style tools see a property named fold, not isFold.
         */
        public boolean isFold() {
            return isFold;
        }

        /**
         * Overwrites the fold state; nothing else in the class toggles it.
         */
        public void setFold(boolean fold) {
            isFold = fold;
        }

        public int getLevel() {
            return level;
        }

        /**
         * Stores any int, including negatives; no range is enforced.
         */
        public void setLevel(int level) {
            this.level = level;
        }

        /**
         * Reads isChoose, which is declared further down; Java lets a method use a field declared
         * later in the class.
         */
        public boolean isChoose() {
            return isChoose;
        }

        /**
         * Overwrites the chosen state of this record only; other records in the list are
         * unaffected.
         */
        public void setChoose(boolean choose) {
            isChoose = choose;
        }

        /**
         * Starts false. Its initialiser runs with the others on construction, so placing it after
         * the accessors changes nothing.
         */
        private boolean isChoose = false;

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

        /**
         * salesManName, belongToSalesMan and belongToSalesManId are separate fields; nothing here
         * relates them.
         */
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

        /**
         * Builds the text by concatenation, so a null String field prints as the word null inside
         * quotes; for example, a null account gives account='null'. The three view flags print
         * without quotes, so a fresh record shows isFold=true, level=0, isChoose=false.
         */
        @Override
        public String toString() {
            return "SysUserVoListBean{" +
                    "account='" + account + '\'' +
                    ", belongToSalesMan='" + belongToSalesMan + '\'' +
                    ", belongToSalesManId='" + belongToSalesManId + '\'' +
                    ", businessName='" + businessName + '\'' +
                    ", contactsAddress='" + contactsAddress + '\'' +
                    ", contactsArea='" + contactsArea + '\'' +
                    ", contactsAreaName='" + contactsAreaName + '\'' +
                    ", contactsCity='" + contactsCity + '\'' +
                    ", contactsLatitude='" + contactsLatitude + '\'' +
                    ", contactsLongitude='" + contactsLongitude + '\'' +
                    ", contactsProvince='" + contactsProvince + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", creditLine='" + creditLine + '\'' +
                    ", enableExamineStatus='" + enableExamineStatus + '\'' +
                    ", frozenAmount='" + frozenAmount + '\'' +
                    ", parentBusinessName='" + parentBusinessName + '\'' +
                    ", parentId='" + parentId + '\'' +
                    ", salesManName='" + salesManName + '\'' +
                    ", shopExamineStatus='" + shopExamineStatus + '\'' +
                    ", shopExamineStatusStr='" + shopExamineStatusStr + '\'' +
                    ", sysUserId='" + sysUserId + '\'' +
                    ", tel='" + tel + '\'' +
                    ", userLevel='" + userLevel + '\'' +
                    ", userName='" + userName + '\'' +
                    ", userType='" + userType + '\'' +
                    ", isFold=" + isFold +
                    ", level=" + level +
                    ", isChoose=" + isChoose +
                    '}';
        }
    }
}

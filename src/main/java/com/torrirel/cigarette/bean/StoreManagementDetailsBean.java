/*
 * Holds one store's detail response as plain text fields. The top level carries a message and a
 * return code. A nested record carries the store account's profile, contacts, review state,
 * pictures, money values and location. Values go in only through setters and come out through
 * getters. No method converts, checks or links any value, so a null or malformed string reaches
 * whoever reads it unchanged. The nested record is a static class that implements Serializable and
 * the outer wrapper does not, so only the inner record can be written with Java serialization on
 * its own.
 */
package com.torrirel.cigarette.bean;

import java.io.Serializable;

/**
 * Declares no constructor of its own, so a fresh wrapper has msg, sysUserVo and retcode all null
 * until their setters run. The field names follow the keys in the sample comment below.
 */
public class StoreManagementDetailsBean {

    /**
     * msg : string
     * sysUserVo : {"account":"string","belongToSalesManId":"string","businessName":"string","contactsAddress":"string","contactsArea":"string","contactsAreaName":"string","contactsCity":"string","contactsProvince":"string","createTime":"string","creditLine":"string","doorPic":"string","doorPicPath":"string","enableExamineStatus":"string","frozenAmount":"string","parentBusinessName":"string","parentId":"string","putPic":"string","putPicPath":"string","salesManName":"string","shopBusinessLicensePic":"string","shopBusinessLicensePicPath":"string","shopExamineStatus":"string","shopExamineStatusStr":"string","shopMonthRentMoney":"string","shopPic":"string","shopPicPath":"string","shopRentArea":"string","shopType":"string","shopTypeStr":"string","sysUserId":"string","sysUserProfessionId":"string","sysUserProfessionName":"string","tel":"string","userName":"string"}
     * retcode : string
     */

    private String msg;
    /**
     * Stays null until setSysUserVo is called. A reader must test getSysUserVo() for null before
     * reaching any nested value, because getSysUserVo().getTel() on a fresh wrapper throws
     * NullPointerException.
     */
    private SysUserVoBean sysUserVo;
    /**
     * Return code kept as text; this class never reads or compares it itself.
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

    /**
     * Assigns the given reference without copying, so changes made later through that same
     * SysUserVoBean are seen through this wrapper too. Null is accepted and simply clears the
     * record.
     */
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
     * A static nested class holds no reference to an outer StoreManagementDetailsBean, so it can
     * be created and serialized alone. It declares no serialVersionUID, so Java serialization
     * computes one from the class shape. Adding, removing or retyping a field changes that id, and
     * a copy serialized before the change can no longer be read back.
     */
    public static class SysUserVoBean implements Serializable {
        /**
         * account : string
         * belongToSalesManId : string
         * businessName : string
         * contactsAddress : string
         * contactsArea : string
         * contactsAreaName : string
         * contactsCity : string
         * contactsProvince : string
         * createTime : string
         * creditLine : string
         * doorPic : string
         * doorPicPath : string
         * enableExamineStatus : string
         * frozenAmount : string
         * parentBusinessName : string
         * parentId : string
         * putPic : string
         * putPicPath : string
         * salesManName : string
         * shopBusinessLicensePic : string
         * shopBusinessLicensePicPath : string
         * shopExamineStatus : string
         * shopExamineStatusStr : string
         * shopMonthRentMoney : string
         * shopPic : string
         * shopPicPath : string
         * shopRentArea : string
         * shopType : string
         * shopTypeStr : string
         * sysUserId : string
         * sysUserProfessionId : string
         * sysUserProfessionName : string
         * tel : string
         * userName : string
         */

        private String account;
        private String belongToSalesManId;
        private String businessName;
        private String contactsAddress;
        private String contactsArea;
        private String contactsAreaName;
        private String contactsCity;
        private String contactsProvince;
        private String createTime;
        /**
         * Credit is held as a String, not a number. A caller that needs arithmetic must parse it
         * and deal with null or non-numeric text itself.
         */
        private String creditLine;
        /**
         * doorPic and doorPicPath are independent fields, and setting one never fills the other.
         * The same holds for putPic, shopPic and shopBusinessLicensePic with their Path partners.
         */
        private String doorPic;
        private String doorPicPath;
        private String enableExamineStatus;
        /**
         * Like the credit value, the frozen amount is text with no parsing, rounding or range
         * check here.
         */
        private String frozenAmount;
        private String parentBusinessName;
        private String parentId;
        private String putPic;
        private String putPicPath;
        private String salesManName;
        private String shopBusinessLicensePic;
        private String shopBusinessLicensePicPath;
        /**
         * The status code and its Str partner below are stored separately and neither is derived
         * from the other. If only one is set, the two can disagree.
         */
        private String shopExamineStatus;
        private String shopExamineStatusStr;
        /**
         * Rent money and the rent area below are text fields; converting them is left to whoever
         * reads them.
         */
        private String shopMonthRentMoney;
        private String shopPic;
        private String shopPicPath;
        private String shopRentArea;
        /**
         * shopType and shopTypeStr follow the same rule as the examine status pair: each is set on
         * its own.
         */
        private String shopType;
        private String shopTypeStr;
        private String sysUserId;
        private String sysUserProfessionId;
        private String sysUserProfessionName;
        private String tel;
        private String userName;
        /**
         * This field and the five after it are not listed in the key sample above. They are read
         * and written through the same plain getters and setters as the rest.
         */
        private String isAlreadySetShareMoney;
        /**
         * The flag is held as text rather than a boolean, so a check must compare strings. The
         * value is null when never set.
         */
        private String isEnabledSetShareMoney;
        /**
         * Latitude and longitude are kept as strings. Turning them into numbers with
         * Double.parseDouble throws NumberFormatException on non-numeric text and
         * NullPointerException on null.
         */
        private String contactsLatitude;
        private String contactsLongitude;
        private String remark;
        private String refuseReason;//审核拒绝原因



        public String getRemark() {
            return remark;
        }

        /**
         * Stores the remark as given; an empty string and null are both kept without change.
         */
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

        /**
         * Like every setter in this record, it assigns without trimming or validating.
         */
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

        /**
         * Returns the raw text, so a value such as 1000.00 comes back as the String "1000.00" and
         * is never rounded or checked here.
         */
        public String getCreditLine() {
            return creditLine;
        }

        public void setCreditLine(String creditLine) {
            this.creditLine = creditLine;
        }

        public String getDoorPic() {
            return doorPic;
        }

        public void setDoorPic(String doorPic) {
            this.doorPic = doorPic;
        }

        public String getDoorPicPath() {
            return doorPicPath;
        }

        public void setDoorPicPath(String doorPicPath) {
            this.doorPicPath = doorPicPath;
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

        /**
         * Accepts any string, including one that is not a number, because nothing here parses it.
         */
        public void setFrozenAmount(String frozenAmount) {
            this.frozenAmount = frozenAmount;
        }
        public String getIsAlreadySetShareMoney() {
            return isAlreadySetShareMoney;
        }

        public void setIsAlreadySetShareMoney(String isAlreadySetShareMoney) {
            this.isAlreadySetShareMoney = isAlreadySetShareMoney;
        }

        public String getIsEnabledSetShareMoney() {
            return isEnabledSetShareMoney;
        }

        public void setIsEnabledSetShareMoney(String isEnabledSetShareMoney) {
            this.isEnabledSetShareMoney = isEnabledSetShareMoney;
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

        public String getPutPic() {
            return putPic;
        }

        public void setPutPic(String putPic) {
            this.putPic = putPic;
        }

        public String getPutPicPath() {
            return putPicPath;
        }

        public void setPutPicPath(String putPicPath) {
            this.putPicPath = putPicPath;
        }

        public String getSalesManName() {
            return salesManName;
        }

        public void setSalesManName(String salesManName) {
            this.salesManName = salesManName;
        }

        public String getShopBusinessLicensePic() {
            return shopBusinessLicensePic;
        }

        public void setShopBusinessLicensePic(String shopBusinessLicensePic) {
            this.shopBusinessLicensePic = shopBusinessLicensePic;
        }

        public String getShopBusinessLicensePicPath() {
            return shopBusinessLicensePicPath;
        }

        public void setShopBusinessLicensePicPath(String shopBusinessLicensePicPath) {
            this.shopBusinessLicensePicPath = shopBusinessLicensePicPath;
        }

        /**
         * Returns the code form only. The readable text comes from getShopExamineStatusStr, which
         * is filled independently.
         */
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

        public String getShopMonthRentMoney() {
            return shopMonthRentMoney;
        }

        public void setShopMonthRentMoney(String shopMonthRentMoney) {
            this.shopMonthRentMoney = shopMonthRentMoney;
        }

        public String getShopPic() {
            return shopPic;
        }

        public void setShopPic(String shopPic) {
            this.shopPic = shopPic;
        }

        public String getShopPicPath() {
            return shopPicPath;
        }

        public void setShopPicPath(String shopPicPath) {
            this.shopPicPath = shopPicPath;
        }

        public String getShopRentArea() {
            return shopRentArea;
        }

        public void setShopRentArea(String shopRentArea) {
            this.shopRentArea = shopRentArea;
        }

        public String getShopType() {
            return shopType;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
        }

        public String getShopTypeStr() {
            return shopTypeStr;
        }

        public void setShopTypeStr(String shopTypeStr) {
            this.shopTypeStr = shopTypeStr;
        }

        /**
         * The identifier is a String, so comparing two ids must use equals rather than ==.
         */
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
    }
}

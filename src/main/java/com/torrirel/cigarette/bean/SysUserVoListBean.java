/*
 * Holds one user or store record from a list response as text fields, with a flag about updating
 * declared ahead of the rest. It implements Serializable and every field is a String, so the whole
 * record can be written with Java serialization. Compared with
 * StoreManagementDetailsBean.SysUserVoBean, it adds identity-card pictures, the retailer type pair
 * and the update flag. It lacks the Path picture fields, the rent fields, the shop type text, the
 * remark and the refusal reason. Every accessor returns or assigns its field directly, with no
 * checks.
 */
package com.torrirel.cigarette.bean;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the id Java serialization uses is computed from the class
 * shape. That id shifts when fields change, which makes earlier serialized copies unreadable.
 */
public class SysUserVoListBean implements Serializable {
    /**
     * Kept as a String rather than a boolean, so checks must compare text. It is absent from the
     * key sample below.
     */
    private String isEnabledUpdate;//是否允许修改

    public String getIsEnabledUpdate() {
        return isEnabledUpdate;
    }

    /**
     * Like every setter in this class, it stores the value as given, accepting null and empty
     * text.
     */
    public void setIsEnabledUpdate(String isEnabledUpdate) {
        this.isEnabledUpdate = isEnabledUpdate;
    }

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
     * enableExamineStatus : string
     * frozenAmount : string
     * identityCardFrontPic : string
     * identityCardBackPic : string
     * parentBusinessName : string
     * parentId : string
     * putPic : string
     * retailerType : string
     * retailerTypeStr : string
     * salesManName : string
     * shopBusinessLicensePic : string
     * shopExamineStatus : string
     * shopExamineStatusStr : string
     * shopPic : string
     * shopType : string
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
    private String creditLine;
    private String doorPic;
    private String enableExamineStatus;
    private String frozenAmount;
    /**
     * The front and back identity-card picture fields exist only in this record type, not in the
     * detail record.
     */
    private String identityCardFrontPic;
    private String identityCardBackPic;
    private String parentBusinessName;
    private String parentId;
    private String putPic;
    /**
     * Initialized to "1" when an instance is constructed, so getRetailerType returns "1" until
     * setRetailerType runs. It is the only field in this class with a non-null starting value.
     */
    private String retailerType = "1";
    /**
     * Has no default, so a fresh object reports retailerType "1" with a null retailerTypeStr. The
     * two are never kept in step here.
     */
    private String retailerTypeStr;
    private String salesManName;
    private String shopBusinessLicensePic;
    /**
     * The status code and the Str text below are separate fields, and setting one leaves the other
     * untouched.
     */
    private String shopExamineStatus;
    private String shopExamineStatusStr;
    private String shopPic;
    /**
     * Has no text partner in this class, unlike the detail record, which also holds shopTypeStr.
     */
    private String shopType;
    private String sysUserId;
    private String sysUserProfessionId;
    private String sysUserProfessionName;
    private String tel;
    private String userName;
    /**
     * This field and the three after it, like isEnabledUpdate, are outside the key sample above
     * and are handled like every other field.
     */
    private String isAlreadySetShareMoney;
    private String isEnabledSetShareMoney;
    /**
     * Coordinates are text. Parsing them with Double.parseDouble throws NumberFormatException on
     * non-numeric input and NullPointerException on null.
     */
    private String contactsLatitude;
    private String contactsLongitude;

    /**
     * The accessors do not follow field declaration order. shopType and the two share-money flags
     * come first, then the rest mostly alphabetically, with latitude and longitude placed after
     * contactsCity.
     */
    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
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

    /**
     * Returns the credit value as raw text. A caller wanting a number must parse it and handle
     * null.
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

    public String getEnableExamineStatus() {
        return enableExamineStatus;
    }

    public void setEnableExamineStatus(String enableExamineStatus) {
        this.enableExamineStatus = enableExamineStatus;
    }

    /**
     * The frozen amount is returned unparsed, just as it was set.
     */
    public String getFrozenAmount() {
        return frozenAmount;
    }

    public void setFrozenAmount(String frozenAmount) {
        this.frozenAmount = frozenAmount;
    }

    public String getIdentityCardFrontPic() {
        return identityCardFrontPic;
    }

    public void setIdentityCardFrontPic(String identityCardFrontPic) {
        this.identityCardFrontPic = identityCardFrontPic;
    }

    public String getIdentityCardBackPic() {
        return identityCardBackPic;
    }

    public void setIdentityCardBackPic(String identityCardBackPic) {
        this.identityCardBackPic = identityCardBackPic;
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

    /**
     * Returns "1" on an untouched instance because of the field initializer; every other getter
     * here returns null in that state.
     */
    public String getRetailerType() {
        return retailerType;
    }

    /**
     * Overwrites the "1" default with whatever is passed, including null. Nothing restores the
     * default afterwards.
     */
    public void setRetailerType(String retailerType) {
        this.retailerType = retailerType;
    }

    public String getRetailerTypeStr() {
        return retailerTypeStr;
    }

    public void setRetailerTypeStr(String retailerTypeStr) {
        this.retailerTypeStr = retailerTypeStr;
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

    public String getShopPic() {
        return shopPic;
    }

    public void setShopPic(String shopPic) {
        this.shopPic = shopPic;
    }

    /**
     * The id is a String, so equality checks need equals rather than ==.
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

/*
 * Holds one dealer-detail reply: a message, a return code and one nested SysUserVoBean record with
 * the dealer's account, contact, review, credit and picture fields. Both classes are plain holders
 * with get/set pairs and no logic, so whatever code fills them decides which fields are set, and
 * any field stays null until assigned. Only the nested record implements Serializable, so it alone
 * can be written out with Java serialization, not the wrapper around it.
 */
package com.torrirel.cigarette.bean;

import java.io.Serializable;

/**
 * 经销商详情的 bean
 */

public class DealerDetailsBean {

    /**
     * Free text from the reply; nothing in this class reads it or ties it to retcode.
     */
    private String msg;
    /**
     * The single dealer record; null until setSysUserVo is called, so callers must check it before
     * reading any of its fields.
     */
    private SysUserVoBean sysUserVo;
    /**
     * Kept as a String, so a code check must use equals, for example "0".equals(getRetcode()),
     * never ==.
     */
    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored instance itself, not a copy, so edits made through the returned record
     * show up in this holder.
     */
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
     * Static nested, so it keeps no hidden reference to the outer holder and serializes on its
     * own. Every field is a String, including coordinates, amounts and statuses, so values stay
     * exactly as received but callers must parse them and handle null or non-numeric text
     * themselves.
     */
    public static class SysUserVoBean implements Serializable {
        private String remark;                          // 备注
        private String refuseReason;                    // 审核失败原因
        private String account;
        /**
         * Set independently of salesManName below; nothing here checks that the id and the name
         * describe the same record.
         */
        private String belongToSalesManId;
        private String businessName;
        private String contactsAddress;
        /**
         * contactsArea and contactsAreaName are separate strings; the name is never derived from
         * the area value, so each must be set on its own.
         */
        private String contactsArea;
        private String contactsAreaName;
        private String contactsCity;
        /**
         * Latitude and longitude are text; turning "31.23" into a number needs Double.parseDouble,
         * which throws NullPointerException on null and NumberFormatException on "" or other
         * non-numeric text.
         */
        private String contactsLatitude;
        private String contactsLongitude;
        private String contactsProvince;
        private String createTime;
        /**
         * creditLine and frozenAmount are amounts held as text with the same parsing caveat as the
         * coordinates; no arithmetic happens in this class.
         */
        private String creditLine;
        /**
         * Each picture comes as a pair, a name field and a matching Path field, here and for
         * putPic, the identity-card pictures, the business licence and the shop picture; the two
         * are set separately and neither is built from the other.
         */
        private String doorPic;
        private String doorPicPath;
        /**
         * Raw status text; unlike shopExamineStatus and retailerType it has no Str companion field
         * in this record.
         */
        private String enableExamineStatus;
        private String frozenAmount;
        private String identityCardBackPic;
        private String identityCardBackPicPath;
        private String identityCardFrontPic;
        private String identityCardFrontPicPath;
        private String parentBusinessName;
        /**
         * parentId and parentBusinessName are set independently; changing one through its setter
         * leaves the other as it was.
         */
        private String parentId;
        private String putPic;
        private String putPicPath;
        /**
         * retailerType and retailerTypeStr are two independent strings; updating one leaves the
         * other unchanged, so anyone editing must keep both in step.
         */
        private String retailerType;
        private String retailerTypeStr;
        private String salesManName;
        private String shopBusinessLicensePic;
        private String shopBusinessLicensePicPath;
        /**
         * shopExamineStatus and shopExamineStatusStr work the same way as the retailer pair: two
         * separate strings that nothing in this class keeps consistent.
         */
        private String shopExamineStatus;
        private String shopExamineStatusStr;
        private String shopPic;
        private String shopPicPath;
        /**
         * Identifier of this record, held as text; compare it with equals.
         */
        private String sysUserId;
        private String sysUserProfessionId;
        private String sysUserProfessionName;
        private String tel;
        private String userName;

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
         * Returns the raw text as stored, possibly null; no default such as "0" is substituted.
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

        /**
         * Returns the raw text as stored, possibly null; callers parse it before doing any
         * arithmetic.
         */
        public String getFrozenAmount() {
            return frozenAmount;
        }

        public void setFrozenAmount(String frozenAmount) {
            this.frozenAmount = frozenAmount;
        }

        public String getIdentityCardBackPic() {
            return identityCardBackPic;
        }

        public void setIdentityCardBackPic(String identityCardBackPic) {
            this.identityCardBackPic = identityCardBackPic;
        }

        public String getIdentityCardBackPicPath() {
            return identityCardBackPicPath;
        }

        public void setIdentityCardBackPicPath(String identityCardBackPicPath) {
            this.identityCardBackPicPath = identityCardBackPicPath;
        }

        public String getIdentityCardFrontPic() {
            return identityCardFrontPic;
        }

        public void setIdentityCardFrontPic(String identityCardFrontPic) {
            this.identityCardFrontPic = identityCardFrontPic;
        }

        public String getIdentityCardFrontPicPath() {
            return identityCardFrontPicPath;
        }

        public void setIdentityCardFrontPicPath(String identityCardFrontPicPath) {
            this.identityCardFrontPicPath = identityCardFrontPicPath;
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

        public String getRetailerType() {
            return retailerType;
        }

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

        public String getShopBusinessLicensePicPath() {
            return shopBusinessLicensePicPath;
        }

        public void setShopBusinessLicensePicPath(String shopBusinessLicensePicPath) {
            this.shopBusinessLicensePicPath = shopBusinessLicensePicPath;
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

        public String getShopPicPath() {
            return shopPicPath;
        }

        public void setShopPicPath(String shopPicPath) {
            this.shopPicPath = shopPicPath;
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
    }
}

/*
 * Holds a reply made of a text message, a text return code and one nested record of shop and
 * account details, with a plain getter and setter per field. The outer object only carries the
 * nested SysUserShopVoBean, which is built and set separately. Every value in both classes is kept
 * as a String, including coordinates, money amounts and flags, so any arithmetic or numeric
 * comparison needs parsing by the caller. No field is validated or derived from another, and
 * instances share no state.
 */
package com.torrirel.cigarette.bean;

/**
 * Has only the implicit no-argument constructor, so all three fields start as null until their
 * setters run. It does not implement Serializable, so passing it to an ObjectOutputStream throws
 * NotSerializableException.
 */
public class ShopAddressBean {
    private String msg;
    private SysUserShopVoBean sysUserShopVo;
    /**
     * The return code is text, not a number, so a success check must compare Strings; "0" and "00"
     * are different values under equals even though both parse to the same int.
     */
    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns null until setSysUserShopVo runs, so a chained call such as
     * getSysUserShopVo().getTel() throws NullPointerException on an object whose nested record was
     * never set.
     */
    public SysUserShopVoBean getSysUserShopVo() {
        return sysUserShopVo;
    }

    /**
     * Stores the given reference itself, so later changes made through that nested object are also
     * seen through getSysUserShopVo.
     */
    public void setSysUserShopVo(SysUserShopVoBean sysUserShopVo) {
        this.sysUserShopVo = sysUserShopVo;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    /**
     * Declared static, so it can be created with new ShopAddressBean.SysUserShopVoBean() without
     * an outer instance, and it holds no link back to any enclosing object.
     */
    public static class SysUserShopVoBean {
        private String account;
        private String belongToSalesManId;
        private String businessName;
        private String contactsAddress;
        /**
         * contactsArea and contactsAreaName are set independently; changing one never refreshes
         * the other, so code that updates one must set both to keep them consistent.
         */
        private String contactsArea;
        private String contactsAreaName;
        private String contactsCity;
        /**
         * Latitude and longitude are text: Double.parseDouble("31.23") gives 31.23, while a null
         * value throws NullPointerException and non-numeric text throws NumberFormatException.
         */
        private String contactsLatitude;
        private String contactsLongitude;
        private String contactsProvince;
        private String createTime;
        /**
         * creditLine, frozenAmount and shopMonthRentMoney are Strings, so comparing them as
         * Strings orders by character: "10".compareTo("9") is negative even though 10 is larger.
         * Parse them, for instance with new BigDecimal, before comparing or adding.
         */
        private String creditLine;
        /**
         * Each picture has two independent fields, such as doorPic and doorPicPath; setting one
         * never fills the other, so callers that read both must set both.
         */
        private String doorPic;
        private String doorPicPath;
        private String enableExamineStatus;
        private String frozenAmount;
        /**
         * These two flags are Strings rather than booleans; Boolean.parseBoolean returns true only
         * for "true" in any letter case, so it yields false for any other text and for null.
         */
        private String isAlreadySetShareMoney;
        private String isEnabledSetShareMoney;
        private String parentBusinessName;
        private String parentId;
        private String putPic;
        private String putPicPath;
        private String salesManName;
        private String shopBusinessLicensePic;
        private String shopBusinessLicensePicPath;
        /**
         * shopExamineStatus and shopExamineStatusStr, like shopType and shopTypeStr, are separate
         * fields with no code keeping them in step; setting one leaves the other as it was.
         */
        private String shopExamineStatus;
        private String shopExamineStatusStr;
        private String shopMonthRentMoney;
        private String shopPic;
        private String shopPicPath;
        private String shopRentArea;
        private String shopType;
        private String shopTypeStr;
        private String sysUserId;
        private String sysUserProfessionId;
        private String sysUserProfessionName;
        private String tel;
        private String userName;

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

        /**
         * Accepts any text, including null or an empty string, with no range check; a value
         * outside -90 to 90 is stored exactly as given.
         */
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

        /**
         * Stores the text as given, with no check that it parses as a number or is non-negative.
         */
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

        public String getShopExamineStatus() {
            return shopExamineStatus;
        }

        /**
         * Does not update shopExamineStatusStr; set both when the text form must follow the
         * status.
         */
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

        /**
         * Does not update shopTypeStr; the two only agree if the caller sets both.
         */
        public void setShopType(String shopType) {
            this.shopType = shopType;
        }

        public String getShopTypeStr() {
            return shopTypeStr;
        }

        public void setShopTypeStr(String shopTypeStr) {
            this.shopTypeStr = shopTypeStr;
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

        /**
         * Stores the number as text with no format check, which also keeps leading zeros that an
         * integer type would drop, as "0123" would become 123 as an int.
         */
        public void setTel(String tel) {
            this.tel = tel;
        }

        /**
         * Returns null when no user name was set; no default is substituted.
         */
        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}

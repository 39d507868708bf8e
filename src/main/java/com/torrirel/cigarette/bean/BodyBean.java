/*
 * Holds the request payloads as static nested classes, one per request shape, so a call site picks
 * a shape by name, fills it and hands it to the poster. They come in two styles. Classes with
 * setters are filled field by field. Classes with a constructor and getters only have their values
 * fixed when built. JSON keys come from the getter names, so renaming a getter renames the key the
 * server receives. Several nested row classes share a simple name, such as
 * SysUserShareMoneyInfoListBean, but each is a separate type tied to its outer body.
 */
package com.torrirel.cigarette.bean;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;
import java.util.Set;

/**
 * Request bodies posted by HttpUtil.doPost. Jackson writes each through its getters, so
 * every field has a getter; unset fields go out as null.
 */
public class BodyBean {

    // The annotation lets Jackson write {} instead of failing on a bean without properties.
    @JsonSerialize
    public static class EmptyBody {
    }

    /**
     * Login body with account and password. The lower-case class name does not affect the JSON,
     * which uses only the getter-derived keys account and password.
     */
    public static class bodyLogin {
        private String account;
        private String password;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }

    /**
     * Phone login body that sends tel and verificationCode. Both are strings, so a code with
     * leading zeros keeps them.
     */
    public static class BodyLoginPhone {
        private String tel;
        private String verificationCode;

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getVerificationCode() {
            return verificationCode;
        }

        public void setVerificationCode(String verificationCode) {
            this.verificationCode = verificationCode;
        }
    }

    /**
     * Body with a single key, tel, for requests that need only the phone number.
     */
    public static class BodyTel {
        private String tel;

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }

    /**
     * Password change body with the old password, the new one and the new one repeated. Nothing
     * here compares newPassword with repeatNewPassword, so any match check happens before or after
     * this body.
     */
    public static class bodyUpdatePwd {
        private String oldPassword;
        private String newPassword;
        private String repeatNewPassword;

        public String getOldPassword() {
            return oldPassword;
        }

        public void setOldPassword(String oldPassword) {
            this.oldPassword = oldPassword;
        }

        public String getNewPassword() {
            return newPassword;
        }

        public void setNewPassword(String newPassword) {
            this.newPassword = newPassword;
        }

        public String getRepeatNewPassword() {
            return repeatNewPassword;
        }

        public void setRepeatNewPassword(String repeatNewPassword) {
            this.repeatNewPassword = repeatNewPassword;
        }
    }

    /**
     * Range body whose keys are beginTime and endTime. The strings are sent as given, so their
     * format is whatever the caller put in, for example the yyyy-MM-dd text CalenderActivity
     * returns.
     */
    public static class BodyDate {
        private String beginTime;
        private String endTime;

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }

    /**
     * Paged range body. page and pageSize are ints, so a body built without setting them sends 0
     * for both, while the two time strings go out as null.
     */
    public static class BodyBalanceBean {
        private int page;
        private int pageSize;
        private String beginTime;
        private String endTime;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }

    /**
     * BodyBalanceBean's four fields plus a status string. The status text is passed through
     * without any check here, so the values it may take are not defined in this class.
     */
    public static class BodyWithdrawalList {
        private int page;
        private int pageSize;
        private String beginTime;
        private String endTime;
        private String status;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * Single-key body carrying the id of one cash-out record as a string.
     */
    public static class BodyWithdrawalDetails {
        private String sysUserMoneyAccountCashOutId;

        public String getSysUserMoneyAccountCashOutId() {
            return sysUserMoneyAccountCashOutId;
        }

        public void setSysUserMoneyAccountCashOutId(String sysUserMoneyAccountCashOutId) {
            this.sysUserMoneyAccountCashOutId = sysUserMoneyAccountCashOutId;
        }
    }

    /**
     * Paged body that names its range startTime and endTime, unlike the beginTime key of BodyDate.
     * The keys sent therefore differ from BodyDate's even for the same dates.
     */
    public static class BodyChannelFund {
        private int page;
        private String channelUserId;
        private String startTime;
        private String endTime;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public String getChannelUserId() {
            return channelUserId;
        }

        public void setChannelUserId(String channelUserId) {
            this.channelUserId = channelUserId;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }

    /**
     * Carries channelSysUserId and channelUserId as separate keys beside the page and range.
     * Setting only one of the ids leaves the other null in the JSON.
     */
    public static class BodyChannelId {
        private String channelSysUserId;
        private String channelUserId;
        private int page;
        private String startTime;
        private String endTime;

        public String getChannelSysUserId() {
            return channelSysUserId;
        }

        public void setChannelSysUserId(String channelSysUserId) {
            this.channelSysUserId = channelSysUserId;
        }

        public String getChannelUserId() {
            return channelUserId;
        }

        public void setChannelUserId(String channelUserId) {
            this.channelUserId = channelUserId;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }

    /**
     * Channel form body with eleven string fields, among them province, city, area and
     * coordinates. Latitude and longitude are strings, so the caller decides their precision and
     * the text goes out unchanged.
     */
    public static class BodyChannel {
        private String userName;
        private String account;
        private String businessName;
        private String tel;
        private String contactsArea;
        private String contactsAddress;
        private String contactsLatitude;
        private String contactsLongitude;
        private String channelSysUserId;
        private String contactsProvince;
        private String contactsCity;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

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

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getContactsArea() {
            return contactsArea;
        }

        public void setContactsArea(String contactsArea) {
            this.contactsArea = contactsArea;
        }

        public String getContactsAddress() {
            return contactsAddress;
        }

        public void setContactsAddress(String contactsAddress) {
            this.contactsAddress = contactsAddress;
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

        public String getChannelSysUserId() {
            return channelSysUserId;
        }

        public void setChannelSysUserId(String channelSysUserId) {
            this.channelSysUserId = channelSysUserId;
        }

        public String getContactsProvince() {
            return contactsProvince;
        }

        public void setContactsProvince(String contactsProvince) {
            this.contactsProvince = contactsProvince;
        }

        public String getContactsCity() {
            return contactsCity;
        }

        public void setContactsCity(String contactsCity) {
            this.contactsCity = contactsCity;
        }
    }

    /**
     * Paged search body with a time range and a businessName filter. page is its only int; the
     * other three fields are strings.
     */
    public static class BodyChainStorePage {
        private int page;
        private String startTime;
        private String endTime;
        private String businessName;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }
    }

    /**
     * Agent query body. It has no setters, so its values are fixed by one of its three
     * constructors. The six-argument form fills the search and paging fields and leaves
     * userTypeList null. The one-argument form sets only agentSysUserId, so page and pageSize go
     * out as 0. The two-argument form adds userTypeList to the id.
     */
    public static class AgaentBody {
        private String agentSysUserId;
        private String accountOrBusinessName;
        private String startTime;
        private String endTime;
        private int page;
        private int pageSize;
        private List<String> userTypeList;

        /**
         * Argument order is id, name filter, start, end, page, pageSize. The two time strings are
         * adjacent, so swapping them compiles without complaint.
         */
        public AgaentBody(String agentSysUserId, String accountOrBusinessName, String startTime, String endTime, int page, int pageSize) {
            this.agentSysUserId = agentSysUserId;
            this.accountOrBusinessName = accountOrBusinessName;
            this.startTime = startTime;
            this.endTime = endTime;
            this.page = page;
            this.pageSize = pageSize;
        }

        public AgaentBody(String agentSysUserId) {
            this.agentSysUserId = agentSysUserId;
        }

        /**
         * The list is stored as passed, not copied, so changes the caller makes to it before the
         * body is written show up in the JSON.
         */
        public AgaentBody(String agentSysUserId, List<String> userTypeList) {
            this.agentSysUserId = agentSysUserId;
            this.userTypeList = userTypeList;
        }

        public String getAgentSysUserId() {
            return agentSysUserId;
        }

        public String getAccountOrBusinessName() {
            return accountOrBusinessName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getPage() {
            return page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public List<String> getUserTypeList() {
            return userTypeList;
        }
    }

    /**
     * Holds one agentSysUserId, fixed at construction. DeleteAgentBody has the same single key but
     * is a separate type.
     */
    public static class AgentDetailsBody {
        private String agentSysUserId;

        public AgentDetailsBody(String agentSysUserId) {
            this.agentSysUserId = agentSysUserId;
        }

        public String getAgentSysUserId() {
            return agentSysUserId;
        }
    }

    /**
     * Produces the same JSON as AgentDetailsBody, a single agentSysUserId, but is kept apart so
     * that each request has its own type.
     */
    public static class DeleteAgentBody {
        private String agentSysUserId;

        public DeleteAgentBody(String agentSysUserId) {
            this.agentSysUserId = agentSysUserId;
        }

        public String getAgentSysUserId() {
            return agentSysUserId;
        }
    }

    /**
     * Agent creation form with twelve string fields. Numeric-looking fields such as creditLine and
     * frozenAmount are strings too, so the entered text is sent without parsing or rounding.
     */
    public static class AddAgentBody {
        private String userName;
        private String account;
        private String businessName;
        private String tel;
        private String contactsArea;
        private String contactsAddress;
        private String contactsLatitude;
        private String contactsLongitude;
        /**
         * An id string for the salesman the agent belongs to; it is sent as given and may be null
         * when unset.
         */
        private String belongToSalesManId;
        private String creditLine;
        private String frozenAmount;
        private String remark;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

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

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getContactsArea() {
            return contactsArea;
        }

        public void setContactsArea(String contactsArea) {
            this.contactsArea = contactsArea;
        }

        public String getContactsAddress() {
            return contactsAddress;
        }

        public void setContactsAddress(String contactsAddress) {
            this.contactsAddress = contactsAddress;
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

        public String getBelongToSalesManId() {
            return belongToSalesManId;
        }

        public void setBelongToSalesManId(String belongToSalesManId) {
            this.belongToSalesManId = belongToSalesManId;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * AddAgentBody's twelve fields plus agentSysUserId and shopExamineStatus, fourteen in all. The
     * two classes are unrelated types, so a filled AddAgentBody cannot be passed where this one is
     * expected.
     */
    public static class EditAgentBody {
        private String agentSysUserId;
        private String userName;
        private String account;
        private String businessName;
        private String tel;
        private String contactsArea;
        private String contactsAddress;
        private String contactsLatitude;
        private String contactsLongitude;
        private String belongToSalesManId;
        private String creditLine;
        private String frozenAmount;
        private String remark;
        private String shopExamineStatus;

        public String getAgentSysUserId() {
            return agentSysUserId;
        }

        public void setAgentSysUserId(String agentSysUserId) {
            this.agentSysUserId = agentSysUserId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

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

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getContactsArea() {
            return contactsArea;
        }

        public void setContactsArea(String contactsArea) {
            this.contactsArea = contactsArea;
        }

        public String getContactsAddress() {
            return contactsAddress;
        }

        public void setContactsAddress(String contactsAddress) {
            this.contactsAddress = contactsAddress;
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

        public String getBelongToSalesManId() {
            return belongToSalesManId;
        }

        public void setBelongToSalesManId(String belongToSalesManId) {
            this.belongToSalesManId = belongToSalesManId;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getShopExamineStatus() {
            return shopExamineStatus;
        }

        public void setShopExamineStatus(String shopExamineStatus) {
            this.shopExamineStatus = shopExamineStatus;
        }
    }

    /**
     * One retailSysUserId, fixed by the constructor.
     */
    public static class DealerDetailsBody {
        private String retailSysUserId;

        public DealerDetailsBody(String retailSysUserId) {
            this.retailSysUserId = retailSysUserId;
        }

        public String getRetailSysUserId() {
            return retailSysUserId;
        }
    }

    /**
     * Retailer form with twenty-two string fields. Six of them are picture fields: licence, door,
     * shop, put and both identity card sides. Each holds whatever string the caller stored.
     * retailSysUserId and shopExamineStatus are here as well, so the same type can also carry an
     * existing retailer's id once set.
     */
    public static class CreateDealerBody {
        private String retailerType;
        private String userName;
        private String account;
        private String businessName;
        private String tel;
        private String contactsArea;
        private String contactsAddress;
        private String contactsLatitude;
        private String contactsLongitude;
        /**
         * The profession id is a string key; its values come from outside this class.
         */
        private String sysUserProfessionId;
        private String shopBusinessLicensePic;
        private String doorPic;
        private String shopPic;
        private String putPic;
        private String identityCardFrontPic;
        private String identityCardBackPic;
        private String belongToSalesManId;
        private String creditLine;
        private String frozenAmount;
        private String remark;
        private String retailSysUserId;
        private String shopExamineStatus;

        public String getRetailerType() {
            return retailerType;
        }

        public void setRetailerType(String retailerType) {
            this.retailerType = retailerType;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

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

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getContactsArea() {
            return contactsArea;
        }

        public void setContactsArea(String contactsArea) {
            this.contactsArea = contactsArea;
        }

        public String getContactsAddress() {
            return contactsAddress;
        }

        public void setContactsAddress(String contactsAddress) {
            this.contactsAddress = contactsAddress;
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

        public String getSysUserProfessionId() {
            return sysUserProfessionId;
        }

        public void setSysUserProfessionId(String sysUserProfessionId) {
            this.sysUserProfessionId = sysUserProfessionId;
        }

        public String getShopBusinessLicensePic() {
            return shopBusinessLicensePic;
        }

        public void setShopBusinessLicensePic(String shopBusinessLicensePic) {
            this.shopBusinessLicensePic = shopBusinessLicensePic;
        }

        public String getDoorPic() {
            return doorPic;
        }

        public void setDoorPic(String doorPic) {
            this.doorPic = doorPic;
        }

        public String getShopPic() {
            return shopPic;
        }

        public void setShopPic(String shopPic) {
            this.shopPic = shopPic;
        }

        public String getPutPic() {
            return putPic;
        }

        public void setPutPic(String putPic) {
            this.putPic = putPic;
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

        public String getBelongToSalesManId() {
            return belongToSalesManId;
        }

        public void setBelongToSalesManId(String belongToSalesManId) {
            this.belongToSalesManId = belongToSalesManId;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRetailSysUserId() {
            return retailSysUserId;
        }

        public void setRetailSysUserId(String retailSysUserId) {
            this.retailSysUserId = retailSysUserId;
        }

        public String getShopExamineStatus() {
            return shopExamineStatus;
        }

        public void setShopExamineStatus(String shopExamineStatus) {
            this.shopExamineStatus = shopExamineStatus;
        }
    }

    /**
     * Store search body, filled only by its seven-argument constructor. shopType, the name filter
     * and the range are strings; page and pageSize are ints. Passing null for a filter sends null
     * for that key.
     */
    public static class StoreManagerBody {
        private String shopType;
        private String agentSysUserId;
        private String accountOrBusinessName;
        private String startTime;
        private String endTime;
        private int page;
        private int pageSize;

        /**
         * Argument order is type, agent id, filter, start, end, page, pageSize. Five strings come
         * first, so mixing them up compiles silently.
         */
        public StoreManagerBody(String shopType, String agentSysUserId, String accountOrBusinessName, String startTime, String endTime, int page, int pageSize) {
            this.shopType = shopType;
            this.agentSysUserId = agentSysUserId;
            this.accountOrBusinessName = accountOrBusinessName;
            this.startTime = startTime;
            this.endTime = endTime;
            this.page = page;
            this.pageSize = pageSize;
        }

        public String getShopType() {
            return shopType;
        }

        public String getAgentSysUserId() {
            return agentSysUserId;
        }

        public String getAccountOrBusinessName() {
            return accountOrBusinessName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getPage() {
            return page;
        }

        public int getPageSize() {
            return pageSize;
        }
    }

    /**
     * One shopSysUserId, the same single key that ShopAddressBody sends.
     */
    public static class StoreManagementDetailsBody {
        private String shopSysUserId;

        public StoreManagementDetailsBody(String shopSysUserId) {
            this.shopSysUserId = shopSysUserId;
        }

        public String getShopSysUserId() {
            return shopSysUserId;
        }
    }

    /**
     * Store form with twenty-two string fields. Compared with CreateDealerBody it has shopType in
     * place of retailerType, drops the identity card pictures, and adds shopMonthRentMoney and
     * shopRentArea. shopSysUserId and shopExamineStatus are null unless set.
     */
    public static class CreateStoreBody {
        private String shopType;
        private String userName;
        private String account;
        private String businessName;
        private String tel;
        private String contactsArea;
        private String contactsAddress;
        private String contactsLatitude;
        private String contactsLongitude;
        private String sysUserProfessionId;
        private String shopBusinessLicensePic;
        private String doorPic;
        private String shopPic;
        private String putPic;
        private String belongToSalesManId;
        private String creditLine;
        private String frozenAmount;
        /**
         * Rent is held as a string, so a value such as "3500.00" keeps its decimals exactly as
         * typed.
         */
        private String shopMonthRentMoney;
        private String shopRentArea;
        private String remark;
        private String shopSysUserId;
        private String shopExamineStatus;

        public String getShopType() {
            return shopType;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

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

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getContactsArea() {
            return contactsArea;
        }

        public void setContactsArea(String contactsArea) {
            this.contactsArea = contactsArea;
        }

        public String getContactsAddress() {
            return contactsAddress;
        }

        public void setContactsAddress(String contactsAddress) {
            this.contactsAddress = contactsAddress;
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

        public String getSysUserProfessionId() {
            return sysUserProfessionId;
        }

        public void setSysUserProfessionId(String sysUserProfessionId) {
            this.sysUserProfessionId = sysUserProfessionId;
        }

        public String getShopBusinessLicensePic() {
            return shopBusinessLicensePic;
        }

        public void setShopBusinessLicensePic(String shopBusinessLicensePic) {
            this.shopBusinessLicensePic = shopBusinessLicensePic;
        }

        public String getDoorPic() {
            return doorPic;
        }

        public void setDoorPic(String doorPic) {
            this.doorPic = doorPic;
        }

        public String getShopPic() {
            return shopPic;
        }

        public void setShopPic(String shopPic) {
            this.shopPic = shopPic;
        }

        public String getPutPic() {
            return putPic;
        }

        public void setPutPic(String putPic) {
            this.putPic = putPic;
        }

        public String getBelongToSalesManId() {
            return belongToSalesManId;
        }

        public void setBelongToSalesManId(String belongToSalesManId) {
            this.belongToSalesManId = belongToSalesManId;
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

        public String getShopMonthRentMoney() {
            return shopMonthRentMoney;
        }

        public void setShopMonthRentMoney(String shopMonthRentMoney) {
            this.shopMonthRentMoney = shopMonthRentMoney;
        }

        public String getShopRentArea() {
            return shopRentArea;
        }

        public void setShopRentArea(String shopRentArea) {
            this.shopRentArea = shopRentArea;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getShopSysUserId() {
            return shopSysUserId;
        }

        public void setShopSysUserId(String shopSysUserId) {
            this.shopSysUserId = shopSysUserId;
        }

        public String getShopExamineStatus() {
            return shopExamineStatus;
        }

        public void setShopExamineStatus(String shopExamineStatus) {
            this.shopExamineStatus = shopExamineStatus;
        }
    }

    /**
     * Eleven-field form that ties a new shop to chainStoreSysUserId. It has no picture, credit or
     * remark fields.
     */
    public static class AddMultipleShopBody {
        private String userName;
        private String account;
        private String businessName;
        private String tel;
        private String contactsArea;
        private String contactsAddress;
        private String contactsLatitude;
        private String contactsLongitude;
        private String sysUserProfessionId;
        private String chainStoreSysUserId;
        private String belongToSalesManId;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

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

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getContactsArea() {
            return contactsArea;
        }

        public void setContactsArea(String contactsArea) {
            this.contactsArea = contactsArea;
        }

        public String getContactsAddress() {
            return contactsAddress;
        }

        public void setContactsAddress(String contactsAddress) {
            this.contactsAddress = contactsAddress;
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

        public String getSysUserProfessionId() {
            return sysUserProfessionId;
        }

        public void setSysUserProfessionId(String sysUserProfessionId) {
            this.sysUserProfessionId = sysUserProfessionId;
        }

        public String getChainStoreSysUserId() {
            return chainStoreSysUserId;
        }

        public void setChainStoreSysUserId(String chainStoreSysUserId) {
            this.chainStoreSysUserId = chainStoreSysUserId;
        }

        public String getBelongToSalesManId() {
            return belongToSalesManId;
        }

        public void setBelongToSalesManId(String belongToSalesManId) {
            this.belongToSalesManId = belongToSalesManId;
        }
    }

    /**
     * One chainStoreSysUserId, set at construction.
     */
    public static class MultipleShopDetailsBody {
        private String chainStoreSysUserId;

        public MultipleShopDetailsBody(String chainStoreSysUserId) {
            this.chainStoreSysUserId = chainStoreSysUserId;
        }

        public String getChainStoreSysUserId() {
            return chainStoreSysUserId;
        }
    }

    /**
     * Paged list body whose constructor order is page, pageSize, userName. The two ints sit side
     * by side, so swapping them compiles: (20, 1, null) asks for page 20 with a page size of 1.
     */
    public static class SalesmanBody {
        private int page;
        private int pageSize;
        private String userName;

        public SalesmanBody(int page, int pageSize, String userName) {
            this.page = page;
            this.pageSize = pageSize;
            this.userName = userName;
        }

        public int getPage() {
            return page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public String getUserName() {
            return userName;
        }
    }

    /**
     * Carries sysUserWorkerId and sysUserSalesmanId together with account, tel and businessName.
     * All five are set through setters, in any order.
     */
    public static class EditSalesmanBody {
        private String account;
        private String tel;
        private String businessName;
        private String sysUserWorkerId;
        private String sysUserSalesmanId;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public String getSysUserWorkerId() {
            return sysUserWorkerId;
        }

        public void setSysUserWorkerId(String sysUserWorkerId) {
            this.sysUserWorkerId = sysUserWorkerId;
        }

        public String getSysUserSalesmanId() {
            return sysUserSalesmanId;
        }

        public void setSysUserSalesmanId(String sysUserSalesmanId) {
            this.sysUserSalesmanId = sysUserSalesmanId;
        }
    }

    /**
     * One sysUserWorkerId, fixed by the constructor.
     */
    public static class SysUserWorkerIdBody {
        private String sysUserWorkerId;

        public SysUserWorkerIdBody(String sysUserWorkerId) {
            this.sysUserWorkerId = sysUserWorkerId;
        }

        public String getSysUserWorkerId() {
            return sysUserWorkerId;
        }
    }

    /**
     * Sends one key, sysUserSalesmanId, set by the constructor.
     */
    public static class PushMemberIdBody {
        private String sysUserSalesmanId;

        public PushMemberIdBody(String sysUserSalesmanId) {
            this.sysUserSalesmanId = sysUserSalesmanId;
        }

        public String getSysUserSalesmanId() {
            return sysUserSalesmanId;
        }
    }

    /**
     * Sends type as a JSON number, not a string. The values it may take are not defined in this
     * class.
     */
    public static class ProfessionBody {
        private int type;

        public ProfessionBody(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * One ossPath string, set through its setter.
     */
    public static class BodyOss {
        private String ossPath;

        public String getOssPath() {
            return ossPath;
        }

        public void setOssPath(String ossPath) {
            this.ossPath = ossPath;
        }
    }

    /**
     * Template search body: name filter first, then page and pageSize, all fixed by the
     * constructor.
     */
    public static class TemplateListBody {
        private String templateName;
        private int page;
        private int pageSize;

        public TemplateListBody(String templateName, int page, int pageSize) {
            this.templateName = templateName;
            this.page = page;
            this.pageSize = pageSize;
        }

        public String getTemplateName() {
            return templateName;
        }

        public int getPage() {
            return page;
        }

        public int getPageSize() {
            return pageSize;
        }
    }

    /**
     * One template id. DeleteTemplate serializes to the same single key.
     */
    public static class SysUserShareMoneyTemplateIdBody {
        private String sysUserShareMoneyTemplateId;

        public SysUserShareMoneyTemplateIdBody(String sysUserShareMoneyTemplateId) {
            this.sysUserShareMoneyTemplateId = sysUserShareMoneyTemplateId;
        }

        public String getSysUserShareMoneyTemplateId() {
            return sysUserShareMoneyTemplateId;
        }
    }

    /**
     * Same shape as SysUserShareMoneyTemplateIdBody, kept as a separate type.
     */
    public static class DeleteTemplate {
        private String sysUserShareMoneyTemplateId;

        public DeleteTemplate(String sysUserShareMoneyTemplateId) {
            this.sysUserShareMoneyTemplateId = sysUserShareMoneyTemplateId;
        }

        public String getSysUserShareMoneyTemplateId() {
            return sysUserShareMoneyTemplateId;
        }
    }

    /**
     * Pairs a sysUserId with a template id. The constructor takes both, though null can still be
     * passed for either.
     */
    public static class UserTemplateBody {
        private String sysUserId;
        private String sysUserShareMoneyTemplateId;

        public UserTemplateBody(String sysUserId, String sysUserShareMoneyTemplateId) {
            this.sysUserId = sysUserId;
            this.sysUserShareMoneyTemplateId = sysUserShareMoneyTemplateId;
        }

        public String getSysUserId() {
            return sysUserId;
        }

        public String getSysUserShareMoneyTemplateId() {
            return sysUserShareMoneyTemplateId;
        }
    }

    /**
     * Template body with a name, a template id and a list of rows. The list goes out in its own
     * order, one JSON object per row. An unset template id goes out as null beside the rows.
     */
    public static class AddTemplateBody {
        private String templateName;
        private String sysUserShareMoneyTemplateId;
        private List<SysUserShareMoneyInfoListBean> sysUserShareMoneyInfoList;

        public String getTemplateName() {
            return templateName;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }

        public String getSysUserShareMoneyTemplateId() {
            return sysUserShareMoneyTemplateId;
        }

        public void setSysUserShareMoneyTemplateId(String sysUserShareMoneyTemplateId) {
            this.sysUserShareMoneyTemplateId = sysUserShareMoneyTemplateId;
        }

        public List<SysUserShareMoneyInfoListBean> getSysUserShareMoneyInfoList() {
            return sysUserShareMoneyInfoList;
        }

        public void setSysUserShareMoneyInfoList(List<SysUserShareMoneyInfoListBean> sysUserShareMoneyInfoList) {
            this.sysUserShareMoneyInfoList = sysUserShareMoneyInfoList;
        }

        /**
         * Row of AddTemplateBody holding sku id, spu id, pullType and shareMoney, all strings. It
         * is a different class from SaveDistributionBody's row of the same name, so rows must be
         * built with the matching outer type.
         */
        public static class SysUserShareMoneyInfoListBean {
            private String goodsSkuId;
            private String goodsSpuId;
            private String pullType;
            private String shareMoney;

            public String getGoodsSkuId() {
                return goodsSkuId;
            }

            public void setGoodsSkuId(String goodsSkuId) {
                this.goodsSkuId = goodsSkuId;
            }

            public String getGoodsSpuId() {
                return goodsSpuId;
            }

            public void setGoodsSpuId(String goodsSpuId) {
                this.goodsSpuId = goodsSpuId;
            }

            public String getPullType() {
                return pullType;
            }

            public void setPullType(String pullType) {
                this.pullType = pullType;
            }

            public String getShareMoney() {
                return shareMoney;
            }

            public void setShareMoney(String shareMoney) {
                this.shareMoney = shareMoney;
            }
        }
    }

    /**
     * One sysUserId, fixed by the constructor.
     */
    public static class LookDistibutionBody {
        private String sysUserId;

        public LookDistibutionBody(String sysUserId) {
            this.sysUserId = sysUserId;
        }

        public String getSysUserId() {
            return sysUserId;
        }
    }

    /**
     * Saves rows for one sysUserId. Its rows carry the same four keys as AddTemplateBody's rows,
     * so each row's JSON is identical even though the Java types differ.
     */
    public static class SaveDistributionBody {
        private String sysUserId;
        private List<SysUserShareMoneyInfoListBean> sysUserShareMoneyInfoList;

        public String getSysUserId() {
            return sysUserId;
        }

        public void setSysUserId(String sysUserId) {
            this.sysUserId = sysUserId;
        }

        public List<SysUserShareMoneyInfoListBean> getSysUserShareMoneyInfoList() {
            return sysUserShareMoneyInfoList;
        }

        public void setSysUserShareMoneyInfoList(List<SysUserShareMoneyInfoListBean> sysUserShareMoneyInfoList) {
            this.sysUserShareMoneyInfoList = sysUserShareMoneyInfoList;
        }

        /**
         * This row type is SaveDistributionBody.SysUserShareMoneyInfoListBean. Importing another
         * class with the same simple name will not compile against this setter.
         */
        public static class SysUserShareMoneyInfoListBean {
            private String goodsSkuId;
            private String goodsSpuId;
            private String pullType;
            private String shareMoney;

            public String getGoodsSkuId() {
                return goodsSkuId;
            }

            public void setGoodsSkuId(String goodsSkuId) {
                this.goodsSkuId = goodsSkuId;
            }

            public String getGoodsSpuId() {
                return goodsSpuId;
            }

            public void setGoodsSpuId(String goodsSpuId) {
                this.goodsSpuId = goodsSpuId;
            }

            public String getPullType() {
                return pullType;
            }

            public void setPullType(String pullType) {
                this.pullType = pullType;
            }

            public String getShareMoney() {
                return shareMoney;
            }

            public void setShareMoney(String shareMoney) {
                this.shareMoney = shareMoney;
            }
        }
    }

    /**
     * Has the same outer keys as SaveDistributionBody, but its rows replace pullType and
     * shareMoney with retailPrice and salesmanPrice, so the JSON rows differ.
     */
    public static class SettingPriceBody {
        private String sysUserId;
        private List<SysUserShareMoneyInfoListBean> sysUserShareMoneyInfoList;

        public String getSysUserId() {
            return sysUserId;
        }

        public void setSysUserId(String sysUserId) {
            this.sysUserId = sysUserId;
        }

        public List<SysUserShareMoneyInfoListBean> getSysUserShareMoneyInfoList() {
            return sysUserShareMoneyInfoList;
        }

        public void setSysUserShareMoneyInfoList(List<SysUserShareMoneyInfoListBean> sysUserShareMoneyInfoList) {
            this.sysUserShareMoneyInfoList = sysUserShareMoneyInfoList;
        }

        public static class SysUserShareMoneyInfoListBean {
            private String goodsSkuId;
            private String goodsSpuId;
            /**
             * Prices are strings, so a value such as "12.50" goes out as entered, with no
             * floating-point rounding.
             */
            private String retailPrice;
            private String salesmanPrice;

            public String getGoodsSkuId() {
                return goodsSkuId;
            }

            public void setGoodsSkuId(String goodsSkuId) {
                this.goodsSkuId = goodsSkuId;
            }

            public String getGoodsSpuId() {
                return goodsSpuId;
            }

            public void setGoodsSpuId(String goodsSpuId) {
                this.goodsSpuId = goodsSpuId;
            }

            public String getRetailPrice() {
                return retailPrice;
            }

            public void setRetailPrice(String retailPrice) {
                this.retailPrice = retailPrice;
            }

            public String getSalesmanPrice() {
                return salesmanPrice;
            }

            public void setSalesmanPrice(String salesmanPrice) {
                this.salesmanPrice = salesmanPrice;
            }
        }
    }

    /**
     * One activityId, fixed by the constructor.
     */
    public static class ActivityIdBody {
        private String activityId;

        public ActivityIdBody(String activityId) {
            this.activityId = activityId;
        }

        public String getActivityId() {
            return activityId;
        }
    }

    /**
     * Paged search by activityName. Its argument order is page, pageSize, name, whereas
     * TemplateListBody puts the name first.
     */
    public static class ReturnTicketBody {
        private int page;
        private int pageSize;
        private String activityName;

        public ReturnTicketBody(int page, int pageSize, String activityName) {
            this.page = page;
            this.pageSize = pageSize;
            this.activityName = activityName;
        }

        public int getPage() {
            return page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public String getActivityName() {
            return activityName;
        }
    }

    /**
     * Five-argument body: the two range strings, a searchValue, then page and pageSize. A null
     * searchValue sends that key as null.
     */
    public static class PullNewBody {
        private String beginTime;
        private String endTime;
        private String searchValue;
        private int page;
        private int pageSize;

        /**
         * Three strings come before the ints, so begin, end and search text can be swapped without
         * a compile error.
         */
        public PullNewBody(String beginTime, String endTime, String searchValue, int page, int pageSize) {
            this.beginTime = beginTime;
            this.endTime = endTime;
            this.searchValue = searchValue;
            this.page = page;
            this.pageSize = pageSize;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getSearchValue() {
            return searchValue;
        }

        public int getPage() {
            return page;
        }

        public int getPageSize() {
            return pageSize;
        }
    }

    /**
     * Range plus excelName, fixed at construction, with no paging fields.
     */
    public static class ApplyPullNewRecordBody {
        private String beginTime;
        private String endTime;
        private String excelName;

        public ApplyPullNewRecordBody(String beginTime, String endTime, String excelName) {
            this.beginTime = beginTime;
            this.endTime = endTime;
            this.excelName = excelName;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getExcelName() {
            return excelName;
        }
    }

    /**
     * One userBasePhoneOrCode string, sent as typed.
     */
    public static class BodyQuery {
        private String userBasePhoneOrCode;

        public String getUserBasePhoneOrCode() {
            return userBasePhoneOrCode;
        }

        public void setUserBasePhoneOrCode(String userBasePhoneOrCode) {
            this.userBasePhoneOrCode = userBasePhoneOrCode;
        }
    }

    /**
     * One userCode from the constructor.
     */
    public static class GetUserNicknameBody {
        private String userCode;

        public GetUserNicknameBody(String userCode) {
            this.userCode = userCode;
        }

        public String getUserCode() {
            return userCode;
        }
    }

    /**
     * userCode plus goodsSnList. Being a List, it keeps order and duplicates, so a code scanned
     * twice appears twice, unlike the Set-based bodies.
     */
    public static class UserCodeBody {
        private String userCode;
        private List<String> goodsSnList;

        public UserCodeBody(String userCode, List<String> goodsSnList) {
            this.userCode = userCode;
            this.goodsSnList = goodsSnList;
        }

        public String getUserCode() {
            return userCode;
        }

        public List<String> getGoodsSnList() {
            return goodsSnList;
        }
    }

    /**
     * UserCodeBody's two fields plus couponUserBaseId. When no coupon is chosen the caller can
     * pass null, and the key goes out as null.
     */
    public static class RetailOrderBody {
        private String userCode;
        private String couponUserBaseId;
        private List<String> goodsSnList;

        public RetailOrderBody(String userCode, String couponUserBaseId, List<String> goodsSnList) {
            this.userCode = userCode;
            this.couponUserBaseId = couponUserBaseId;
            this.goodsSnList = goodsSnList;
        }

        public String getUserCode() {
            return userCode;
        }

        public String getCouponUserBaseId() {
            return couponUserBaseId;
        }

        public List<String> getGoodsSnList() {
            return goodsSnList;
        }
    }

    /**
     * Has two constructors. The one-argument form leaves payChannel at 0 and authCode null; the
     * three-argument form sets all three. payChannel here is an int and goes out as a number,
     * while BodyPayGift sends its payChannel as a string.
     */
    public static class PayGoodsOrderBody {
        private String goodsOrderId;
        private int payChannel;
        private String authCode;

        public PayGoodsOrderBody(String goodsOrderId) {
            this.goodsOrderId = goodsOrderId;
        }

        public PayGoodsOrderBody(String goodsOrderId, int payChannel, String authCode) {
            this.goodsOrderId = goodsOrderId;
            this.payChannel = payChannel;
            this.authCode = authCode;
        }

        public String getGoodsOrderId() {
            return goodsOrderId;
        }

        public int getPayChannel() {
            return payChannel;
        }

        public String getAuthCode() {
            return authCode;
        }
    }

    /**
     * One goodsSn from the constructor. BodyCheckCode sends the same key but is filled through a
     * setter.
     */
    public static class GoodsScanBody {
        private String goodsSn;

        public GoodsScanBody(String goodsSn) {
            this.goodsSn = goodsSn;
        }

        public String getGoodsSn() {
            return goodsSn;
        }
    }

    /**
     * A single goodsSn key, the same JSON as GoodsScanBody.
     */
    public static class BodyCheckCode {
        private String goodsSn;

        public String getGoodsSn() {
            return goodsSn;
        }

        public void setGoodsSn(String goodsSn) {
            this.goodsSn = goodsSn;
        }
    }

    /**
     * List of codes that keeps the order and repeats the caller gave.
     */
    public static class BodyAddGift {
        private List<String> goodsSnList;

        public List<String> getGoodsSnList() {
            return goodsSnList;
        }

        public void setGoodsSnList(List<String> goodsSnList) {
            this.goodsSnList = goodsSnList;
        }
    }

    /**
     * Order id and payChannel, both strings, so payChannel goes out quoted.
     */
    public static class BodyPayGift {
        private String goodsOrderId;
        private String payChannel;

        public String getGoodsOrderId() {
            return goodsOrderId;
        }

        public void setGoodsOrderId(String goodsOrderId) {
            this.goodsOrderId = goodsOrderId;
        }

        public String getPayChannel() {
            return payChannel;
        }

        public void setPayChannel(String payChannel) {
            this.payChannel = payChannel;
        }
    }

    /**
     * snList is a Set, so a code added twice is sent once. The JSON array follows the Set's
     * iteration order, which for a HashSet is not the order in which codes were added.
     */
    public static class BodyGenerating {
        private Set<String> snList;

        public Set<String> getSnList() {
            return snList;
        }

        public void setSnList(Set<String> snList) {
            this.snList = snList;
        }
    }

    /**
     * Only page; left unset it sends 0.
     */
    public static class BodyPage {
        private int page;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }
    }

    /**
     * Paged lookup by a packetNum string.
     */
    public static class BodyPacketNum {
        private String packetNum;
        private int page;

        public String getPacketNum() {
            return packetNum;
        }

        public void setPacketNum(String packetNum) {
            this.packetNum = packetNum;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }
    }

    /**
     * Its key is goodsSnNum, not the goodsSn key of BodyCheckCode.
     */
    public static class BodyGoodsSN {
        private String goodsSnNum;

        public String getGoodsSnNum() {
            return goodsSnNum;
        }

        public void setGoodsSnNum(String goodsSnNum) {
            this.goodsSnNum = goodsSnNum;
        }
    }

    /**
     * Its key is plain sn.
     */
    public static class BodySn {
        private String sn;

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }
    }

    /**
     * Pairs a stock compute id with a goodsSn. Either can be left null.
     */
    public static class BodyGoodsSkuStockComputeIdBean {
        private String goodsSkuStockComputeId;
        private String goodsSn;

        public String getGoodsSkuStockComputeId() {
            return goodsSkuStockComputeId;
        }

        public void setGoodsSkuStockComputeId(String goodsSkuStockComputeId) {
            this.goodsSkuStockComputeId = goodsSkuStockComputeId;
        }

        public String getGoodsSn() {
            return goodsSn;
        }

        public void setGoodsSn(String goodsSn) {
            this.goodsSn = goodsSn;
        }
    }

    /**
     * List of rows, each pairing a skuId with a count.
     */
    public static class BodyGoodsSkuId {
        private List<GoodsSkuListBean> goodsSkuList;

        public List<GoodsSkuListBean> getGoodsSkuList() {
            return goodsSkuList;
        }

        public void setGoodsSkuList(List<GoodsSkuListBean> goodsSkuList) {
            this.goodsSkuList = goodsSkuList;
        }

        public static class GoodsSkuListBean {
            private String skuId;
            /**
             * count is an int, so a row whose count was never set sends 0.
             */
            private int count;

            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }
    }

    /**
     * Target sysUserId and a Set of goods codes, fixed at construction. The Set holds each code
     * once, so three scans of one code give one entry.
     */
    public static class CreateChannelOrderBody {
        private String sysUserId;
        private Set<String> goodsSnNumList;

        public CreateChannelOrderBody(String sysUserId, Set<String> goodsSnNumList) {
            this.sysUserId = sysUserId;
            this.goodsSnNumList = goodsSnNumList;
        }

        public String getSysUserId() {
            return sysUserId;
        }

        public Set<String> getGoodsSnNumList() {
            return goodsSnNumList;
        }
    }

    /**
     * Same keys and the same Set rule as CreateChannelOrderBody, as a separate type.
     */
    public static class CreatePushMemberOrderBody {
        private String sysUserId;
        private Set<String> goodsSnNumList;

        public CreatePushMemberOrderBody(String sysUserId, Set<String> goodsSnNumList) {
            this.sysUserId = sysUserId;
            this.goodsSnNumList = goodsSnNumList;
        }

        public String getSysUserId() {
            return sysUserId;
        }

        public Set<String> getGoodsSnNumList() {
            return goodsSnNumList;
        }
    }

    /**
     * page as an int; subAgentUserId and status as strings.
     */
    public static class BodyStock {
        private int page;
        private String subAgentUserId;
        private String status;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public String getSubAgentUserId() {
            return subAgentUserId;
        }

        public void setSubAgentUserId(String subAgentUserId) {
            this.subAgentUserId = subAgentUserId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * Stock detail body for one spuId, optionally narrowed by subAgentUserId, with page as an int.
     */
    public static class BodyStockDetails {
        private int page;
        private String spuId;
        private String subAgentUserId;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public String getSpuId() {
            return spuId;
        }

        public void setSpuId(String spuId) {
            this.spuId = spuId;
        }

        public String getSubAgentUserId() {
            return subAgentUserId;
        }

        public void setSubAgentUserId(String subAgentUserId) {
            this.subAgentUserId = subAgentUserId;
        }
    }

    /**
     * Order search body with eleven fields that callers fill selectively. It has both startTime
     * and beginTime as distinct keys, so a range set on one leaves the other null. page is the
     * only int and goes out as 0 if unset.
     */
    public static class BodyOrderAll {
        private int page;
        private String sysUserId;
        private String status;
        private String startTime;
        private String beginTime;
        private String endTime;
        private String agentName;
        private String orderStatus;
        private String shopNo;
        private String orderNo;
        private String salesManId;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public String getSysUserId() {
            return sysUserId;
        }

        public void setSysUserId(String sysUserId) {
            this.sysUserId = sysUserId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getShopNo() {
            return shopNo;
        }

        public void setShopNo(String shopNo) {
            this.shopNo = shopNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getSalesManId() {
            return salesManId;
        }

        public void setSalesManId(String salesManId) {
            this.salesManId = salesManId;
        }
    }

    /**
     * Holds goodsPullOrderVoId and goodsOrderId side by side. A caller sets whichever id it has,
     * and the other goes out as null.
     */
    public static class BodyOrder {
        private String goodsPullOrderVoId;
        private String goodsOrderId;

        public String getGoodsPullOrderVoId() {
            return goodsPullOrderVoId;
        }

        public void setGoodsPullOrderVoId(String goodsPullOrderVoId) {
            this.goodsPullOrderVoId = goodsPullOrderVoId;
        }

        public String getGoodsOrderId() {
            return goodsOrderId;
        }

        public void setGoodsOrderId(String goodsOrderId) {
            this.goodsOrderId = goodsOrderId;
        }
    }

    /**
     * One goodsOrderId, set through its setter.
     */
    public static class BodyCancel {
        private String goodsOrderId;

        public String getGoodsOrderId() {
            return goodsOrderId;
        }

        public void setGoodsOrderId(String goodsOrderId) {
            this.goodsOrderId = goodsOrderId;
        }
    }

    /**
     * goodsPullOrderVoId plus a status string.
     */
    public static class BodyGoonPay {
        private String goodsPullOrderVoId;
        private String status;

        public String getGoodsPullOrderVoId() {
            return goodsPullOrderVoId;
        }

        public void setGoodsPullOrderVoId(String goodsPullOrderVoId) {
            this.goodsPullOrderVoId = goodsPullOrderVoId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * Order id plus rows, each with a skuId and an orderNum.
     */
    public static class BodyUpdateOrder {
        private String goodsPullOrderId;
        private List<GoodsPullOrderList> goodsPullOrderList;

        public String getGoodsPullOrderId() {
            return goodsPullOrderId;
        }

        public void setGoodsPullOrderId(String goodsPullOrderId) {
            this.goodsPullOrderId = goodsPullOrderId;
        }

        public List<GoodsPullOrderList> getGoodsPullOrderList() {
            return goodsPullOrderList;
        }

        public void setGoodsPullOrderList(List<GoodsPullOrderList> goodsPullOrderList) {
            this.goodsPullOrderList = goodsPullOrderList;
        }

        public static class GoodsPullOrderList {
            private String skuId;
            /**
             * orderNum is a string, whereas BodyUpdateChannelOrder's row uses the key num.
             */
            private String orderNum;

            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public String getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(String orderNum) {
                this.orderNum = orderNum;
            }
        }
    }

    /**
     * Looks up codes by skuId within goodsPullOrderId and packetNum. BodyChannelSnList sends
     * pushOrderId in place of goodsPullOrderId.
     */
    public static class BodySnList {
        private String skuId;
        private String goodsPullOrderId;
        private String packetNum;

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getGoodsPullOrderId() {
            return goodsPullOrderId;
        }

        public void setGoodsPullOrderId(String goodsPullOrderId) {
            this.goodsPullOrderId = goodsPullOrderId;
        }

        public String getPacketNum() {
            return packetNum;
        }

        public void setPacketNum(String packetNum) {
            this.packetNum = packetNum;
        }
    }

    /**
     * Delivery body with an order id, a remark, a Set of codes, pushType and two logistics
     * strings. The Set sends each code once.
     */
    public static class BodyDeliver {
        private String goodsPullOrderVoId;
        private String remark;
        private Set<String> snList;
        private String pushType;
        private String logisticCode;
        private String shipperName;

        public String getGoodsPullOrderVoId() {
            return goodsPullOrderVoId;
        }

        public void setGoodsPullOrderVoId(String goodsPullOrderVoId) {
            this.goodsPullOrderVoId = goodsPullOrderVoId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Set<String> getSnList() {
            return snList;
        }

        public void setSnList(Set<String> snList) {
            this.snList = snList;
        }

        public String getPushType() {
            return pushType;
        }

        public void setPushType(String pushType) {
            this.pushType = pushType;
        }

        public String getLogisticCode() {
            return logisticCode;
        }

        public void setLogisticCode(String logisticCode) {
            this.logisticCode = logisticCode;
        }

        public String getShipperName() {
            return shipperName;
        }

        public void setShipperName(String shipperName) {
            this.shipperName = shipperName;
        }
    }

    /**
     * Carries both a pull order id and a push order id. Either may stay null.
     */
    public static class BodyInvoice {
        private String goodsPullOrderId;
        private String goodsPushOrderId;

        public String getGoodsPullOrderId() {
            return goodsPullOrderId;
        }

        public void setGoodsPullOrderId(String goodsPullOrderId) {
            this.goodsPullOrderId = goodsPullOrderId;
        }

        public String getGoodsPushOrderId() {
            return goodsPushOrderId;
        }

        public void setGoodsPushOrderId(String goodsPushOrderId) {
            this.goodsPushOrderId = goodsPushOrderId;
        }
    }

    /**
     * One channelPushGoodsOrderDeliverId, set through its setter.
     */
    public static class BodyInvoiceTwo {
        private String channelPushGoodsOrderDeliverId;

        public String getChannelPushGoodsOrderDeliverId() {
            return channelPushGoodsOrderDeliverId;
        }

        public void setChannelPushGoodsOrderDeliverId(String channelPushGoodsOrderDeliverId) {
            this.channelPushGoodsOrderDeliverId = channelPushGoodsOrderDeliverId;
        }
    }

    /**
     * Purchase body with address, addressName, phone and a list of rows keyed orderNum and skuId.
     */
    public static class PurchasingOrderBody {
        private String address;
        private String addressName;
        private String phone;
        private List<OrderListBean> orderList;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddressName() {
            return addressName;
        }

        public void setAddressName(String addressName) {
            this.addressName = addressName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }

        public static class OrderListBean {
            private String orderNum;
            private String skuId;

            public String getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(String orderNum) {
                this.orderNum = orderNum;
            }

            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }
        }
    }

    /**
     * Channel purchase body with only an address and rows whose keys are goodsNumber and
     * goodsSkuId. Rows built for PurchasingOrderBody cannot be reused here.
     */
    public static class PurchasingOrderBodyChannel {
        private String address;
        private List<OrderListBean> goodsSkuList;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public List<OrderListBean> getGoodsSkuList() {
            return goodsSkuList;
        }

        public void setGoodsSkuList(List<OrderListBean> goodsSkuList) {
            this.goodsSkuList = goodsSkuList;
        }

        public static class OrderListBean {
            private String goodsNumber;
            private String goodsSkuId;

            public String getGoodsNumber() {
                return goodsNumber;
            }

            public void setGoodsNumber(String goodsNumber) {
                this.goodsNumber = goodsNumber;
            }

            public String getGoodsSkuId() {
                return goodsSkuId;
            }

            public void setGoodsSkuId(String goodsSkuId) {
                this.goodsSkuId = goodsSkuId;
            }
        }
    }

    /**
     * Constructor order is orderStatus, startTime, endTime, page. The three strings can be swapped
     * without a compile error.
     */
    public static class ChannelShopBody {
        private String orderStatus;
        private String startTime;
        private String endTime;
        private int page;

        public ChannelShopBody(String orderStatus, String startTime, String endTime, int page) {
            this.orderStatus = orderStatus;
            this.startTime = startTime;
            this.endTime = endTime;
            this.page = page;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getPage() {
            return page;
        }
    }

    /**
     * One pushOrderId, set through its setter.
     */
    public static class BodyPushOrderId {
        private String pushOrderId;

        public String getPushOrderId() {
            return pushOrderId;
        }

        public void setPushOrderId(String pushOrderId) {
            this.pushOrderId = pushOrderId;
        }
    }

    /**
     * Channel order id plus rows of skuId and num. Its row class shares the name
     * GoodsPullOrderList with BodyUpdateOrder's row but sends num in place of orderNum.
     */
    public static class BodyUpdateChannelOrder {
        private String channelPushGoodsOrderId;
        private List<GoodsPullOrderList> pushGoodsOrderSkuList;

        public String getChannelPushGoodsOrderId() {
            return channelPushGoodsOrderId;
        }

        public void setChannelPushGoodsOrderId(String channelPushGoodsOrderId) {
            this.channelPushGoodsOrderId = channelPushGoodsOrderId;
        }

        public List<GoodsPullOrderList> getPushGoodsOrderSkuList() {
            return pushGoodsOrderSkuList;
        }

        public void setPushGoodsOrderSkuList(List<GoodsPullOrderList> pushGoodsOrderSkuList) {
            this.pushGoodsOrderSkuList = pushGoodsOrderSkuList;
        }

        public static class GoodsPullOrderList {
            private String skuId;
            private String num;

            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }
        }
    }

    /**
     * Same lookup as BodySnList, keyed by pushOrderId instead of goodsPullOrderId.
     */
    public static class BodyChannelSnList {
        private String skuId;
        private String pushOrderId;
        private String packetNum;

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getPushOrderId() {
            return pushOrderId;
        }

        public void setPushOrderId(String pushOrderId) {
            this.pushOrderId = pushOrderId;
        }

        public String getPacketNum() {
            return packetNum;
        }

        public void setPacketNum(String packetNum) {
            this.packetNum = packetNum;
        }
    }

    /**
     * BodyDeliver's shape, keyed by channelPushGoodsOrderId instead of goodsPullOrderVoId.
     */
    public static class BodyChannelDeliver {
        private String channelPushGoodsOrderId;
        private String remark;
        private Set<String> snList;
        private String pushType;
        private String logisticCode;
        private String shipperName;

        public String getChannelPushGoodsOrderId() {
            return channelPushGoodsOrderId;
        }

        public void setChannelPushGoodsOrderId(String channelPushGoodsOrderId) {
            this.channelPushGoodsOrderId = channelPushGoodsOrderId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Set<String> getSnList() {
            return snList;
        }

        public void setSnList(Set<String> snList) {
            this.snList = snList;
        }

        public String getPushType() {
            return pushType;
        }

        public void setPushType(String pushType) {
            this.pushType = pushType;
        }

        public String getLogisticCode() {
            return logisticCode;
        }

        public void setLogisticCode(String logisticCode) {
            this.logisticCode = logisticCode;
        }

        public String getShipperName() {
            return shipperName;
        }

        public void setShipperName(String shipperName) {
            this.shipperName = shipperName;
        }
    }

    /**
     * BodyChannelDeliver without remark. The remark key is absent from its JSON rather than null.
     */
    public static class BodyChannelDeliverNew {
        private String channelPushGoodsOrderId;
        private Set<String> snList;
        private String pushType;
        private String logisticCode;
        private String shipperName;

        public String getChannelPushGoodsOrderId() {
            return channelPushGoodsOrderId;
        }

        public void setChannelPushGoodsOrderId(String channelPushGoodsOrderId) {
            this.channelPushGoodsOrderId = channelPushGoodsOrderId;
        }

        public Set<String> getSnList() {
            return snList;
        }

        public void setSnList(Set<String> snList) {
            this.snList = snList;
        }

        public String getPushType() {
            return pushType;
        }

        public void setPushType(String pushType) {
            this.pushType = pushType;
        }

        public String getLogisticCode() {
            return logisticCode;
        }

        public void setLogisticCode(String logisticCode) {
            this.logisticCode = logisticCode;
        }

        public String getShipperName() {
            return shipperName;
        }

        public void setShipperName(String shipperName) {
            this.shipperName = shipperName;
        }
    }

    /**
     * Adds stock rows for one sysUserId. Each row's num is a string, so "3" goes out quoted.
     */
    public static class BdoyChannelShopCart {
        private String sysUserId;
        private List<AddStockInfoBean> addStockInfo;

        public String getSysUserId() {
            return sysUserId;
        }

        public void setSysUserId(String sysUserId) {
            this.sysUserId = sysUserId;
        }

        public List<AddStockInfoBean> getAddStockInfo() {
            return addStockInfo;
        }

        public void setAddStockInfo(List<AddStockInfoBean> addStockInfo) {
            this.addStockInfo = addStockInfo;
        }

        public static class AddStockInfoBean {
            private String num;
            private String skuId;

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }
        }
    }

    /**
     * Bank card body with eight strings, including both identity card picture fields and
     * accountType. Nothing here links accountType to which other fields must be set.
     */
    public static class BodyAddBank {
        private String bankName;
        private String bankAccountNumber;
        private String cardUserName;
        private String identityCardNum;
        private String identityCardFrontPic;
        private String identityCardBackPic;
        private String accountType;
        private String bankBranch;

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankAccountNumber() {
            return bankAccountNumber;
        }

        public void setBankAccountNumber(String bankAccountNumber) {
            this.bankAccountNumber = bankAccountNumber;
        }

        public String getCardUserName() {
            return cardUserName;
        }

        public void setCardUserName(String cardUserName) {
            this.cardUserName = cardUserName;
        }

        public String getIdentityCardNum() {
            return identityCardNum;
        }

        public void setIdentityCardNum(String identityCardNum) {
            this.identityCardNum = identityCardNum;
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

        public String getAccountType() {
            return accountType;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public String getBankBranch() {
            return bankBranch;
        }

        public void setBankBranch(String bankBranch) {
            this.bankBranch = bankBranch;
        }
    }

    /**
     * One msgId, set through its setter.
     */
    public static class BodyMsgDetails {
        private String msgId;

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }
    }

    /**
     * One shopSysUserId, fixed by the constructor.
     */
    public static class ShopAddressBody {
        private String shopSysUserId;

        public ShopAddressBody(String shopSysUserId) {
            this.shopSysUserId = shopSysUserId;
        }

        public String getShopSysUserId() {
            return shopSysUserId;
        }
    }

    /**
     * Six fields keyed to shopSysUserId: business name, address, area and the two coordinate
     * strings.
     */
    public static class ChangeShopAddressBody {
        private String businessName;
        private String contactsAddress;
        private String contactsArea;
        private String contactsLatitude;
        private String contactsLongitude;
        private String shopSysUserId;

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

        public String getShopSysUserId() {
            return shopSysUserId;
        }

        public void setShopSysUserId(String shopSysUserId) {
            this.shopSysUserId = shopSysUserId;
        }
    }

    /**
     * Page and size only. For example, PageBody(1, 10) sends page 1 and pageSize 10.
     */
    public static class PageBody {
        private int page;
        private int pageSize;

        public PageBody(int page, int pageSize) {
            this.page = page;
            this.pageSize = pageSize;
        }

        public int getPage() {
            return page;
        }

        public int getPageSize() {
            return pageSize;
        }
    }

    /**
     * One applyId, fixed by the constructor.
     */
    public static class ApplyDownloadUrlBody {
        private String applyId;

        public ApplyDownloadUrlBody(String applyId) {
            this.applyId = applyId;
        }

        public String getApplyId() {
            return applyId;
        }
    }

    // WithdrawalActivity
    public static class BodyCashOut {
        /**
         * cashOutMoney is a string, so the amount goes out as typed; "100.00" keeps its two
         * decimals.
         */
        private String cashOutMoney;
        private String accountType;

        public String getCashOutMoney() {
            return cashOutMoney;
        }

        public void setCashOutMoney(String cashOutMoney) {
            this.cashOutMoney = cashOutMoney;
        }

        public String getAccountType() {
            return accountType;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }
    }

    // AddressManagerActivity
    public static class BodyAddress {
        /**
         * Address body with province, city and region as separate strings. defaultAddr is a string
         * too, so whatever flag text the caller sets goes out quoted. An unset sysUserAddressId
         * goes out as null.
         */
        private String sysUserAddressId;
        private String addressName;
        private String mobile;
        private String province;
        private String city;
        private String region;
        private String address;
        private String defaultAddr;

        public String getSysUserAddressId() {
            return sysUserAddressId;
        }

        public void setSysUserAddressId(String sysUserAddressId) {
            this.sysUserAddressId = sysUserAddressId;
        }

        public String getAddressName() {
            return addressName;
        }

        public void setAddressName(String addressName) {
            this.addressName = addressName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDefaultAddr() {
            return defaultAddr;
        }

        public void setDefaultAddr(String defaultAddr) {
            this.defaultAddr = defaultAddr;
        }
    }
}

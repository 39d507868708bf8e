/*
 * Holds one entry pairing a user's id with its parent user's id, plus a business name and a user
 * type, all as strings. A toString method lists all four values.
 */
package com.torrirel.cigarette.bean;

public class TreeBean {

    /**
     * businessName : 外卖商家1
     * sysUserId : 5003606
     * userType : 3
     * sysUserParentId : 5000004
     */

    private String businessName;
    private String sysUserId;
    private String userType;
    /**
     * Only the parent's id is kept, not a reference to another TreeBean, so nothing here walks up
     * or down between entries.
     */
    private String sysUserParentId;

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getSysUserId() {
        return sysUserId;
    }

    public void setSysUserId(String sysUserId) {
        this.sysUserId = sysUserId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getSysUserParentId() {
        return sysUserParentId;
    }

    public void setSysUserParentId(String sysUserParentId) {
        this.sysUserParentId = sysUserParentId;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes even when it is null. With only businessName set
        // to A, the result is TreeBean{businessName='A', sysUserId='null', userType='null',
        // sysUserParentId='null'}. A null and the literal text null therefore print the same.
        return "TreeBean{" +
                "businessName='" + businessName + '\'' +
                ", sysUserId='" + sysUserId + '\'' +
                ", userType='" + userType + '\'' +
                ", sysUserParentId='" + sysUserParentId + '\'' +
                '}';
    }
}

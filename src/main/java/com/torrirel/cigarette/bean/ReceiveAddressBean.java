/*
 * Holds a list of saved addresses beside msg and retcode texts; each entry carries an id, a
 * contact name, mobile, province, city, region, street address and a default marker, all as
 * strings. The list reference is kept as passed and given back unchanged. The bean neither sorts
 * entries nor ensures that only one is marked default.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

public class ReceiveAddressBean {
    private String msg;
    private String retcode;
    private List<SysUserAddressVoListBean> sysUserAddressVoList;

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

    public List<SysUserAddressVoListBean> getSysUserAddressVoList() {
        return sysUserAddressVoList;
    }

    public void setSysUserAddressVoList(List<SysUserAddressVoListBean> sysUserAddressVoList) {
        this.sysUserAddressVoList = sysUserAddressVoList;
    }

    public static class SysUserAddressVoListBean {
        // AddressManagerActivity: the id that EDIT_ADDRESS and DELETE_ADDRESS send back.
        private String sysUserAddressId;
        private String addressName;
        /**
         * mobile is stored as given, with no format check.
         */
        private String mobile;
        /**
         * province, city and region are separate fields and the bean holds no combined form, so a
         * full line has to be built outside this class by joining them with address.
         */
        private String province;
        private String city;
        private String region;
        private String address;
        /**
         * defaultAddr is text, not a boolean, so a default check has to compare strings, and
         * calling equals on a null value fails.
         */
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

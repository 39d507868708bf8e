/*
 * Carries a login result: msg and retcode texts, a token string, and a nested user record that
 * holds a list of role entries with one id each. Reading a role id goes through getSysUserVo, then
 * getSysRoleVoList, then getSysRoleId on an element. Any link in that chain may be null, because
 * no field is given a default.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

public class LoginBean {
    private String msg;
    private String retcode;
    /**
     * Plain string, held exactly as given; the bean neither checks it nor expires it.
     */
    private String token;
    private SysUserVoBean sysUserVo;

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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public SysUserVoBean getSysUserVo() {
        return sysUserVo;
    }

    public void setSysUserVo(SysUserVoBean sysUserVo) {
        this.sysUserVo = sysUserVo;
    }

    public static class SysUserVoBean {
        private String sysUserId;
        private String account;
        private String businessName;
        private String tel;
        /**
         * The list reference is kept and handed back as is, not copied; an empty list and null are
         * distinct states here.
         */
        private List<SysRoleVoListBean> sysRoleVoList;

        public String getSysUserId() {
            return sysUserId;
        }

        public void setSysUserId(String sysUserId) {
            this.sysUserId = sysUserId;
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

        public List<SysRoleVoListBean> getSysRoleVoList() {
            return sysRoleVoList;
        }

        public void setSysRoleVoList(List<SysRoleVoListBean> sysRoleVoList) {
            this.sysRoleVoList = sysRoleVoList;
        }

        /**
         * Nested two levels deep, so code outside refers to it as
         * LoginBean.SysUserVoBean.SysRoleVoListBean.
         */
        public static class SysRoleVoListBean {
            private String sysRoleId;

            public String getSysRoleId() {
                return sysRoleId;
            }

            public void setSysRoleId(String sysRoleId) {
                this.sysRoleId = sysRoleId;
            }
        }
    }
}

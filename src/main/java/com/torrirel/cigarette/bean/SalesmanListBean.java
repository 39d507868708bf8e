/*
 * Carries msg and retcode with two lists, sysUserWorkerVoList and sysUserVoList, that share one
 * element type, so code written for entries of one list works for the other. Each entry holds a
 * user id, a business name, a phone number and an account. Both lists are null until set and are
 * kept by reference.
 */
package com.torrirel.cigarette.bean;

import java.io.Serializable;
import java.util.List;

public class SalesmanListBean {
    private String msg;
    private String retcode;
    private List<SysUserWorkerVoListBean> sysUserWorkerVoList;
    /**
     * Same element type as sysUserWorkerVoList; nothing in this class ties the two lists together
     * or keeps them in step.
     */
    private List<SysUserWorkerVoListBean> sysUserVoList;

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

    public List<SysUserWorkerVoListBean> getSysUserWorkerVoList() {
        return sysUserWorkerVoList;
    }

    public void setSysUserWorkerVoList(List<SysUserWorkerVoListBean> sysUserWorkerVoList) {
        this.sysUserWorkerVoList = sysUserWorkerVoList;
    }

    public List<SysUserWorkerVoListBean> getSysUserVoList() {
        return sysUserVoList;
    }

    public void setSysUserVoList(List<SysUserWorkerVoListBean> sysUserVoList) {
        this.sysUserVoList = sysUserVoList;
    }

    /**
     * Serializable, unlike the outer bean, so a single entry can be serialized on its own without
     * the whole response.
     */
    public static class SysUserWorkerVoListBean implements Serializable {
        private String sysUserId;
        private String businessName;
        private String tel;
        private String account;

        public String getSysUserId() {
            return sysUserId;
        }

        public void setSysUserId(String sysUserId) {
            this.sysUserId = sysUserId;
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

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }
    }
}

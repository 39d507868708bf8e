/*
 * Holds a user-list response with the same four fields and types as StoreManagerListBean, and uses
 * SysUserVoListBean for each entry, so an entry from either list is the same type. Only the
 * declaration order differs, and here too the count is not tied to the list size.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

public class SysUserListBean {
    private String msg;
    private String retcode;
    /**
     * Defaults to 0 when the setter is never called.
     */
    private int sysUserVoCount;
    private List<SysUserVoListBean> sysUserVoList;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getSysUserVoCount() {
        return sysUserVoCount;
    }

    public void setSysUserVoCount(int sysUserVoCount) {
        this.sysUserVoCount = sysUserVoCount;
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


}

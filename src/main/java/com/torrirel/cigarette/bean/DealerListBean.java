/*
 * Holds one dealer-list reply: a message, a return code, a count and a list of SysUserVoListBean
 * entries, with plain accessors and no logic.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

/**
 * 经销商列表的 bean
 */

public class DealerListBean {

    private String msg;
    /**
     * Stored apart from sysUserVoList and never computed from its size, so the two can differ, for
     * example a count of 40 alongside a list of 10; it reads 0 when never set.
     */
    private int sysUserVoCount;
    private String retcode;
    /**
     * Null until set; callers check it before iterating.
     */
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

/*
 * Holds a list of profession entries, each an id and a display name as strings, beside msg and
 * retcode texts. The list is stored and returned by reference with no sorting or duplicate check,
 * so two entries with the same name or id are both kept.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

public class ProfessionListBean {
    private String msg;
    private String retcode;
    private List<SysUserProfessionVoListBean> sysUserProfessionVoList;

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

    public List<SysUserProfessionVoListBean> getSysUserProfessionVoList() {
        return sysUserProfessionVoList;
    }

    public void setSysUserProfessionVoList(List<SysUserProfessionVoListBean> sysUserProfessionVoList) {
        this.sysUserProfessionVoList = sysUserProfessionVoList;
    }

    /**
     * Pairs an id with a name; nothing here maps names to ids, so a lookup has to scan the list.
     */
    public static class SysUserProfessionVoListBean {
        private String sysUserProfessionId;
        private String name;

        public String getSysUserProfessionId() {
            return sysUserProfessionId;
        }

        public void setSysUserProfessionId(String sysUserProfessionId) {
            this.sysUserProfessionId = sysUserProfessionId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

/*
 * Holds a list response for store accounts: a message, a return code, a count and a list of
 * SysUserVoListBean records whose keys match the sample comment below. Only setters fill the
 * fields, and nothing keeps the count equal to the list size.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

public class StoreManagerListBean {


    /**
     * msg : string
     * sysUserVoCount : 0
     * retcode : string
     * sysUserVoList : [{"account":"string","belongToSalesManId":"string","businessName":"string","contactsAddress":"string","contactsArea":"string","contactsAreaName":"string","contactsCity":"string","contactsProvince":"string","createTime":"string","creditLine":"string","doorPic":"string","enableExamineStatus":"string","frozenAmount":"string","identityCardFrontPic":"string","identityCardBackPic":"string","parentBusinessName":"string","parentId":"string","putPic":"string","retailerType":"string","retailerTypeStr":"string","salesManName":"string","shopBusinessLicensePic":"string","shopExamineStatus":"string","shopExamineStatusStr":"string","shopPic":"string","shopType":"string","sysUserId":"string","sysUserProfessionId":"string","sysUserProfessionName":"string","tel":"string","userName":"string"}]
     */

    private String msg;
    /**
     * A primitive int reads 0 rather than null when never set. It is stored apart from the list,
     * so a count of 5 alongside a two-entry list is kept without complaint.
     */
    private int sysUserVoCount;
    private String retcode;
    /**
     * Stays null rather than an empty list until setSysUserVoList runs, so code that iterates it
     * must check for null first.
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

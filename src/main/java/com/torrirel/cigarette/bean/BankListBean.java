/*
 * Reply to the bank list request: msg, retcode and a list of bank dictionary entries, each holding
 * only a name.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

public class BankListBean {
    private String msg;
    private String retcode;
    private List<BankDictVoListBean> bankDictVoList;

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

    public List<BankDictVoListBean> getBankDictVoList() {
        return bankDictVoList;
    }

    public void setBankDictVoList(List<BankDictVoListBean> bankDictVoList) {
        this.bankDictVoList = bankDictVoList;
    }

    /**
     * One entry of the list. name is its only field, so an entry is identified by that text alone.
     */
    public static class BankDictVoListBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

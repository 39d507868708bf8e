/*
 * Reply to adding an agent: the server's msg and retcode, plus the account, password and business
 * name of the new login. All are plain strings, each with a getter and a setter.
 */
package com.torrirel.cigarette.bean;

public class AddAgentBean {
    private String msg;
    /**
     * retcode is held as a string, so callers compare it as text rather than as a number.
     */
    private String retcode;
    private String account;
    private String password;
    private String businessName;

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

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }
}

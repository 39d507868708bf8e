/*
 * Holds a reply of msg, retcode and a nickName string; each stays null until its setter is called.
 */
package com.torrirel.cigarette.bean;

public class GetUserNameBean {
    private String msg;
    private String retcode;
    /**
     * nickName is returned as stored, with no trimming or default.
     */
    private String nickName;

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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}

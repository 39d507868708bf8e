/*
 * Holds a msg text, a retcode text and a list of entries, each entry pairing a push-order id with
 * a pull-order id and a creation time, all as plain strings. Nothing is validated or converted:
 * every field starts null and changes only through its setter.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

public class InvoiceWarehousingBean {
    private String msg;
    private String retcode;
    /**
     * The setter stores this list reference and the getter returns the same one, not a copy, so
     * changes a caller makes to the returned list show up in this bean; it stays null until set.
     */
    private List<GoodsPushOrderVoListBean> goodsPushOrderVoList;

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

    public List<GoodsPushOrderVoListBean> getGoodsPushOrderVoList() {
        return goodsPushOrderVoList;
    }

    public void setGoodsPushOrderVoList(List<GoodsPushOrderVoListBean> goodsPushOrderVoList) {
        this.goodsPushOrderVoList = goodsPushOrderVoList;
    }

    public static class GoodsPushOrderVoListBean {
        private String goodsPushOrderId;
        private String goodsPullOrderId;
        private String createTime;

        public String getGoodsPushOrderId() {
            return goodsPushOrderId;
        }

        public void setGoodsPushOrderId(String goodsPushOrderId) {
            this.goodsPushOrderId = goodsPushOrderId;
        }

        public String getGoodsPullOrderId() {
            return goodsPullOrderId;
        }

        public void setGoodsPullOrderId(String goodsPullOrderId) {
            this.goodsPullOrderId = goodsPullOrderId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}

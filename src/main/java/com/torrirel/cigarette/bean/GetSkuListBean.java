/*
 * Carries a message, a return code, an overall amount and a list of GoodsOrderSpuVoListBean
 * entries. Each entry nests its own SKU list, which gives a two-level product-then-SKU structure.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

public class GetSkuListBean {

    private String msg;
    /**
     * This is kept as text and is not computed from the nested entries' prices, and nothing here
     * checks that it matches them.
     */
    private String allAmount;
    private String retcode;
    private List<GoodsOrderSpuVoListBean> goodsOrderSpuVoList;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getAllAmount() {
        return allAmount;
    }

    public void setAllAmount(String allAmount) {
        this.allAmount = allAmount;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public List<GoodsOrderSpuVoListBean> getGoodsOrderSpuVoList() {
        return goodsOrderSpuVoList;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through the
     * getter, and null stays null.
     */
    public void setGoodsOrderSpuVoList(List<GoodsOrderSpuVoListBean> goodsOrderSpuVoList) {
        this.goodsOrderSpuVoList = goodsOrderSpuVoList;
    }

}

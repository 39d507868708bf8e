package com.torrirel.cigarette.bean;

import java.util.Set;

/**
 * Request body of ALLOCATION: the scanned goods codes moved to the chain store sysUserId.
 */
public class AllocationSureBean {
    private String sysUserId;
    private Set<String> goodsSnNumList;

    public String getSysUserId() {
        return sysUserId;
    }

    public void setSysUserId(String sysUserId) {
        this.sysUserId = sysUserId;
    }

    public Set<String> getGoodsSnNumList() {
        return goodsSnNumList;
    }

    public void setGoodsSnNumList(Set<String> goodsSnNumList) {
        this.goodsSnNumList = goodsSnNumList;
    }
}

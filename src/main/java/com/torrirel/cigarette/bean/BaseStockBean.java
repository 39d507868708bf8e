/*
 * A base list item that keeps its constructor's int type, unchecked, and returns it from
 * getItemType; the constants ONE and TWO supply 1 and 2.
 */
package com.torrirel.cigarette.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BaseStockBean implements MultiItemEntity {
    public static final int ONE =1;
    public static final int TWO =2;
    private int type ;
    public BaseStockBean(int type){
        this.type = type;
    }
    @Override
    public int getItemType() {
        return type;
    }


}

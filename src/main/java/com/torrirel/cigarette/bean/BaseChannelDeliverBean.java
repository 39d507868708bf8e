/*
 * A base list item that reports its fixed type through getItemType for multi-type adapters;
 * subclasses pass SPU 1 or SKU 2.
 */
package com.torrirel.cigarette.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BaseChannelDeliverBean implements MultiItemEntity {
    public static final int SPU =1;
    public static final int SKU =2;
    private int type;
    public BaseChannelDeliverBean(int type){
        this.type = type;
    }
    @Override
    public int getItemType() {
        return type;
    }
}

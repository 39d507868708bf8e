package com.torrirel.cigarette.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Row of the order lists. OrderFragment sets the type after parsing (1 distribution, 2 purchase,
 * 3 retail/repeat, 4 gift, 5 other goods orders, 6 channel push), and OrderAdapter picks the
 * layout from it.
 */
public class BaseOrderBean implements MultiItemEntity {
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}

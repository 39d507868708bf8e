package com.torrirel.cigarette.bean;

/**
 * One bottom navigation tab: its icon drawable (des) and its name.
 */
public class BottomBarBean {
    private int des;
    private String name;

    public BottomBarBean(int des, String name) {
        this.des = des;
        this.name = name;
    }

    public int getDes() {
        return des;
    }

    public String getName() {
        return name;
    }
}

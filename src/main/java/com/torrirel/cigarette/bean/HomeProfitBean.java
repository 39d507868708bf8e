/*
 * Holds a message, a return code and one nested TodayRevenueInfoVoBean with three same-day
 * figures: revenue, new users and retail sales. Its fields are a subset of those in HomeMoreBean's
 * revenue group, but the two are unrelated types, so neither can be assigned to the other.
 */
package com.torrirel.cigarette.bean;

public class HomeProfitBean {

    private String msg;
    private String retcode;
    /**
     * Null until set, so callers must check it before reading any of its three figures.
     */
    private TodayRevenueInfoVoBean todayRevenueInfoVo;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public TodayRevenueInfoVoBean getTodayRevenueInfoVo() {
        return todayRevenueInfoVo;
    }

    public void setTodayRevenueInfoVo(TodayRevenueInfoVoBean todayRevenueInfoVo) {
        this.todayRevenueInfoVo = todayRevenueInfoVo;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public static class TodayRevenueInfoVoBean {

        private String todayRevenue;
        private String todayNewUserNum;
        private String todayRetailSales;

        public String getTodayRevenue() {
            return todayRevenue;
        }

        public void setTodayRevenue(String todayRevenue) {
            this.todayRevenue = todayRevenue;
        }

        public String getTodayNewUserNum() {
            return todayNewUserNum;
        }

        public void setTodayNewUserNum(String todayNewUserNum) {
            this.todayNewUserNum = todayNewUserNum;
        }

        public String getTodayRetailSales() {
            return todayRetailSales;
        }

        public void setTodayRetailSales(String todayRetailSales) {
            this.todayRetailSales = todayRetailSales;
        }
    }
}

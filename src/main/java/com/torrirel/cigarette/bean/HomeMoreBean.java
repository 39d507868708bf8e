/*
 * Bundles two groups of figures under a message and return code. A RevenueDetailInfoVoBean holds
 * today's and cumulative revenue, sales, orders and new-user numbers. A
 * DistributionDetailInfoVoBean holds today's and cumulative agent, shop and retailer counts, plus
 * today's distribution orders and revenue. Each group is a separate nested object, so either
 * reference can be null while the other is set. Every figure is a String with no parsing, and each
 * getter returns exactly what its setter stored.
 */
package com.torrirel.cigarette.bean;

public class HomeMoreBean {

    private String msg;
    /**
     * Starts null, so a chained read such as getRevenueDetailInfoVo().getTodayRevenue() throws
     * NullPointerException until a group has been set.
     */
    private RevenueDetailInfoVoBean revenueDetailInfoVo;
    private String retcode;
    private DistributionDetailInfoVoBean distributionDetailInfoVo;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public RevenueDetailInfoVoBean getRevenueDetailInfoVo() {
        return revenueDetailInfoVo;
    }

    public void setRevenueDetailInfoVo(RevenueDetailInfoVoBean revenueDetailInfoVo) {
        this.revenueDetailInfoVo = revenueDetailInfoVo;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public DistributionDetailInfoVoBean getDistributionDetailInfoVo() {
        return distributionDetailInfoVo;
    }

    public void setDistributionDetailInfoVo(DistributionDetailInfoVoBean distributionDetailInfoVo) {
        this.distributionDetailInfoVo = distributionDetailInfoVo;
    }

    /**
     * Six figures, all Strings. Today's and cumulative values are separate fields, so nothing here
     * adds today's revenue into cumulativeRevenue or checks that a today value stays below its
     * total.
     */
    public static class RevenueDetailInfoVoBean {

        /**
         * Counts such as new users are also Strings, so a value like "12" must be parsed before
         * comparison, because as text "9" sorts after "12".
         */
        private String todayNewUserNum;
        private String cumulativeRevenue;
        private String cumulativeNewUserNum;
        private String todayGoodsOrders;
        private String todayRetailSales;
        private String todayRevenue;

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

        public String getCumulativeNewUserNum() {
            return cumulativeNewUserNum;
        }

        public void setCumulativeNewUserNum(String cumulativeNewUserNum) {
            this.cumulativeNewUserNum = cumulativeNewUserNum;
        }

        public String getTodayGoodsOrders() {
            return todayGoodsOrders;
        }

        public void setTodayGoodsOrders(String todayGoodsOrders) {
            this.todayGoodsOrders = todayGoodsOrders;
        }

        public String getTodayRetailSales() {
            return todayRetailSales;
        }

        public void setTodayRetailSales(String todayRetailSales) {
            this.todayRetailSales = todayRetailSales;
        }

        public String getCumulativeRevenue() {
            return cumulativeRevenue;
        }

        public void setCumulativeRevenue(String cumulativeRevenue) {
            this.cumulativeRevenue = cumulativeRevenue;
        }
    }

    /**
     * Eight figures as Strings covering agents, shops, retailers, and distribution orders and
     * revenue. As in the revenue group, today's and cumulative counts are stored independently
     * with no arithmetic between them.
     */
    public static class DistributionDetailInfoVoBean {

        private String cumulativeAgent;
        private String todayNewAgent;
        private String cumulativeShop;
        /**
         * todayNewRetailer and todayNewShop are separate fields with their own accessors, and
         * setting one does not touch the other.
         */
        private String todayNewRetailer;
        private String todayNewShop;
        private String cumulativeRetailer;
        /**
         * Today's distribution orders and revenue are kept apart from todayGoodsOrders and
         * todayRevenue in the revenue group, and the two groups share no fields.
         */
        private String todayDistributionGoodsOrders;
        private String todayDistributionRevenue;

        public String getTodayDistributionGoodsOrders() {
            return todayDistributionGoodsOrders;
        }

        public void setTodayDistributionGoodsOrders(String todayDistributionGoodsOrders) {
            this.todayDistributionGoodsOrders = todayDistributionGoodsOrders;
        }

        public String getTodayDistributionRevenue() {
            return todayDistributionRevenue;
        }

        public void setTodayDistributionRevenue(String todayDistributionRevenue) {
            this.todayDistributionRevenue = todayDistributionRevenue;
        }

        public String getCumulativeAgent() {
            return cumulativeAgent;
        }

        public void setCumulativeAgent(String cumulativeAgent) {
            this.cumulativeAgent = cumulativeAgent;
        }

        public String getTodayNewAgent() {
            return todayNewAgent;
        }

        public void setTodayNewAgent(String todayNewAgent) {
            this.todayNewAgent = todayNewAgent;
        }

        public String getCumulativeShop() {
            return cumulativeShop;
        }

        public void setCumulativeShop(String cumulativeShop) {
            this.cumulativeShop = cumulativeShop;
        }

        public String getTodayNewRetailer() {
            return todayNewRetailer;
        }

        public void setTodayNewRetailer(String todayNewRetailer) {
            this.todayNewRetailer = todayNewRetailer;
        }

        public String getTodayNewShop() {
            return todayNewShop;
        }

        public void setTodayNewShop(String todayNewShop) {
            this.todayNewShop = todayNewShop;
        }

        public String getCumulativeRetailer() {
            return cumulativeRetailer;
        }

        public void setCumulativeRetailer(String cumulativeRetailer) {
            this.cumulativeRetailer = cumulativeRetailer;
        }
    }
}

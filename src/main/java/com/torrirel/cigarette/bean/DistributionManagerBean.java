/*
 * Models one group of share entries: a code, a name and a fold flag, plus a list of
 * DistributionManagerItemBean items supplied at construction. Each item holds a profit amount as
 * text, two flags and two doubles that both start at 15. No method computes anything; toString is
 * the only logic, printing the group and, through the list, each item's own toString.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

/**
 * 设置关联零售和商家之间 的分成
 */

public class DistributionManagerBean {
    private String code; // 基础分成
    private String name; // 名称
    /**
     * Starts true, so a new group begins folded until setFold(false) is called.
     */
    private boolean isFold = true; // 是否是折叠的

    private List<DistributionManagerItemBean> list;

    public DistributionManagerBean(List<DistributionManagerItemBean> list) {
        // The list is stored as passed, not copied, and may be null, in which case toString prints
        // list=null.
        this.list = list;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isFold() {
        return isFold;
    }

    public void setFold(boolean fold) {
        isFold = fold;
    }

    public List<DistributionManagerItemBean> getList() {
        return list;
    }

    public void setList(List<DistributionManagerItemBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "DistributionManagerBean{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", isFold=" + isFold +
                ", list=" + list +
                '}';
    }

    public static class DistributionManagerItemBean {

        /**
         * Defaults to the text "0.00", so a fresh item reads as zero without any parsing.
         */
        private String profit = "0.00"; // 分成的金额
        private boolean isCanDistribution = false; // 是否可以分成
        private boolean isChoose = false; // 是否是选中的 true 为选中
        /**
         * canProfit and residueProfit both start at 15 and are independent; nothing here derives
         * residueProfit from canProfit or profit, so callers update each through its setter.
         */
        private double canProfit = 15;
        private double residueProfit = 15;

        public String getProfit() {
            return profit;
        }

        public double getCanProfit() {
            return canProfit;
        }

        public void setCanProfit(double canProfit) {
            this.canProfit = canProfit;
        }

        public double getResidueProfit() {
            return residueProfit;
        }

        public void setResidueProfit(double residueProfit) {
            this.residueProfit = residueProfit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }

        public boolean isCanDistribution() {
            return isCanDistribution;
        }

        public void setCanDistribution(boolean canDistribution) {
            isCanDistribution = canDistribution;
        }

        /**
         * Prints profit and the two flags only; canProfit and residueProfit do not appear in the
         * output.
         */
        @Override
        public String toString() {
            return "DistributionManagerItemBean{" +
                    "profit='" + profit + '\'' +
                    ", isCanDistribution=" + isCanDistribution +
                    ", isChoose=" + isChoose +
                    '}';
        }
    }
}

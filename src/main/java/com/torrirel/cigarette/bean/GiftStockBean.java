/*
 * Groups two lists of gift-stock records under one message and return-code pair:
 * GoodsGiftStockVoListBean rows and AgentGoodsGiftStockVoListBean rows. Both row types are nested
 * here as subclasses of BaseStockBean. They differ in their fields and in the constant each passes
 * to the BaseStockBean constructor, 2 versus 1. Nothing links the int count to either list's size,
 * and every setter simply overwrites its field.
 */
package com.torrirel.cigarette.bean;

import java.util.List;

public class GiftStockBean {

    private String msg;
    /**
     * A primitive int is 0 until set. It is set independently of both lists below, so a count of 5
     * can sit beside an empty or null list.
     */
    private int giftStockListCount;
    private String retcode;
    /**
     * Both lists start null and are set independently, so a caller may find one populated and the
     * other still null.
     */
    private List<AgentGoodsGiftStockVoListBean> agentGoodsGiftStockVoList;
    private List<GoodsGiftStockVoListBean> goodsGiftStockVoList;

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

    public List<AgentGoodsGiftStockVoListBean> getAgentGoodsGiftStockVoList() {
        return agentGoodsGiftStockVoList;
    }

    /**
     * Keeps the passed list itself rather than a copy, so the caller and this bean share one list.
     * The same holds for setGoodsGiftStockVoList.
     */
    public void setAgentGoodsGiftStockVoList(List<AgentGoodsGiftStockVoListBean> agentGoodsGiftStockVoList) {
        this.agentGoodsGiftStockVoList = agentGoodsGiftStockVoList;
    }

    public int getGiftStockListCount() {
        return giftStockListCount;
    }

    public void setGiftStockListCount(int giftStockListCount) {
        this.giftStockListCount = giftStockListCount;
    }

    public List<GoodsGiftStockVoListBean> getGoodsGiftStockVoList() {
        return goodsGiftStockVoList;
    }

    public void setGoodsGiftStockVoList(List<GoodsGiftStockVoListBean> goodsGiftStockVoList) {
        this.goodsGiftStockVoList = goodsGiftStockVoList;
    }

    /**
     * One gift row holding ids for the SPU, SKU and gift-stock entry, along with two display
     * names, a status, a phone and a give time. All are Strings with no parsing or validation.
     */
    public static class GoodsGiftStockVoListBean extends BaseStockBean{

        private String spuId;
        private String goodsGiftstockId;
        private String goodsGiftSpuName;
        private String goodsGiftAttributeName;
        private String skuId;
        private String giftStatus;
        private String phone;
        /**
         * The time is kept as plain text in whatever format the setter receives, since nothing
         * parses it.
         */
        private String giveTime;

        public GoodsGiftStockVoListBean() {
            // Passes 2 up, while AgentGoodsGiftStockVoListBean passes 1. Because the constructor
            // takes no arguments, every instance built through it carries 2.
            super(2);
        }

        public String getSpuId() {
            return spuId;
        }

        public void setSpuId(String spuId) {
            this.spuId = spuId;
        }

        public String getGoodsGiftstockId() {
            return goodsGiftstockId;
        }

        public void setGoodsGiftstockId(String goodsGiftstockId) {
            this.goodsGiftstockId = goodsGiftstockId;
        }

        public String getGoodsGiftSpuName() {
            return goodsGiftSpuName;
        }

        public void setGoodsGiftSpuName(String goodsGiftSpuName) {
            this.goodsGiftSpuName = goodsGiftSpuName;
        }

        public String getGoodsGiftAttributeName() {
            return goodsGiftAttributeName;
        }

        public void setGoodsGiftAttributeName(String goodsGiftAttributeName) {
            this.goodsGiftAttributeName = goodsGiftAttributeName;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getGiftStatus() {
            return giftStatus;
        }

        public void setGiftStatus(String giftStatus) {
            this.giftStatus = giftStatus;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getGiveTime() {
            return giveTime;
        }

        public void setGiveTime(String giveTime) {
            this.giveTime = giveTime;
        }
    }

    /**
     * One row per agent: an id and name, a type code with a separate text form, and three counts
     * held as Strings.
     */
    public static class AgentGoodsGiftStockVoListBean extends BaseStockBean{

        private String agentId;
        private String agentName;
        private String agentType;
        /**
         * Stored apart from agentType, and setting one never updates the other, so the two can
         * disagree.
         */
        private String agentTypeStr;
        /**
         * The three counts are Strings, so comparing or summing them needs parsing first. Nothing
         * here checks that the given and not-given counts add up to the history total.
         */
        private String isGiveCount;
        private String notGiveCount;
        private String totalHistoryCount;


        public AgentGoodsGiftStockVoListBean() {
            // Passes 1 to BaseStockBean, the counterpart of the 2 used by
            // GoodsGiftStockVoListBean.
            super(1);
        }

        public String getAgentId() {
            return agentId;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getAgentType() {
            return agentType;
        }

        public void setAgentType(String agentType) {
            this.agentType = agentType;
        }

        public String getAgentTypeStr() {
            return agentTypeStr;
        }

        public void setAgentTypeStr(String agentTypeStr) {
            this.agentTypeStr = agentTypeStr;
        }

        public String getIsGiveCount() {
            return isGiveCount;
        }

        public void setIsGiveCount(String isGiveCount) {
            this.isGiveCount = isGiveCount;
        }

        public String getNotGiveCount() {
            return notGiveCount;
        }

        public void setNotGiveCount(String notGiveCount) {
            this.notGiveCount = notGiveCount;
        }

        public String getTotalHistoryCount() {
            return totalHistoryCount;
        }

        public void setTotalHistoryCount(String totalHistoryCount) {
            this.totalHistoryCount = totalHistoryCount;
        }
    }
}

/*
 * Holds a share-money template list response in three levels. The top object carries a message, a
 * return code, a count and a list of templates. Each template holds its id, owner user id, name,
 * times and a list of detail rows. Each detail row names a goods SKU and SPU with a profit amount
 * and a pull type. Data enters only through setters, and nothing validates, sorts or links the
 * levels. The two nested classes implement Serializable and the top wrapper does not.
 */
package com.torrirel.cigarette.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A fresh wrapper has a null msg, retcode and template list, and a count of 0.
 */
public class TemplateListBean {
    private String msg;
    /**
     * Stored apart from the list, so it can differ from sysUserShareMoneyTemplateVoList.size();
     * nothing here reconciles the two.
     */
    private int sysUserShareMoneyTemplateVoCount;
    private String retcode;
    private List<SysUserShareMoneyTemplateVoListBean> sysUserShareMoneyTemplateVoList;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getSysUserShareMoneyTemplateVoCount() {
        return sysUserShareMoneyTemplateVoCount;
    }

    public void setSysUserShareMoneyTemplateVoCount(int sysUserShareMoneyTemplateVoCount) {
        this.sysUserShareMoneyTemplateVoCount = sysUserShareMoneyTemplateVoCount;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public List<SysUserShareMoneyTemplateVoListBean> getSysUserShareMoneyTemplateVoList() {
        return sysUserShareMoneyTemplateVoList;
    }

    /**
     * Keeps the passed list itself, not a copy, so later adds or removes on that list show through
     * the getter.
     */
    public void setSysUserShareMoneyTemplateVoList(List<SysUserShareMoneyTemplateVoListBean> sysUserShareMoneyTemplateVoList) {
        this.sysUserShareMoneyTemplateVoList = sysUserShareMoneyTemplateVoList;
    }

    /**
     * A static nested class, so a template exists without an outer response object. Serializing a
     * template also serializes its detail list. That works only if the runtime List implementation
     * and each row are Serializable, as an ArrayList of detail beans is.
     */
    public static class SysUserShareMoneyTemplateVoListBean implements Serializable {
        /**
         * createTime : string
         * sysUserId : string
         * sysUserShareMoneyTemplateDetailVoList : [{"goodsAttributeName":"string","goodsSkuId":"string","goodsSpuId":"string","goodsSpuName":"string","profitMoney":"string","pullType":"string","sysUserShareMoneyTemplateId":"string"}]
         * sysUserShareMoneyTemplateId : string
         * templateName : string
         * updateTime : string
         */

        private String createTime;
        private String sysUserId;
        private String sysUserShareMoneyTemplateId;
        private String templateName;
        private String updateTime;
        /**
         * Null until set, so a reader must handle both a null list and an empty one.
         */
        private List<SysUserShareMoneyTemplateDetailVoListBean> sysUserShareMoneyTemplateDetailVoList;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getSysUserId() {
            return sysUserId;
        }

        public void setSysUserId(String sysUserId) {
            this.sysUserId = sysUserId;
        }

        public String getSysUserShareMoneyTemplateId() {
            return sysUserShareMoneyTemplateId;
        }

        public void setSysUserShareMoneyTemplateId(String sysUserShareMoneyTemplateId) {
            this.sysUserShareMoneyTemplateId = sysUserShareMoneyTemplateId;
        }

        public String getTemplateName() {
            return templateName;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public List<SysUserShareMoneyTemplateDetailVoListBean> getSysUserShareMoneyTemplateDetailVoList() {
            return sysUserShareMoneyTemplateDetailVoList;
        }

        public void setSysUserShareMoneyTemplateDetailVoList(List<SysUserShareMoneyTemplateDetailVoListBean> sysUserShareMoneyTemplateDetailVoList) {
            // Stores the given list reference directly; rows added to it afterwards appear in this
            // template.
            this.sysUserShareMoneyTemplateDetailVoList = sysUserShareMoneyTemplateDetailVoList;
        }

        /**
         * Each detail row repeats sysUserShareMoneyTemplateId. Nothing here checks that it matches
         * the id of the template holding the row.
         */
        public static class SysUserShareMoneyTemplateDetailVoListBean implements Serializable {
            /**
             * goodsAttributeName : string
             * goodsSkuId : string
             * goodsSpuId : string
             * goodsSpuName : string
             * profitMoney : string
             * pullType : string
             * sysUserShareMoneyTemplateId : string
             */

            private String goodsAttributeName;
            private String goodsSkuId;
            private String goodsSpuId;
            private String goodsSpuName;
            /**
             * The profit amount is held as text. Parse it before any arithmetic, since
             * Double.parseDouble fails on non-numeric text with NumberFormatException and on null
             * with NullPointerException.
             */
            private String profitMoney;
            private String pullType;
            private String sysUserShareMoneyTemplateId;

            public String getGoodsAttributeName() {
                return goodsAttributeName;
            }

            public void setGoodsAttributeName(String goodsAttributeName) {
                this.goodsAttributeName = goodsAttributeName;
            }

            public String getGoodsSkuId() {
                return goodsSkuId;
            }

            public void setGoodsSkuId(String goodsSkuId) {
                this.goodsSkuId = goodsSkuId;
            }

            public String getGoodsSpuId() {
                return goodsSpuId;
            }

            public void setGoodsSpuId(String goodsSpuId) {
                this.goodsSpuId = goodsSpuId;
            }

            public String getGoodsSpuName() {
                return goodsSpuName;
            }

            public void setGoodsSpuName(String goodsSpuName) {
                this.goodsSpuName = goodsSpuName;
            }

            public String getProfitMoney() {
                return profitMoney;
            }

            public void setProfitMoney(String profitMoney) {
                this.profitMoney = profitMoney;
            }

            public String getPullType() {
                return pullType;
            }

            public void setPullType(String pullType) {
                this.pullType = pullType;
            }

            public String getSysUserShareMoneyTemplateId() {
                return sysUserShareMoneyTemplateId;
            }

            public void setSysUserShareMoneyTemplateId(String sysUserShareMoneyTemplateId) {
                this.sysUserShareMoneyTemplateId = sysUserShareMoneyTemplateId;
            }
        }
    }
}

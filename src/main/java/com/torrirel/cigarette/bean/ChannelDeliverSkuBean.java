/*
 * Wraps one SKU entry from a channel push order, together with a goods name, as a list item. Its
 * type is always SKU (2), which the constructor passes to the base class.
 */
package com.torrirel.cigarette.bean;

public class ChannelDeliverSkuBean extends BaseChannelDeliverBean{
    private String goodsName;
    private ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean.ChannelPushOrderSpuVoListBean.ChannelPushOrderSkuVoListBean bean;

    /**
     * The wrapped entry is kept by reference, not copied, so later edits to it show through
     * getBean. The caller supplies goodsName separately, alongside the entry.
     */
    public ChannelDeliverSkuBean(ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean.ChannelPushOrderSpuVoListBean.ChannelPushOrderSkuVoListBean bean,String goodsName) {
        super(SKU);
        this.goodsName = goodsName;
        this.bean = bean;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean.ChannelPushOrderSpuVoListBean.ChannelPushOrderSkuVoListBean getBean() {
        return bean;
    }

    public void setBean(ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean.ChannelPushOrderSpuVoListBean.ChannelPushOrderSkuVoListBean bean) {
        this.bean = bean;
    }
}

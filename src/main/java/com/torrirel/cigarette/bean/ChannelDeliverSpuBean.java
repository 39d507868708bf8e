/*
 * Wraps one SPU entry from a channel push order as a list item whose type is always SPU (1). The
 * entry is held by reference and can be replaced with setBean.
 */
package com.torrirel.cigarette.bean;

public class ChannelDeliverSpuBean extends BaseChannelDeliverBean{
    private ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean.ChannelPushOrderSpuVoListBean bean;

    public ChannelDeliverSpuBean(ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean.ChannelPushOrderSpuVoListBean bean) {
        super(SPU);
        this.bean = bean;
    }

    public ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean.ChannelPushOrderSpuVoListBean getBean() {
        return bean;
    }

    public void setBean(ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean.ChannelPushOrderSpuVoListBean bean) {
        this.bean = bean;
    }
}

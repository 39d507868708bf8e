/*
 * Wraps one GoodsPullOrderDetailAppVosBean as a deliver row, tagging it with kind 1 through the
 * BaseDeliverBean constructor.
 */
package com.torrirel.cigarette.bean;

/**
 * 显示 发货的 spu 的 bean
 */

public class DeliverSpuBean extends BaseDeliverBean {

    private OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPullOrderDetailAppVosBean bean;

    public DeliverSpuBean(OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPullOrderDetailAppVosBean bean) {
        // DeliverSkuBean passes 2, so any new kind needs a value other than 1 or 2.
        super(1); // spu 类型
        this.bean = bean;
    }

    public OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPullOrderDetailAppVosBean getBean() {
        return bean;
    }

    public void setBean(OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPullOrderDetailAppVosBean bean) {
        this.bean = bean;
    }
}

/*
 * Wraps one GoodsSkuStockVosBean and its goods name as a deliver row, tagging it with kind 2
 * through the BaseDeliverBean constructor.
 */
package com.torrirel.cigarette.bean;

/**
 * 显示 发货的 单品的 bean
 */

public class DeliverSkuBean extends BaseDeliverBean {

    private String goodsName; // 商品的名称
    private OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPullOrderDetailAppVosBean.GoodsSkuStockVosBean bean;

    public DeliverSkuBean(OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPullOrderDetailAppVosBean.GoodsSkuStockVosBean bean, String goodsName) {
        // DeliverSpuBean passes 1 here, so the two kind values must stay distinct.
        super(2); // 单品类型
        this.goodsName = goodsName;
        // The reference is stored as given, so later changes to that stock bean show through
        // getBean.
        this.bean = bean;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPullOrderDetailAppVosBean.GoodsSkuStockVosBean getBean() {
        return bean;
    }

    public void setBean(OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPullOrderDetailAppVosBean.GoodsSkuStockVosBean bean) {
        this.bean = bean;
    }
}

/*
 * Binds one order list whose rows come in six item types: distribution and purchase orders use the
 * pull-order bean, channel shipments use the channel bean, and retail repurchase, transfer and
 * dealer gift orders use the goods-order bean. The constructor maps each type to a layout, and
 * convert casts the item to the bean class for its type before filling text views, so a bean whose
 * type number disagrees with its class throws ClassCastException. Transfer and dealer gift share
 * one layout and one binding branch.
 */
package com.torrirel.cigarette.ui.order.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.BaseOrderBean;
import com.torrirel.cigarette.bean.OrderPullBean;

import java.util.Collections;

/**
 * 功能描述：订单Adapter
 */
public class OrderAdapter extends BaseMultiItemQuickAdapter<BaseOrderBean, BaseViewHolder> {

    public OrderAdapter() {
        super(Collections.emptyList());
        addItemType(1, R.layout.item_order_distribution);
        addItemType(2, R.layout.item_order_purchase);
        addItemType(3, R.layout.item_order_retail_repurchase);
        // Types 4 and 5 register the same layout, matching the shared case below, so within this
        // adapter they render identically.
        addItemType(4, R.layout.item_order_transfer_gift);
        addItemType(5, R.layout.item_order_transfer_gift);
        addItemType(6, R.layout.item_order_channel);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseOrderBean item) {
        switch (item.getItemType()) {
            // Each case is braced so every branch can declare its own local named bean.
            case 1: {//配送订单
                OrderPullBean.GoodsPullOrderVoListBean bean = (OrderPullBean.GoodsPullOrderVoListBean) item;
                helper.setText(R.id.tv_date, bean.getCreateTime());
                helper.setText(R.id.tv_number, bean.getGoodsPullOrderVoId());
                helper.setText(R.id.tv_order_agent, bean.getAgentInfo());
                helper.setText(R.id.tv_status, bean.getStatusStr());
                helper.setText(R.id.tv_order_money, bean.getPurchaseFee());
                helper.setText(R.id.tv_order_num, bean.getPurchaseNum());
                break;
            }
            case 2: {//采购管理
                // Same bean class as type 1, but only date, status, number and fee are set; agent
                // and quantity are not bound here.
                OrderPullBean.GoodsPullOrderVoListBean bean = (OrderPullBean.GoodsPullOrderVoListBean) item;
                helper.setText(R.id.tv_date, bean.getCreateTime());
                helper.setText(R.id.tv_status, bean.getStatusStr());
                helper.setText(R.id.tv_number, bean.getGoodsPullOrderVoId());
                helper.setText(R.id.tv_order_money, bean.getPurchaseFee());
                break;
            }
            case 6: {//渠道出货
                // Channel orders report money and quantity through allGoodsMoney and
                // allGoodsNumber rather than the purchase fields.
                OrderPullBean.ChannelPushGoodsOrderVoListBean bean = (OrderPullBean.ChannelPushGoodsOrderVoListBean) item;
                helper.setText(R.id.tv_date, bean.getCreateTime());
                helper.setText(R.id.tv_number, bean.getChannelPushGoodsOrderId());
                helper.setText(R.id.tv_status, bean.getStatusStr());
                helper.setText(R.id.tv_order_money, bean.getAllGoodsMoney());
                helper.setText(R.id.tv_order_num, bean.getAllGoodsNumber());
                break;
            }
            case 3: {//零售复购
                // Retail rows are the only ones that bind shop name, paid amount and the my-income
                // value.
                OrderPullBean.GoodsOrderVoListBean bean = (OrderPullBean.GoodsOrderVoListBean) item;
                helper.setText(R.id.tv_number, bean.getOrderId());
                helper.setText(R.id.tv_shop_name, bean.getShopName());
                helper.setText(R.id.tv_date, bean.getCreateTime());
                helper.setText(R.id.tv_goods_money, bean.getTotalAmount());
                helper.setText(R.id.tv_paid_money, bean.getPayAmount());
                helper.setText(R.id.tv_status, bean.getOrderStatusStr());
                helper.setText(R.id.tv_my_income, bean.getMyIncome());
                break;
            }
            case 4://调拨
            case 5: {//经销赠送
                OrderPullBean.GoodsOrderVoListBean bean = (OrderPullBean.GoodsOrderVoListBean) item;
                helper.setText(R.id.tv_date, bean.getCreateTime());
                helper.setText(R.id.tv_number, bean.getOrderId());
                helper.setText(R.id.tv_status, bean.getOrderStatusStr());
                // In the shared transfer and gift layout, the agent field holds the shop account
                // and the price field holds the total amount.
                helper.setText(R.id.tv_order_agent, bean.getShopAccount());
                helper.setText(R.id.tv_order_price, bean.getTotalAmount());
                break;
            }
            default:
                break;
        }
    }

}

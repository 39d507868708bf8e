/*
 * Binds the goods of a pull-order detail, one row per SPU with its number and name, and hands the
 * SPU's SKU stock list to an OrderDetailsGoodsView embedded in the row for display.
 */
package com.torrirel.cigarette.ui.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.OrderPullDetailsBean;
import com.torrirel.cigarette.widget.OrderDetailsGoodsView;

/**
 * 功能描述：订单详情  商品集合项目
 */
public class OrderDetailsGoodsAdapter extends BaseQuickAdapter<OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPullOrderDetailAppVosBean, BaseViewHolder> {

    public OrderDetailsGoodsAdapter() {
        super(R.layout.item_order_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPullOrderDetailAppVosBean item) {
        helper.setText(R.id.tv_spu_number, item.getSpuId());
        helper.setText(R.id.tv_goods_name, item.getSpuName());
        OrderDetailsGoodsView goodsView = helper.getView(R.id.goods_view);
        // The list is passed on every bind, with no check for an unchanged list.
        goodsView.setList(item.getGoodsSkuStockVos());
    }


}

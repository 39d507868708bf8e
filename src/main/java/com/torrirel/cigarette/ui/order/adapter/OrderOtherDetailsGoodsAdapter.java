package com.torrirel.cigarette.ui.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.GoodsOrderSpuVoListBean;
import com.torrirel.cigarette.widget.OrderOtherDetailsGoodsView;

/**
 * 功能描述：其它订单详情 商品适配器
 */
public class OrderOtherDetailsGoodsAdapter extends BaseQuickAdapter<GoodsOrderSpuVoListBean, BaseViewHolder> {

    /**
     * Set only in a constructor and passed to each nested goods view. It defaults to true.
     */
    private boolean showPrice;

    public OrderOtherDetailsGoodsAdapter() {
        super(R.layout.item_order_other_goods);
        showPrice = true;
    }

    public OrderOtherDetailsGoodsAdapter(boolean showPrice) {
        super(R.layout.item_order_other_goods);
        this.showPrice = showPrice;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsOrderSpuVoListBean item) {
        helper.setText(R.id.tv_spu_number, item.getGoodsSpuId());//SPU编号
        helper.setText(R.id.tv_goods_name, item.getGoodsSpuName());//SPU名称
        OrderOtherDetailsGoodsView goodsView = helper.getView(R.id.goods_view);
        // The nested list is filled only when it holds another item's list, so a rebind of the
        // same item does not rebuild it, and a recycled row shows the current item's SKUs.
        if (goodsView.getList() != item.getGoodsOrderSkuVoList()) {
            goodsView.setList(item.getGoodsOrderSkuVoList());
            goodsView.setShowPrice(showPrice);
        }
    }

}

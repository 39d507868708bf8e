/*
 * Binds a shipment list that mixes product rows (item type 1, SPU number and name) with
 * specification rows (item type 2, quantities and a scan count). Each row's type picks both its
 * layout and the bean subclass it is cast to, so every type 1 item must be a DeliverSpuBean and
 * every type 2 item a DeliverSkuBean. The scan icon on specification rows is a child click target
 * for the hosting screen.
 */
package com.torrirel.cigarette.ui.order.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.BaseDeliverBean;
import com.torrirel.cigarette.bean.DeliverSkuBean;
import com.torrirel.cigarette.bean.DeliverSpuBean;

import java.util.Collections;

/**
 * 功能描述：发货商品Adapter
 */
public class DeliverGoodsAdapter extends BaseMultiItemQuickAdapter<BaseDeliverBean, BaseViewHolder> {

    public DeliverGoodsAdapter() {
        super(Collections.emptyList());
        addItemType(1, R.layout.item_deliver_goods);
        addItemType(2, R.layout.item_deliver_goods_spec);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseDeliverBean item) {
        switch (item.getItemType()) {
            case 1:
                DeliverSpuBean spuBean = (DeliverSpuBean) item;
                helper.setText(R.id.tv_spu_number, spuBean.getBean().getSpuId());
                helper.setText(R.id.tv_goods_name, spuBean.getBean().getSpuName());
                break;
            case 2:
                DeliverSkuBean skuBean = (DeliverSkuBean) item;
                helper.setText(R.id.tv_96, skuBean.getBean().getGoodsAttributeName());
                helper.setText(R.id.tv_retail_price, skuBean.getBean().getPullNum());
                helper.setText(R.id.tv_order_quantity, skuBean.getBean().getPurchaseNum());
                helper.setVisible(R.id.img_scan, !skuBean.getBean().getPurchaseNum().equals("0"));
                TextView dispatchNumber = helper.getView(R.id.tv_deliver_num);//发货数量
                helper.addOnClickListener(R.id.img_scan);
                // Shows how many entries the bean's set holds, so three collected codes read as
                // 扫码识别数量   3件.
                dispatchNumber.setText("扫码识别数量   " + skuBean.getBean().getHashSet().size() + "件");
                break;
            default:
                break;
        }
    }

}

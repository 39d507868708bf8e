/*
 * Lists inventory check records with name, creation time and record id, plus two action icons
 * whose taps go to the adapter's child-click listener. The scan icon is active only for records
 * whose status is "0".
 */
package com.torrirel.cigarette.ui.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.InventoryBean;

public class InventoryCheckingListAdapter extends BaseQuickAdapter<InventoryBean.GoodsSkuStockComputeVoListBean, BaseViewHolder> {

    public InventoryCheckingListAdapter() {
        super(R.layout.item_inventory_checking_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryBean.GoodsSkuStockComputeVoListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_number, item.getGoodsSkuStockComputeId());

        ImageView img_scan = helper.getView(R.id.img_scan);
        helper.addOnClickListener(R.id.img_scan);
        helper.addOnClickListener(R.id.img_look);
        if (item.getStatus().equals("0")) {
            img_scan.setImageResource(R.mipmap.item_scan_inventory);
            img_scan.setClickable(true);

        } else {
            img_scan.setImageResource(R.mipmap.item_scan_inventory_gray);
            // Clickable is set after addOnClickListener because registering a click listener makes
            // a view clickable again. In this order, a record with any status other than "0" keeps
            // a gray scan icon that cannot be clicked.
            img_scan.setClickable(false);
        }
    }
}

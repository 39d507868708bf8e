/*
 * Lists the change records of a pull order's change history, one row per change with its time,
 * user, SKU name and changed quantity.
 */
package com.torrirel.cigarette.ui.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.OrderPullDetailsBean;

public class OrderUpdateAdapter extends BaseQuickAdapter<OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPullOrderParentChangeVoBean.GoodsPullOrderChangeJsonVosBean, BaseViewHolder> {

    public OrderUpdateAdapter() {
        super(R.layout.item_order_update);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPullOrderParentChangeVoBean.GoodsPullOrderChangeJsonVosBean item) {
        helper.setText(R.id.tv_update_time, item.getUpdateTime());
        helper.setText(R.id.tv_update_user, item.getSysUserName());
        helper.setText(R.id.tv_update_type, item.getSkuName());
        // String concatenation appends the unit, so a change number of 5 shows as 5件.
        helper.setText(R.id.tv_update_num, item.getChangeNum()+"件");
    }

}

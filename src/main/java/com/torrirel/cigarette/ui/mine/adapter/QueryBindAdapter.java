/*
 * Lists bound records. Each row shows the creation time, the user base code and phone, the
 * business name and the bound goods series name, taken straight from the item.
 */
package com.torrirel.cigarette.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.QueryBindBean;

public class QueryBindAdapter extends BaseQuickAdapter<QueryBindBean.UserBaseSeriesVoListBean, BaseViewHolder> {
    public QueryBindAdapter() {
        super(R.layout.item_query_bind);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryBindBean.UserBaseSeriesVoListBean item) {
        helper.setText(R.id.tv_date, item.getCreateTime());
        helper.setText(R.id.tv_id, item.getUserBaseCode());
        helper.setText(R.id.tv_phone, item.getUserBaseTel());
        helper.setText(R.id.tv_shop_name, item.getBusinessName());
        // The bind column shows the series name rather than an id.
        helper.setText(R.id.tv_bind, item.getGoodsSeriesName());
    }
}

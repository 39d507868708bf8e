/*
 * Lists the update history of a queried goods item, one row per dynamic entry, showing its
 * creation time and the sysUserId value in the updater column.
 */
package com.torrirel.cigarette.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.QueryResultBean;

public class QueryResultAdapter extends BaseQuickAdapter<QueryResultBean.GoodsInfoVoBean.GoodsDynamicVoListBean, BaseViewHolder> {
    public QueryResultAdapter() {
        super(R.layout.item_goods_dynamic);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryResultBean.GoodsInfoVoBean.GoodsDynamicVoListBean item) {
        helper.setText(R.id.tv_update_time, item.getCreateTime());
        // The updater column gets the raw user id string rather than a name.
        helper.setText(R.id.tv_update_user, item.getSysUserId());
    }
}

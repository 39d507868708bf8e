/*
 * Shows a list of images in which each item is a drawable resource id, set directly as the row's
 * image; no other data is bound.
 */
package com.torrirel.cigarette.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;

public class GoodsOrganizationManagerAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public GoodsOrganizationManagerAdapter() {
        super(R.layout.item_organization);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv_organization, item);
    }
}

/*
 * Shows a plain list of code strings, one per row, each written unchanged into the row's code text
 * view.
 */
package com.torrirel.cigarette.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;

public class GereratingCodesDetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public GereratingCodesDetailsAdapter() {
        super(R.layout.item_generating_set_codes_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_code, item);
    }
}

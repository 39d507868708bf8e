/*
 * Lists templates by name and creation date. Taps on each row's delete and edit icons go to the
 * adapter's child click listener, where the host tells them apart by view id and row position.
 */
package com.torrirel.cigarette.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.TemplateListBean;

public class TemplateAdapter extends BaseQuickAdapter<TemplateListBean.SysUserShareMoneyTemplateVoListBean, BaseViewHolder> {
    public TemplateAdapter() {
        super(R.layout.item_template);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateListBean.SysUserShareMoneyTemplateVoListBean item) {
        helper.addOnClickListener(R.id.iv_delete);
        helper.addOnClickListener(R.id.iv_edit);

        helper.setText(R.id.tv_name, item.getTemplateName());
        helper.setText(R.id.tv_date, item.getCreateTime());
    }
}

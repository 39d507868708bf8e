/*
 * Lists share-money templates for selection and shows only each template's name; the rows have no
 * click handling of their own.
 */
package com.torrirel.cigarette.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.TemplateListBean;

public class ChooseTemplateAdapter extends BaseQuickAdapter<TemplateListBean.SysUserShareMoneyTemplateVoListBean, BaseViewHolder> {

    public ChooseTemplateAdapter() {
        super(R.layout.item_choose_template);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateListBean.SysUserShareMoneyTemplateVoListBean item) {
        helper.setText(R.id.tv_name, item.getTemplateName());
    }
}

/*
 * Lists generated code packets, one per row: the packet number, the creation time, and the system
 * user's name and id, all copied straight from the bean into text views. The rows have no click
 * handling of their own.
 */
package com.torrirel.cigarette.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.GeneratingCodeListBean;

public class GereratingCodesListAdapter extends BaseQuickAdapter<GeneratingCodeListBean.PacketVoListBean, BaseViewHolder> {

    public GereratingCodesListAdapter() {
        super(R.layout.item_generating_set_codes_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GeneratingCodeListBean.PacketVoListBean item) {
        helper.setText(R.id.tv_code, item.getPacketNum());
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_user, item.getSysUserName());
        helper.setText(R.id.tv_user_id, item.getSysUserId());
    }
}

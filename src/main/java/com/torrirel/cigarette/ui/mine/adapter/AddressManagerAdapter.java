/*
 * Binds each receive-address entry to a list row: name, phone, and a full address built by joining
 * province, city, region and street with no separator.
 */
package com.torrirel.cigarette.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.ReceiveAddressBean;

public class AddressManagerAdapter extends BaseQuickAdapter<ReceiveAddressBean.SysUserAddressVoListBean, BaseViewHolder> {
    public AddressManagerAdapter() {
        super(R.layout.item_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiveAddressBean.SysUserAddressVoListBean item) {
        helper.addOnClickListener(R.id.iv_edit);
        helper.setText(R.id.tv_name, item.getAddressName());
        helper.setText(R.id.tv_phone, item.getMobile());
        helper.setText(R.id.tv_address, item.getProvince() + item.getCity() + item.getRegion() + item.getAddress());
        // setGone hides the default tag when its flag is true, so rows whose defaultAddr is "1"
        // lose the tag and all others show it.
        helper.setGone(R.id.tv_default, item.getDefaultAddr().equals("1"));
    }
}

/*
 * Shows one SKU price entry: a round thumbnail loaded through ImageUtil, a name built from SKU id
 * and attributes, and the share amount in 元.
 */
package com.torrirel.cigarette.ui.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.EnableSkuListBean;
import com.torrirel.cigarette.utils.ImageUtil;

public class LookPurchasePriceItemAdapter extends BaseQuickAdapter<EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean.SysUserShareMoneyInfoListBean, BaseViewHolder> {

    public LookPurchasePriceItemAdapter() {
        super(R.layout.item_look_purchase_price_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean.SysUserShareMoneyInfoListBean item) {
        ImageView view = helper.getView(R.id.iv_head);
        ImageUtil.loadCircle(mContext,item.getSkuShowPic(),view);

        // The id and attribute name are concatenated with no separator, e.g. id 12 and attribute
        // "A" display as "12A".
        helper.setText(R.id.tv_name, item.getGoodsSkuId() + item.getGoodsAttributeName());
        // The amount is suffixed with "元", so 5.5 shows as "5.5元".
        helper.setText(R.id.tv_price, item.getShareMoney()+"元");

    }
}

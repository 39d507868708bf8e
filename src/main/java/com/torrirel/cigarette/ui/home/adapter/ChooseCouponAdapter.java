/*
 * Shows one coupon per row for choosing: its price, its name, its expiry time after a validity
 * prefix, and its description, each passed straight from the bean into a text view.
 */
package com.torrirel.cigarette.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.CouponBean;

public class ChooseCouponAdapter extends BaseQuickAdapter<CouponBean.CouponUserBaseVoBean, BaseViewHolder> {

    public ChooseCouponAdapter() {
        super(R.layout.item_choose_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean.CouponUserBaseVoBean item) {
        helper.setText(R.id.tv_money, item.getCouponPrice())
                .setText(R.id.tv_title, item.getCouponName())
                .setText(R.id.tv_date, "有效期：" + item.getExpiredTime())
                .setText(R.id.tv, item.getDescription());
    }
}

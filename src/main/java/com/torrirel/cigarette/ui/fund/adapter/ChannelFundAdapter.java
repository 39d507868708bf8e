/*
 * Binds each channel-user money-account history entry into an item_channel_fund_history row,
 * showing its creation time, amount and type text. The rows are supplied and paged by
 * ChannelFundFragment, which calls setNewData for the first page and addData for later ones.
 */
package com.torrirel.cigarette.ui.fund.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.ChannelFundHistoryBean;

public class ChannelFundAdapter extends BaseQuickAdapter<ChannelFundHistoryBean.ChannelUserMoneyAccountHistoryVoListBean, BaseViewHolder> {
    public ChannelFundAdapter() {
        super(R.layout.item_channel_fund_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelFundHistoryBean.ChannelUserMoneyAccountHistoryVoListBean item) {
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_money, item.getMoney());
        // The type view is fetched as a TextView and set directly instead of through
        // helper.setText, so the layout must declare tv_type as a TextView or a subclass.
        TextView textView = helper.getView(R.id.tv_type);
        textView.setText(item.getTypeStr());
    }
}
